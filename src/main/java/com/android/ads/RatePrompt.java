/*
 * Shows a rating dialog gated by a counter kept in SharedPreferences. Mod reads the counter and
 * returns when it equals getShowTime(). Otherwise it increments a stored int and builds an
 * AlertDialog whose title, message, button labels and two colours are all decoded from the shared
 * short table. The positive button hands off to RateClickListener and the neutral one to
 * ShareClickListener, while the negative one has no listener. The dialog gets a rounded, stroked
 * GradientDrawable background and is made non-cancelable before it is shown.
 */
package com.android.ads;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.GradientDrawable;

import com.almetor.vionapp.tabVision.DialogViewHelper;
import com.almetor.vionapp.tabVision.IntentPrefsHelper;
import com.almetor.vionapp.tabVision.StateHelper;
import com.almetor.vionapp.tabVision.VisionHelper;

public class RatePrompt 
{

    /**
     * Needs a Context that can host a dialog, since AlertDialog.Builder and show are run on it,
     * and it writes to preferences on each call that gets past the count check. Every decode
     * argument below is a constant XORed with one array slot.
     */
    public static void Mod(Context ctx)
    {
        // Twenty-nine autoboxed Integer slots are filled out of index order and all are set. Later
        // lines unbox them with (int) casts, and an unset slot would unbox null and throw
        // NullPointerException.
        Object[] array = new Object[29];

        array[4] = 4737908;
        array[19] = 4426812;
        array[27] = 7089985;
        array[28] = 3054119;
        array[5] = 4419388;
        array[25] = 9430752;
        array[9] = 4566833;
        array[17] = 6002722;
        array[22] = 5379699;
        array[14] = 6789492;
        array[3] = 5663014;
        array[18] = 3629362;
        array[6] = 9878310;
        array[8] = 5497667;
        array[13] = 4670610;
        array[1] = 4857444;
        array[20] = 4382436;
        array[24] = 157694;
        array[23] = 8595503;
        array[21] = 7483986;
        array[16] = 7370264;
        array[26] = 2225523;
        array[12] = 7187837;
        array[0] = 990196;
        array[11] = 7214212;
        array[10] = 4880561;
        array[15] = 4621841;
        array[2] = 9180843;
        array[7] = 7332931;

        // Mode 0 is Context.MODE_PRIVATE. Each preference lookup in this method uses
        // AppHelper.getPrefsName() with that mode.
        SharedPreferences prefs = AppHelper.getSharedPreferences(ctx, AppHelper.getPrefsName(), 0);
        // A missing key reads as 0 through the default argument.
        int count = VisionHelper.getInt(prefs, AppHelper.decode(getEncodedData(), 0, 0x438c3b ^ (int)array[19], 0x4843ce ^ (int)array[4]), 0);
        // the dialog is only built while the stored count differs from the show time
        if (count == getShowTime()) {
            // When showState() is zero or less the target is 1, so a stored 0 (or no entry) falls
            // through and a stored 1 returns here. If showState() is positive the target is 0, so
            // the default itself returns early.
            return;
        }

        // The editor and the value it adds to come from separate preference lookups. The
        // incremented value is read again just before the write rather than reused from count.
        SharedPreferences.Editor editor = AppHelper.edit(AppHelper.getSharedPreferences(ctx, AppHelper.getPrefsName(), 0));
        // The key written here and the key read for the increment are decoded with separate
        // argument sets.
        String key = DialogViewHelper.decode(getEncodedData(), 0x2e9a20 ^ (int)array[28], 0x436f3b ^ (int)array[5], 0x6c27c3 ^ (int)array[27]);
        SharedPreferences prefs2 = AppHelper.getSharedPreferences(ctx, AppHelper.getPrefsName(), 0);
        int i =  (int)array[25];
        int i1 =  (int)array[9];
        int i2 =  (int)array[17];
        // The read value plus one is written before any dialog work, so a failure while building
        // the dialog still leaves the counter advanced.
        AppHelper.apply(IntentPrefsHelper.putInt(editor, key, VisionHelper.getInt(prefs2, AppHelper.decode(getEncodedData(), 0x45af3f ^ i1, 0x5b9825 ^ i2, 0x8fe73e ^ i), 0) + 1));

        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        int i3 =  (int)array[22];
        int i4 =  (int)array[14];
        int i5 =  (int)array[3];
        // Decoded strings pass through DialogViewHelper.toText before reaching the builder
        // setters. The title and the message come from different table segments.
        VisionHelper.setTitle(builder, DialogViewHelper.toText(VisionHelper.decode(getEncodedData(), 0x679961 ^ i4, 0x566910 ^ i5, 0x521508 ^ i3)));
        i = (int)array[18];
        i1 = (int)array[6];
        i2 = (int)array[8];
        AppHelper.setMessage(builder, DialogViewHelper.toText(VisionHelper.decode(getEncodedData(), 0x96bb6d ^ i1, 0x53e33c ^ i2, 0x376587 ^ i)));
        i3 =  (int)array[13];
        i4 =  (int)array[1];
        i5 =  (int)array[20];
        // Each listener gets a fresh RatePrompt plus the caller's Context, and later launches its
        // Intent with that Context.
        AppHelper.setPositiveButton(builder, DialogViewHelper.toText(IntentPrefsHelper.decode(getEncodedData(), 0x4a1eae ^ i4, 0x42decf ^ i5, 0x474ef8 ^ i3)), new RateClickListener(new RatePrompt(), ctx));
        i = (int)array[24];
        i1 = (int)array[23];
        i2 = (int)array[21];
        // The neutral button is wired to the share path, not the rating link.
        VisionHelper.setNeutralButton(builder, DialogViewHelper.toText(IntentPrefsHelper.decode(getEncodedData(), 0x8328da ^ i1, 0x723273 ^ i2, 0x26375 ^ i)), new ShareClickListener(new RatePrompt(), ctx));
        i = (int)array[16];
        i1 = (int)array[26];
        i2 = (int)array[12];
        // A null listener gives the negative button no action of its own beyond the dismissal
        // AlertDialog performs for its buttons.
        VisionHelper.setNegativeButton(builder, DialogViewHelper.toText(VisionHelper.decode(getEncodedData(), 0x21f465 ^ i1, 0x6dad63 ^ i2, 0x707fa6 ^ i)), null);

        // isGrad holds a parsed colour int that is used as the stroke colour, not the fill.
        int isGrad = DialogViewHelper.parseColor(DialogViewHelper.decode(getEncodedData(), 0x6e15b0 ^ (int)array[11], 0x4a78b6 ^ (int)array[10], 0xf19ba ^ (int)array[0]));
        i = 0x468a72 ^ (int)array[15];
        i1 = (int)array[2];
        i2 = (int)array[7];
        // Here the third argument is precomputed as the XOR result, while the other two are XORed
        // inline. strFirst becomes the fill colour.
        String strFirst = IntentPrefsHelper.decode(getEncodedData(), 0x8c1790 ^ i1, 0x6fe444 ^ i2, i);
        GradientDrawable gradient = new GradientDrawable();
        DialogViewHelper.setColor(gradient, DialogViewHelper.parseColor(strFirst));
        // Stroke width 5 and corner radius 25 are pixel values, since GradientDrawable takes px
        // for both.
        VisionHelper.setStroke(gradient, 5, isGrad);
        AppHelper.setCornerRadius(gradient, 25);
        AlertDialog dialog = VisionHelper.create(builder);
        // The window is reached only after create(), so the gradient is applied to the built
        // dialog rather than through the builder.
        DialogViewHelper.setBackgroundDrawable(DialogViewHelper.getWindow(dialog), gradient);
        // With cancelable off, back presses and outside taps do not close the dialog; a button
        // press does.
        AppHelper.setCancelable(dialog, false);
        VisionHelper.show(dialog);
    }

    /**
     * Returns the table only when DialogViewHelper.dataFlag() is positive, otherwise null.
     */
    public static short[] getEncodedData() {return DialogViewHelper.dataFlag() > 0 ? RatePrompt.encodedData : null;}
    /**
     * Returns showTime (1) when StateHelper.showState() is zero or less and 0 otherwise, which
     * changes which stored count makes Mod return early.
     */
    public static int getShowTime() {return StateHelper.showState() <= 0 ? RatePrompt.showTime : 0;}
    private final static short[] encodedData = new short[]{(short) 2289, (short) 2248, (short) 2255, (short) 2249, (short) 2258, (short) 2260, (short) 2267, (short) 2249, (short) 2288, (short) 2295, (short) 2289, (short) 2282, (short) 2284, (short) 2275, (short) 405, (short) 428, (short) 427, (short) 429, (short) 438, (short) 432, (short) 447, (short) 839, (short) 793, (short) 837, (short) 839, (short) 797, (short) 788, (short) 789, (short) 783, (short) 859, (short) 792, (short) 788, (short) 791, (short) 788, (short) 777, (short) 838, (short) 859, (short) 856, (short) 829, (short) 829, (short) 829, (short) 829, (short) 829, (short) 829, (short) 837, (short) 822, (short) 820, (short) 831, (short) 831, (short) 830, (short) 831, (short) 859, (short) 825, (short) 802, (short) 859, (short) 820, (short) 815, (short) 815, (short) 822, (short) 820, (short) 831, (short) 808, (short) 847, (short) 814, (short) 839, (short) 852, (short) 797, (short) 788, (short) 789, (short) 783, (short) 837, (short) 839, (short) 852, (short) 793, (short) 837, (short) 1161, (short) 1239, (short) 1163, (short) 1161, (short) 1235, (short) 1242, (short) 1243, (short) 1217, (short) 1173, (short) 1238, (short) 1242, (short) 1241, (short) 1242, (short) 1223, (short) 1160, (short) 1173, (short) 1174, (short) 1267, (short) 1267, (short) 1267, (short) 1267, (short) 1267, (short) 1267, (short) 1163, (short) 1249, (short) 1577, (short) 1759, (short) 1222, (short) 1173, (short) 1268, (short) 6573, (short) 6573, (short) 1173, (short) 1272, (short) 6586, (short) 6576, (short) 6576, (short) 6578, (short) 6576, (short) 1173, (short) 1271, (short) 1594, (short) 1173, (short) 1274, (short) 6574, (short) 6574, (short) 6584, (short) 6586, (short) 6576, (short) 1222, (short) 1153, (short) 6569, (short) 1179, (short) 1173, (short) 1279, (short) 6586, (short) 1759, (short) 1729, (short) 1173, (short) 1274, (short) 6569, (short) 1589, (short) 1173, (short) 1249, (short) 6578, (short) 1578, (short) 6578, (short) 1751, (short) 1589, (short) 6581, (short) 6584, (short) 1173, (short) 1270, (short) 1577, (short) 6581, (short) 1729, (short) 1729, (short) 6578, (short) 1578, (short) 1173, (short) 1267, (short) 6586, (short) 1589, (short) 1173, (short) 1272, (short) 6586, (short) 1589, (short) 6578, (short) 1173, (short) 1272, (short) 6586, (short) 6576, (short) 6576, (short) 6578, (short) 6576, (short) 1173, (short) 1171, (short) 1173, (short) 1264, (short) 1229, (short) 6577, (short) 1578, (short) 6569, (short) 1222, (short) 1759, (short) 6549, (short) 6578, (short) 1173, (short) 1274, (short) 1249, (short) 1249, (short) 1173, (short) 1268, (short) 6573, (short) 6573, (short) 1222, (short) 1161, (short) 1178, (short) 1235, (short) 1242, (short) 1243, (short) 1217, (short) 1163, (short) 1161, (short) 1178, (short) 1239, (short) 1163, (short) 2646, (short) 2568, (short) 2644, (short) 2646, (short) 2572, (short) 2565, (short) 2564, (short) 2590, (short) 2634, (short) 2569, (short) 2565, (short) 2566, (short) 2565, (short) 2584, (short) 2647, (short) 2634, (short) 2633, (short) 2650, (short) 2650, (short) 2604, (short) 2604, (short) 2650, (short) 2650, (short) 2644, (short) 2592, (short) 2565, (short) 2563, (short) 2564, (short) 2634, (short) 2596, (short) 2565, (short) 2589, (short) 2646, (short) 2629, (short) 2572, (short) 2565, (short) 2564, (short) 2590, (short) 2644, (short) 2646, (short) 2629, (short) 2568, (short) 2644, (short) 1207, (short) 1261, (short) 1252, (short) 1253, (short) 1279, (short) 1195, (short) 1256, (short) 1252, (short) 1255, (short) 1252, (short) 1273, (short) 1206, (short) 1195, (short) 1192, (short) 1214, (short) 1214, (short) 1229, (short) 1229, (short) 1215, (short) 1229, (short) 1205, (short) 1240, (short) 1251, (short) 1258, (short) 1273, (short) 1262, (short) 1207, (short) 1188, (short) 1261, (short) 1252, (short) 1253, (short) 1279, (short) 1205, (short) 2434, (short) 2520, (short) 2513, (short) 2512, (short) 2506, (short) 2462, (short) 2525, (short) 2513, (short) 2514, (short) 2513, (short) 2508, (short) 2435, (short) 2462, (short) 2461, (short) 2552, (short) 2552, (short) 2446, (short) 2446, (short) 2446, (short) 2446, (short) 2432, (short) 2545, (short) 2549, (short) 2434, (short) 2449, (short) 2520, (short) 2513, (short) 2512, (short) 2506, (short) 2432, (short) 621, (short) 520, (short) 520, (short) 520, (short) 520, (short) 520, (short) 520, (short) 3136, (short) 3155, (short) 3155, (short) 3155, (short) 3155, (short) 3155, (short) 3155};
    /**
     * Not final, but in the code here it is read only through getShowTime.
     */
    private static int showTime = 1;

}
