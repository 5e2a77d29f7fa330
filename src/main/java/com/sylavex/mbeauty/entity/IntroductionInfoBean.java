/*
 * A details string plus a list of AutherBean entries that is null until assigned.
 */
package com.sylavex.mbeauty.entity;

import java.util.ArrayList;

public class IntroductionInfoBean {
    public String details;

    public ArrayList<AutherBean> autherList;
}
