/*
 * Defines the Room data access interface for the app's local catalogue: languages, shows, seasons,
 * episodes, movies, games, packs, ads, sponsored items, download records and settings. Room
 * generates the bodies of the annotated methods, while two default methods build on generated
 * ones: getTrending merges four random picks into one shuffled list, and nukeDb runs a series of
 * table wipes. Inserts replace rows on key conflict, so a fetched list can be written again to
 * refresh a table, or the table can be wiped first with the matching deleteAll call.
 */
package com.almetor.vionapp.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.SkipQueryVerification

import com.almetor.vionapp.repository.Ad
import com.almetor.vionapp.repository.DownloadInfo
import com.almetor.vionapp.repository.Episode
import com.almetor.vionapp.repository.Game
import com.almetor.vionapp.repository.Language
import com.almetor.vionapp.repository.Movie
import com.almetor.vionapp.repository.Pack
import com.almetor.vionapp.repository.Season
import com.almetor.vionapp.repository.Settings
import com.almetor.vionapp.repository.Show
import com.almetor.vionapp.repository.Sponsored

@Dao
interface DatabaseDAO {
    @Query("SELECT * FROM languages;")
    suspend fun getLanguages(): List<Language>

    /**
     * Pages by LIMIT and OFFSET, for example limit 20 and offset 40 returns rows 41 to 60. With no
     * ORDER BY, the row order across pages follows SQLite's scan order.
     */
    @Query("SELECT * FROM shows WHERE language = :lang LIMIT :limit OFFSET :offset")
    suspend fun getShows(lang: Int, limit: Int, offset: Int): List<Show>

    @Query("SELECT * FROM shows WHERE show_id = :showId LIMIT 1")
    suspend fun getShow(showId: Int): Show

    @Query("SELECT * FROM seasons WHERE show_id = :showId")
    suspend fun getSeasons(showId: Int): List<Season>

    /**
     * Filters on language only, so every season of that language is returned.
     */
    @Query("SELECT * FROM seasons WHERE language = :lang")
    suspend fun getOngoingSeasons(lang: Int): List<Season>

    /**
     * Rows with a deleted_at value are treated as removed and skipped.
     */
    @Query("SELECT * FROM movies WHERE repo_id = :showId AND deleted_at is NULL ORDER BY year")
    suspend fun getMovies(showId: Int): List<Movie>

    /**
     * Uses the same filter as getMovies, so the count matches the size of that list.
     */
    @Query("SELECT COUNT(*) FROM movies WHERE repo_id = :showId AND deleted_at is NULL")
    suspend fun getMoviesCount(showId: Int): Int

    @Query("SELECT * FROM episodes WHERE season_id = :seasonId")
    suspend fun getEpisodes(seasonId: Int): List<Episode>

    /**
     * Room does not check this SQL at build time.
     */
    @SkipQueryVerification
    @Query("SELECT COUNT(*) FROM episodes")
    suspend fun getEpisodesCount(): Int

    @Query("SELECT * FROM sponsored WHERE language = :lang")
    suspend fun getSponsored(lang: Int): List<Sponsored>

    @Query("SELECT * FROM games")
    suspend fun getGames(): List<Game>

    @Query("SELECT * FROM games where type = 'vion_player'")
    suspend fun getSpecialGames(): List<Game>

    @Query("SELECT * FROM packs")
    suspend fun getPacks(): List<Pack>

    /**
     * Returns the newest on-sale movies first, by release, capped at 70 rows.
     */
    @Query("SELECT * FROM movies WHERE language = :lang and on_sale = 1 and deleted_at is NULL ORDER BY release DESC limit 70")
    suspend fun getSpecialMovies(lang: Int): List<Movie>

    /**
     * ORDER BY RANDOM() with limit 10 gives up to ten different qualifying rows on each call.
     */
    @Query("SELECT * FROM seasons WHERE cover_pic is not NULL and teaser is not NULL and language = :lang and deleted_at is NULL ORDER BY RANDOM() limit 10")
    suspend fun getTrendingSeasons(lang: Int): List<Season>

    @Query("SELECT * FROM episodes WHERE cover_pic is not NULL and file is not NULL and language = :lang and deleted_at is NULL ORDER BY RANDOM() limit 10")
    suspend fun getTrendingEpisodes(lang: Int): List<Episode>

    @Query("SELECT * FROM games WHERE cover_pic is not NULL and type is 'vion'  ORDER BY RANDOM() limit 10")
    suspend fun getTrendingGames(): List<Game>

    @Query("SELECT * FROM movies WHERE language = :lang and on_sale = 1 and cover_pic is NOT NULL and deleted_at is NULL ORDER BY RANDOM() limit 10")
    suspend fun getTrendingMovies(lang: Int): List<Movie>

    @Query("SELECT * FROM advertisements WHERE language = :lang and cover_pic is NOT NULL ORDER BY RANDOM() limit 10")
    suspend fun getTrendingAds(lang: Int): List<Ad>

    /**
     * Runs four separate queries, not in one transaction, and returns up to 40 items of mixed
     * types. Callers must check each item's class. For example, 10 seasons, 3 episodes, 10 movies
     * and 0 ads give 23 items.
     */
    suspend fun getTrending(lang: Int): List<Any>{
        val seasons = getTrendingSeasons(lang)
        val episodes = getTrendingEpisodes(lang)
        val movies = getTrendingMovies(lang)
        val ads = getTrendingAds(lang)

        val mixedList = mutableListOf<Any>()
        mixedList.addAll(seasons)
        mixedList.addAll(episodes)
        mixedList.addAll(movies)
        mixedList.addAll(ads)

        // Each query is already random, but the list is grouped by type, so shuffling interleaves
        // the kinds.
        mixedList.shuffle()

        return mixedList
    }

    @Query("SELECT * FROM episodes WHERE episode_id = :episodeId")
    suspend fun getEpisode(episodeId: Int): Episode

    /**
     * Returns one random playable episode of the show, meaning it has a file and a cover and is
     * not deleted. The type defaults to "vion_player".
     */
    @Query("SELECT * FROM episodes WHERE type = :type AND deleted_at is NULL and file is NOT NULL AND cover_pic is NOT NULL AND show_id = :showId ORDER BY RANDOM() LIMIT 1")
    suspend fun getRandomEpisodeForTV(
        showId: Int,
        type: String = "vion_player"
    ): Episode

    /**
     * A nullable return lets callers tell a missing id apart from a found row.
     */
    @Query("SELECT * FROM movies WHERE movie_id = :movieId LIMIT 1")
    suspend fun getMovie(movieId: Int): Movie?

    @Query("SELECT * FROM seasons WHERE season_id = :seasonId LIMIT 1")
    suspend fun getSeason(seasonId: Int): Season?

    @Query("SELECT * FROM languages WHERE id = :id LIMIT 1")
    suspend fun getLanguage(id: Int): Language?

    @Query("SELECT * FROM downloads WHERE url_hash = :urlHash")
    suspend fun getDownloadInfo(urlHash: Long): DownloadInfo?

    @Query("DELETE FROM downloads WHERE url_hash = :urlHash")
    suspend fun deleteDownloadInfo(urlHash: Long)

    /**
     * Only the first settings row is read.
     */
    @Query("SELECT * FROM settings LIMIT 1")
    suspend fun getSettings(): Settings?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAds(list: List<Ad>)

    /**
     * REPLACE removes any existing row with the same key before inserting, so a repeated id
     * overwrites the old row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMovies(list: List<Movie>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSeasons(list: List<Season>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertEpisodes(list: List<Episode>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertShows(list: List<Show>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertLanguages(list: List<Language>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(settings: Settings)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSponsored(list: List<Sponsored>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertGames(list: List<Game>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPacks(list: List<Pack>)

    /**
     * The query text is placed inside a LIKE pattern, so any % or _ it contains acts as a
     * wildcard. Because of limit 1, the list holds at most one random match.
     */
    @Query("SELECT * FROM seasons WHERE language = :language AND cover_pic is not NULL AND repo_name LIKE '%' || :query || '%' ORDER BY RANDOM() limit 1")
    suspend fun searchSeasons(language: Int, query: String): List<Season>

    /**
     * Matches on either repo_name or uncropped_name.
     */
    @Query("SELECT * FROM episodes WHERE cover_pic is not NULL AND file is not NULL AND language = :language AND (repo_name LIKE '%' || :query || '%' or uncropped_name LIKE '%' || :query || '%') ORDER BY RANDOM() limit 1")
    suspend fun searchEpisodes(language: Int, query: String): List<Episode>

    @Query("SELECT * FROM movies WHERE language = :language AND cover_pic is not NULL AND repo_name LIKE '%' || :query || '%' and deleted_at is NULL ORDER BY RANDOM() limit 1")
    suspend fun searchMovies(language: Int, query: String): List<Movie>

    @Query("DELETE FROM languages")
    suspend fun deleteAllLanguages()
    @Query("DELETE FROM shows")
    suspend fun deleteAllShows()@Query("DELETE FROM games")
    suspend fun deleteAllGames()

    @Query("DELETE FROM advertisements")
    suspend fun deleteAllAds()

    @Query("DELETE FROM sponsored")
    suspend fun deleteAllSponsored()

    @Query("DELETE FROM seasons")
    suspend fun deleteAllSeasons()

    @Query("DELETE FROM episodes")
    suspend fun deleteAllEpisodes()

    @Query("DELETE FROM movies")
    suspend fun deleteAllMovies()

    @Query("DELETE FROM settings")
    suspend fun deleteAllSettings()

    @Query("DELETE FROM packs")
    suspend fun deleteAllPacks()

    /**
     * Keyed rows are replaced, so writing the same url_hash again updates the stored download
     * record.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: DownloadInfo)


    /**
     * Clears eight tables one at a time: languages, shows, ads, sponsored, seasons, episodes,
     * movies and settings. Games, packs and downloads are left as they are.
     */
    suspend fun nukeDb() {
        deleteAllLanguages()
        deleteAllShows()
        deleteAllAds()
        deleteAllSponsored()
        deleteAllSeasons()
        deleteAllEpisodes()
        deleteAllMovies()
        deleteAllSettings()
    }

}
