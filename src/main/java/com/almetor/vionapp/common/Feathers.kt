/*
 * Keeps a Premium Feathers balance as an Int under the "feathers" key in default shared
 * preferences, and mirrors it to Downloads/ViON/fea.json. add, refund and deduct each read the
 * balance through get, store the new value, then call saveToStorage, which copies the stored value
 * to the file on an IO coroutine. tryToRestoreFromStorage goes the other way and overwrites the
 * preference with the number found in the file.
 */
package com.almetor.vionapp.common

import android.content.Context
import android.os.Build
import android.os.Environment
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import java.io.File
import java.io.FileOutputStream
import java.nio.charset.Charset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class Feathers {

    companion object {

        operator fun get(context: Context): Int {
            return PreferenceManager.getDefaultSharedPreferences(context).getInt("feathers", 0)
        }

        fun add(context: Context, earnings: Int) {
            // Zero or negative earnings change nothing and show no toast. Otherwise a balance of
            // 10 plus 5 earned is committed as 15 before the file copy starts.
            if (earnings < 1) return

            val current = get(context)
            val sp = PreferenceManager.getDefaultSharedPreferences(context)
            sp.edit().putInt("feathers", current + earnings).commit()

            MyUtils.showToast(context, "Earned $earnings Premium Feathers")
            saveToStorage(context)
        }

        /**
         * Follows the same read, add and commit path as add, with a different toast.
         */
        fun refund(context: Context, cost: Int) {
            if (cost < 1) return

            val sp = PreferenceManager.getDefaultSharedPreferences(context)
            val current = get(context)
            sp.edit().putInt("feathers", current + cost).commit()

            MyUtils.showToast(context, "Refunded $cost feathers")
            saveToStorage(context)
        }

        fun deduct(context: Context, cost: Int): Boolean {
            // check if enough
            if (cost < 1) return true
            val sp = PreferenceManager.getDefaultSharedPreferences(context)
            val current = get(context)
            val new = current - cost
            // A balance of 3 and a cost of 5 give -2, so nothing is written and false is returned.
            // A balance of 5 and a cost of 5 store 0 and return true. Costs below 1 return true
            // without touching the balance.
            if (new < 0) {
                MyUtils.showToast(context, "You do not have enough Premium Feathers")
                return false
            } else {
                // enough balance
                sp.edit().putInt("feathers", new).apply()
                saveToStorage(context)
                return true
            }
        }

        fun saveToStorage(context: Context) {
            // Callers return before the file is written, and any failure inside is only logged.
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    // Gson turns the Int into its plain digits, so a balance of 15 is written as
                    // the text 15.
                    val json = Gson().toJson(get(context))
                    val d =
                        File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "ViON")

                    if (!d.exists()) d.mkdirs()
                    val f = File(d, "fea.json")
                    // The old file is removed before writing, so the file holds only the latest
                    // balance.
                    if (f.exists())
                        f.delete()

                    val fos = FileOutputStream(f)
                    val bytes = json.encodeToByteArray()
                    fos.write(bytes)
                    fos.close()
                } catch (th: Throwable) {
                    MyUtils.log("errrrr ${th.message} ${th.cause} ${th.stackTrace}")
                }
            }
        }

        fun tryToRestoreFromStorage(context: Context) {
            try {
                // Below API 26 no restore is attempted.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
                val d =
                    File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "ViON")
                val f = File(d, "fea.json")

                if (f.exists()) {
                    val path = f.absolutePath
                    val encoding = Charset.defaultCharset()
                    // A file reading exactly "0" leaves the stored balance as it is. Any other
                    // text is parsed as an Int, and text that is not a number throws and is only
                    // logged.
                    val fileAsStr = MyUtils.readFile(path, encoding).takeIf { it != "0" } ?: return
                    val f = fileAsStr.toInt()

                    val sp = PreferenceManager.getDefaultSharedPreferences(context)
                    sp.edit().putInt("feathers", f).commit()
                }
            } catch (th: Throwable) {
                MyUtils.log("errrrr ${th.message} ${th.cause} ${th.stackTrace}")
            }
        }
    }
}
