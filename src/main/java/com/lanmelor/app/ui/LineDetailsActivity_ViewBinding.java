/*
 * Binds a LineDetailsActivity to its layout in one pass: the constructor resolves thirty views
 * onto the activity's fields and attaches debounced click listeners to sixteen views. Every
 * listener routes to the activity's single onClick, which has to tell the views apart by the one
 * it receives. Eleven click targets are also activity fields; five are click targets only. Each
 * click target is also kept in a private field here, because unbind must clear listeners on views
 * the activity holds no field for. unbind undoes both halves, nulling the activity's fields first
 * and removing listeners second.
 */
package com.lanmelor.app.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlavex.widget.FixedViewPager;
import com.renlavex.widget.MyListView;
import com.lanmelor.app.R;
import com.lanmelor.app.widget.banner.Banner;

public class LineDetailsActivity_ViewBinding implements Unbinder {
  private LineDetailsActivity target;

  /**
   * Each of these sixteen fields keeps one click target; all are set once in the constructor and
   * only unbind clears them.
   */
  private View view2131297705;

  private View view2131297706;

  private View view2131297707;

  private View view2131297379;

  private View view2131297380;

  private View view2131296356;

  private View view2131296614;

  private View view2131296466;

  private View view2131296366;

  private View view2131296432;

  private View view2131296490;

  private View view2131297269;

  private View view2131297285;

  private View view2131296943;

  private View view2131297713;

  private View view2131296834;

  @UiThread
  public LineDetailsActivity_ViewBinding(LineDetailsActivity target) {
    // Searches the whole window from its decor view, so the activity must have set its content
    // before this runs or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LineDetailsActivity_ViewBinding(final LineDetailsActivity target, View source) {
    this.target = target;

    // Scratch reference: each click target is found into it, optionally cast onto an activity
    // field, saved in its private field and then given a listener.
    View view;
    // line1 and line2 stay plain View fields, so a view of any class under these ids satisfies the
    // lookup.
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.publicPager = Utils.findRequiredViewAsType(source, R.id.public_pager, "field 'publicPager'", Banner.class);
    target.contentTxt = Utils.findRequiredViewAsType(source, R.id.content_txt, "field 'contentTxt'", TextView.class);
    target.priceTxt = Utils.findRequiredViewAsType(source, R.id.price_txt, "field 'priceTxt'", TextView.class);
    // The view is looked up once and then cast, so the TextView field and the listener share one
    // instance; castView throws if the view under this id is not a TextView.
    view = Utils.findRequiredView(source, R.id.txt1, "field 'txt1' and method 'onClick'");
    target.txt1 = Utils.castView(view, R.id.txt1, "field 'txt1'", TextView.class);
    view2131297705 = view;
    // The debouncing listener ignores a rapid second tap, so a quick double tap calls onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt2, "field 'txt2' and method 'onClick'");
    target.txt2 = Utils.castView(view, R.id.txt2, "field 'txt2'", TextView.class);
    view2131297706 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt3, "field 'txt3' and method 'onClick'");
    target.txt3 = Utils.castView(view, R.id.txt3, "field 'txt3'", TextView.class);
    view2131297707 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", FixedViewPager.class);
    view = Utils.findRequiredView(source, R.id.tab1, "field 'tab1' and method 'onClick'");
    target.tab1 = Utils.castView(view, R.id.tab1, "field 'tab1'", TextView.class);
    view2131297379 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab2, "field 'tab2' and method 'onClick'");
    target.tab2 = Utils.castView(view, R.id.tab2, "field 'tab2'", TextView.class);
    view2131297380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // allTxt, goodTxt, centerTxt and badTxt reach the same onClick as every other target, so only
    // the clicked view tells them apart.
    view = Utils.findRequiredView(source, R.id.all_txt, "field 'allTxt' and method 'onClick'");
    target.allTxt = Utils.castView(view, R.id.all_txt, "field 'allTxt'", TextView.class);
    view2131296356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.good_txt, "field 'goodTxt' and method 'onClick'");
    target.goodTxt = Utils.castView(view, R.id.good_txt, "field 'goodTxt'", TextView.class);
    view2131296614 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.center_txt, "field 'centerTxt' and method 'onClick'");
    target.centerTxt = Utils.castView(view, R.id.center_txt, "field 'centerTxt'", TextView.class);
    view2131296466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bad_txt, "field 'badTxt' and method 'onClick'");
    target.badTxt = Utils.castView(view, R.id.bad_txt, "field 'badTxt'", TextView.class);
    view2131296366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.buy_txt, "field 'buyTxt' and method 'onClick'");
    target.buyTxt = Utils.castView(view, R.id.buy_txt, "field 'buyTxt'", TextView.class);
    view2131296432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.collect_txt, "field 'collectTxt' and method 'onClick'");
    target.collectTxt = Utils.castView(view, R.id.collect_txt, "field 'collectTxt'", TextView.class);
    view2131296490 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", MyListView.class);
    // These views sit under shared common_ ids, so the layout must include views with those ids or
    // construction throws.
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.common_swiperefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.commonClickRetryTv = Utils.findRequiredViewAsType(source, R.id.common_click_retry_tv, "field 'commonClickRetryTv'", TextView.class);
    target.commonNoDataLayout = Utils.findRequiredViewAsType(source, R.id.common_no_data_layout, "field 'commonNoDataLayout'", LinearLayout.class);
    target.recommonLin = Utils.findRequiredViewAsType(source, R.id.recommon_lin, "field 'recommonLin'", LinearLayout.class);
    target.detailsLin = Utils.findRequiredViewAsType(source, R.id.details_lin, "field 'detailsLin'", LinearLayout.class);
    target.bottomLin = Utils.findRequiredViewAsType(source, R.id.bottom_lin, "field 'bottomLin'", LinearLayout.class);
    target.contentTxt0 = Utils.findRequiredViewAsType(source, R.id.content_txt0, "field 'contentTxt0'", TextView.class);
    target.priceTxt0 = Utils.findRequiredViewAsType(source, R.id.price_txt0, "field 'priceTxt0'", TextView.class);
    target.addressTxt = Utils.findRequiredViewAsType(source, R.id.address_txt, "field 'addressTxt'", TextView.class);
    target.distanceTxt = Utils.findRequiredViewAsType(source, R.id.distance_txt, "field 'distanceTxt'", TextView.class);
    target.isfrmLin0 = Utils.findRequiredViewAsType(source, R.id.isfrm_lin0, "field 'isfrmLin0'", LinearLayout.class);
    target.isfrmLin = Utils.findRequiredViewAsType(source, R.id.isfrm_lin, "field 'isfrmLin'", LinearLayout.class);
    // The last five targets are bound for onClick only: the activity has no field for them, so the
    // private fields here are their only references kept by this binding.
    view = Utils.findRequiredView(source, R.id.return_lin, "method 'onClick'");
    view2131297269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_lin, "method 'onClick'");
    view2131297285 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.query_txt, "method 'onClick'");
    view2131296943 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_kefu, "method 'onClick'");
    view2131297713 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.local_rel, "method 'onClick'");
    view2131296834 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LineDetailsActivity target = this.target;
    // Guards against a second call: target is nulled before any field, so a repeated unbind fails
    // here rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the bound views; activity code reading these fields after
    // unbind gets null.
    target.line1 = null;
    target.line2 = null;
    target.publicPager = null;
    target.contentTxt = null;
    target.priceTxt = null;
    target.txt1 = null;
    target.txt2 = null;
    target.txt3 = null;
    target.viewPager = null;
    target.tab1 = null;
    target.tab2 = null;
    target.allTxt = null;
    target.goodTxt = null;
    target.centerTxt = null;
    target.badTxt = null;
    target.buyTxt = null;
    target.collectTxt = null;
    target.listView = null;
    target.swipeRefresh = null;
    target.commonClickRetryTv = null;
    target.commonNoDataLayout = null;
    target.recommonLin = null;
    target.detailsLin = null;
    target.bottomLin = null;
    target.contentTxt0 = null;
    target.priceTxt0 = null;
    target.addressTxt = null;
    target.distanceTxt = null;
    target.isfrmLin0 = null;
    target.isfrmLin = null;

    // Listeners are removed before the references go, since each anonymous listener captures the
    // activity and would keep calling onClick from any view that outlives this binding.
    view2131297705.setOnClickListener(null);
    view2131297705 = null;
    view2131297706.setOnClickListener(null);
    view2131297706 = null;
    view2131297707.setOnClickListener(null);
    view2131297707 = null;
    view2131297379.setOnClickListener(null);
    view2131297379 = null;
    view2131297380.setOnClickListener(null);
    view2131297380 = null;
    view2131296356.setOnClickListener(null);
    view2131296356 = null;
    view2131296614.setOnClickListener(null);
    view2131296614 = null;
    view2131296466.setOnClickListener(null);
    view2131296466 = null;
    view2131296366.setOnClickListener(null);
    view2131296366 = null;
    view2131296432.setOnClickListener(null);
    view2131296432 = null;
    view2131296490.setOnClickListener(null);
    view2131296490 = null;
    view2131297269.setOnClickListener(null);
    view2131297269 = null;
    view2131297285.setOnClickListener(null);
    view2131297285 = null;
    view2131296943.setOnClickListener(null);
    view2131296943 = null;
    view2131297713.setOnClickListener(null);
    view2131297713 = null;
    // Last target; after this the binding holds no references and cannot be unbound again.
    view2131296834.setOnClickListener(null);
    view2131296834 = null;
  }
}
