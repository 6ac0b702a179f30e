/*
 * Holds ad unit identifiers as compile-time string constants in a companion object, grouped by the
 * screen that shows them. Callers read them statically; the two earn activities pass
 * feathersRewarded and playPowersRewarded to AdsUtils.loadAdmobRewarded.
 */
package com.almetor.vionapp.ads

class Configs {
    companion object {

        //Movie List Ads
        const val vBelowSpecialSquare = "YOUR_V_BELOW_SPECIAL_SQUARE_AD_UNIT_ID"
        const val vBelowTrendingNative = "YOUR_V_BELOW_TRENDING_NATIVE_AD_UNIT_ID"
        const val vDirectLinkBanner = "YOUR_V_DIRECT_LINK_BANNER_AD_UNIT_ID"

        //Movie Detail Ads
        const val vMovieDetailNative = "YOUR_V_MOVIE_DETAIL_NATIVE_AD_UNIT_ID"
        const val vEpisodesListSquare = "YOUR_V_EPISODES_LIST_SQUARE_AD_UNIT_ID"
        const val episodesInter = "YOUR_EPISODES_INTER_AD_UNIT_ID"

        //Games Ads
        const val playPowersRewarded = "YOUR_PLAY_POWERS_REWARDED_AD_UNIT_ID"
        const val gPlayerBanner = "YOUR_G_PLAYER_BANNER_AD_UNIT_ID"
        const val gBelowTrendingNative = "YOUR_G_BELOW_TRENDING_NATIVE_AD_UNIT_ID"
        const val gNewlyAddedSquare = "YOUR_G_NEWLY_ADDED_SQUARE_AD_UNIT_ID"

        //Others
        const val feathersRewarded = "YOUR_FEATHERS_REWARDED_AD_UNIT_ID" //premium feathers
        const val appOpen = "YOUR_APP_OPEN_AD_UNIT_ID"
    }
}
