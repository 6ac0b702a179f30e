/*
 * A base fragment that requires each subclass to implement `refresh`.
 */
package com.almetor.vionapp.common

import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment() {

    abstract fun refresh()

}
