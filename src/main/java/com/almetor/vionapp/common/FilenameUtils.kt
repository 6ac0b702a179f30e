package com.almetor.vionapp.common

object FilenameUtils {

    /**
     * The part after the last slash or backslash, so "a/b/c.mp4" gives "c.mp4".
     */
    fun getName(path: String): String = path.substringAfterLast('/').substringAfterLast('\\')

    /**
     * The part of the name after its last dot, or "" when the name has none.
     */
    fun getExtension(path: String): String = getName(path).substringAfterLast('.', "")
}
