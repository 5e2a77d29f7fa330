/*
 * Names a position, gives its integer type and lists its AdBean entries.
 */
package com.sylavex.mbeauty.entity;

import java.util.ArrayList;

public class SysPositionsDTO  {
    public String posName;
    public int posType;
    public ArrayList<AdBean> rcmdData;
}
