/*
 * Appends the show name, season number and episode number from the database to the given builder.
 * It then shows the text as the controller title.
 */
package com.almetor.vionapp.vionPlayer

import com.almetor.vionapp.database.DatabaseDAO

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun VionPlayerActivity.appendEpisodeName(
    database: DatabaseDAO,
    parentID: Int,
    name: StringBuilder
) {
    val episode = database.getEpisode(vionItem.id)
    val season = database.getSeason(parentID)
    if (season != null) {
        val show = database.getShow(season.show_id)
        name.append(show?.name + " ")
    }
    name.append(
        " S" + season?.no
    )
    name.append(" E" + episode?.no)
    // Views must be updated on the main thread, so only this step switches dispatcher after the
    // lookups.
    withContext(Dispatchers.Main) { binding.inlcController.tvShow.text = name.toString() }
}
