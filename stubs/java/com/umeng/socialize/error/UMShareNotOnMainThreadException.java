// Small stand-in for Umeng share (com.umeng.umsdk:share-core), which the registry does not serve:
// a share that failed.
package com.umeng.socialize.error;

public class UMShareNotOnMainThreadException extends UMShareException {
    public UMShareNotOnMainThreadException(String message) {
        super(message);
    }
}
