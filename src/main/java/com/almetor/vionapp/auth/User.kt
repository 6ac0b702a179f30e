/*
 * Holds one account's identity, password and premium status as mutable properties.
 */
package com.almetor.vionapp.auth

data class User(
    var id: String,
    var name: String,
    var email: String,
    var password: String,
    var premium_until: String? = null,
    var is_premium: Boolean,
    var days_remaining: Int,
    var current_timestamp : String
)
