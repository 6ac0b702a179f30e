package com.almetor.vionapp.vionPlayer

import com.almetor.vionapp.database.DatabaseDAO

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the lookups on the caller's context and only switches to Main to set the text.
 */
suspend fun VionPlayerActivity.updateTitle(database: DatabaseDAO, parentID: Int) {
    val movie = database.getMovie(vionItem.id)
    // A missing movie row is treated as a non-special movie, so the show name is used.
    if (movie == null || movie.special != 1) {
        // not a special movie: title is the name of the show given by the parent ID
        val show = database.getShow(parentID)
        withContext(Dispatchers.Main) { binding.inlcController.tvShow.text = show?.name }
    } else {
        // special movie: title is built from the movie's language
        val lang = database.getLanguage(movie.language)
        // A missing language gives "null Special Movie".
        withContext(Dispatchers.Main) { binding.inlcController.tvShow.text = lang?.name + " Special Movie" }
    }
}
