// Plain stand-in for Tencent's SuperPlayer module (com.tencent.liteav.demo.superplayer), a video player that can't run here:
// the base of the player controls, with the seek bar listener.
package com.tencent.liteav.demo.superplayer.ui.player;

import android.content.Context;
import android.widget.RelativeLayout;

public abstract class AbsPlayer extends RelativeLayout implements Player {
    public interface OnSeekBarProcessChangeListener {
        void onStartChange();

        void onEndChange();
    }

    protected Callback mControllerCallback;

    public AbsPlayer(Context context) {
        super(context);
    }

    @Override
    public void setCallback(Callback callback) {
        mControllerCallback = callback;
    }
}
