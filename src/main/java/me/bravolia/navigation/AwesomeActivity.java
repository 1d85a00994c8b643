/*
 * Keeps a root AwesomeFragment, set by replace into android.R.id.content under ROOT_TAG, plus a
 * list of fragments added over it in order of presentation. Dismissing a presented fragment
 * removes it and every fragment presented after it in one transaction. Its result then goes to the
 * fragment that presented it. Back goes first to the topmost fragment, then dismisses the top
 * presented one, and reaches the default only when nothing is presented. onCustomStyle fills the
 * shared Style before the window background is taken from it.
 */
package me.bravolia.navigation;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts one root {@link AwesomeFragment} in its content view, and the fragments presented over it.
 */
public class AwesomeActivity extends AppCompatActivity implements PresentableActivity {

    private final Style style = new Style();
    private final List<AwesomeFragment> presented = new ArrayList<>();
    private boolean statusBarTranslucent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the fragments but not this list. The list
        // is rebuilt from the fragments in the content container other than the root, in the
        // manager's order.
        if (savedInstanceState != null) {
            List<Fragment> restored = getSupportFragmentManager().getFragments();
            if (restored != null) {
                for (Fragment f : restored) {
                    if (f instanceof AwesomeFragment && f.getId() == android.R.id.content
                            && !AwesomeFragment.ROOT_TAG.equals(f.getTag())) {
                        presented.add((AwesomeFragment) f);
                    }
                }
            }
        }
        onCustomStyle(style);
        getWindow().getDecorView().setBackgroundColor(style.getScreenBackgroundColor());
    }

    /**
     * Override point for changing the shared Style. It runs once, after super.onCreate and after
     * any restore.
     */
    protected void onCustomStyle(Style style) {
    }

    @Override
    public Style getStyle() {
        return style;
    }

    @Override
    public void setActivityRootFragment(AwesomeFragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        fm.beginTransaction().replace(android.R.id.content, fragment, AwesomeFragment.ROOT_TAG).commit();
    }

    @Override
    public void presentFragment(AwesomeFragment fragment) {
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        presented.add(fragment);
    }

    @Override
    public void dismissFragment(AwesomeFragment fragment) {
        // A fragment not in the list, such as the root, finishes the activity instead.
        int index = presented.indexOf(fragment);
        if (index < 0) {
            finish();
            return;
        }
        android.support.v4.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Removes from the end down to index. For example, with [A, B, C], dismissing B removes C
        // and then B, leaving [A].
        for (int i = presented.size() - 1; i >= index; i--) {
            transaction.remove(presented.remove(i));
        }
        transaction.commit();
        // The result goes only to the dismissed fragment's presenter. Fragments above it are
        // removed without delivering theirs.
        AwesomeFragment presenting = fragment.presenting;
        if (presenting != null) {
            presenting.onFragmentResult(fragment.requestCode, fragment.resultCode, fragment.resultData);
        }
    }

    @Override
    public AwesomeFragment getPresentedFragment(AwesomeFragment fragment) {
        // Returns the first match in presentation order, or null when this fragment presented
        // nothing.
        for (AwesomeFragment f : presented) {
            if (f.presenting == fragment) {
                return f;
            }
        }
        return null;
    }

    @Override
    public AwesomeFragment getPresentingFragment(AwesomeFragment fragment) {
        return fragment.presenting;
    }

    @Override
    public boolean isStatusBarTranslucent() {
        return statusBarTranslucent;
    }

    @Override
    public void setStatusBarTranslucent(boolean translucent) {
        statusBarTranslucent = translucent;
        if (translucent) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    public void onBackPressed() {
        // The top is the last presented fragment, or the root found by tag when nothing is
        // presented.
        Fragment top = presented.isEmpty()
                ? getSupportFragmentManager().findFragmentByTag(AwesomeFragment.ROOT_TAG)
                : presented.get(presented.size() - 1);
        // handleBack returning true consumes the key. A top fragment that is not added is skipped.
        if (top instanceof AwesomeFragment && top.isAdded() && ((AwesomeFragment) top).handleBack()) {
            return;
        }
        if (!presented.isEmpty()) {
            dismissFragment(presented.get(presented.size() - 1));
            return;
        }
        super.onBackPressed();
    }
}
