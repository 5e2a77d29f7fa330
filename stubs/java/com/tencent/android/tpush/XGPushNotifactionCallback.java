// Plain stand-in for Tencent's TPNS push SDK (com.tencent.tpns), a push service that can't be reached
// here: decides how a received notification is shown.
package com.tencent.android.tpush;

public interface XGPushNotifactionCallback {
    void handleNotify(XGNotifaction notifaction);
}
