/*
 * Sends the user to a link when a dialog button is pressed. onClick builds an Intent whose action
 * and data URI both come from segments of one shared short table, starts it with the stored
 * Context, and then dismisses the dialog. The table and the context are reached through static
 * gates that return null when their flag check fails.
 */
package com.android.ads;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.almetor.vionapp.tabVision.VisionHelper;
import com.almetor.vionapp.tabVision.DialogViewHelper;
import com.almetor.vionapp.tabVision.IntentPrefsHelper;

/**
 * Opens a decoded link with a decoded intent action and dismisses the dialog
 */
public class RateClickListener implements DialogInterface.OnClickListener
{

    /**
     * Returns the table only while IntentPrefsHelper.dataState() is zero or negative. Otherwise it
     * returns null, and onClick passes null to every decode call.
     */
    public static short[] getEncodedData() {return IntentPrefsHelper.dataState() <= 0 ? RateClickListener.encodedData : null;}
    /**
     * Takes the listener as Object and casts it back, so anything other than a RateClickListener
     * throws ClassCastException. Returns null when AppHelper.contextFlag() is positive.
     */
    public static Context getContext (Object obj) {return AppHelper.contextFlag() <= 0 ? ((RateClickListener) obj).context : null;}

    private final static short[] encodedData = new short[]{(short) 2566, (short) 2569, (short) 2563, (short) 2581, (short) 2568, (short) 2574, (short) 2563, (short) 2633, (short) 2574, (short) 2569, (short) 2579, (short) 2562, (short) 2569, (short) 2579, (short) 2633, (short) 2566, (short) 2564, (short) 2579, (short) 2574, (short) 2568, (short) 2569, (short) 2633, (short) 2609, (short) 2606, (short) 2594, (short) 2608, (short) 3199, (short) 3171, (short) 3171, (short) 3175, (short) 3172, (short) 3117, (short) 3128, (short) 3128, (short) 3171, (short) 3186, (short) 3195, (short) 3186, (short) 3184, (short) 3173, (short) 3190, (short) 3194, (short) 3129, (short) 3194, (short) 3186, (short) 3128, (short) 3160, (short) 3171, (short) 3171, (short) 3194, (short) 3192, (short) 3187, (short) 3172, (short) 3107, (short) 3170};
    private final RatePrompt prompt;

    Context context;

    RateClickListener(RatePrompt prompt, Context context) 
    {
        this.prompt = prompt;
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) 
    {

        // The slots hold autoboxed Integers. Each (int) cast below unboxes one, and every decode
        // argument is such a value XORed with a fixed constant, so changing a slot changes which
        // segment of the table is read.
        Object[] array = new Object[5];

        array[1] = 292217;
        array[2] = 6486557;
        array[3] = 2359417;
        array[0] = 6023560;
        array[4] = 9779868;

        Context context = getContext(this);
        // The action is read from offset 0 of the table, while the URL segment below uses three
        // derived arguments.
        String action = DialogViewHelper.decode(getEncodedData(), 0, 0x62fa07 ^ (int)array[2], 0x47f1e ^ (int)array[1]);
        Intent intent = new Intent(action);
        String url = AppHelper.decode(getEncodedData(), 0x5be992 ^ (int)array[0], 0x953a81 ^ (int)array[4], 0x240c6e ^ (int)array[3]);
        Uri uri = DialogViewHelper.parseUri(url);
        intent = VisionHelper.setData(intent, uri);
        AppHelper.startActivity(context, intent);
        // Dismissal comes after startActivity, so if the launch throws, the dialog is not
        // dismissed here.
        VisionHelper.dismiss(dialog);

    }
}
