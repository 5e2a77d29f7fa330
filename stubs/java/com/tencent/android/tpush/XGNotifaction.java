// Plain stand-in for Tencent's TPNS push SDK (com.tencent.tpns), a push service that can't be reached
// here: one received notification, shown by doNotify().
package com.tencent.android.tpush;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

public class XGNotifaction {
    private final Context context;
    private final int id;
    private final Notification notification;

    public XGNotifaction(Context context, int id, Notification notification) {
        this.context = context;
        this.id = id;
        this.notification = notification;
    }

    public boolean doNotify() {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null || notification == null) return false;
        manager.notify(id, notification);
        return true;
    }
}
