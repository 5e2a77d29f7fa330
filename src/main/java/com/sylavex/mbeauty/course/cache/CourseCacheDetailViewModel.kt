/*
 * Serves the cache detail activity and fragment and adds nothing to BaseViewModel.
 */
package com.sylavex.mbeauty.course.cache

import com.sylavex.mbeauty.base.BaseViewModel

class CourseCacheDetailViewModel : BaseViewModel() {}
