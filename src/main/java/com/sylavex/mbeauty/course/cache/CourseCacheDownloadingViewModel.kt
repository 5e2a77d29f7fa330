/*
 * Declares a view model that adds no members to BaseViewModel.
 */
package com.sylavex.mbeauty.course.cache

import com.sylavex.mbeauty.base.BaseViewModel

class CourseCacheDownloadingViewModel : BaseViewModel() {}
