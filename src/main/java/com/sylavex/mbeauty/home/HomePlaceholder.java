/*
 * An empty final class in the home package that declares no fields or methods of its own.
 */
package com.sylavex.mbeauty.home;

public final class HomePlaceholder {
}
