/*
 * Shows an order's details as a web page in an embedded WebView and lets that page's script call
 * back into the app. initArgs reads the order id and type, and onActivityCreated picks the page
 * for that type. The page then calls change, pay or evaluate through the bridge named android;
 * each call is moved to the UI thread and dropped unless the WebView still shows a page under
 * ORDER_PAGE_BASE. Payment goes through a PayDialog to the Alipay or WeChat helper, whose
 * callbacks either pop this fragment or show a toast, and an OK result from the review screen
 * reloads the page.
 */
package com.lanmelor.app.line.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;

import com.common.BaseAwesomeFragment;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.lanmelor.app.R;
import com.lanmelor.app.common.PayDialog;
import com.lanmelor.app.line.LineDetailWrapperFragment;
import com.lanmelor.app.line.farm_house.AgritainmentDetailActivity;
import com.lanmelor.app.line.use_car.UseCarDetailWrapperFragment;
import com.lanmelor.app.pay.alipay.RxAliPayHelper;
import com.lanmelor.app.pay.wx.RxWeChatHelper;
import com.lanmelor.app.ui.RemarkOrderActivity;

import me.bravolia.navigation.FragmentHelper;
import me.bravolia.navigation.NavigationFragment;

import org.lansarix.mvp.util.ToastUtils;

public class OrderDetailFragment extends BaseAwesomeFragment implements RxAliPayHelper.AliPayCallback, RxWeChatHelper.WeChatPayCallback {

    @BindView(R.id.web_view)
    WebView mWebView;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;

    /**
     * isOrderPageLoaded compares the WebView's current URL against this prefix; every page chosen
     * in onActivityCreated begins with it.
     */
    private static final String ORDER_PAGE_BASE = "http://app.example:8081/lanmelor/";

    /**
     * Parsed in initArgs, then used in the page URL and passed to both pay helpers.
     */
    private int orderId;
    /**
     * Values 1 to 4 choose both the page loaded and the detail screen opened by change; any other
     * value loads the bare base page and makes change do nothing.
     */
    private int orderType;
    private RxWeChatHelper mWeChatHelper;
    private RxAliPayHelper mAliPayHelper;
    private PayDialog mPayDialog;
    /**
     * Order number and price the cached mPayDialog was built for; pay builds a new dialog when
     * either differs.
     */
    private String mPayOrderNo;
    private double mPayOrderPrice;

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        if (bundle != null) {
            // The id arrives as a string that may hold a decimal, so it is parsed as a double and
            // truncated: "12.0" and "12.9" both give 12. A missing or non-numeric id throws.
            orderId = Double.valueOf(bundle.getString("id")).intValue();
            orderType = bundle.getInt("type");
        }
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);

        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }

            // The string overload loads each link in this same WebView and reports it handled, so
            // link navigation stays inside the fragment.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
            }

            @Override
            public void onReceivedError(WebView webView, int i, String s, String s1) {
                super.onReceivedError(webView, i, s, s1);
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
                try {
                    // At 100 the bar is hidden; below that it is shown again if hidden and set to
                    // the percentage, so each new load brings it back. Any exception here is
                    // caught and printed.
                    if (i == 100) {
                        mProgressBar.setVisibility(View.INVISIBLE);
                    } else {
                        if (View.INVISIBLE == mProgressBar.getVisibility()) {
                            mProgressBar.setVisibility(View.VISIBLE);
                        }
                        mProgressBar.setProgress(i);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
                // The page title becomes the fragment title; String.valueOf turns a null title
                // into the text "null".
                setTitle(String.valueOf(s));
            }

            @Override
            public boolean onJsAlert(WebView webView, String s, String s1, JsResult jsResult) {
                // A script alert appears as a short toast instead of a dialog; confirming the
                // result and returning true lets the page script carry on.
                Toast.makeText(mContext, s1, Toast.LENGTH_SHORT).show();
                jsResult.confirm();
                return true;
            }
        });
        // JavaScript must be on for the page to call the bridge registered below.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setSupportZoom(false);
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Exposes this fragment's @JavascriptInterface methods (change, pay, evaluate) to page
        // script under the name android.
        mWebView.addJavascriptInterface(this, "android");
    }

    @Override
    protected void initData() {
        super.initData();
        // Both helpers take this fragment as their callback, so payment results arrive in
        // onPaySuccess or onPayFailure; they must exist before a pay dialog button is tapped.
        mWeChatHelper = new RxWeChatHelper(this);
        mAliPayHelper = new RxAliPayHelper(this);
    }

    /**
     * Called from page script to open the detail screen for item id. Bridge methods run off the UI
     * thread, so the work is posted with runOnUiThread; it is skipped when the fragment has no
     * activity or the current page is not an order page.
     */
    @JavascriptInterface
    public void change(int id) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!isOrderPageLoaded()) {
                        return;
                    }
                    NavigationFragment navigationFragment = getNavigationFragment();
                    if (navigationFragment != null) {
                        // The screen follows this order's own type, not anything the page sends;
                        // types outside 1 to 4 fall through and do nothing.
                        switch (orderType) {
                            case 1://旅游专线
                                LineDetailWrapperFragment lineDetailWrapperFragment = new LineDetailWrapperFragment();
                                Bundle lineDetailWrapperBundle = FragmentHelper.getArguments(lineDetailWrapperFragment);
                                lineDetailWrapperBundle.putInt("id", id);
                                navigationFragment.replaceFragment(lineDetailWrapperFragment);
                                break;
                            case 2://景区
                            case 3://用车
                                UseCarDetailWrapperFragment useCarDetailWrapperFragment = new UseCarDetailWrapperFragment();
                                Bundle useCarDetailWrapperBundle = FragmentHelper.getArguments(useCarDetailWrapperFragment);
                                useCarDetailWrapperBundle.putInt("id", id);
                                // Order types 2 and 3 share UseCarDetailWrapperFragment, which
                                // gets its own type: 2 becomes 1 and 3 becomes 2.
                                useCarDetailWrapperBundle.putInt("type", orderType == 2 ? 1 : 2);
                                navigationFragment.replaceFragment(useCarDetailWrapperFragment);
                                break;
                            case 4://农家乐
                                Intent argIntent = new Intent(mContext, AgritainmentDetailActivity.class);
                                argIntent.putExtra(
                                        "id",
                                        id);
                                startActivity(argIntent);
                                break;
                        }
                    }
                }
            });
        }
    }

    /**
     * Called from page script with the order number and price to start payment, on the UI thread
     * and only while an order page is shown.
     */
    @JavascriptInterface
    public void pay(final String orderNo, final double orderPrice) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!isOrderPageLoaded()) {
                        return;
                    }
                    // A new dialog is built on the first call or whenever the number or price
                    // differs from the cached pair; a repeat call with the same pair reshows the
                    // cached dialog. For example, pay("A1", 25.0) twice builds and then reshows,
                    // and a following pay("A2", 25.0) builds again.
                    if (mPayDialog == null || !TextUtils.equals(orderNo, mPayOrderNo) || orderPrice != mPayOrderPrice) {
                        mPayOrderNo = orderNo;
                        mPayOrderPrice = orderPrice;
                        // The price is shown as Java's double text, so 25.0 appears as "25.0".
                        mPayDialog = new PayDialog(mContext, orderPrice + "");
                        mPayDialog.setmOnclickListener(new PayDialog.ClickSureListener() {
                            @Override
                            public void onClick(int type) {
                                // Type 1 pays through Alipay with the numeric orderId; any other
                                // type goes to WeChat with orderId as a string. Both use the
                                // number and price captured when this dialog was built.
                                if (type == 1) {
                                    mAliPayHelper.pay(getActivity(), orderId, orderNo, orderPrice, "V旅行", "V旅行", 1);
                                } else {
                                    mWeChatHelper.pay(getActivity(), orderId + "", orderNo, orderPrice, 1);
                                }
                                mPayDialog.dismissDialog();
                            }
                        });
                    } else {
                        mPayDialog.showDialog();
                    }
                }
            });
        }
    }

    /**
     * Called from page script to open the review screen; both ids are sent as strings, and request
     * code 999 brings the outcome back to onActivityResult.
     */
    @JavascriptInterface
    public void evaluate(final int id, final int detailId) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!isOrderPageLoaded()) {
                        return;
                    }
                    Intent argIntent = new Intent(mContext, RemarkOrderActivity.class);
                    argIntent.putExtra(
                            "id",
                            id + "");
                    argIntent.putExtra("orderid", detailId + "");
                    startActivityForResult(argIntent, 999);
                }
            });
        }
    }

    /**
     * After onDestroyView sets mWebView to null this returns false, so bridge calls that arrive
     * late are dropped.
     */
    private boolean isOrderPageLoaded() {
        if (mWebView == null) {
            return false;
        }
        String current = mWebView.getUrl();
        return current != null && current.startsWith(ORDER_PAGE_BASE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result, whichever request it answers, reloads the page so it shows the updated
        // order.
        if (resultCode == Activity.RESULT_OK) {
            mWebView.reload();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Destroying the WebView frees it along with the view; leaving the field null also makes
        // isOrderPageLoaded reject later bridge calls.
        try {
            if (mWebView != null) {
                mWebView.removeAllViews();
                mWebView.destroy();
                mWebView = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Starts from the base page and replaces it with the page for orderType plus ?orderId=, so
        // type 3 with id 7 loads the car order page with orderId=7. Unknown types, including the 0
        // left when initArgs got no bundle, keep the base page.
        String url = "http://app.example:8081/lanmelor/";
        switch (orderType) {
            case 1://旅游专线
                url = "http://app.example:8081/lanmelor/line_order.html?orderId=" + orderId;
                break;
            case 2://景区
                url = "http://app.example:8081/lanmelor/scenic_spot_order.html?orderId=" + orderId;
                break;
            case 3://用车
                url = "http://app.example:8081/lanmelor/use_car_order.html?orderId=" + orderId;
                break;
            case 4://农家乐
                url = "http://app.example:8081/lanmelor/farm_house_order.html?orderId=" + orderId;
                break;
        }

        mWebView.loadUrl(url);

    }

    @Override
    public void onPaySuccess() {
        // On success the order page is left by popping this fragment off its navigation stack.
        ToastUtils.showToast(mContext, "支付成功");
        NavigationFragment nav = getNavigationFragment();
        if (nav != null) {
            nav.popFragment();
        }
    }

    @Override
    public void onPayFailure() {
        // On failure only a toast is shown and the page stays open, so the user can start pay
        // again from it.
        com.lanmelor.app.utils.ToastUtils.show(mContext, "支付失败,请稍后重试!");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.line_fragment_order_detail;
    }
}
