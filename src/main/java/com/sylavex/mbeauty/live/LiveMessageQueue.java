/*
 * Holds message ids first-in, first-out in a lock-free concurrent queue, so several threads may
 * add ids while another polls them.
 */
package com.sylavex.mbeauty.live;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;

import java.util.concurrent.ConcurrentLinkedQueue;

public class LiveMessageQueue {

    private final ConcurrentLinkedQueue<String> messages = new ConcurrentLinkedQueue<>();

    public void clear() {
        if (!messages.isEmpty()) {
            messages.clear();
        }
    }

    public void addAll(JSONArray ids) {
        if (ids != null && !ids.isEmpty()) {
            for (int i = 0; i < ids.size(); i++) {
                String id = ids.getString(i);
                enqueue(id);
            }
        }
    }

    /**
     * Null or empty ids are dropped here, so addAll skips them too and poll never hands back an
     * empty string.
     */
    public void enqueue(String messageId) {
        if (TextUtils.isEmpty(messageId)) {
            return;
        }
        messages.offer(messageId);
    }

    /**
     * Returns null once the queue is empty.
     */
    public String poll() {
        return messages.poll();
    }

}
