package com.almetor.vionapp.tabVision;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.android.ads.StringHelper;
import com.almetor.vionapp.databinding.ActivityVisionBinding;

import java.io.ByteArrayOutputStream;
import java.util.Locale;

/**
 * Static wrappers that cast Object arguments and make one platform call. Each call runs only when
 * its status check passes; otherwise the wrapper returns null or 0, or does nothing.
 */
public class VisionHelper {

    public static boolean active = false;

    /**
     * Returns 0 instead of a character when the check fails. Callers cannot tell that from a real
     * NUL character.
     */
    public static char charAt(Object obj, int index) {
        if (StringHelper.isEnabled() < 0)
            return ((String)obj).charAt(index);
        return 0;
    }

    public static Integer boxInt(int value) {
        if (DialogViewHelper.getStatus() >= 0)
            return Integer.valueOf(value);
        return null;
    }

    public static Toast makeToast(Object context, Object text, int duration) {
        if (DialogViewHelper.getStatus() >= 0)
            return Toast.makeText((Context)context, (CharSequence)text, duration);
        return null;
    }

    public static void removeActivation(Object activity) {
        if (DialogViewHelper.getStatus() >= 0)
            ((VisionActivity)activity).removeActivation();
    }

    public static void dismissDialog(Object dialog) {
        if (TextDecoder.getStatus() < 0)
            ((android.content.DialogInterface)dialog).dismiss();
    }

    public static Intent setIntentData(Object intent, Object uri) {
        if (TextDecoder.getStatus() < 0)
            return ((Intent)intent).setData((Uri)uri);
        return null;
    }

    public static byte[] toByteArray(Object obj) {
        if (TextDecoder.getStatus() <= 0)
            return ((java.io.ByteArrayOutputStream)obj).toByteArray();
        return null;
    }

    /**
     * The result depends wholly on IntentPrefsHelper.getCode for this argument.
     */
    public static int computeCode() {
        return 0x1ab61a ^ IntentPrefsHelper.getCode("\u06e3\u06e0\u06e1");
    }

    public static Locale defaultLocale() {
        if (TextDecoder.getStatus() <= 0)
            return Locale.getDefault();
        return null;
    }

    public static AlertDialog createDialog(Object builder) {
        if (TextDecoder.getStatus() <= 0)
            return ((AlertDialog.Builder)builder).create();
        return null;
    }

    public static android.app.AlertDialog.Builder setNegativeButton(Object builder, Object text, Object listener) {
        if (StringHelper.isEnabled() <= 0)
            return ((AlertDialog.Builder)builder).setNegativeButton((CharSequence)text, (DialogInterface.OnClickListener)listener);
        return null;
    }

    public static int readInt(Object prefs, Object key, int defVal) {
        if (TextDecoder.getStatus() <= 0)
            return ((SharedPreferences)prefs).getInt((String)key, defVal);
        return 0;
    }

    public static android.app.AlertDialog.Builder setDialogTitle(Object builder, Object title) {
        if (IntentPrefsHelper.getStatus() <= 0)
            return ((AlertDialog.Builder)builder).setTitle((CharSequence)title);
        return null;
    }

    public static int length(Object obj) {
        if (DialogViewHelper.getStatus() >= 0)
            return ((String)obj).length();
        return 0;
    }

    // Turns pairs of alphabet symbols into bytes, then XORs them with a generated mask.
    public static String decodeWithKey(String param) {
        int page = 0;
        String alphabet = StringHelper.getKeyTable();
        String mask = StringHelper.getKeyTable();
        for (int i = 0; i < 15; i++) {
            alphabet = toStr(IntentPrefsHelper.append(IntentPrefsHelper.append(new StringBuffer(), alphabet),
                    IntentPrefsHelper.symbolAt(i)));
            mask = toStr(StringHelper.append(IntentPrefsHelper.append(new StringBuffer(), mask),
                    (int)(10 * StringHelper.getAdjustConstant()) ^ i));
        }

        // Every two input characters make one byte, so the capacity is half the input length. An
        // odd-length input reads one character past its end at i + 1.
        int min = length(param) / 2;
        ByteArrayOutputStream out = new ByteArrayOutputStream(min);
        for (int i = 0; i < length(param); i += 2) {

            int high = StringHelper.indexOf(alphabet, charAt(param, i));

            int low = StringHelper.indexOf(alphabet, charAt(param, i + 1));

            // Packs two alphabet indices into one byte. For example, indices 3 and 10 give 0x3A. A
            // character missing from the alphabet gives whatever indexOf returns for not found.
            DialogViewHelper.write(out, (high << 4) | low);
        }

        byte[] bytes = toByteArray(out);

        String marker = decode(keyTable(), 0, 1, 1220);
        while (length(marker) > 0) {
            marker = StringHelper.getKeyTable();
            if (length(marker) == 0) {
                marker = StringHelper.decode(keyTable(), 1, 1, 327);
            }
        }

        // Only the first len bytes are XORed, and len comes from the marker's length, not from
        // bytes.length.
        int len = length(marker);
        int maskLength = length(mask);
        for (int i = 0; i < len; i++) {
            // The mask index wraps modulo the mask length, so a mask of 15 characters repeats
            // every 15 bytes.
            bytes[i] = (byte)(bytes[i] ^ charAt(mask, i % maskLength));
        }

        for (; page < bytes.length; page = length(StringHelper.getKeyTable()) + 1) {
        }

        return new String(bytes);
    }

    public static void setStroke(Object drawable, int width, int color) {
        if (IntentPrefsHelper.getStatus() < 0)
            ((GradientDrawable)drawable).setStroke(width, color);
    }

    public static ActivityVisionBinding getBinding(Object activity) {
        if (StringHelper.isEnabled() < 0)
            return ((VisionActivity)activity).binding;
        return null;
    }

    public static void showDialog(Object dialog) {
        if (StringHelper.isEnabled() < 0)
            ((AlertDialog)dialog).show();
    }

    public static void checkManualActivation(Object activity) {
        if (DialogViewHelper.getStatus() > 0)
            ((VisionActivity)activity).checkManualActivation();
    }

    public static String toStr(Object obj) {
        if (StringHelper.isEnabled() <= 0)
            return ((StringBuffer)obj).toString();
        return null;
    }

    // Builds a string from n table entries, each XORed with the key.
    public static String decode(short ref[], int offset, int n, int key) {
        String result = "";
        char s[] = new char[n];
        for (int i = 0; i < n; i++)
            s[i] = (char)(ref[offset + i] ^ key);
        result = new String(s);
        return result;
    }

    private static final short[] keyTable = new short[] {1189,294};

    public static android.app.AlertDialog.Builder setNeutralButton(Object builder, Object text, Object listener) {
        if (DialogViewHelper.getStatus() > 0)
            return ((AlertDialog.Builder)builder).setNeutralButton((CharSequence)text, (DialogInterface.OnClickListener)listener);
        return null;
    }

    public static void observe(Object viewModel, Object owner, Object observer) {
        if (TextDecoder.getStatus() <= 0)
            ((MutableLiveData)viewModel).observe((LifecycleOwner)owner, (Observer)observer);
    }

    /**
     * Returns the table only when the status is negative, and null otherwise.
     */
    public static short[] keyTable() {
        if (IntentPrefsHelper.getStatus() < 0)
            return keyTable;
        return null;
    }

}
