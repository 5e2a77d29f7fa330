/*
 * Empty class; an instance carries no data, so its type is all it conveys.
 */
package com.sylavex.mbeauty.entity;

public class FinishActEvent {
}
