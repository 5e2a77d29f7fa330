/*
 * Carries no data; posting one only signals that cached lesson rows changed.
 */
package com.sylavex.mbeauty.LocalCach;

public class LocalCacheChangedEvent {

    public LocalCacheChangedEvent() {
        super();
    }
}
