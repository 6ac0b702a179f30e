package com.almetor.vionapp.tabBrowser.dialog

/**
 * Only holds NewTab; the builder declares no members.
 */
class LightningDialogBuilder {

    /**
     * Where a link opened from a dialog goes.
     */
    enum class NewTab { FOREGROUND, BACKGROUND, INCOGNITO }
}
