/*
 * Handles the share button. onClick fills a blank Intent with an action, one string extra and a
 * MIME type, each decoded from this class's own short table, then wraps it in a system chooser and
 * starts it with the stored Context. The table and the Context are both fetched through static
 * gates that return null when their flag check fails.
 */
package com.android.ads;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.almetor.vionapp.tabVision.VisionHelper;
import com.almetor.vionapp.tabVision.DialogViewHelper;
import com.almetor.vionapp.tabVision.IntentPrefsHelper;

/**
 * Builds an intent with a decoded action, extra and type and starts it through a chooser
 */
class ShareClickListener implements DialogInterface.OnClickListener
{

    /**
     * Returns the table when DialogViewHelper.dataFlag() is zero or more; a negative flag gives
     * null.
     */
    public static short[] getEncodedData() {
        return DialogViewHelper.dataFlag() >= 0 ? ShareClickListener.encodedData : null;
    }
    /**
     * This gate yields the context only when contextFlag() is strictly negative, whereas
     * RateClickListener's gate also accepts zero. The argument must be a ShareClickListener or the
     * cast throws ClassCastException.
     */
    public static Context getContext(Object obj) {return AppHelper.contextFlag() < 0 ? ((ShareClickListener) obj).context : null;}

    private final static short[] encodedData = new short[]{(short) 790, (short) 793, (short) 787, (short) 773, (short) 792, (short) 798, (short) 787, (short) 857, (short) 798, (short) 793, (short) 771, (short) 786, (short) 793, (short) 771, (short) 857, (short) 790, (short) 788, (short) 771, (short) 798, (short) 792, (short) 793, (short) 857, (short) 804, (short) 818, (short) 825, (short) 819, (short) 435, (short) 444, (short) 438, (short) 416, (short) 445, (short) 443, (short) 438, (short) 508, (short) 443, (short) 444, (short) 422, (short) 439, (short) 444, (short) 422, (short) 508, (short) 439, (short) 426, (short) 422, (short) 416, (short) 435, (short) 508, (short) 390, (short) 407, (short) 394, (short) 390, (short) 1501, (short) 1473, (short) 1473, (short) 1477, (short) 1478, (short) 1423, (short) 1434, (short) 1434, (short) 1473, (short) 1488, (short) 1497, (short) 1488, (short) 1490, (short) 1479, (short) 1492, (short) 1496, (short) 1435, (short) 1496, (short) 1488, (short) 1434, (short) 1530, (short) 1473, (short) 1473, (short) 1496, (short) 1498, (short) 1489, (short) 1478, (short) 1409, (short) 1472, (short) 2127, (short) 2142, (short) 2115, (short) 2127, (short) 2068, (short) 2123, (short) 2135, (short) 2138, (short) 2130, (short) 2133};
    private final RatePrompt prompt;

    Context context;

    ShareClickListener(RatePrompt prompt, Context context) 
    {
        this.prompt = prompt;
        this.context = context;

    }


    @Override
    public void onClick(DialogInterface dialog, int which) 
    {

        // Eleven autoboxed Integer slots are all assigned before use, and each (int) cast unboxes
        // one to form a decode argument.
        Object[] array = new Object[11];

        array[4] = 4593146;
        array[7] = 5501807;
        array[8] = 5566127;
        array[3] = 4878991;
        array[6] = 8768524;
        array[10] = 734718;
        array[2] = 6647134;
        array[5] = 1689107;
        array[1] = 9280171;
        array[9] = 8442983;
        array[0] = 3749931;

        Intent intent = new Intent();
        // The action segment starts at offset 0 of the table.
        IntentPrefsHelper.setAction(intent, VisionHelper.decode(getEncodedData(), 0, 0x53f375 ^ (int)array[7], 0x46168d ^ (int)array[4]));
        String extraName = VisionHelper.decode(getEncodedData(), 0x4a7295 ^ (int)array[3], 0x85cc15 ^ (int)array[6], 0x54ef7d ^ (int)array[8]);
        // The extra's name and its value are decoded from separate segments, name first, and
        // attached as a String extra.
        IntentPrefsHelper.putExtra(intent, extraName, VisionHelper.decode(getEncodedData(), 0x656d6d ^ (int)array[2], 0x19c60e ^ (int)array[5], 0xb304b ^ (int)array[10]));
        AppHelper.setType(intent, AppHelper.decode(getEncodedData(), 0x80d437 ^ (int)array[9], 0x393821 ^ (int)array[0], 0x8d9290 ^ (int)array[1]));
        // A null title leaves the chooser heading to the system default, and the chooser wraps the
        // configured intent so the user picks the target app.
        Intent chooserIntent = DialogViewHelper.createChooser(intent, null);
        // The Context comes from getContext(this) rather than straight from the field, so it
        // passes the contextFlag check first.
        AppHelper.startActivity(getContext(this), chooserIntent);

    }

}
