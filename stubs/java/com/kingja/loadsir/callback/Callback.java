// Small stand-in for LoadSir (com.kingja.loadsir), which the registry does not serve: one page state
// (loading, empty, error ...) whose layout LoadSir shows in place of the target view.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public abstract class Callback {
    private View rootView;
    private Context context;
    private OnReloadListener onReloadListener;

    public interface OnReloadListener {
        void onReload(View v);
    }

    /** The layout resource of this state. */
    protected abstract int onCreateView();

    /** Return true to handle a tap on the state's view instead of reloading. */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    protected void onAttach(Context context, View view) {
    }

    protected void onDetach() {
    }

    public Callback setCallback(Context context, OnReloadListener onReloadListener) {
        this.context = context;
        this.onReloadListener = onReloadListener;
        rootView = null;
        return this;
    }

    public View getRootView() {
        if (rootView == null) {
            rootView = LayoutInflater.from(context).inflate(onCreateView(), null);
            rootView.setOnClickListener(v -> {
                if (!onReloadEvent(context, rootView) && onReloadListener != null) {
                    onReloadListener.onReload(v);
                }
            });
        }
        return rootView;
    }

    public void attach() {
        onAttach(context, getRootView());
    }

    public void detach() {
        onDetach();
    }
}
