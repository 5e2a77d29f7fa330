// Small stand-in for LoadSir (com.kingja.loadsir), which the registry does not serve: registers a target
// (an activity's content or a view) and puts a LoadLayout in its place, with the builder's states.
package com.kingja.loadsir.core;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.kingja.loadsir.callback.Callback;

import java.util.ArrayList;
import java.util.List;

public class LoadSir {
    private final List<Callback> callbacks;

    private LoadSir(List<Callback> callbacks) {
        this.callbacks = callbacks;
    }

    public static Builder beginBuilder() {
        return new Builder();
    }

    public LoadService register(Object target, Callback.OnReloadListener onReloadListener) {
        View view;
        if (target instanceof Activity) {
            ViewGroup content = ((Activity) target).findViewById(android.R.id.content);
            view = content.getChildAt(0);
        } else {
            view = (View) target;
        }
        Context context = view.getContext();
        ViewGroup parent = (ViewGroup) view.getParent();
        int index = 0;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (parent != null) {
            index = parent.indexOfChild(view);
            parent.removeView(view);
        }
        // Every target registered with this LoadSir shares the same Callback objects, and each
        // call rebinds them to the newest context and listener; LoadSir gives each target its own
        // copies.
        for (Callback callback : callbacks) {
            callback.setCallback(context, onReloadListener);
        }
        LoadLayout loadLayout = new LoadLayout(context, view, callbacks);
        if (parent != null) {
            parent.addView(loadLayout, index, params);
        }
        return new LoadService(loadLayout);
    }

    public static class Builder {
        private final List<Callback> callbacks = new ArrayList<>();

        public Builder addCallback(Callback callback) {
            callbacks.add(callback);
            return this;
        }

        public LoadSir build() {
            return new LoadSir(new ArrayList<>(callbacks));
        }
    }
}
