/*
 * Plays a video from a local path or a network URL in a JZVideoPlayerStandard that is the whole
 * content view. The show method starts the screen with the path stored under KEY_PATH.
 */
package com.lanmelor.app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

/**
 * 播放本地或网络视频
 */
public class VideoPlayActivity extends AppCompatActivity {

    /**
     * The same key is written by show and read in onCreate, so the two must stay in step.
     */
    private static final String KEY_PATH = "path";

    public static void show(Context context, String path) {
        context.startActivity(new Intent(context, VideoPlayActivity.class).putExtra(KEY_PATH, path));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        JZVideoPlayerStandard player = new JZVideoPlayerStandard(this);
        // The path is passed with an empty title and normal (non-fullscreen) window mode.
        player.setUp(getIntent().getStringExtra(KEY_PATH), JZVideoPlayer.SCREEN_WINDOW_NORMAL, "");
        setContentView(player);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases every player when the screen pauses, so playback does not continue after the
        // user leaves.
        JZVideoPlayer.releaseAllVideos();
    }
}
