/*
 * Holds one string, memUserId, set and read without validation.
 */
package com.sylavex.mbeauty.entity;

public class UserExitRequest {

    private String memUserId;

    public void setMemUserId(String memUserId) {
        this.memUserId = memUserId;
    }

    public String getMemUserId() {
        return memUserId;
    }
}
