// Small stand-in for ConvenientBanner (com.bigkoo:convenientbanner), which the registry does not serve:
// a banner page holder, as the app's holders implement it.
package com.bigkoo.convenientbanner.holder;

import android.content.Context;
import android.view.View;

public interface Holder<T> {
    View createView(Context context);

    void UpdateUI(Context context, int position, T data);
}
