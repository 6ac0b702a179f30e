/*
 * Lets the user replace their profile picture. Tapping either the change button or the picture
 * itself opens the system document picker for images, and the result comes back through
 * onActivityResult. A picked image is streamed into app-private storage. updateUi then asks
 * VionUser to show the picture in ivDp, which also happens once when the screen is created.
 */
package com.almetor.vionapp.tabProfile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import com.almetor.vionapp.common.MyUtils
import com.almetor.vionapp.common.VionUser
import com.almetor.vionapp.databinding.ActivityProfileEditBinding
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class ProfileEditActivity : AppCompatActivity() {

    lateinit var binding : ActivityProfileEditBinding
    /**
     * Request code shared by both picker launches; onActivityResult acts only on results that
     * carry it.
     */
    private val CHOOSE_DP_IMAGE_REQ = 4

    private fun updateUi() {
        VionUser.setUserDp(this,binding.ivDp)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CHOOSE_DP_IMAGE_REQ && resultCode == RESULT_OK && data != null && data.data != null) {
            val uri = data.data
            if (uri != null) {

                // The chosen image is copied to "dp.part" and then moved to the fixed name "dp" in
                // app-private storage, so each whole pick replaces the previous one and a pick that
                // cannot be read keeps it.
                val outfile = File(filesDir,"dp")
                val partfile = File(filesDir,"dp.part")

                try {
                    // If the resolver returns no stream, the use block is skipped and nothing is
                    // written or renamed.
                    contentResolver.openInputStream(uri)?.use { input ->
                        FileOutputStream(partfile).use { output ->
                            val buffer = ByteArray(4 * 1024) // or other buffer size
                            var read: Int = -1
                            // Each read returns up to 4096 bytes, or -1 at end of stream, and only
                            // the count read is written. A 10,000-byte image could be written as
                            // 4096, 4096 and 1808 bytes.
                            while (input.read(buffer).also { read = it } != -1) {
                                output.write(buffer, 0, read)
                            }
                            output.flush()
                        }
                        // File.renameTo is not guaranteed to overwrite an existing target, so the
                        // old picture is deleted first.
                        if (outfile.exists()) {
                            outfile.delete()
                        }
                        partfile.renameTo(outfile)
                    }
                } catch (e: IOException) {
                    // Only opening, reading, writing or flushing can throw here, so the rename
                    // never ran and the existing dp is untouched; only the half-written copy is
                    // dropped.
                    partfile.delete()
                    MyUtils.log("picture not copied: $e")
                }


            }

            // Runs after every accepted result, even when the copy failed.
            updateUi()



        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityProfileEditBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        updateUi()


        binding.btnChangeDp.setOnClickListener{
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            intent.type = "image/*"
            startActivityForResult(intent,CHOOSE_DP_IMAGE_REQ)
        }


        binding.ivDp.setOnClickListener{
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            intent.type = "image/*"
            startActivityForResult(intent,CHOOSE_DP_IMAGE_REQ)
        }



    }
}
