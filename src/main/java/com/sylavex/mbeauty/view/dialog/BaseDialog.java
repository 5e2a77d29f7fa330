/*
 * A DialogFragment template: subclasses override the getters for content, size, gravity and dim,
 * and the lifecycle callbacks read them in turn. onCreate sets a titleless style and optionally
 * registers with EventBus, onCreateView builds and binds the content, onStart styles the window,
 * and onDestroy unregisters. It also holds a target activity and a dismiss listener for callers,
 * plus an orientation field that show(manager, orientation) sets before showing.
 */
package com.sylavex.mbeauty.view.dialog;

import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the app's dialogs: the content is {@link #getDialogView()} or, when that is null, the
 * layout {@link #getLayoutRes()}; {@link #bindView} fills it in. Size, gravity and dim of the
 * window come from the getters below.
 */
public abstract class BaseDialog extends DialogFragment {

    private FragmentActivity targetContent;
    private DialogInterface.OnDismissListener onDismissListener;

    /** The screen a queued dialog is shown on. */
    public void setTargetContent(FragmentActivity activity) {
        targetContent = activity;
    }

    public FragmentActivity getTargetContent() {
        return targetContent;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        onDismissListener = listener;
    }

    public DialogInterface.OnDismissListener getOnDismissListener() {
        return onDismissListener;
    }

    public int getLayoutRes() {
        // A subclass that keeps getDialogView null must return a real layout id here, because
        // inflating id 0 throws.
        return 0;
    }

    public View getDialogView() {
        return null;
    }

    /**
     * Called once per onCreateView with the view about to be returned, so subclasses look up and
     * wire their widgets here.
     */
    public abstract void bindView(View view);

    /**
     * WRAP_CONTENT lets the content size the window; subclasses return pixel values to fix the
     * size.
     */
    public int getDialogWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public int getDialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /**
     * Applied in onStart together with FLAG_DIM_BEHIND; a value of 0 shows no dimming.
     */
    public float getDimAmount() {
        return 0.5f;
    }

    public int getOrientation() {
        // Reads the current configuration, unlike the orientation field, which holds what the
        // caller passed to show.
        return getResources().getConfiguration().orientation;
    }

    public int getGravity() {
        return Gravity.CENTER;
    }

    /**
     * Checked in both onCreate and onDestroy, so it must return the same value for the dialog's
     * whole life, or registering and unregistering will not pair up.
     */
    public boolean useEventBus() {
        return false;
    }

    public void show(FragmentManager manager) {
        // The simple class name becomes the fragment tag, so two dialogs of the same class share
        // one tag.
        show(manager, getClass().getSimpleName());
    }

    /** The requested orientation of the screen that shows the dialog; it sizes the dialog. */
    protected int orientation = Configuration.ORIENTATION_PORTRAIT;

    public void show(FragmentManager manager, int orientation) {
        // Set before show so that the getters called later from onStart already see it.
        this.orientation = orientation;
        show(manager);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
        if (useEventBus()) EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = getDialogView();
        // The container is passed for layout params with attachToRoot false, because the fragment
        // adds the view itself.
        if (view == null) view = inflater.inflate(getLayoutRes(), container, false);
        bindView(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window == null) return;
        // A transparent background lets the layout's own shape show instead of the default dialog
        // frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = getDialogWidth();
        params.height = getDialogHeight();
        params.gravity = getGravity();
        params.dimAmount = getDimAmount();
        // The attributes are read, changed and written back in one setAttributes call, so size,
        // gravity and dim take effect together.
        window.setAttributes(params);
        // Without FLAG_DIM_BEHIND the dimAmount set above has no effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs after the framework's own dismiss handling; with no listener set, nothing more
        // happens.
        if (onDismissListener != null) onDismissListener.onDismiss(dialog);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (useEventBus()) EventBus.getDefault().unregister(this);
    }
}
