/*
 * Holds a list of episodes alongside a current_time string from one response.
 */
package com.almetor.vionapp.repository

data class EpisodesResponse(val current_time: String, val episodes: List<Episode>)
