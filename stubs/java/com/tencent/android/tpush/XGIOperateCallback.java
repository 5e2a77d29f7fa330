// Plain stand-in for Tencent's TPNS push SDK (com.tencent.tpns), a push service that can't be reached
// here: hears how a push operation went.
package com.tencent.android.tpush;

public interface XGIOperateCallback {
    void onSuccess(Object data, int flag);

    void onFail(Object data, int errCode, String msg);
}
