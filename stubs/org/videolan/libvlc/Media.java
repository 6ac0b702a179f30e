// Stand-in for libVLC's Media: a URI or file path; decodes nothing.
package org.videolan.libvlc;

import android.net.Uri;

public class Media {
    private final Uri uri;

    public Media(LibVLC libVLC, Uri uri) {
        this.uri = uri;
    }

    public Media(LibVLC libVLC, String path) {
        this(libVLC, Uri.fromFile(new java.io.File(path)));
    }

    public Uri getUri() {
        return uri;
    }

    /**
     * Ignored here; libVLC applies the option to the media.
     */
    public void addOption(String option) {
    }

    public void release() {
    }

    public static class VideoTrack {
        public final int width;
        public final int height;

        public VideoTrack(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }
}
