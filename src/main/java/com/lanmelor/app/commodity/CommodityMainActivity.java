/*
 * Opens one of several commodity screens as the root of a navigation stack, chosen by the int
 * extra "type". Type 0 opens search, 1 the shopping cart, 3 a menu listing, 4 a category listing,
 * 5 a product detail, and 6 the order list. Types 3 to 5 also copy an "id", and for 3 and 4 a
 * title, from the intent into the fragment's argument bundle. It then installs the stack with
 * setActivityRootFragment. onCustomStyle sets the shared look of the toolbar, screen and bottom
 * bar.
 */
package com.lanmelor.app.commodity;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.view.Gravity;

import com.lanmelor.app.R;
import com.lanmelor.app.commodity.info.CommodityByMenuFragment;
import com.lanmelor.app.commodity.info.CommodityByTypeFragment;
import com.lanmelor.app.commodity.info.CommodityDetailFragment;
import com.lanmelor.app.commodity.info.CommoditySearchFragment;
import com.lanmelor.app.commodity.order.CommodityOrderListFragment;
import com.lanmelor.app.commodity.shopping_cart.CommodityShoppingCartFragment;

import me.bravolia.navigation.AwesomeActivity;
import me.bravolia.navigation.FragmentHelper;
import me.bravolia.navigation.NavigationFragment;
import me.bravolia.navigation.Style;

/**
 * 根据 "type" 选择根页面
 */

public class CommodityMainActivity extends AwesomeActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The stack is built only on a fresh start; when the activity is recreated with saved
        // state it finishes instead of rebuilding.
        boolean b = savedInstanceState == null;
        if (b) {
            NavigationFragment nf = new NavigationFragment();

            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                // A missing "type" counts as 0, so an intent with extras but no type opens search.
                int type = extras.getInt("type",0);
                if(type ==0 ){
                    CommoditySearchFragment f = new CommoditySearchFragment();
                    nf.setRootFragment(f);
                }else if(type ==1){
                    //购物车
                    nf.setRootFragment(new CommodityShoppingCartFragment());
                }else if(type ==2 ){

                }else if(type ==3){

                    CommodityByMenuFragment f = new CommodityByMenuFragment();
                    Bundle fragmentArguments = FragmentHelper.getArguments(f);
                    // Bundle.getInt returns 0 when "id" is absent, so the fragment then gets id 0.
                    fragmentArguments.putInt("id",extras.getInt("id"));
                    // Type 3 takes its title from the "name" extra, while type 4 reads "title";
                    // callers must use the right key, or getString returns null.
                    fragmentArguments.putString("title",extras.getString("name"));
                    nf.setRootFragment(f);
                }else if(type == 4){
                    //分类

                    CommodityByTypeFragment f = new CommodityByTypeFragment();
                    Bundle fragmentArguments = FragmentHelper.getArguments(f);
                    fragmentArguments.putInt("id",extras.getInt("id"));
                    fragmentArguments.putString("title",extras.getString("title"));
                    nf.setRootFragment(f);
                }else if(type ==5){
                    //商品详情

                    CommodityDetailFragment f = new CommodityDetailFragment();
                    Bundle fragmentArguments = FragmentHelper.getArguments(f);
                    fragmentArguments.putInt("id",extras.getInt("id"));
                    nf.setRootFragment(f);
                }else if(type==6){
                    CommodityOrderListFragment f = new CommodityOrderListFragment();
                    nf.setRootFragment(f);
                }

                setActivityRootFragment(nf);

            }else{
                // An intent with no extras at all has no type to choose from, so the activity
                // closes.
                finish();
            }

        } else {
            finish();
        }

    }

    /**
     * getDrawable(int) on Context needs API 21, hence the annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCustomStyle(Style style) {
        style.setBackIcon(getDrawable(R.drawable.ic_back_arrow_left));

        //把标题居中
        style.setTitleGravity(Gravity.CENTER);

        //背景
        style.setScreenBackgroundColor(Color.parseColor("#fff5f5f5"));

        //标题的大小
        style.setTitleTextSize(20);

        //底部工具条
        style.setBottomBarBackgroundColor("#00000000");
        // Context.getColor needs API 23; older devices read the same color through
        // Resources.getColor. The toolbar background is the same in both branches.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            style.setTitleTextColor(getColor(R.color.toolbar_title_color));
            style.setToolbarBackgroundColor(Color.parseColor("#FF8247"));
        }else{
            style.setTitleTextColor(getResources().getColor(R.color.toolbar_title_color));
            style.setToolbarBackgroundColor(Color.parseColor("#FF8247"));
        }
    }
}
