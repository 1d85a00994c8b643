package me.bravolia.navigation;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * A screen of an {@link AwesomeActivity}: it knows its {@link NavigationFragment}, shows a toolbar with its
 * title, and can present another screen for a result.
 */
public class AwesomeFragment extends Fragment {

    static final String ROOT_TAG = "awesome_root";

    AwesomeFragment presenting;
    int requestCode;
    int resultCode;
    Bundle resultData;

    private AwesomeToolbar toolbar;
    private String title;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toolbar = onCreateAwesomeToolbar(view);
        if (toolbar != null) {
            toolbar.setTitle(title);
        }
    }

    /**
     * Makes the toolbar of a screen inside a navigation stack and puts it on top of the view.
     */
    protected AwesomeToolbar onCreateAwesomeToolbar(View view) {
        NavigationFragment navigation = getNavigationFragment();
        if (navigation == null || !(view instanceof ViewGroup) || this instanceof NavigationFragment) {
            return null;
        }
        final AwesomeToolbar bar = new AwesomeToolbar(view.getContext());
        Style style = getStyle();
        bar.applyStyle(style);
        if (navigation.getRootFragment() != this) {
            bar.setNavigationIcon(style.getBackIcon());
            bar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().onBackPressed();
                }
            });
        }
        int height = (int) (56 * view.getResources().getDisplayMetrics().density);
        ViewGroup group = (ViewGroup) view;
        if (group instanceof LinearLayout && ((LinearLayout) group).getOrientation() == LinearLayout.VERTICAL) {
            group.addView(bar, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        } else {
            group.setPadding(group.getPaddingLeft(), group.getPaddingTop() + height, group.getPaddingRight(), group.getPaddingBottom());
            group.setClipToPadding(false);
            group.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            bar.setTranslationY(-height);
        }
        return bar;
    }

    public AwesomeToolbar getAwesomeToolbar() {
        return toolbar;
    }

    public void setTitle(String title) {
        this.title = title;
        if (toolbar != null) {
            toolbar.setTitle(title);
        }
    }

    public Style getStyle() {
        FragmentActivity activity = getActivity();
        return activity instanceof PresentableActivity ? ((PresentableActivity) activity).getStyle() : new Style();
    }

    /**
     * The nearest navigation stack this fragment is in, or null.
     */
    public NavigationFragment getNavigationFragment() {
        Fragment parent = getParentFragment();
        while (parent != null && !(parent instanceof NavigationFragment)) {
            parent = parent.getParentFragment();
        }
        return (NavigationFragment) parent;
    }

    public void presentFragment(AwesomeFragment fragment, int requestCode) {
        fragment.presenting = this;
        fragment.requestCode = requestCode;
        ((PresentableActivity) getActivity()).presentFragment(fragment);
    }

    /**
     * Closes this presented screen (or the one presenting stack it is in), giving its result to the
     * fragment that presented it. A screen that nothing presented closes its activity.
     */
    public void dismissFragment() {
        AwesomeFragment target = this;
        while (target.presenting == null && target.getParentFragment() instanceof AwesomeFragment) {
            target = (AwesomeFragment) target.getParentFragment();
        }
        if (target != this && target.presenting != null) {
            target.resultCode = resultCode;
            target.resultData = resultData;
        }
        ((PresentableActivity) getActivity()).dismissFragment(target);
    }

    public void setResult(int resultCode, Bundle data) {
        this.resultCode = resultCode;
        this.resultData = data;
    }

    public void onFragmentResult(int requestCode, int resultCode, @Nullable Bundle data) {
    }

    public void onBackPressed() {
        getActivity().onBackPressed();
    }

    /**
     * Takes the back key for this screen; false lets the activity handle it.
     */
    boolean handleBack() {
        return false;
    }

    protected void onViewAppear() {
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            onViewAppear();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed()) {
            onViewAppear();
        }
    }
}
