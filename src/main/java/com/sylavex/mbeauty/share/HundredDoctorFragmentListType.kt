/*
 * Gson type token for ArrayList<HundredDoctorFragmentListBean>, so a JSON array parses with its
 * element type kept.
 */
package com.sylavex.mbeauty.share

import com.google.gson.reflect.TypeToken
import com.sylavex.mbeauty.entity.HundredDoctorFragmentListBean

private class HundredDoctorFragmentListType : TypeToken<ArrayList<HundredDoctorFragmentListBean>>()
