package com.sylavex.mbeauty.entity;

import java.util.ArrayList;

/**
 * The editable personal info: head image, nickname, signature, birthday, education and the
 * interest labels (type 1 chosen).
 */
public class PersonInfoBean {
    public String headImg;
    public String nickName;
    public String memo;
    public String brithDay;
    public String education;
    public ArrayList<SylavexAppIndexpdsDTO> sylavexAppIndexpds;

    public static class SylavexAppIndexpdsDTO {
        public int pdId;
        public String pdName;
        public int type;
    }
}
