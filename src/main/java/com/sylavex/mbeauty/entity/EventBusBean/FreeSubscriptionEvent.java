/*
 * Plain data holder with one public String id and no behaviour.
 */
package com.sylavex.mbeauty.entity.EventBusBean;

public class FreeSubscriptionEvent {
    public String id;
}
