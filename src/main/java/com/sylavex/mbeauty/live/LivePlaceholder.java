/*
 * An empty final class that declares no fields or methods of its own.
 */
package com.sylavex.mbeauty.live;

public final class LivePlaceholder {
}
