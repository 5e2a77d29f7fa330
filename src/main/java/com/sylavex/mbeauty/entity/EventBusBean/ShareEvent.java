package com.sylavex.mbeauty.entity.EventBusBean;

//不需要传递任何数据！
public class ShareEvent {

}
