/*
 * Splash page that loads an advert through its presenter and opens the main page about three
 * seconds after the load succeeds or fails. If any of the listed runtime permissions is missing,
 * the permission request decides instead: a grant opens the main page, and a denial closes the
 * activity. The isOpen flag keeps the timed jump from also firing in that case.
 */
package com.lanmelor.app.welcome.advertising;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.common.PresenterAwesomeFragment;
import com.lanmelor.app.R;
import com.lanmelor.app.main.MainActivity;
import com.lanmelor.app.welcome.advertising.presenter.AdvertisingPageContract;
import com.lanmelor.app.welcome.advertising.presenter.AdvertisingPagePresenter;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

import org.lansarix.mvp.base.db.model.SowingMap;
import org.lansarix.mvp.util.gson.GlideApp;

public class AdvertisingPageFragment
        extends PresenterAwesomeFragment<AdvertisingPageContract.Presenter>
        implements AdvertisingPageContract.View {

    @BindView(R.id.iv_default)
    ImageView mDefaultBg;

    @BindView(R.id.iv_advert)
    ImageView mAdvertBg;

    /**
     * Cleared when permissions must be requested, so the timer no longer navigates and the
     * permission result does.
     */
    private boolean isOpen = true; //是否可以跳转到主页

    @Override
    protected int getLayoutId() {
        return R.layout.welcome_fragment_advertising_page;
    }

    @Override
    protected void initData() {
        super.initData();
        setPresenter(new AdvertisingPagePresenter(this));
        mPresenter.load();
        Activity activity = getActivity();
        if (activity != null) {
            String[] permissions = new String[]{
                    "android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.ACCESS_COARSE_LOCATION",
                    "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.CAMERA",
                    "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.CALL_PHONE"
            };
            // Runs only when at least one listed permission is missing.
            if (!AndPermission.hasPermissions(activity, permissions)) {
                isOpen = false;
                AndPermission.with(this)
                        .runtime()
                        .permission(permissions)
                        .onDenied(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> data) {
                                activity.finish();
                            }
                        })
                        .onGranted(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> data) {
                                Intent intent = new Intent(activity, MainActivity.class);
                                startActivity(intent);
                                activity.finish();
                            }
                        })
                        .start();
            }
        }
    }

    @Override
    public void loadSuccess(SowingMap map) {
        // With an advert, the default image is swapped for the advert picture, falling back to a
        // bundled image if loading fails. Without one, the default image stays.
        if (map != null) {
            mDefaultBg.setVisibility(View.GONE);
            mAdvertBg.setVisibility(View.VISIBLE);
            GlideApp.with(mContext)
                    .load(map.getAdpicture())
                    .error(R.mipmap.welcome_advertising_default)
                    .into(mAdvertBg);
        }
        // Either way the main page opens 3000 ms later, subject to the checks in toMain.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                toMain();
            }
        }, 3000);
    }

    @Override
    public void loadFailure() {
        // A failed load waits the same 3000 ms before moving on.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                toMain();
            }
        }, 3000);
    }

    void toMain() {
        // Does nothing while the permission request controls navigation or when there is no
        // context.
        if (isOpen && mContext != null) {
            startActivity(new Intent(mContext, MainActivity.class));
            mContext.finish();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
