package com.sylavex.mbeauty.entity;

import java.util.ArrayList;

/**
 * The profile that the personal-info screen edits (member/index); updateMemberInfo sends the same
 * fields back.
 */
public class PersonInfoBean {

    public String nickName;
    public String headImg;
    public String memo;
    public String brithDay;
    public String education;
    /**
     * Interest fields; type 1 marks the ones the user picked.
     */
    public ArrayList<SylavexAppIndexpdsDTO> sylavexAppIndexpds;

    public static class SylavexAppIndexpdsDTO {
        public int pdId;
        public String pdName;
        public int type;
    }
}
