/*
 * Keeps a stack of AwesomeFragment screens inside a FrameLayout with CONTAINER_ID, using the child
 * fragment manager's back stack. The root is placed by replace under ROOT_TAG and stays off the
 * back stack. Each pushed screen is added over the hidden previous one as one back-stack entry. A
 * root set before the view exists waits in pendingRoot until onViewCreated. Popping restores the
 * screen below and passes it the popped screen's result, and a back press pops while any entry
 * remains.
 */
package me.bravolia.navigation;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A stack of screens: the root, and the fragments pushed over it, the top one showing.
 */
public class NavigationFragment extends AwesomeFragment {

    /**
     * View id of the container layout; every transaction and findFragmentById here targets it.
     */
    private static final int CONTAINER_ID = 0x7f0e0001;
    private AwesomeFragment pendingRoot;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout layout = new FrameLayout(inflater.getContext());
        layout.setId(CONTAINER_ID);
        layout.setBackgroundColor(getStyle().getScreenBackgroundColor());
        return layout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Applies a root stored before the view existed; pendingRoot is cleared first, so the
        // nested call, which now has a view, commits it instead of storing it again.
        if (pendingRoot != null) {
            AwesomeFragment root = pendingRoot;
            pendingRoot = null;
            setRootFragment(root);
        }
    }

    public void setRootFragment(AwesomeFragment fragment) {
        if (getView() == null) {
            pendingRoot = fragment;
            return;
        }
        FragmentManager fm = getChildFragmentManager();
        // A null name with POP_BACK_STACK_INCLUSIVE pops every back-stack entry, so the new root
        // replaces the whole stack. commitNow makes it findable by getRootFragment on return.
        fm.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        fm.beginTransaction().replace(CONTAINER_ID, fragment, ROOT_TAG).commitNow();
    }

    public void pushFragment(AwesomeFragment fragment) {
        FragmentManager fm = getChildFragmentManager();
        // Running queued transactions first lets getTopFragment see the real top; running them
        // again after commit leaves the new fragment added before this returns.
        fm.executePendingTransactions();
        FragmentTransaction transaction = fm.beginTransaction();
        Fragment top = getTopFragment();
        if (top != null) {
            transaction.hide(top);
        }
        transaction.add(CONTAINER_ID, fragment).addToBackStack(null).commit();
        fm.executePendingTransactions();
    }

    /** Closes the top screen; a result it set goes to the screen below. */
    public void popFragment() {
        FragmentManager fm = getChildFragmentManager();
        if (fm.getBackStackEntryCount() > 0) {
            AwesomeFragment popped = getTopFragment();
            fm.popBackStackImmediate();
            AwesomeFragment top = getTopFragment();
            // A result is passed down only if the popped screen set a non-zero code or some data;
            // for example, code 0 with null data delivers nothing.
            if (popped != null && top != null && (popped.resultCode != 0 || popped.resultData != null)) {
                top.onFragmentResult(popped.requestCode, popped.resultCode, popped.resultData);
            }
        } else {
            dismissFragment();
        }
    }

    public void replaceFragment(AwesomeFragment fragment) {
        FragmentManager fm = getChildFragmentManager();
        // With entries on the stack, the top is popped and the new screen is pushed over the one
        // below; with none, the root itself is replaced. Unlike popFragment, no result is passed
        // on.
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStackImmediate();
            pushFragment(fragment);
        } else {
            setRootFragment(fragment);
        }
    }

    public void replaceToRootFragment(AwesomeFragment fragment) {
        setRootFragment(fragment);
    }

    public AwesomeFragment getTopFragment() {
        if (getView() == null) {
            return pendingRoot;
        }
        return (AwesomeFragment) getChildFragmentManager().findFragmentById(CONTAINER_ID);
    }

    public AwesomeFragment getRootFragment() {
        if (getView() == null) {
            return pendingRoot;
        }
        return (AwesomeFragment) getChildFragmentManager().findFragmentByTag(ROOT_TAG);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, @Nullable Bundle data) {
        AwesomeFragment top = getTopFragment();
        if (top != null) {
            top.onFragmentResult(requestCode, resultCode, data);
        }
    }

    @Override
    boolean handleBack() {
        if (getChildFragmentManager().getBackStackEntryCount() > 0) {
            popFragment();
            return true;
        }
        return false;
    }
}
