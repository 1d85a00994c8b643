/*
 * Shows one user's profile page. onCreate binds the views, reads the target id from the intent,
 * starts an asynchronous profile request and sets up three tabbed lists (follows, fans and topics)
 * keyed by radio-button ids. The request's callback fills the shared info field. The portrait,
 * follow and chat clicks all depend on that field and do nothing until it is set. A follow click
 * toggles the state on the server, then adjusts info locally and redraws the counters through
 * updateInfo. The static show methods start the page and put the "id" extra that initData reads.
 */
package com.lanmelor.app.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.alrano.photopicker.intent.PhotoPreviewIntent;
import com.lanmelor.app.R;
import com.lanmelor.app.common.MyApp;
import com.lanmelor.app.fragment.user.UserFansFragment;
import com.lanmelor.app.fragment.user.UserFollowFragment;
import com.lanmelor.app.fragment.user.UserTopicFragment;
import com.lanmelor.app.utils.ToastUtils;
import com.lanmelor.chat.ChatHelper;
import com.lanmelor.common.bean.BaseResult;
import com.lanmelor.common.bean.wode.Personal;
import com.lanmelor.common.net.Network;
import com.lanmelor.common.net.SimpleCallback;
import com.lanmelor.common.ui.activity.BaseActivity;
import com.lanmelor.common.ui.dialog.LoadingDialog;
import com.lanmelor.common.ui.widget.PortraitView;
import com.lanmelor.common.utils.NavHelper;

import java.util.ArrayList;

import org.lansarix.mvp.constant.Account;

import retrofit2.Call;
import retrofit2.Response;

public class PersonalActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, NavHelper.OnTabChangedListener<Integer> {
    @BindView(R.id.im_portrait)
    PortraitView mPortrait;
    @BindView(R.id.txt_name)
    TextView mName;
    @BindView(R.id.txt_follow)
    TextView mFollow;
    @BindView(R.id.im_sex)
    ImageView mSex;

    @BindView(R.id.rg_menu)
    RadioGroup mMenu;
    @BindView(R.id.rb_follow)
    RadioButton mRbFollow;
    @BindView(R.id.rb_fans)
    RadioButton mRbFans;
    @BindView(R.id.ll_menu)
    LinearLayout mBottomMenu;
    @BindView(R.id.im_bg)
    ImageView mBg;

    /**
     * Maps each radio-button id to a tab whose data is userId. It is created in initView and
     * driven both by onCheckedChanged and by the initial performClickMenu call.
     */
    NavHelper<Integer> mNavHelper;

    /**
     * Set to -1 when the activity is started without the "id" extra.
     */
    int userId; // user id

    /**
     * Null until the profile request succeeds with data. onPortrait, onFollow and onChat return
     * early or do nothing while it is null. onFollow changes its follow flag and fan count in
     * place.
     */
    Personal info;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initData, which hides mBottomMenu and so needs the bound view.
        // The dialog is installed before getUserInfo calls show.
        ButterKnife.bind(this);
        setDialog(new LoadingDialog(this));
        initData();
        initView();
    }

    private void initData() {
        userId = getIntent().getIntExtra("id", -1);
        // The ids are compared as strings, so userId 42 matches only the stored string "42".
        // TextUtils.equals returns false rather than throwing when the stored id is null. A match
        // means the page is the viewer's own, and the bottom menu is hidden.
        if (TextUtils.equals(String.valueOf(userId), MyApp.getInstance().getUserId_2())) {
            mBottomMenu.setVisibility(View.GONE);
        }
        getUserInfo();
    }

    private void initView() {
        mMenu.setOnCheckedChangeListener(this);
        Glide.with(this).load(R.mipmap.myinfo_bg).into(mBg);

        // Tabs are keyed by the same ids the RadioGroup reports, so onCheckedChanged can hand the
        // checked id straight to performClickMenu.
        mNavHelper = new NavHelper<>(R.id.fl_container, this, getSupportFragmentManager(), this);
        mNavHelper.add(R.id.rb_follow, new NavHelper.Tab<>(UserFollowFragment.class, userId))
                .add(R.id.rb_fans, new NavHelper.Tab<>(UserFansFragment.class, userId))
                .add(R.id.rb_other_topic, new NavHelper.Tab<>(UserTopicFragment.class, userId));

        mNavHelper.setChangeFragmentWithParam(true); // 切换时添加数据 userId

        // Selects the follow tab at start, before any user click.
        mNavHelper.performClickMenu(R.id.rb_follow);
    }

    private void getUserInfo() {
        show("加载中");
        Log.d("TAG", "========= user id =========" + userId);
        // Both the viewer's id and the profile's id are sent. The reply fills the header and info.
        Network.remote().getPersonalInfo(MyApp.getInstance().getUserId_2(), userId)
                .enqueue(new SimpleCallback<BaseResult<Personal>>(this) {
                    @Override
                    public void onMainFailure(Call<BaseResult<Personal>> call, Throwable t) {
                        super.onMainFailure(call, t);
                        hide();
                        ToastUtils.show(getApplicationContext(), "获取用户信息失败");
                    }

                    @Override
                    public void onMainResponse(Call<BaseResult<Personal>> call, Response<BaseResult<Personal>> response) {
                        super.onMainResponse(call, response);
                        hide();
                        BaseResult<Personal> body = response.body();
                        // A missing body or missing data counts as a failure: the user gets a
                        // toast and the page closes. As a result, info is only ever set from a
                        // full reply.
                        if (body != null && body.getData() != null) {
                            info = body.getData();
                            Glide.with(PersonalActivity.this).load(info.getUserpic()).into(mPortrait);
                            // Only a value of 1 picks the male icon; 0, 2 or any other value shows
                            // the female icon.
                            mSex.setImageResource(info.getUsersex() == 1 ? R.mipmap.man_img : R.mipmap.woman_img);
                            mName.setText(info.getUsernick());
                            updateInfo();// update follow and fans
                        } else {
                            ToastUtils.show(getApplicationContext(), "程序异常");
                            finish();
                        }
                    }
                });
    }

    private void updateInfo() {
        // An isFollow of 1 shows the already-following label, and any other value the add-follow
        // label. The counts are formatted into string resources, so 12 fans fill the fans template
        // with 12.
        mFollow.setText(info.getIsFollow() == 1 ? R.string.title_already_follow : R.string.title_add_follow);
        mRbFollow.setText(getString(R.string.title_follow_has_number, info.getFollows()));
        mRbFans.setText(getString(R.string.title_fans_has_number, info.getFans()));
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
        mNavHelper.performClickMenu(i);
    }

    @OnClick(R.id.im_portrait)
    void onPortrait() {
        if (info == null)
            return;
        ArrayList<String> ar = new ArrayList<>();
        PhotoPreviewIntent intent = new PhotoPreviewIntent(this);
        intent.setCurrentItem(false);
        ar.add(info.getUserpic());
        intent.setPhotoPaths(ar);
        this.startActivity(intent);
    }

    // 返回
    @OnClick(R.id.fl_back)
    void onBack() {
        finish();
    }

    // 关注
    @OnClick(R.id.fl_follow)
    void onFollow() {
        if (info == null)
            return;
        show();
        // true: currently followed, so a successful click unfollows; false: the reverse
        final boolean state = info.getIsFollow() != 0;
        Network.remote().clickFollow(MyApp.getInstance().getUserId_2(), info.getUserid())
                .enqueue(new SimpleCallback<BaseResult<Integer>>(this) {

                    @Override
                    public void onMainResponse(Call<BaseResult<Integer>> call, Response<BaseResult<Integer>> response) {
                        super.onMainResponse(call, response);
                        hide();
                        BaseResult<Integer> body = response.body();
                        // On success, the flag flips from the value captured at click time, and
                        // the fan count moves by one. For example, followed with 10 fans becomes
                        // unfollowed with 9. Any other status leaves info and the labels
                        // unchanged.
                        if (body != null && body.getStatus() == 1) {// result success
                            if(state) {
                                info.setIsFollow(0); // 未关注
                                info.setFans(info.getFans()-1);
                                Log.d("TAG", "==follow== + 关注 ");
                            }else {
                                info.setIsFollow(1);
                                info.setFans(info.getFans()+1);
                                Log.d("TAG", "==follow== 已关注 ");
                            }
                            updateInfo();
                        }
                    }

                    @Override
                    public void onMainFailure(Call<BaseResult<Integer>> call, Throwable t) {
                        super.onMainFailure(call, t);
                        hide();
                    }
                });

    }

    // 私信
    @OnClick(R.id.fl_chat)
    void onChat() {
        // Chat opens only when the chat client reports a connection and the profile has loaded;
        // otherwise the click does nothing. The chat target is the intent's userId, while onFollow
        // uses info.getUserid().
        if (ChatHelper.isConnect && info != null)
            ChatHelper.startChat(this,String.valueOf(userId),info.getUsernick());
    }

    @Override
    public void onTabChanged(NavHelper.Tab<Integer> oldTab, NavHelper.Tab<Integer> newTab) {
        // A null new tab updates only the old button. Reselecting the tab already shown changes
        // nothing.
        if (newTab == null)
            change(oldTab.menuId, null);
        else if (!oldTab.menuId.equals(newTab.menuId))
            change(oldTab.menuId, newTab.menuId);

    }

    private void change(Integer oldId, Integer newId) {
        // The button for oldId receives the bottom drawable, and the button for newId, if any, has
        // its compound drawables removed. setBounds is required because setCompoundDrawables draws
        // with the drawable's own bounds, here 80 by 10 pixels.
        Button button = (Button) mMenu.findViewById(oldId);
        Drawable drawable = getResources().getDrawable(R.mipmap.forum_radiobutton_checked);
        drawable.setBounds(0, 0, 80, 10);
        button.setCompoundDrawables(null, null, null, drawable);
        if (newId != null) {
            button = (Button) mMenu.findViewById(newId);
            button.setCompoundDrawables(null, null, null, null);
        }
    }

    /**
     * 启动自己
     *
     * @param context context
     */
    public static void show(Context context) {
        // The signed-in user's id, so initData finds the profile to be one's own.
        show(context, Account.userId);
    }

    /**
     * 启动其他人
     *
     * @param context context
     * @param id      user id
     */
    public static void show(Context context, int id) {
        Intent intent = new Intent(context, PersonalActivity.class);
        // The key must match the one initData reads; a caller that leaves it out gets -1 there.
        intent.putExtra("id", id);
        context.startActivity(intent);
    }
}
