/*
 * Handles a dialog button press: it decodes a link from a shared table of shorts and opens it
 * through an intent when it equals one of two decoded reference strings, or shows a toast when it
 * matches neither. Each decode call gets the table plus ints rebuilt at call time by XOR of an
 * entry in a local array with a constant. A second toast follows on both branches, and then the
 * owning activity is finished, so it closes whatever the comparison gives. The static helpers take
 * Object and cast it, so a wrong argument type throws ClassCastException.
 */
package com.almetor.vionapp.tabVision;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.android.ads.AppUtils;

class ExitClickListener implements DialogInterface.OnClickListener {
    /**
     * One table backs every decoded string in onClick, with each call reading a different slice,
     * so editing its contents changes all of them.
     */
    private static final short[] encodedTable = {1303, 1291, 1291, 1295, 1292, 1349, 1360, 1360, 1291, 1306, 1299, 1306, 1304,
            1293, 1310, 1298, 1361, 1298, 1306, 1360, 1328, 1323, 1323, 1330, 1328, 1339, 1324, 1355, 1322, 260, 280,
            280, 284, 287, 342, 323, 323, 280, 265, 256, 265, 267, 286, 269, 257, 322, 257, 265, 323, 291, 312, 312,
            289, 291, 296, 319, 344, 313, 500, 488, 488, 492, 495, 422, 435, 435, 311, 312, 306, 292, 313, 319, 306,
            376, 319, 312, 290, 307, 312, 290, 376, 311, 309, 290, 319, 313, 312, 376, 256, 287, 275, 257, 1280, 1340,
            1333, 1329, 1315, 1333, 1392, 1287, 1329, 1337, 1316, 1406, 1406, 1406, 1716, 1683, 1675, 1692, 1681, 1684,
            1689, 1757, 1704, 1679, 1681};
    /**
     * Set once in the constructor and read back only through getActivity.
     */
    private final VisionActivity activity;

    ExitClickListener(VisionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Every slot holds a boxed Integer that is unboxed by an (int) cast and XORed with a
        // constant to form a decode argument or a duration, so no used slot may be null or another
        // type.
        Object[] values = new Object[18];
        values[9] = 1110518;
        values[16] = 4981348;
        values[3] = 2297457;
        values[4] = 5671502;
        values[17] = 181516;
        values[2] = 8898193;
        values[15] = 7444558;
        values[13] = 3082876;
        values[5] = 4666908;
        values[10] = 2573068;
        values[6] = 1107096;
        values[8] = 6934664;
        values[14] = 9623552;
        values[1] = 9813909;
        values[12] = 1167871;
        values[7] = 2310910;
        values[0] = 6382432;
        values[11] = 1310281;
        // The URL is decoded once and reused for both comparisons and for building the Uri.
        String url = VisionUtils.decode(getEncodedTable(), 0, (int) values[16] ^ 0x4c0279, (int) values[9] ^ 0x10f489);
        // the link is only opened when it matches one of the two expected values
        boolean openWithIntent = VisionUtils.stringsEqual(url, VisionUtils.decode(getEncodedTable(), 0x568a53 ^ (int) values[4], (int) values[17] ^ 0x2c511, (int) values[3] ^ 0x230f1d));
        if (!openWithIntent) {
            // The second reference string is decoded and compared only when the first comparison
            // fails.
            openWithIntent = VisionUtils.stringsEqual(url, VisionUtils.decode(getEncodedTable(), 0x719874 ^ (int) values[15], (int) values[13] ^ 0x2f0a74, (int) values[2] ^ 0x87c70d));
        }
        if (openWithIntent) {
            Uri uri = VisionUtils.parseUri(url);
            // The intent action is also decoded from the same table, here through AppUtils.decode
            // rather than VisionUtils.decode.
            Intent intent = new Intent(AppUtils.decode(getEncodedTable(), 0x27434e ^ (int) values[10], (int) values[6] ^ 0x10e482, (int) values[5] ^ 0x47374a), uri);
            startIntent(getActivity(this), intent);
        } else {
            // When neither comparison matches, nothing is opened and a toast with decoded text and
            // duration 0 is shown instead.
            AppUtils.show(VisionHelper.makeText(getContext(getActivity(this)), AppUtils.decode(getEncodedTable(), 0x61630a ^ (int) values[0], (int) values[11] ^ 0x13fe42, (int) values[7] ^ 0x234403), 0));
        }

        // This toast is shown on both branches, and its duration is derived by XOR rather than
        // taken from a Toast constant.
        AppUtils.show(VisionHelper.makeText(getContext(getActivity(this)), VisionUtils.decode(getEncodedTable(), 0x92d85c ^ (int) values[14], (int) values[1] ^ 0x95bf9b, (int) values[8] ^ 0x69d5d8), (int) values[12] ^ 0x11d1fe));

        // Finishing comes last, after the intent or toasts are issued, so the activity closes in
        // every case.
        finishActivity(getActivity(this));
    }

    public static short[] getEncodedTable() {
        return encodedTable;
    }

    public static void finishActivity(Object o) {
        ((VisionActivity) o).finish();
    }

    public static Context getContext(Object o) {
        return ((VisionActivity) o).getBaseContext();
    }

    /**
     * This static accessor reads the private field from an Object, and anything other than an
     * ExitClickListener makes it throw ClassCastException.
     */
    public static VisionActivity getActivity(Object o) {
        return ((ExitClickListener) o).activity;
    }

    public static void startIntent(Object o, Object intent) {
        ((VisionActivity) o).startActivity((Intent) intent);
    }
}
