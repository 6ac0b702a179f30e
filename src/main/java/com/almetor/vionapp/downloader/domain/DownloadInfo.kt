package com.almetor.vionapp.downloader.domain

/**
 * One download of the downloader package. Two infos are equal when their ids are.
 */
class DownloadInfo {
    var id = ""
    var url = ""
    var path = ""
    var vionItemType = 0
    var thumb = ""
    var cover = ""
    var genre = ""
    var showName = ""
    var quality = ""

    /**
     * Written by callers and read by the fetch thread, hence volatile.
     */
    @Volatile
    var isPause = false
    @Volatile
    internal var isRunning = false
    @Volatile
    internal var isDone = false
    /**
     * Off by default, so every start downloads from byte 0 and overwrites the file.
     */
    internal var ranges = false

    /**
     * With ranges a resumed download continues from the bytes already in the file.
     */
    fun setSupportRanges(supportRanges: Boolean) {
        ranges = supportRanges
    }

    /**
     * Only id counts; two infos with the same id and different URLs are treated as one download.
     */
    override fun equals(other: Any?) = other is DownloadInfo && other.id == id

    override fun hashCode() = id.hashCode()

    class Builder {
        private val info = DownloadInfo()

        fun setId(id: String) = apply { info.id = id }
        fun setUrl(url: String) = apply { info.url = url }
        fun setPath(path: String) = apply { info.path = path }
        fun setVionItemType(vionItemType: Int) = apply { info.vionItemType = vionItemType }
        fun setThumb(thumb: String) = apply { info.thumb = thumb }
        fun setCover(cover: String) = apply { info.cover = cover }
        fun setGenre(genre: String) = apply { info.genre = genre }
        fun setShowName(showName: String) = apply { info.showName = showName }
        fun setQuality(quality: String) = apply { info.quality = quality }
        // Returns the same instance each time, so later setters on this builder also change infos
        // already built.
        fun build() = info
    }
}
