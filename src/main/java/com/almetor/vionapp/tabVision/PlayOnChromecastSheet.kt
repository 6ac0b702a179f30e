/*
 * A bottom sheet that lets the user cast a VionItem at one of four qualities. The item travels in
 * the fragment arguments and is read back lazily. onViewCreated shows a row for each filled
 * quality URL and wires each row to playNow. playNow builds media info for that URL and hands it
 * to MyUtils.watchOnChromeCast.
 */
package com.almetor.vionapp.tabVision

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.almetor.vionapp.common.MyUtils
import com.almetor.vionapp.databinding.SheetPlayOnChromecastBinding
import com.almetor.vionapp.repository.VionItem

class PlayOnChromecastSheet() : BottomSheetDialogFragment() {
    lateinit var binding: SheetPlayOnChromecastBinding

    /** The item goes into the arguments, so a sheet that the system re-creates keeps it. */
    constructor(item: VionItem) : this() {
        arguments = item.toBundle()
    }

    /**
     * Decoded on first access, which happens in onViewCreated. The `!!` throws if the arguments
     * hold no decodable item, for example when the no-argument constructor is used alone.
     */
    val item: VionItem by lazy { VionItem.fromBundle(requireArguments())!! }


    /**
     * Only ever switches rows to VISIBLE, so rows for unfilled URLs keep whatever visibility the
     * layout gives them.
     */
    fun init(item: VionItem) {
        if (MyUtils.isFill(item.basic))
            binding.tvBasic.visibility = View.VISIBLE
        if (MyUtils.isFill(item.sd))
            binding.tvSd.visibility = View.VISIBLE
        if (MyUtils.isFill(item.hd))
            binding.tvHd.visibility = View.VISIBLE
        if (MyUtils.isFill(item.fhd))
            binding.tvFhd.visibility = View.VISIBLE
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SheetPlayOnChromecastBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        init(item)
        binding.tvTitle.isSelected = true

        binding.tvBasic.setOnClickListener {
            playNow(item.basic)
        }
        binding.tvSd.setOnClickListener {
            playNow(item.sd)
        }
        binding.tvHd.setOnClickListener {
            playNow(item.hd)
        }
        binding.tvFhd.setOnClickListener {
            playNow(item.fhd)
        }
    }

    /**
     * context is null once the sheet is detached, and in that case the tap is ignored.
     */
    fun playNow(url: String) {
        context?.let {
            MyUtils.watchOnChromeCast(it, item.toMediaInfo(url))
        }
    }
}
