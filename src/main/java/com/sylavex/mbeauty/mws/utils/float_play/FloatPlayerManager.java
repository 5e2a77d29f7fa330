package com.sylavex.mbeauty.mws.utils.float_play;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

/**
 * The one floating player window: built with {@link #builder}, shown over other screens (it needs
 * the overlay permission) and released when the player closes.
 */
public class FloatPlayerManager {
    private static final FloatPlayerManager INSTANCE = new FloatPlayerManager();
    private static FloatPlayerView current;

    public static FloatPlayerManager getInstance() {
        return INSTANCE;
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    public static FloatPlayerView getFloatPlayerView() {
        return current;
    }

    public static FloatPlayerView getCurrent() {
        return current;
    }

    public View getFloatView() {
        return current == null ? null : current.getContentView();
    }

    public static void release() {
        if (current != null) current.dismiss();
        current = null;
    }

    public static class Builder {
        private final Context context;
        private View contentView;
        private int width = WindowManager.LayoutParams.WRAP_CONTENT;
        private int height = WindowManager.LayoutParams.WRAP_CONTENT;
        private int x;
        private float yRatio;
        private int sizeType;
        private float sizeRatio = 1f;
        private int gravity = Gravity.START;
        private boolean draggable;

        Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public Builder setContentView(View view) { contentView = view; return this; }
        public Builder setWidth(int width) { this.width = width; return this; }
        public Builder setHeight(int height) { this.height = height; return this; }

        /** x in pixels from the left, y as a share of the screen's height. */
        public Builder setPositionRatio(int x, float yRatio) { this.x = x; this.yRatio = yRatio; return this; }

        /** The largest share of the screen the window may take: type 0 its width, 1 its height. */
        public Builder setSizeRatio(int type, float ratio) { sizeType = type; sizeRatio = ratio; return this; }

        public Builder setGravity(int gravity) { this.gravity = gravity; return this; }
        public Builder setDraggable(boolean draggable) { this.draggable = draggable; return this; }

        public FloatPlayerView build() {
            release();
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(width, height,
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
            int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
            int screenHeight = context.getResources().getDisplayMetrics().heightPixels;
            if (sizeType == 0 && width > 0) params.width = Math.min(width, (int) (screenWidth * sizeRatio));
            if (sizeType == 1 && height > 0) params.height = Math.min(height, (int) (screenHeight * sizeRatio));
            params.gravity = gravity | Gravity.TOP;
            params.x = x;
            params.y = (int) (screenHeight * yRatio);
            current = new FloatPlayerView(context, contentView, params, draggable);
            return current;
        }
    }

    public static class FloatPlayerView {
        private final WindowManager windowManager;
        private final View contentView;
        private final WindowManager.LayoutParams params;
        private boolean showing;

        FloatPlayerView(Context context, View contentView, WindowManager.LayoutParams params, boolean draggable) {
            this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            this.contentView = contentView;
            this.params = params;
            if (draggable) {
                float[] start = new float[4];
                contentView.setOnTouchListener((v, event) -> {
                    switch (event.getActionMasked()) {
                        case android.view.MotionEvent.ACTION_DOWN:
                            start[0] = event.getRawX(); start[1] = event.getRawY(); start[2] = this.params.x; start[3] = this.params.y;
                            return false;
                        case android.view.MotionEvent.ACTION_MOVE:
                            this.params.x = (int) (start[2] + event.getRawX() - start[0]);
                            this.params.y = (int) (start[3] + event.getRawY() - start[1]);
                            if (showing) windowManager.updateViewLayout(contentView, this.params);
                            return true;
                        default:
                            return false;
                    }
                });
            }
        }

        public View getContentView() {
            return contentView;
        }

        public void show() {
            if (showing) return;
            windowManager.addView(contentView, params);
            showing = true;
        }

        public void dismiss() {
            if (!showing) return;
            windowManager.removeView(contentView);
            showing = false;
        }
    }
}
