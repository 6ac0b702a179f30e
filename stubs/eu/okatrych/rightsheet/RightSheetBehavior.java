// Stand-in for RightSheetBehavior: a sheet's state per view; STATE_EXPANDED makes the view VISIBLE, STATE_HIDDEN makes it GONE, and callbacks hear each change.
package eu.okatrych.rightsheet;

import android.view.View;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public class RightSheetBehavior<V extends View> {
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_HIDDEN = 5;

    public @interface State {}

    private static final WeakHashMap<View, RightSheetBehavior<?>> behaviors = new WeakHashMap<>();
    private final V view;
    private final List<RightSheetCallback> callbacks = new ArrayList<>();
    private int state = STATE_HIDDEN;
    private boolean hideable;

    private RightSheetBehavior(V view) {
        this.view = view;
    }

    /** The view's behavior, made on first use with the sheet hidden (view GONE). */
    @SuppressWarnings("unchecked")
    public static <V extends View> RightSheetBehavior<V> from(V view) {
        RightSheetBehavior<?> behavior = behaviors.get(view);
        if (behavior == null) {
            behavior = new RightSheetBehavior<>(view);
            view.setVisibility(View.GONE);
            behaviors.put(view, behavior);
        }
        return (RightSheetBehavior<V>) behavior;
    }

    @State
    public int getState() {
        return state;
    }

    public void setState(@State int state) {
        if (state == this.state) return;
        this.state = state;
        if (state == STATE_EXPANDED) view.setVisibility(View.VISIBLE);
        else if (state == STATE_HIDDEN) view.setVisibility(View.GONE);
        for (RightSheetCallback callback : new ArrayList<>(callbacks)) callback.onStateChanged(view, state);
    }

    public boolean isHideable() {
        return hideable;
    }

    public void setHideable(boolean hideable) {
        this.hideable = hideable;
    }

    public void addRightSheetCallback(RightSheetCallback callback) {
        callbacks.add(callback);
    }

    public abstract static class RightSheetCallback {
        public abstract void onStateChanged(View rightSheet, @State int newState);

        /**
         * Never called by this stub; the library calls it while the sheet slides.
         */
        public abstract void onSlide(View rightSheet, float slideOffset);
    }
}
