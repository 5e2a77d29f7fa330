/*
 * Plain data holder with a course id and title, both Strings.
 */
package com.sylavex.mbeauty.entity.EventBusBean;

public class PaySuccessEvent {

    public String courseId;
    public String courseTitle;
}
