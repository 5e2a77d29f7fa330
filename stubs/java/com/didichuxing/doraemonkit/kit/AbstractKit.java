// Plain stand-in for DoKit's AbstractKit (io.github.didi.dokit:dokitx), whose resources can't be built
// here: one entry of the debug panel.
package com.didichuxing.doraemonkit.kit;

import android.app.Activity;
import android.content.Context;

public abstract class AbstractKit {
    public abstract int getIcon();

    public abstract int getName();

    public abstract void onAppInit(Context context);

    /** Returns whether the panel closes after the click. */
    public boolean onClickWithReturn(Activity activity) {
        return true;
    }
}
