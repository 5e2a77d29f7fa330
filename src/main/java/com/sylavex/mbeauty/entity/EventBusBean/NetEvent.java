/*
 * Declares no fields; an instance carries meaning only through its type.
 */
package com.sylavex.mbeauty.entity.EventBusBean;

public class NetEvent {
}
