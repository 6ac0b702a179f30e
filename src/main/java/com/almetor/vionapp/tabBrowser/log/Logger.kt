package com.almetor.vionapp.tabBrowser.log

interface Logger {

    /**
     * The two overloads let callers pass a throwable only when they have one.
     */
    fun log(tag: String, message: String)

    fun log(tag: String, message: String, throwable: Throwable)
}
