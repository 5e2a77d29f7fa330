/*
 * Carries an old and a new password as strings through get/set pairs; nothing here compares,
 * checks or masks them.
 */
package com.sylavex.mbeauty.entity;

public class ChangePwdRequest {

    private String new_pwd;
    private String old_pwd;

    public String getNew_pwd() {
        return new_pwd;
    }

    public String getOld_pwd() {
        return old_pwd;
    }

    public void setNew_pwd(String new_pwd1) {
        this.new_pwd = new_pwd1;
    }

    public void setOld_pwd(String old_pwd1) {
        this.old_pwd = old_pwd1;
    }
}
