/*
 * Shows a dialog of five aspect ratio buttons, highlights the one matching the value it was
 * created with, and reports the picked value back through onChange. onCreateView inflates the
 * binding, onViewCreated wires every button to one shared listener and marks the starting choice,
 * and select updates the highlight and, on a user click, closes the dialog before calling back.
 */
package com.almetor.vionapp.vionPlayer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.almetor.vionapp.databinding.FragmentDisplayRatioBinding

/**
 * current holds the last value passed to select; onChange receives the chosen value only after the
 * dialog is dismissed.
 */
class AspectRatioFrag(var current: String?, var onChange: (String?) -> Unit) : DialogFragment() {
    lateinit var binding: FragmentDisplayRatioBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit, so select must not run before this assignment or it throws.
        binding =
            FragmentDisplayRatioBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnFit.setOnClickListener(click)
        binding.btnStretch.setOnClickListener(click)
        binding.btn169.setOnClickListener(click)
        binding.btn43.setOnClickListener(click)
        binding.btnOriginal.setOnClickListener(click)
        // exit = false only marks and focuses the starting button, so opening the dialog neither
        // closes it nor calls onChange.
        select(current, exit = false)
    }

    // The button label is the aspect ratio value itself
    private val click = View.OnClickListener { v: View ->
        select((v as TextView).text.toString())
    }

    fun select(current: String?, exit: Boolean = true) {
        this.current = current
        when (current) {
            "Default" -> {
                binding.btnFit.isSelected = false
                binding.btnStretch.isSelected = true
                binding.btnStretch.requestFocus()
                binding.btn169.isSelected = false
                binding.btn43.isSelected = false
                binding.btnOriginal.isSelected = false
            }
            "4:3" -> {
                binding.btnFit.isSelected = false
                binding.btnStretch.isSelected = false
                binding.btn169.isSelected = false
                binding.btn43.isSelected = true
                binding.btn43.requestFocus()
                binding.btnOriginal.isSelected = false
            }
            "16:9" -> {
                binding.btnFit.isSelected = false
                binding.btnStretch.isSelected = false
                binding.btn169.isSelected = true
                binding.btn169.requestFocus()
                binding.btn43.isSelected = false
                binding.btnOriginal.isSelected = false
            }
            "Original" -> {
                binding.btnFit.isSelected = false
                binding.btnStretch.isSelected = false
                binding.btn169.isSelected = false
                binding.btn43.isSelected = false
                binding.btnOriginal.isSelected = true
                binding.btnOriginal.requestFocus()
            }
            "Best Fit" -> {
                binding.btnFit.isSelected = true
                binding.btnFit.requestFocus()
                binding.btnStretch.isSelected = false
                binding.btn169.isSelected = false
                binding.btn43.isSelected = false
                binding.btnOriginal.isSelected = false
            }
        }
        if (exit) {
            dismiss()
            onChange(current)
        }
    }
}
