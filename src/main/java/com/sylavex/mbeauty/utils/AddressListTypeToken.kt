package com.sylavex.mbeauty.utils

import com.google.gson.reflect.TypeToken
import java.util.ArrayList

/**
 * gson 泛型解析
 * */
class AddressListTypeToken:
    TypeToken<ArrayList<AreaProvinceBean>>(){}
