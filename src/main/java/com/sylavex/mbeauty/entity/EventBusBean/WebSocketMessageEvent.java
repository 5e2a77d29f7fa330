/*
 * Plain data holder wrapping one public String message, unchecked.
 */
package com.sylavex.mbeauty.entity.EventBusBean;

public class WebSocketMessageEvent {

    public String message;
}
