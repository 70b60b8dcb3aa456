// Stand-in for the video player SDK's com.tencent.rtmp.TXVodPlayer (not served here; a device's
// decoder is not rebuilt): keeps its url, listener, view and playing state, and after startPlay
// tells its listener on the main looper that the video is prepared (event 2013). Nothing is decoded.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXVodPlayer {
    public static final int PLAY_EVT_VOD_PLAY_PREPARED = 2013;

    public TXVodPlayConfig config;
    public TXCloudVideoView playerView;
    public ITXVodPlayListener listener;
    public String url;
    public boolean autoPlay = true;
    public boolean playing;
    public int seekSeconds;

    public TXVodPlayer(Context context) {
    }

    public void setConfig(TXVodPlayConfig config) {
        this.config = config;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setPlayerView(TXCloudVideoView view) {
        playerView = view;
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    public int startPlay(String playUrl) {
        url = playUrl;
        seekSeconds = 0;
        playing = autoPlay;
        // Posts only the prepared event, and drops it if a later startPlay or stopPlay has changed
        // url; the SDK player goes on to report begin, progress and end events.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null && playUrl.equals(url)) {
                listener.onPlayEvent(this, PLAY_EVT_VOD_PLAY_PREPARED, new Bundle());
            }
        });
        return 0;
    }

    public void pause() {
        playing = false;
    }

    public void resume() {
        playing = url != null;
    }

    public void seek(int time) {
        seekSeconds = time;
    }

    public boolean isPlaying() {
        return playing;
    }

    public int stopPlay(boolean isNeedClearLastImg) {
        playing = false;
        url = null;
        return 0;
    }
}
