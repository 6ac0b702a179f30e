// Stand-in for PRDownloader's Error: why a download failed.
package com.downloader

class Error(val cause: Throwable)
