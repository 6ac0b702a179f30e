/*
 * Declares an empty class with no members, constructor arguments or body.
 */
package com.almetor.vionapp.downloader2

class `DownloadedFile$$ExternalSyntheticBackport0`
