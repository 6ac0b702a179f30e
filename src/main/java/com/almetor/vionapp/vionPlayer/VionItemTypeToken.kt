/*
 * Subclassing TypeToken keeps VionItem's type at runtime for Gson deserialization.
 */
package com.almetor.vionapp.vionPlayer

import com.google.gson.reflect.TypeToken
import com.almetor.vionapp.repository.VionItem

class VionItemTypeToken : TypeToken<VionItem>() {}
