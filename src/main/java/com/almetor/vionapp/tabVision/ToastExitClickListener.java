/*
 * Responds to a dialog button press by showing a short notice and then closing the hosting
 * activity. The toast text is decoded from a small table of shorts, and both the decode arguments
 * and the toast duration are rebuilt by XOR of local values with constants. Static helpers take
 * Object and cast it to the expected type.
 */
package com.almetor.vionapp.tabVision;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import com.android.ads.AppUtils;

class ToastExitClickListener implements DialogInterface.OnClickListener {
    private static final short[] encodedTable = {3064, 3024, 3024, 3035, 3037, 3014, 3034, 2975, 2949, 2967};
    private final VisionActivity activity;

    ToastExitClickListener(VisionActivity activity) {
        this.activity = activity;
    }

    public static short[] getEncodedTable() {
        return encodedTable;
    }

    public static Context getContext(Object o) {
        return ((VisionActivity) o).getBaseContext();
    }

    public static void finishActivity(Object o) {
        ((VisionActivity) o).finish();
    }

    public static VisionActivity getActivity(Object o) {
        return ((ToastExitClickListener) o).activity;
    }

    // shows a toast, then closes the activity
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The slots hold boxed Integers that are unboxed by (int) casts, so they must stay
        // Integers.
        Object[] values = new Object[3];
        values[2] = 5842324;
        values[0] = 3340502;
        values[1] = 8307788;

        VisionActivity activity = getActivity(this);
        Context context = getContext(activity);
        String message = StringDecoder.decode(getEncodedTable(), 0, 0x32f8dc ^ (int) values[0], 0x592e2b ^ (int) values[2]);
        // The duration is computed by XOR rather than taken from a Toast constant.
        Toast toast = VisionHelper.makeText(context, message, 0x7ec44d ^ (int) values[1]);
        AppUtils.show(toast);
        // This re-reads the same field, so finish targets the activity that supplied the context.
        activity = getActivity(this);
        finishActivity(activity);
    }
}
