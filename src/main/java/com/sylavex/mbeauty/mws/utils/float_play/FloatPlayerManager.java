/*
 * Keeps at most one floating window at a time: a view supplied by the caller, placed in a system
 * overlay window built from the application context, so it can outlive the screen that made it.
 * builder returns a Builder whose setters record size, position, gravity and drag options. build
 * releases any earlier window, stores a new FloatPlayerView in the static current field and
 * returns it. The window stays hidden until show adds it to the WindowManager, and release removes
 * it and clears current.
 */
package com.sylavex.mbeauty.mws.utils.float_play;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

/**
 * The one floating player window of the app: a content view (the mini video or audio player) shown in an overlay
 * window over every screen until it is released. {@link #builder} makes it, {@link #getFloatPlayerView} gives it.
 */
public final class FloatPlayerManager {
    private static final FloatPlayerManager INSTANCE = new FloatPlayerManager();
    /**
     * Shared by every caller through the static getters. Each build replaces it and release clears
     * it.
     */
    private static FloatPlayerView current;

    private FloatPlayerManager() {
    }

    public static FloatPlayerManager getInstance() {
        return INSTANCE;
    }

    /** The content view of the window now made, or null. */
    public View getFloatView() {
        return current == null ? null : current.getContentView();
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

    /** Takes the window off the screen and forgets it. */
    public static void release() {
        // dismiss does nothing when the window was never shown, so release can be called before
        // show.
        if (current != null) current.dismiss();
        current = null;
    }

    public static final class Builder {
        private final Context context;
        private View contentView;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int x;
        private float yRatio;
        private int widthRatio = 1;
        private float heightRatio = 1f;
        private int gravity;
        private boolean draggable = true;

        Builder(Context context) {
            // Only the application context is kept, so the window does not hold on to an activity.
            this.context = context.getApplicationContext();
        }

        public Builder setContentView(View view) {
            contentView = view;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        /** Where the window's corner sits: x in pixels, y as a part of the screen's height. */
        public Builder setPositionRatio(int x, float yRatio) {
            this.x = x;
            this.yRatio = yRatio;
            return this;
        }

        /** The most of the screen's width (in screens) and height (a part of it) that the window may take. */
        public Builder setSizeRatio(int widthRatio, float heightRatio) {
            this.widthRatio = widthRatio;
            this.heightRatio = heightRatio;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setDraggable(boolean draggable) {
            this.draggable = draggable;
            return this;
        }

        /** Makes the window (a window made before is released first); {@link FloatPlayerView#show} shows it. */
        public FloatPlayerView build() {
            // Releasing first takes the old view off the screen before current is replaced.
            release();
            // contentView must be set by this point, because the constructor sets a touch listener
            // on it when the window is draggable.
            current = new FloatPlayerView(this);
            return current;
        }
    }

    public static final class FloatPlayerView {
        private final WindowManager windowManager;
        private final View contentView;
        private final WindowManager.LayoutParams params;
        private boolean showing;

        @SuppressLint("ClickableViewAccessibility")
        FloatPlayerView(Builder b) {
            windowManager = (WindowManager) b.context.getSystemService(Context.WINDOW_SERVICE);
            contentView = b.contentView;
            DisplayMetrics screen = b.context.getResources().getDisplayMetrics();
            int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
            // A positive size is capped at the screen size times its ratio. A width of 1200 on a
            // 1080-pixel screen with widthRatio 1 gives 1080, and a height of 1200 on a 2000-pixel
            // screen with heightRatio 0.5 gives 1000. WRAP_CONTENT and MATCH_PARENT are negative
            // and pass through unchanged.
            params = new WindowManager.LayoutParams(
                    b.width > 0 ? Math.min(b.width, (int) (screen.widthPixels * b.widthRatio)) : b.width,
                    b.height > 0 ? Math.min(b.height, (int) (screen.heightPixels * b.heightRatio)) : b.height,
                    type, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
            params.gravity = b.gravity;
            params.x = b.x;
            // yRatio is a fraction of the screen height: 0.3 on a 2000-pixel screen puts y at 600.
            params.y = (int) (screen.heightPixels * b.yRatio);
            if (b.draggable) {
                contentView.setOnTouchListener(new View.OnTouchListener() {
                    private float lastX;
                    private float lastY;

                    @Override
                    public boolean onTouch(View v, MotionEvent e) {
                        // DOWN records the raw screen point and passes the event to the view
                        // itself. Returning true keeps the rest of the gesture coming to this
                        // listener.
                        if (e.getAction() == MotionEvent.ACTION_DOWN) {
                            lastX = e.getRawX();
                            lastY = e.getRawY();
                            v.onTouchEvent(e);
                            return true;
                        } else if (e.getAction() == MotionEvent.ACTION_MOVE && showing) {
                            // Each move shifts the window by the distance since the previous
                            // event, then makes the current point the new reference. This only
                            // runs while the window is showing, because updateViewLayout needs the
                            // view to have been added.
                            params.x += (int) (e.getRawX() - lastX);
                            params.y += (int) (e.getRawY() - lastY);
                            lastX = e.getRawX();
                            lastY = e.getRawY();
                            windowManager.updateViewLayout(contentView, params);
                        }
                        // Returning false lets the view's own onTouchEvent handle MOVE and UP as
                        // well, so clicks on the content still work.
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

        void dismiss() {
            if (!showing) return;
            windowManager.removeView(contentView);
            showing = false;
        }
    }
}
