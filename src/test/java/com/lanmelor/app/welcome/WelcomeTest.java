/*
 * Tests the launch path: the first-run guide, the splash with its ad or default image, the
 * permission request and the move to MainActivity. markGuideSeen and the granted permissions
 * decide which path launchApp takes. phone.settle advances time past the splash delay, and
 * stopping the server forces the no-network path.
 */
package com.lanmelor.app.welcome;

import com.lanmelor.app.AppTest;
import com.lanmelor.app.main.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class WelcomeTest extends AppTest {

    @Test
    public void firstLaunchShowsTheGuideThenTheSplashAsksForPermissionsAndOpensHome() throws Exception {
        launchApp();
        assertTrue(shows("vp_pager"));
        // The start button only appears on the guide's last page, two swipes in.
        assertFalse(shows("立即体验"));
        phone.swipe("vp_pager");
        phone.swipe("vp_pager");
        phone.tap("立即体验");

        // Finishing the guide clears the isFirst flag, so later launches skip the guide.
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences(AppEntranceActivity.APP_SYSTEM_PARAM, 0)
                .getBoolean("isFirst", true));
        assertTrue(phone.permissionRequest().requestedPermissions.length > 0);
        phone.answerPermissions(true);
        assertEquals(MainActivity.class, phone.top().getClass());
    }

    @Test
    public void laterLaunchShowsTheServerAdAndMovesOnByItself() throws Exception {
        markGuideSeen();
        // Every permission the splash asks for is granted beforehand, so no request is raised.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CALL_PHONE");
        launchApp();
        assertTrue(shows("iv_advert"));
        assertFalse(shows("iv_default"));
        assertNull(phone.permissionRequest());
        // 3500 ms is enough for the splash to move on by itself.
        phone.settle(3500);
        assertEquals(MainActivity.class, phone.top().getClass());
    }

    @Test
    public void splashMovesOnWhenTheServerCannotBeReached() throws Exception {
        markGuideSeen();
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CALL_PHONE");
        // With the server stopped, no ad loads and the splash shows its default image.
        phone.server.stop();
        launchApp();
        assertTrue(shows("iv_default"));
        phone.settle(3500);
        assertEquals(MainActivity.class, phone.top().getClass());
    }

    @Test
    public void denyingThePermissionsClosesTheApp() throws Exception {
        markGuideSeen();
        launchApp();
        phone.answerPermissions(false);
        // Refusing the permissions finishes the app, leaving no activity on top.
        assertNull(phone.top());
    }
}
