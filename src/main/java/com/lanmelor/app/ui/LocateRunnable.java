/*
 * Re-posts itself on the title view every second until the activity has a location fix, then loads
 * listings once for the app's area id at that position.
 */
package com.lanmelor.app.ui;

class LocateRunnable implements Runnable {
    final FindScienceActivity activity;

    LocateRunnable(FindScienceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.currentLatLng == null) {
            activity.headTitle.postDelayed(this, 1000);
        } else {
            activity.loadInfo(activity.myApp.getAreaid(), activity.currentLatLng.latitude, activity.currentLatLng.longitude);
        }
    }
}
