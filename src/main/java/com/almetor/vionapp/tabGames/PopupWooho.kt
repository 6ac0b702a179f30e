/*
 * Dialog that can't be cancelled and announces a feathers reward. Its Done button first runs the
 * caller's onDone and then closes the dialog.
 */
package com.almetor.vionapp.tabGames

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.almetor.vionapp.databinding.PopupWoohoBinding

class PopupWooho(val reward: Int, val onDone: () -> Unit): DialogFragment() {

    lateinit var binding: PopupWoohoBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Back presses and taps outside won't close it, so Done is the only way out and onDone
        // always runs.
        isCancelable = false
        binding = PopupWoohoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A reward of 5 reads "You Got 5 Premium Feathers".
        binding.tvMessage.text = "You Got " + reward + " Premium Feathers"
        binding.btnDone.setOnClickListener {
            onDone()
            dismiss()
        }
    }

}
