/*
 * Request body with two String fields and their accessors.
 */
package com.sylavex.mbeauty.entity;

public class FindPwdRequest {

    private String memPassword;
    private String memUserId;

    /**
     * The explicit no-arg constructor leaves both fields null until the setters are called.
     */
    public FindPwdRequest() {
    }

    public String getMemPassword() {
        return memPassword;
    }

    public String getMemUserId() {
        return memUserId;
    }

    public void setMemPassword(String memPassword) {
        this.memPassword = memPassword;
    }

    public void setMemUserId(String memUserId) {
        this.memUserId = memUserId;
    }
}
