// Small stand-in for LoadSir (com.kingja.loadsir), which the registry does not serve: the frame that takes
// the target view's place and shows either the target (success) or one registered state's layout.
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

import java.util.List;

public class LoadLayout extends FrameLayout {
    private final View successView;
    private final List<Callback> callbacks;
    private Callback current;

    LoadLayout(Context context, View successView, List<Callback> callbacks) {
        super(context);
        this.successView = successView;
        this.callbacks = callbacks;
        addView(successView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * The switch happens at once on the calling thread; LoadSir posts it to the main thread when
     * called from elsewhere.
     */
    void showCallback(Class<? extends Callback> callbackClass) {
        for (Callback callback : callbacks) {
            if (callback.getClass() == callbackClass) {
                hideCurrent();
                View view = callback.getRootView();
                addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                successView.setVisibility(INVISIBLE);
                current = callback;
                callback.attach();
                return;
            }
        }
        throw new IllegalArgumentException("callback not registered: " + callbackClass.getName());
    }

    void showSuccess() {
        hideCurrent();
        successView.setVisibility(VISIBLE);
    }

    /**
     * This gives null while the content shows, where LoadSir reports its success callback.
     */
    Class<? extends Callback> getCurrentCallback() {
        return current == null ? null : current.getClass();
    }

    private void hideCurrent() {
        if (current != null) {
            removeView(current.getRootView());
            current.detach();
            current = null;
        }
    }
}
