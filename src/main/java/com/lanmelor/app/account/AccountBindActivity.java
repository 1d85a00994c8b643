/*
 * Shows which login identities (phone, WeChat, QQ, Sina) are bound to the account, and lets the
 * user bind, unbind or change them. The presenter's loadBind result arrives in loadBindSuccess.
 * That method indexes the records by identity type into modelMap, and buildInfo then sets each
 * row's text and click handler from the map. Bind and unbind clicks go through binding, which asks
 * the Umeng share API for platform info, stores the returned id, token, nick and type in fields,
 * and passes them to the presenter. bindFailure's dialog reuses those same fields when it retries
 * a bind.
 */
package com.lanmelor.app.account;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.lanmelor.app.R;
import com.lanmelor.app.account.presenter.AccountBindContract;
import com.lanmelor.app.account.presenter.AccountBindPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.lansarix.mvp.base.ui.PresenterActivity;
import org.lansarix.mvp.net.bean.response.account.UserInfoModel;
import org.lansarix.mvp.util.ToastUtils;

public class AccountBindActivity extends PresenterActivity<AccountBindContract.Presenter>
        implements AccountBindContract.View {


    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_phone)
    TextView mPhone;
    @BindView(R.id.tv_phone_bind)
    TextView mPhoneBind;
    @BindView(R.id.tv_qq_bind)
    TextView mQQBind;
    @BindView(R.id.tv_we_chat_bind)
    TextView mWeChatBind;
    @BindView(R.id.tv_sina_bind)
    TextView mSinaBind;
    @BindView(R.id.tv_qq)
    TextView mQQ;
    @BindView(R.id.tv_sina)
    TextView mSina;
    @BindView(R.id.tv_we_chat)
    TextView mWeChat;

    /**
     * Keyed by "wx", "qq", "wb" and "phone". It is filled only in loadBindSuccess and read by
     * buildInfo, so a missing key means that identity is shown as unbound.
     */
    private Map<String, UserInfoModel> modelMap = new HashMap<>();

    /**
     * userNick, authId, authType and authToken hold the credentials from the last completed
     * platform authorization. They are kept so that bindFailure's confirm button can resend the
     * same bind request.
     */
    String userNick;
    String authId;
    int authType;
    private Context mContext;

    @Override
    protected int getLayoutId() {
        return R.layout.account_activity_bind;
    }

    @Override
    protected void initWidget() {
        super.initWidget();

        // Stored for the anonymous listeners below, where "this" would refer to the listener
        // rather than the activity.
        mContext = this;

        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        setTitle(" ");

    }

    @Override
    protected void initData() {
        super.initData();

        // The presenter is set first because loadBind is called on mPresenter right after.
        setPresenter(new AccountBindPresenter(this));
        mPresenter.loadBind();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Rebuilds the map from scratch on each load. Identity types 1 to 4 map to wx, qq, wb and
     * phone, any other type is ignored, and a later record with the same type replaces an earlier
     * one. For example, a list with types 2 and 4 yields the keys qq and phone, so buildInfo shows
     * WeChat and Sina as unbound.
     */
    @Override
    public void loadBindSuccess(List<UserInfoModel> modelList) {
        modelMap.clear();
        for (UserInfoModel model : modelList) {
            if (model.getIdentityType() == 1) {
                modelMap.put("wx", model);
            }
            if (model.getIdentityType() == 2) {
                modelMap.put("qq", model);
            }
            if (model.getIdentityType() == 3) {
                modelMap.put("wb", model);
            }
            if (model.getIdentityType() == 4) {
                modelMap.put("phone", model);
            }
        }

        buildInfo();
    }

    /**
     * A bound row appends the stored nick and its button unbinds, while an unbound row's button
     * binds. Listeners are replaced on every call, so a reload after a bind or unbind also
     * switches what each button does.
     */
    @SuppressLint("SetTextI18n")
    private void buildInfo() {

        if (modelMap.get("phone") == null) {
            mPhone.setText("手机号");
            mPhoneBind.setText("绑定");
        } else {
            mPhone.setText("手机号");
            mPhone.append("  已绑定 ");
            mPhone.append(modelMap.get("phone").getUserNick());
            mPhoneBind.setText("修改");
        }
        // The phone button opens UpdatePhoneActivity whether or not a phone is bound; only its
        // label differs.
        mPhoneBind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, UpdatePhoneActivity.class);
                startActivity(intent);
            }
        });

        // The type numbers passed to binding are 1 for WeChat, 3 for Sina and 2 for QQ. They match
        // the identity types read in loadBindSuccess and the platform switch in binding.
        if (modelMap.get("wx") == null) {
            mWeChat.setText("微信");
            mWeChatBind.setText("绑定");
            mWeChatBind.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    binding(1, true);
                }
            });
        } else {
            mWeChat.setText("微信");
            mWeChat.append(" 已绑定 ");
            mWeChat.append(modelMap.get("wx").getUserNick());
            mWeChatBind.setText("解绑");
            mWeChatBind.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    binding(1, false);
                }
            });
        }
        if (modelMap.get("wb") == null) {
            mSina.setText("微博");
            mSinaBind.setText("绑定");
            mSinaBind.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    binding(3, true);
                }
            });
        } else {
            mSina.setText("微博");
            mSina.append(" 已绑定 ");
            mSina.append(modelMap.get("wb").getUserNick());
            mSinaBind.setText("解绑");
            mSinaBind.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    binding(3, false);
                }
            });
        }
        if (modelMap.get("qq") == null) {
            mQQ.setText("QQ");
            mQQBind.setText("绑定");
            mQQBind.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    binding(2, true);
                }
            });
        } else {
            mQQ.setText("QQ");
            mQQ.append(" 已绑定 ");
            mQQ.append(modelMap.get("qq").getUserNick());
            mQQBind.setText("解绑");
            mQQBind.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    binding(2, false);
                }
            });
        }
    }

    @OnClick(R.id.tv_update_pwd)
    void onClickUpdatePwd() {
        startActivity(new Intent(mContext, UpdatePwdActivity.class));
    }

    /**
     * Forwards results to the Umeng API so that the authorization started in binding can deliver
     * its callback.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        umShareAPI.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Created on the first binding call and reused afterwards.
     */
    private UMShareAPI umShareAPI = null;


    /**
     * Maps type 1 to WeChat, 2 to QQ and any other value to Sina, then requests platform info. The
     * same authorization runs for both bind and unbind; isBinding chooses which presenter call is
     * made when it completes.
     */
    private void binding(final int type, final boolean isBinding) {
        if (umShareAPI == null) {
            umShareAPI = UMShareAPI.get(mContext);
        }
        SHARE_MEDIA medial;
        switch (type) {
            case 1:
                medial = SHARE_MEDIA.WEIXIN;
                break;
            case 2:
                medial = SHARE_MEDIA.QQ;
                break;
            default:
                medial = SHARE_MEDIA.SINA;
                break;
        }
        umShareAPI.getPlatformInfo(this, medial, new UMAuthListener() {

            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                // Each platform returns its fields under different keys, for example QQ's token
                // under "accessToken" and Sina's id under "id". Sina and any unlisted platform
                // fall into the last branch with type 3.
                switch (share_media) {
                    case QQ:
                        authType = 2;
                        authId = map.get("uid");
                        authToken = map.get("accessToken");
                        userNick = map.get("screen_name");
                        break;
                    case WEIXIN:
                        authType = 1;
                        authId = map.get("uid");
                        authToken = map.get("access_token");
                        userNick = map.get("name");
                        break;
                    case SINA:
                    default:
                        authType = 3;
                        authId = map.get("id");
                        authToken = map.get("access_token");
                        userNick = map.get("screen_name");
                        break;
                }
                if (isBinding) {
                    // The last argument is false here and true only on the retry sent from
                    // bindFailure's dialog.
                    mPresenter.bind(userNick, authId, authToken, authType, false);
                } else {
                    mPresenter.unbind(authId, authToken, authType);
                }
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                ToastUtils.showToast(mContext, "授权失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                ToastUtils.showToast(mContext, "取消授权");
            }
        });
    }

    /**
     * Part of the same credential set as authId and authType, and set in onComplete.
     */
    String authToken;


    /**
     * Reloads the bindings so that buildInfo redraws the rows with the new state.
     */
    @Override
    public void bindSuccess() {
        mPresenter.loadBind();
        ToastUtils.showToast(mContext, "绑定成功!");
    }

    /**
     * Shows the presenter's message in a dialog. On confirm, it resends the bind with the stored
     * credentials and the last argument set to true; cancel just closes the dialog.
     */
    @Override
    public void bindFailure(String message) {

        new AlertDialog.Builder(mContext)
                .setTitle("提示")
                .setMessage(message)
                .setNegativeButton("取消", null)
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        mPresenter.bind(userNick, authId, authToken, authType, true);
                    }
                })
                .show();
    }


    /**
     * Disables all four action buttons while a request runs so another bind or unbind can't start;
     * hideLoading re-enables them.
     */
    @Override
    public void showLoading() {
        super.showLoading();
        mQQBind.setEnabled(false);
        mWeChatBind.setEnabled(false);
        mSinaBind.setEnabled(false);
        mPhoneBind.setEnabled(false);

    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        mQQBind.setEnabled(true);
        mWeChatBind.setEnabled(true);
        mSinaBind.setEnabled(true);
        mPhoneBind.setEnabled(true);
    }

    @Override
    public void unbindSuccess() {
        ToastUtils.showToast(mContext, "解绑成功!");
        mPresenter.loadBind();
    }

    @Override
    public void unbindFailure(String message) {

    }


}
