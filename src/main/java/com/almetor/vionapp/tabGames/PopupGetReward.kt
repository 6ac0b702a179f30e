/*
 * Dialog that shows a title, an icon resource and a reward amount, with a collect button that runs
 * the caller's callback. It never dismisses itself, so closing it is left to the callback or to
 * the user.
 */
package com.almetor.vionapp.tabGames

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.almetor.vionapp.databinding.PopupGetRewardBinding

class PopupGetReward(val title: String, val icon: Int, val reward: Int, val onCollectClick: () -> Unit): DialogFragment() {

    lateinit var binding: PopupGetRewardBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = PopupGetRewardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A reward of 5 shows as "+5". A negative value shows its own sign, as in "+-3".
        binding.tvReward.text = "+" + reward
        binding.tvTitle.text = title
        binding.ivIcon.setImageResource(icon)
        binding.btnCollectReward.setOnClickListener {
            onCollectClick()
        }
    }
}
