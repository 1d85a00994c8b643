/*
 * Collects a forum post made of text, an optional short video and a chosen place, and sends it to
 * the server. Every value ends up in paramMap: onCreate seeds it with the user and area ids, and
 * later steps add to it before publish() sends the whole map. A video comes from camera capture or
 * a gallery pick. Both return through onActivityResult into setThumbnail, which fills videoPath
 * and thumbnailFile for the submit step. Submitting with a video uploads the thumbnail and the
 * video on a background task and adds their URLs before posting; without one, only non-empty text
 * is posted. A successful reply opens a success dialog that closes the screen two seconds later if
 * the dialog is still showing.
 */
package com.lanmelor.app.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.text.Html;
import android.text.Spannable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanmelor.common.ui.activity.BaseActivity;
import com.lanmelor.app.R;
import com.lanmelor.app.common.MyApp;
import com.lanmelor.app.dialog.ADialog;
import com.lanmelor.app.utils.MyVideoThumbLoader;
import com.lanmelor.app.utils.ToastUtils;
import com.lanmelor.common.bean.BaseResult;
import com.lanmelor.common.net.Network;
import com.lanmelor.common.net.SimpleCallback;
import com.lanmelor.common.utils.Factory;
import com.lanmelor.common.utils.FileUtil;
import com.lanmelor.common.utils.UploadHelper;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 论坛 视频发表
 *
 */
@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
public class ForumPublishVideoActivity extends BaseActivity {

    @BindView(R.id.edit_txt)
    EditText editText;
    @BindView(R.id.top_relay)
    LinearLayout topRelay;
    /**
     * Set to this activity in onCreate and used wherever a Context is needed, including the
     * success dialog and its inflater.
     */
    private Context context;
    /**
     * Request code for the camera capture started in startRecordVideo. It must differ from 1 (the
     * place picker) and from REQUEST_VIDEO_CODE so onActivityResult can tell the three results
     * apart.
     */
    private static final int REQUEST_CODE = 101;
    @BindView(R.id.head_title)
    TextView mTitle;

    @BindView(R.id.local_txt)
    TextView mLocalText;
    @BindView(R.id.im_add)
    ImageView mAdd;
    @BindView(R.id.im_play)
    ImageView mPlay;
    /**
     * Null until setThumbnail stores a picked or recorded video. While it is empty, the add button
     * opens the source picker; once it is set, submit takes the upload path.
     */
    private String videoPath;
    private static final String TAG = "ForumPublishVideoActivity";
    /**
     * Saved thumbnail image written by setThumbnail and uploaded before the video in upload().
     */
    private File thumbnailFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_forum_publish_video);
        ButterKnife.bind(this);
        context = this;

        mTitle.setText("编辑心情");
        // The shown place starts as the app's current city name; paramMap only gets an areaName
        // once the place picker returns one.
        mLocalText.setText(myApp.getCity_name());
        // The top bar takes focus so the EditText does not hold focus when the screen opens.
        topRelay.setFocusable(true);
        topRelay.setFocusableInTouchMode(true);
        topRelay.requestFocus();

        // One dialog is reused by every showDialog() call; its style is set here and its content
        // view later.
        successDialog = new Dialog(context, R.style.BottomDialog);

        // These keys stay for every submit. "type" starts at "0", and onPublishLetter overwrites
        // it with "1" or "3" before sending.
        paramMap.put("userid", MyApp.getInstance().getUserId_2());
        paramMap.put("areaid", MyApp.getInstance().getAreaid());
        paramMap.put("type", "0");
    }


    @OnClick(R.id.return_lin)
    void onClickBack() {
        finish();
    }

    @OnClick(R.id.location_city)
    public void onClick(View v) {
        // The pick returns with request code 1 and a "result" string extra, which onActivityResult
        // reads.
        Intent intent = new Intent(context, ForumPublishLocaitonActivity.class);
        startActivityForResult(intent, 1);
    }

    @OnClick(R.id.submit_btn)
    void onPublishLetter() {
        Spannable text = editText.getText();
        // Html.toHtml turns the styled text into HTML, and the non-greedy pattern strips each tag
        // separately, so "<p>hi</p>" becomes "hi"; anything outside a tag is kept.
        String content = Html.toHtml(text).replaceAll("\\<.*?>", "");
        paramMap.put("content", content);

        // A chosen video decides the path. With a video, the post goes out as type "3" even if the
        // text is empty. Without one, the text needs at least one character after tag stripping
        // and goes out as type "1".
        if (!TextUtils.isEmpty(videoPath)) {
            showDialog("提交中");
            paramMap.put("type", "3");
            // upload() calls publish() itself once both files are sent, so no publish() follows
            // here.
            upload();
        } else {
            if (content.length() > 0) {
                showDialog("提交中");
                paramMap.put("type", "1");
                publish();
            } else {
                ToastUtils.showT(getApplicationContext(), "您不说点什么吗?");
            }
        }
    }

    private void upload() {
        // The uploads block, so they run off the main thread. The order is thumbnail, then video,
        // then publish(), with each URL put into paramMap before the request is built.
        Factory.runOnAsync(new Runnable() {
            @Override
            public void run() {
                // thumbnailFile is assigned by setThumbnail whenever videoPath gets a non-null
                // value, which is the same condition that sent submit here.
                String imgUrl = UploadHelper.uploadImage(thumbnailFile.getAbsolutePath());
                paramMap.put("thumbnail", imgUrl);

                String videoUrl = UploadHelper.uploadVideo(videoPath);
                paramMap.put("videoUrl", videoUrl);
                // 提交
                publish();
            }
        });
    }

    private void publish() {
        // Sends the whole paramMap, so userid, areaid, type, content and any areaName, thumbnail
        // or videoUrl added earlier all go in one request.
        Network.remote().saveLetter(paramMap).enqueue(new SimpleCallback<BaseResult>(this) {
            @Override
            public void onMainResponse(Call<BaseResult> call, Response<BaseResult> response) {
                super.onMainResponse(call, response);

                // Closes the "提交中" prompt opened before the request, then shows the success
                // dialog. Failure only closes the prompt and leaves the screen open for another
                // try.
                dismissDialog();
                showDialog();
            }

            @Override
            public void onMainFailure(Call<BaseResult> call, Throwable e) {
                super.onMainFailure(call, e);
                dismissDialog();
            }
        });
    }

    /**
     * Built once in onCreate. showDialog() gives it fresh content each time, and the handler
     * checks isShowing() to decide whether to finish.
     */
    private Dialog successDialog;

    /**
     * 显示弹窗
     */
    private void showDialog() {
        View dialogFabiaochenggong = LayoutInflater.from(context).inflate(R.layout.dialog_fabiaochenggong, null);
        successDialog.setContentView(dialogFabiaochenggong);
        // Layout params are read only after setContentView, because a view inflated with a null
        // parent has none until it is attached. The width is then stretched to the full screen
        // width.
        ViewGroup.LayoutParams layoutParams = dialogFabiaochenggong.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        dialogFabiaochenggong.setLayoutParams(layoutParams);
        successDialog.getWindow().setGravity(Gravity.CENTER);
        successDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        successDialog.show();

        // Starts the two-second countdown; the resulting message is handled by handler on the main
        // thread.
        new Thread(new MyThread()).start();
    }

    /**
     * Bound to the main thread that created it, so finish() and dismiss() run on the UI thread.
     * Only what == 1 is acted on, and only while the dialog is still showing, so a dialog the user
     * closed within the two seconds leaves the screen open.
     */
    @SuppressLint("HandlerLeak")
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                if (successDialog.isShowing()) {
                    finish();
                    successDialog.dismiss();
                }
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Sleeps 2000 ms on its own thread, then sends what = 1 to handler. An interrupt during the
     * sleep is only logged, and no message is sent.
     */
    public class MyThread implements Runnable { // thread
        @Override
        public void run() {
            try {
                Thread.sleep(2000);
                Message message = new Message();
                message.what = 1;
                handler.sendMessage(message);
            } catch (Exception e) {
                Log.d("Config", "run: " + e.getMessage());
            }
        }
    }

    @OnClick(R.id.im_add)
    void onRecordVideo() {
        // Once a video is set, taps here do nothing and the play button takes over.
        if (TextUtils.isEmpty(videoPath)) {
            ADialog aDialog = new ADialog(this, 1);
            // Choice 1 records with the camera; any other choice opens the gallery for a video. On
            // Android 6.0 and later, recording waits for onRequestPermissionsResult instead of
            // starting directly.
            aDialog.setmOnclickListener(type -> {
                if (type == 1) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        ActivityCompat.requestPermissions(this, mPermissionList, 123);
                    } else {
                        startRecordVideo();
                    }
                } else {
                    startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI), REQUEST_VIDEO_CODE);
                }
            });
            aDialog.showDialog();
        }
    }

    @OnClick(R.id.im_play)
    void onPlay() {
        // mPlay is made visible by setThumbnail at the same time videoPath is stored.
        VideoPlayActivity.show(this, videoPath);
    }

    /**
     * All five must be granted before recording starts; onRequestPermissionsResult compares the
     * result count to this array's length.
     */
    String[] mPermissionList = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.WAKE_LOCK,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE};
    private static final int REQUEST_VIDEO_CODE = 0x037;


    private void startRecordVideo() {
        // 拍摄视频的意图
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);

        // 设置视频录制的质量，0为低质量，1为高质量
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);

        // 设置视频录制的最长时间,10秒
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 10);

        // 设置视频最大容量10M
        intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, 10L * 1024 * 1024);

        // The result is handled under REQUEST_CODE, where the returned intent's data URI is
        // resolved to a file path.
        startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * Written from both the UI thread and the upload task. It holds every request field and is
     * never cleared, so values from an earlier submit stay.
     */
    private Map<String, String> paramMap = new HashMap<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results skip the switch and only reach super.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    if (data != null) {
                        String result = data.getStringExtra("result");
                        paramMap.put("areaName", result);
                        mLocalText.setText(result);
                    }
                    break;
                case REQUEST_CODE:
                    if (data != null) {
                        Uri uri = data.getData();
                        ContentResolver cr = this.getContentResolver();
                        if (cr != null && uri != null) {
                            // Images.Media.DATA is the shared MediaColumns.DATA column, so this
                            // reads the recorded video's file path. With one column in the
                            // projection, index 0 is that column.
                            Cursor cursor = cr.query(uri, new String[]{MediaStore.Images.Media.DATA},
                                    null, null, null);

                            if (cursor != null && cursor.moveToFirst()) {
                                // This local shadows the field; setThumbnail is what stores it.
                                String videoPath = cursor.getString(0);
                                setThumbnail(videoPath);
                            }
                            if (cursor != null) {
                                cursor.close();
                            }
                        }
                    }
                    break;
                case REQUEST_VIDEO_CODE:
                    // 选择视频的回调
                    if (data != null && data.getData() != null) {
                        Uri uri = data.getData();
                        String[] medias = {MediaStore.Images.Media.DATA};
                        Cursor cursor = getContentResolver().query(uri, medias, null, null, null);
                        if (cursor != null && cursor.moveToFirst()) {
                            // Same column, looked up by name. A picked video with no file path
                            // yields null, and setThumbnail then leaves the screen unchanged.
                            String path = cursor.getString(cursor.getColumnIndex(medias[0]));
                            setThumbnail(path);
                        }
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 设置视频缩略图
     *
     * @param videoPath 视频路径
     */
    private void setThumbnail(String videoPath) {
        // Stored before the null check, so a null path clears videoPath. A non-null path produces
        // a thumbnail bitmap, saves it as a file for upload, shows it on the add button and
        // reveals the play button.
        this.videoPath = videoPath;
        if (this.videoPath != null) {
            Bitmap videoThumb = MyVideoThumbLoader.getVideoThumb2(this.videoPath);
            thumbnailFile = FileUtil.saveBitmapToFile(getApplicationContext(), videoThumb);
            mAdd.setImageBitmap(videoThumb);
            mPlay.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 所有权限都已授予才开始录制
        boolean granted = grantResults.length == mPermissionList.length;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        if (granted) {
            startRecordVideo();
        } else {
            ToastUtils.show(getApplicationContext(), "请同意录制视频相关权限");
        }
    }

    /**
     * Starts this screen with no extras; all initial state comes from MyApp in onCreate.
     */
    public static void show(Context context) {
        context.startActivity(new Intent(context, ForumPublishVideoActivity.class));
    }
}
