// Stand-in for Play services' WebImage: an image URL attached to Cast media metadata.
package com.google.android.gms.common.images

import android.net.Uri

class WebImage(val url: Uri)
