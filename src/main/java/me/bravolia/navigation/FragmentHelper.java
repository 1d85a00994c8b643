package me.bravolia.navigation;

import android.os.Bundle;
import android.support.v4.app.Fragment;

public class FragmentHelper {

    /**
     * The fragment's arguments, created and set when it has none yet.
     */
    public static Bundle getArguments(Fragment fragment) {
        Bundle args = fragment.getArguments();
        if (args == null) {
            args = new Bundle();
            fragment.setArguments(args);
        }
        return args;
    }
}
