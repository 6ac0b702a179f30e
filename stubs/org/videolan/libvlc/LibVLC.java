// Stand-in for libVLC's LibVLC: the library instance that players and media are made from; loads no native code.
package org.videolan.libvlc;

import android.content.Context;

public class LibVLC {
    public LibVLC(Context context) {
    }

    public void release() {
    }
}
