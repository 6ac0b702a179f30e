/*
 * Keeps a "Play Powers" balance as an int under "energy" in default shared preferences. A missing
 * value reads as 0. `add` and `deduct` change the balance, show a toast and call `saveToStorage`,
 * which mirrors the balance into Downloads/ViON/ene.json on an IO coroutine.
 * `tryToRestoreFromStorage` reads that file back into preferences.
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

class Energy {

    companion object {

        fun add(
            context: Context,
            earnings: Int
        ) {
            // Zero or negative earnings return silently, with no toast and no save.
            if (earnings < 1) {
                return
            }

            val pref = PreferenceManager.getDefaultSharedPreferences(context)

            val old = pref.getInt("energy", 0)

            // `apply` updates the in-memory value at once, so the later `get` inside
            // `saveToStorage` sees it. For example, a balance of 5 plus 3 earnings stores 8.
            pref.edit().putInt("energy", old + earnings).apply()


            MyUtils.showToast(context, "You earned $earnings Play Powers")

            saveToStorage(context)
        }

        fun deduct(
            context: Context,
            cost: Int
        ): Boolean {
            // A non-positive cost counts as success and leaves the balance unchanged.
            if (cost < 1) {
                return true
            }

            val pref = PreferenceManager.getDefaultSharedPreferences(context)

            val old = pref.getInt("energy", 0)


            val sub = old - cost
            // With a balance of 10, a cost of 4 stores 6 and returns true. A cost of 12 gives -2,
            // so nothing is stored, a toast is shown and false is returned. The balance never goes
            // negative through this path.
            if (sub >= 0) {
                pref.edit().putInt("energy", sub).apply()
                saveToStorage(context)
                return true
            } else {
                MyUtils.showToast(context, "You do not have enough Play Powers")
                return false

            }
        }

        fun get(context: Context): Int {
            return PreferenceManager.getDefaultSharedPreferences(context).getInt("energy", 0)
        }


        fun saveToStorage(context: Context) {
            // A fresh scope is created on each call and is not tied to any lifecycle; failures are
            // caught and logged inside.
            CoroutineScope(Dispatchers.IO).launch {
                try {

                    // Gson writes an Int as its bare digits, for example 8 becomes "8", which the
                    // restore parses with `toInt`.
                    val json = Gson().toJson(get(context))
                    val folder = File(
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                        "ViON"
                    )

                    if (!folder.exists()) {
                        folder.mkdirs()
                    }

                    val outputFile = File(folder, "ene.json")

                    if (outputFile.exists()) {
                        outputFile.delete()
                    }


                    val fos = FileOutputStream(outputFile)
                    fos.write(json.encodeToByteArray())
                    fos.close()


                } catch (e: Throwable) {

                    MyUtils.log("errrrr ${e.message} ${e.cause} ${e.stackTrace}")
                }
            }
        }

        fun tryToRestoreFromStorage(context: Context) {

            // Restoring is skipped entirely below API 26.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                return
            }
            try {

                val folder = File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                    "ViON"
                )


                val outputFile = File(folder, "ene.json")

                if (outputFile.exists()) {

                    val jsonString = MyUtils.readFile(
                        outputFile.absolutePath,
                        Charset.defaultCharset()
                    )

                    // A stored "0" leaves the preference as it is. Text that is not a number makes
                    // `toInt` throw, which the catch below logs, leaving the balance unchanged.
                    if (jsonString != "0") {
                        val ene = jsonString.toInt()
                        // `commit` writes synchronously on the caller's thread, so the restored
                        // value is persisted when this returns.
                        PreferenceManager.getDefaultSharedPreferences(context).edit()
                            .putInt("energy", ene).commit()
                    }


                }

            } catch (e: Throwable) {
                MyUtils.log("errrrr ${e.message} ${e.cause} ${e.stackTrace}")
            }
        }

    }

}
