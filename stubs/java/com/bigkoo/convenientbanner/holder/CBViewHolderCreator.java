// Small stand-in for ConvenientBanner (com.bigkoo:convenientbanner), which the registry does not serve:
// makes the holder for each banner page.
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator {
    Holder createHolder();
}
