/*
 * Builds its review form in code, with a five-star rating that starts at five, a text field and a
 * submit button, and posts the review with Account.token on submit. The grade comes from the
 * rating, and the product and order ids come from the intent extras, picked by "type". A reply
 * with status 1 sets RESULT_OK and closes the screen, which OrderDetailActivity watches for. A
 * failed call or any other status shows a toast and keeps the form.
 */
package com.lanmelor.app.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import com.lanmelor.app.R;
import com.lanmelor.app.utils.ToastUtils;
import com.lanmelor.common.bean.BaseResult;
import com.lanmelor.common.net.Network;
import com.lanmelor.common.net.SimpleCallback;

import org.lansarix.mvp.constant.Account;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 评价订单: "type" 订单类型 (999 商城订单, 其商品 "itemId" 和订单 "orderId"), 否则 "id" 产品, "orderid" 订单;
 * 评分和评价提交成功后以 RESULT_OK 返回
 */
public class RemarkOrderActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("评价");
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        final RatingBar rating = new RatingBar(this);
        rating.setNumStars(5);
        // Whole stars only, so the rating is an integer value from 0 to 5.
        rating.setStepSize(1);
        rating.setRating(5);
        layout.addView(rating, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        final EditText content = new EditText(this);
        // With an id, the platform can save and restore the field's text when the activity is
        // recreated.
        content.setId(R.id.content_edt);
        content.setHint("说说这次的体验");
        Button submit = new Button(this);
        submit.setText("提交评价");
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle extras = getIntent().getExtras();
                // A missing "type" reads as 0 and so uses the non-999 keys.
                int type = extras.getInt("type");
                // 5-4 星好评, 3 星中评, 2-1 星差评
                int grade = rating.getRating() >= 4 ? 1 : rating.getRating() == 3 ? 2 : 3;
                // Ids are sent through String.valueOf, so an int "id" of 42 becomes "42" and a
                // missing key becomes "null"; a rating of 0 falls through to grade 3, like 1 or 2.
                Network.remote().insertEvaluate(Account.token, type, String.valueOf(extras.get(type == 999 ? "itemId" : "id")),
                        String.valueOf(extras.get(type == 999 ? "orderId" : "orderid")), grade, content.getText().toString())
                        .enqueue(new SimpleCallback<BaseResult<Object>>(RemarkOrderActivity.this) {
                            @Override
                            public void onMainResponse(Call<BaseResult<Object>> call, Response<BaseResult<Object>> response) {
                                super.onMainResponse(call, response);
                                // A null body counts as a failure, as does any status other than
                                // 1.
                                if (response.body() == null || response.body().getStatus() != 1) {
                                    ToastUtils.show(getApplicationContext(), "评价失败");
                                    return;
                                }
                                setResult(RESULT_OK);
                                finish();
                            }

                            @Override
                            public void onMainFailure(Call<BaseResult<Object>> call, Throwable t) {
                                super.onMainFailure(call, t);
                                ToastUtils.show(getApplicationContext(), "评价失败");
                            }
                        });
            }
        });
        layout.addView(content);
        layout.addView(submit);
        setContentView(layout);
    }
}
