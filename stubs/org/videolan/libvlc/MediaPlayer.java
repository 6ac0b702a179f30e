// Stand-in for libVLC's MediaPlayer: play/pause/stop move a plain state and post events on the main thread; time, length and tracks are plain values.
package org.videolan.libvlc;

import android.os.Handler;
import android.os.Looper;
import org.videolan.libvlc.util.VLCVideoLayout;

public class MediaPlayer {
    /** Stand-in hook: the player made last, for tests to drive. */
    public static MediaPlayer last;

    private final Handler main = new Handler(Looper.getMainLooper());
    private Media media;
    private EventListener listener;
    private boolean playing;
    private long time;
    private long length;
    private float rate = 1f;
    private int audioTrack = 1;
    private int spuTrack = -1;
    private ScaleType videoScale = ScaleType.SURFACE_BEST_FIT;

    public MediaPlayer(LibVLC libVLC) {
        last = this;
    }

    public Media getMedia() { return media; }

    /** Setting media (even the same one) stops it and rewinds to 0. */
    public void setMedia(Media media) {
        this.media = media;
        playing = false;
        time = 0;
    }

    public void play() {
        if (media == null || playing) return;
        playing = true;
        fireEvent(Event.Playing);
    }

    public void pause() {
        if (!playing) return;
        playing = false;
        fireEvent(Event.Paused);
    }

    public void stop() {
        playing = false;
        fireEvent(Event.Stopped);
    }

    public boolean isPlaying() { return playing; }

    /**
     * Never advances on its own here, and no TimeChanged fires unless a test posts one.
     */
    public long getTime() { return time; }

    public void setTime(long time) { this.time = time; }

    public long getLength() { return length; }

    /** Stand-in hook: the media's length in ms (0 until set). */
    public void setLength(long length) { this.length = length; }

    public float getRate() { return rate; }

    public void setRate(float rate) { this.rate = rate; }

    /**
     * Fixed lists here whatever the media, unlike libVLC, which reads them from the media.
     */
    public TrackDescription[] getAudioTracks() {
        return new TrackDescription[] {new TrackDescription(-1, "Disable"), new TrackDescription(1, "Track 1")};
    }

    public TrackDescription[] getSpuTracks() {
        return new TrackDescription[] {new TrackDescription(-1, "Disable")};
    }

    public int getAudioTrack() { return audioTrack; }

    public boolean setAudioTrack(int index) { audioTrack = index; return true; }

    public int getSpuTrack() { return spuTrack; }

    public boolean setSpuTrack(int index) { spuTrack = index; return true; }

    /** A 1280x720 track while media is set, else null. */
    public Media.VideoTrack getCurrentVideoTrack() {
        return media == null ? null : new Media.VideoTrack(1280, 720);
    }

    public ScaleType getVideoScale() { return videoScale; }

    public void setVideoScale(ScaleType scale) { videoScale = scale; }

    /**
     * Empty here, so nothing is drawn.
     */
    public void attachViews(VLCVideoLayout layout, Object displayManager, boolean subtitles, boolean textureView) {
    }

    public void detachViews() {
    }

    public void release() {
        listener = null;
    }

    public void setEventListener(EventListener listener) { this.listener = listener; }

    /**
     * Stand-in hook: posts an event of [type] (an Event constant) to the listener on the main thread;
     * EndReached and EncounteredError also stop playing.
     */
    public void fireEvent(int type) {
        if (type == Event.EndReached || type == Event.EncounteredError) playing = false;
        main.post(() -> {
            if (listener != null) listener.onEvent(new Event(type));
        });
    }

    public interface EventListener {
        void onEvent(Event event);
    }

    public static class Event {
        public static final int Buffering = 1;
        public static final int Playing = 2;
        public static final int Paused = 3;
        public static final int Stopped = 4;
        public static final int EndReached = 5;
        public static final int EncounteredError = 6;
        public static final int TimeChanged = 7;
        public static final int LengthChanged = 8;

        public final int type;

        public Event(int type) { this.type = type; }
    }

    public static class TrackDescription {
        public final int id;
        public final String name;

        public TrackDescription(int id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    public enum ScaleType { SURFACE_BEST_FIT, SURFACE_FILL, SURFACE_16_9, SURFACE_4_3, SURFACE_ORIGINAL }
}
