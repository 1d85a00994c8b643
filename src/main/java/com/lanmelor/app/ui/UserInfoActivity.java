/*
 * Shows the signed-in user's profile and lets the user edit and save it. onCreate binds the views,
 * adds a change watcher to the five text fields, and fetches the profile with Account.token to
 * fill the avatar, nickname, sex label and the other fields. A later edit or a sex pick runs
 * onTextChange, which reveals the right-hand save text. Tapping that text calls save, which sends
 * every field back and hides the save text again only when the reply status is 1. Both requests
 * show a progress message first and hide it in every callback.
 */
package com.lanmelor.app.ui;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.ButterKnife;
import com.bumptech.glide.Glide;
import com.lanmelor.app.R;
import com.lanmelor.app.utils.ToastUtils;
import com.lanmelor.common.bean.BaseResult;
import com.lanmelor.common.bean.wode.UserInfo;
import com.lanmelor.common.net.Network;
import com.lanmelor.common.net.SimpleCallback;
import com.lanmelor.common.ui.activity.BaseActivity;

import org.lansarix.mvp.constant.Account;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 个人资料: 昵称、性别、姓名、手机、地址和证件号, 从登录用户的资料读出; 修改后显示 "保存"。
 */
public class UserInfoActivity extends BaseActivity {

    TextView headTitle;
    TextView rightTxt;
    ImageView headImg;
    EditText nameTxt;
    TextView sexTxt;
    EditText nameEdt;
    EditText phoneEdt;
    EditText addressEdt;
    EditText numEdt;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        headTitle.setText("个人资料");
        rightTxt.setVisibility(View.GONE);
        for (EditText edit : new EditText[]{nameTxt, nameEdt, phoneEdt, addressEdt, numEdt}) {
            edit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Only onTextChanged reacts. The text itself is ignored, because any change
                    // just reveals the save text.
                    onTextChange(s);
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }
        show("加载中");
        Network.remote().getUserInfo(Account.token).enqueue(new SimpleCallback<BaseResult<UserInfo>>(this) {
            @Override
            public void onMainResponse(Call<BaseResult<UserInfo>> call, Response<BaseResult<UserInfo>> response) {
                super.onMainResponse(call, response);
                hide();
                // A missing body and missing data both count as failure: the toast shows and the
                // fields stay as they were.
                UserInfo info = response.body() == null ? null : response.body().getData();
                if (info == null) {
                    ToastUtils.show(getApplicationContext(), "获取用户信息失败");
                    return;
                }
                Glide.with(UserInfoActivity.this).load(info.getUserpic()).into(headImg);
                nameTxt.setText(info.getUsernick());
                // usersex: 1 女, 2 男.
                sexTxt.setText(info.getUsersex() == 1 ? "女" : info.getUsersex() == 2 ? "男" : "");
                nameEdt.setText(info.getUsername());
                phoneEdt.setText(info.getUsermobile());
                addressEdt.setText(info.getUsercontactaddr());
                numEdt.setText(info.getUsernumber());
                // Filling the fields fired every watcher and made the save text visible. Hiding it
                // here means save appears only after the user changes something.
                rightTxt.setVisibility(View.GONE);
            }

            @Override
            public void onMainFailure(Call<BaseResult<UserInfo>> call, Throwable t) {
                super.onMainFailure(call, t);
                hide();
                ToastUtils.show(getApplicationContext(), "获取用户信息失败");
            }
        });
    }

    /**
     * Handles taps by view id: the back row closes the screen, the name row focuses the nickname
     * field, the sex row opens a picker, and the save text calls save. Other ids do nothing.
     */
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.return_lin:
                finish();
                break;
            case R.id.name_rel:
                nameTxt.requestFocus();
                break;
            case R.id.sex_rel:
                // The dialog lists 男 first, so which 0 picks 男 and 1 picks 女. sexTxt keeps only
                // the label, and save maps it back to a code.
                final String[] sexes = {"男", "女"};
                new AlertDialog.Builder(this).setItems(sexes, (dialog, which) -> {
                    sexTxt.setText(sexes[which]);
                    // sexTxt is a plain TextView with no watcher, so onTextChange is called
                    // directly to reveal the save text.
                    onTextChange(sexes[which]);
                }).show();
                break;
            case R.id.right_txt:
                save();
                break;
        }
    }

    void onTextChange(CharSequence s) {
        rightTxt.setVisibility(View.VISIBLE);
    }

    private void save() {
        show("保存中");
        // usersex: 1 女, 2 男.
        String sex = sexTxt.getText().toString();
        // Maps the sex label back to a code: "女" gives 1 and "男" gives 2. Anything else, including
        // the empty label shown for an unknown code, gives 0.
        Network.remote().updateUserInfo(Account.token, nameTxt.getText().toString(), sex.equals("女") ? 1 : sex.equals("男") ? 2 : 0,
                nameEdt.getText().toString(), phoneEdt.getText().toString(), addressEdt.getText().toString(), numEdt.getText().toString())
                .enqueue(new SimpleCallback<BaseResult<Object>>(this) {
                    @Override
                    public void onMainResponse(Call<BaseResult<Object>> call, Response<BaseResult<Object>> response) {
                        super.onMainResponse(call, response);
                        hide();
                        // Success needs a body whose status is 1. On any other status, or on
                        // failure, the save text stays visible so the user can tap it again.
                        boolean saved = response.body() != null && response.body().getStatus() == 1;
                        ToastUtils.show(getApplicationContext(), saved ? "保存成功" : "保存失败");
                        if (saved) {
                            rightTxt.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onMainFailure(Call<BaseResult<Object>> call, Throwable t) {
                        super.onMainFailure(call, t);
                        hide();
                        ToastUtils.show(getApplicationContext(), "保存失败");
                    }
                });
    }
}
