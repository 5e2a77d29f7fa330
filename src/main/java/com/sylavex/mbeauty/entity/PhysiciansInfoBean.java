package com.sylavex.mbeauty.entity;

import java.io.Serializable;

/**
 * The member's physician certification, as the member profile carries it (nothing reads its
 * content).
 */
public class PhysiciansInfoBean implements Serializable {
}
