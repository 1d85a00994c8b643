/*
 * Lets a user write a forum post with up to nine gallery images and an optional place, then
 * publishes it. Picked image paths collect in mPictures, and showCells copies them into mCells,
 * adding an add-image cell while under the limit. onPublish reduces the text to plain content,
 * uploads each picture on a background thread and joins the returned URLs with commas. publish
 * then sends paramMap, which holds the user id, area id, optional area name, content, type and
 * pictures. The location screen and the image picker report back through onActivityResult.
 */
package com.lanmelor.app.ui;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanmelor.app.R;
import com.lanmelor.app.adapter.DTPicAdapter;
import com.lanmelor.app.common.MyApp;
import com.lanmelor.app.utils.ToastUtils;
import com.lanmelor.common.bean.BaseResult;
import com.lanmelor.common.net.Network;
import com.lanmelor.common.net.SimpleCallback;
import com.lanmelor.common.ui.activity.BaseActivity;
import com.lanmelor.common.utils.Factory;
import com.lanmelor.common.utils.UploadHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 论坛 图文发表: 文字和最多9张图片, 图片先上传, 再发表 (type 2 有图, 1 纯文字)
 */
public class ForumPublishActivity extends BaseActivity {

    public static void show(Context context) {
        context.startActivity(new Intent(context, ForumPublishActivity.class));
    }

    /**
     * Request codes that tell onActivityResult whether the result came from the location screen or
     * the image picker.
     */
    private static final int REQUEST_LOCATION = 1;
    private static final int REQUEST_PICTURE = 2;
    private static final int MAX_PICTURES = 9;

    TextView mTitle;
    GridView gridView;
    EditText editText;
    TextView mLocalText;
    LinearLayout topRelay;

    /** 已选图片的本地路径; 表格最后一格为添加图片 */
    private final List<String> mPictures = new ArrayList<>();
    /**
     * Backing list of the grid adapter; showCells rebuilds it from mPictures, so change mPictures
     * and call showCells rather than editing this list.
     */
    private final List<String> mCells = new ArrayList<>();
    private DTPicAdapter mAdapter;
    /**
     * Lives as long as the screen, so every publish attempt overwrites the same keys; areaName is
     * present only after a place has been chosen.
     */
    private final Map<String, String> paramMap = new HashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forum_publish;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mTitle.setText("编辑心情");
        mLocalText.setText(myApp.getCity_name());
        // The cell at index mPictures.size() is the add cell: with two pictures, positions 0 and 1
        // read "图片1" and "图片2" and position 2 reads "添加图片".
        mAdapter = new DTPicAdapter(mCells, this) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View cell = super.getView(position, convertView, parent);
                cell.setContentDescription(position == mPictures.size() ? "添加图片" : "图片" + (position + 1));
                return cell;
            }
        };
        gridView.setAdapter(mAdapter);
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            // With nine pictures showCells adds no add cell, so the grid has positions 0 to 8 only
            // and this test never matches, which stops picking at the limit.
            if (position == mPictures.size()) {
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_PICTURE);
            }
        });
        showCells();
        paramMap.put("userid", MyApp.getInstance().getUserId_2());
        paramMap.put("areaid", MyApp.getInstance().getAreaid());
    }

    private void showCells() {
        mCells.clear();
        mCells.addAll(mPictures);
        if (mPictures.size() < MAX_PICTURES) {
            // The add icon is given as an android.resource URI so the adapter can load it the same
            // way as a picture path.
            mCells.add("android.resource://" + getPackageName() + "/" + R.drawable.add_media);
        }
        mAdapter.notifyDataSetChanged();
    }

    void onClick(View v) {
        switch (v.getId()) {
            case R.id.return_lin:
                finish();
                break;
            case R.id.location_city:
                startActivityForResult(new Intent(this, ForumPublishLocaitonActivity.class), REQUEST_LOCATION);
                break;
            case R.id.submit_btn:
                onPublish();
                break;
        }
    }

    private void onPublish() {
        // Html.toHtml wraps the text in markup and the regex drops every tag before trimming, so a
        // post of only spaces counts as empty.
        String content = Html.toHtml(editText.getText()).replaceAll("\\<.*?>", "").trim();
        if (content.isEmpty() && mPictures.isEmpty()) {
            ToastUtils.showT(getApplicationContext(), "您不说点什么吗?");
            return;
        }
        paramMap.put("content", content);
        // "1" marks a text-only post and "2" a post with pictures.
        paramMap.put("type", mPictures.isEmpty() ? "1" : "2");
        showDialog("提交中");
        // A copy, so pictures picked while the upload runs do not change the list the background
        // loop iterates.
        final List<String> pictures = new ArrayList<>(mPictures);
        Factory.runOnAsync(() -> {
            StringBuilder urls = new StringBuilder();
            for (String path : pictures) {
                String url = UploadHelper.uploadImage(path);
                // The first upload that returns null ends the whole attempt: the dialog closes,
                // nothing is published and pictures in paramMap is not updated.
                if (url == null) {
                    runOnUiThread(() -> {
                        dismissDialog();
                        ToastUtils.show(getApplicationContext(), "图片上传失败");
                    });
                    return;
                }
                // A comma goes only between URLs: uploads u1 and u2 give "u1,u2", and no pictures
                // give an empty string.
                urls.append(urls.length() > 0 ? "," : "").append(url);
            }
            paramMap.put("pictures", urls.toString());
            // publish is posted back to the UI thread only after every upload succeeded.
            runOnUiThread(this::publish);
        });
    }

    private void publish() {
        Network.remote().saveLetter(paramMap).enqueue(new SimpleCallback<BaseResult>(this) {
            @Override
            public void onMainResponse(Call<BaseResult> call, Response<BaseResult> response) {
                super.onMainResponse(call, response);
                dismissDialog();
                // Only a non-null body with status 1 counts as success and closes the screen;
                // everything else keeps the draft for another try.
                if (response.body() != null && response.body().getStatus() == 1) {
                    ToastUtils.show(getApplicationContext(), "发表成功");
                    finish();
                } else {
                    ToastUtils.show(getApplicationContext(), "发表失败");
                }
            }

            @Override
            public void onMainFailure(Call<BaseResult> call, Throwable t) {
                super.onMainFailure(call, t);
                dismissDialog();
                ToastUtils.show(getApplicationContext(), "发表失败");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers and results without data change nothing.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_LOCATION) {
            String result = data.getStringExtra("result");
            paramMap.put("areaName", result);
            mLocalText.setText(result);
        } else if (requestCode == REQUEST_PICTURE && data.getData() != null) {
            // Turns the picked content URI into a file path through the MediaStore DATA column; a
            // null or empty cursor adds no picture.
            Cursor cursor = getContentResolver().query(data.getData(), new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    mPictures.add(cursor.getString(0));
                    showCells();
                }
                cursor.close();
            }
        }
    }
}
