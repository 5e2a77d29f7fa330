// Small stand-in for Umeng share (com.umeng.umsdk:share-core), which the registry does not serve:
// a share that failed.
package com.umeng.socialize.error;

public class UMShareException extends RuntimeException {
    public UMShareException(String message) {
        super(message);
    }
}
