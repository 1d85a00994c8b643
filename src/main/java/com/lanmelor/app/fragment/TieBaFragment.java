/*
 * Hosts the forum screen: a header with weather, a search field, message and post buttons, and a
 * radio group that switches among three topic lists in a child container. NavHelper does the
 * switching: the group's change listener hands it the checked id, and the fragment, passed in as
 * the tab-change listener, moves an underline drawable in onTabChanged. Weather is fetched only
 * when an EventBus event tagged getCityBymainfrm arrives, which is why the fragment registers with
 * the bus in onCreateView and unregisters in onDestroy. Messages and posting go ahead only when
 * MyApp reports a logged-in user.
 */
package com.lanmelor.app.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanmelor.app.R;
import com.lanmelor.app.common.MyApp;
import com.lanmelor.app.dialog.TieZiDialog;
import com.lanmelor.app.fragment.tieba.FollowTopicFragment;
import com.lanmelor.app.fragment.tieba.FreshTopicFragment;
import com.lanmelor.app.fragment.tieba.NearByTopicFragment;
import com.lanmelor.app.ui.ForumPublishActivity;
import com.lanmelor.app.ui.ForumPublishVideoActivity;
import com.lanmelor.app.ui.MyMessageActivity;
import com.lanmelor.app.ui.SearchTopicActivity;
import com.lanmelor.common.bean.Weather;
import com.lanmelor.common.net.Network;
import com.lanmelor.common.net.SimpleCallback;
import com.lanmelor.common.utils.NavHelper;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import retrofit2.Call;
import retrofit2.Response;

public class TieBaFragment extends Fragment implements RadioGroup.OnCheckedChangeListener,
        NavHelper.OnTabChangedListener<Integer> {

    @BindView(R.id.txt_weather)
    TextView mTxtWeather;
    @BindView(R.id.im_weather)
    ImageView mWeather;
    @BindView(R.id.txt_keyword)
    TextView mTxtSearchKeyWord;

    @BindView(R.id.rg_menu)
    RadioGroup mRgMenu;

    @BindView(R.id.rb_fresh)
    RadioButton rbFresh;

    @BindView(R.id.rb_follow)
    RadioButton rbFollow;

    @BindView(R.id.rb_nearby)
    RadioButton rbNearBy;

    private View mRoot;

    NavHelper<Integer> mNavHelper;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The root view is kept across view re-creation, so inflation, binding and tab setup run
        // only once; later calls return the same view.
        if (mRoot == null) {
            mRoot = inflater.inflate(R.layout.tie_ba_fragment, container, false);
            ButterKnife.bind(this, mRoot);
            initView();
        }

        // Registers for the weather event handled by getCity; onDestroy undoes it.
        EventBus.getDefault().register(this);

        return mRoot;
    }

    private void initView() {
        // Tabs are keyed by the radio button ids, so a checked id from the group maps straight to
        // a tab.
        mNavHelper = new NavHelper<>(R.id.fl_container, getContext(),
                getChildFragmentManager(), this);

        mNavHelper
                .add(R.id.rb_fresh, new NavHelper.Tab<>(FreshTopicFragment.class, 0))
                .add(R.id.rb_follow, new NavHelper.Tab<>(FollowTopicFragment.class, 0))
                .add(R.id.rb_nearby, new NavHelper.Tab<>(NearByTopicFragment.class, 0));

        // The first tab is picked through NavHelper before the group's listener is attached, so
        // this choice does not pass through onCheckedChanged.
        mNavHelper.performClickMenu(R.id.rb_fresh);

        mRgMenu.setOnCheckedChangeListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // Choosing the follow tab while logged out checks the current tab's button again, which
        // calls this listener once more with that id instead of showing the follow list.
        if (checkedId == R.id.rb_follow && !MyApp.getInstance().isLogin(getContext())) {
            int previous_id = mNavHelper.getCurrentTab().menuId;
            mRgMenu.check(previous_id);
        } else {
            mNavHelper.performClickMenu(checkedId);
        }
    }

    @OnClick(R.id.fl_msg)
    void onMessageAction() {
        if (MyApp.getInstance().isLogin(getContext()))
            MyMessageActivity.show(getActivity());
    }

    @OnClick(R.id.btn_action)
    void onClickAction() {
        if (MyApp.getInstance().isLogin(getContext()))
            new TieZiDialog(getActivity(), select -> {
                if (select == 0) {
                    ForumPublishActivity.show(getContext());
                } else {
                    ForumPublishVideoActivity.show(getContext());
                }
            }).show();

    }

    @Override
    public void onTabChanged(NavHelper.Tab<Integer> newTab, NavHelper.Tab<Integer> oldTab) {
        if (oldTab != null) {
            // Picking the current tab again changes nothing; on the first choice there is no old
            // tab to clear.
            if (newTab.menuId.equals(oldTab.menuId)) return;
            change(newTab.menuId, oldTab.menuId);
        } else
            change(newTab.menuId, null);
    }

    private void change(Integer newTab, Integer oldTab) {
        Button tab = (Button) mRgMenu.findViewById(newTab);
        // setCompoundDrawables uses the drawable's bounds as they are set, so the underline gets
        // fixed bounds of 80 by 10 pixels before use.
        Drawable drawable = getResources().getDrawable(R.mipmap.forum_radiobutton_checked);
        drawable.setBounds(0, 0, 80, 10);
        tab.setCompoundDrawables(null, null, null, drawable);

        if (oldTab != null) {
            // The old tab loses its underline, so only one tab shows it.
            Button old = (Button) mRgMenu.findViewById(oldTab);
            old.setCompoundDrawables(null, null, null, null);
        }


    }

    private void getWeather() {
        String url_weather = "http://apicloud.mob.com/v1/weather/query";
        String appkey = "YOUR_MOB_APP_KEY";

        // The query uses the city name held by MyApp.
        Network.remote().getCityWeather(url_weather, appkey, MyApp.getInstance().getCity_name())
                .enqueue(new SimpleCallback<Weather>(getActivity()) {
                    @Override
                    public void onMainResponse(Call<Weather> call, Response<Weather> response) {
                        super.onMainResponse(call, response);
                        // Each missing level (body, result list, first result, forecast list) ends
                        // the update quietly and leaves the earlier weather on screen.
                        Weather weather = response.body();
                        if (weather == null) return;
                        if (weather.getResult() == null) return;
                        List<Weather.ResultBean> resultBeanList = weather.getResult();
                        if (resultBeanList.size() <= 0) return;
                        Weather.ResultBean resultBean = resultBeanList.get(0);
                        if (resultBean == null) return;
                        if (resultBean.getFuture() == null) return;
                        if (resultBean.getFuture().size() <= 0) return;
                        // Only the first forecast entry is used: its temperature text and its
                        // night description.
                        Weather.ResultBean.FutureBean futureBean = resultBean.getFuture().get(0);
                        String temperature = futureBean.getTemperature();
                        String night = futureBean.getNight();

                        int img_id;
                        // A null description becomes the empty string so the switch cannot throw;
                        // the listed descriptions pick the cloudy, rain or snow icon, and anything
                        // else gets the sunny icon.
                        switch (night == null ? "" : night) {
                            case "阴":
                                img_id = R.mipmap.ic_cloudy;
                                break;
                            case "多云":
                                img_id = R.mipmap.ic_cloudy;
                                break;
                            case "小雨":
                                img_id = R.mipmap.ic_rain;
                                break;
                            case "阵雨":
                                img_id = R.mipmap.ic_rain;
                                break;
                            case "大雨":
                                img_id = R.mipmap.ic_rain;
                                break;
                            case "雷阵雨":
                                img_id = R.mipmap.ic_rain;
                                break;
                            case "大雪":
                                img_id = R.mipmap.ic_snow;
                                break;
                            case "小雪":
                                img_id = R.mipmap.ic_snow;
                                break;
                            case "暴雪":
                                img_id = R.mipmap.ic_snow;
                                break;
                            default:
                                img_id = R.mipmap.ic_sunny;
                        }
                        mTxtWeather.setText(temperature);
                        mWeather.setImageResource(img_id);
                    }

                    @Override
                    public void onMainFailure(Call<Weather> call, Throwable e) {
                        super.onMainFailure(call, e);
                        Log.d("TAG", "main failure");
                    }
                });
    }

    /**
     * Each event posted with this tag fetches the weather again; the posted code is not read.
     */
    @Subscriber(tag = "getCityBymainfrm")
    public void getCity(int code) {
        getWeather();
    }

    @OnClick(R.id.txt_keyword)
    void onClick() {
        SearchTopicActivity.show(getContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreateView.
        EventBus.getDefault().unregister(this);
    }
}
