/*
 * Empty view model supplying the type BaseWebViewActivity's base class needs.
 */
package com.sylavex.mbeauty.web

import com.sylavex.mbeauty.base.BaseViewModel

class BaseWebViewViewModel : BaseViewModel() {
}
