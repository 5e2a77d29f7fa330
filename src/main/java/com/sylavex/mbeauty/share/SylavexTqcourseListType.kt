package com.sylavex.mbeauty.share

import com.google.gson.reflect.TypeToken
import com.sylavex.mbeauty.entity.SylavexTqcourse

/**
 * Gson type token for parsing a JSON array into ArrayList<SylavexTqcourse>.
 */
private class SylavexTqcourseListType : TypeToken<ArrayList<SylavexTqcourse>>()
