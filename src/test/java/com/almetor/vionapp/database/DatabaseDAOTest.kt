package com.almetor.vionapp.database

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.almetor.vionapp.repository.DownloadInfo
import com.almetor.vionapp.repository.Movie
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DatabaseDAOTest {
    private val dao = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), LocalDb::class.java)
        .allowMainThreadQueries().build().getDAO()

    /**
     * Only id, show, onSale, year and deletedAt vary between rows; every other column is fixed
     * filler.
     */
    private fun movie(id: Int, show: Int, onSale: Int, year: Int, deletedAt: String? = null) =
        Movie(id, id, "Movie $id", "t", "c", "g", "d", "", "movie", "l", "", 0, "b", "s", "h", "f", show, 1, 0, 0, 0, 0, 0, 0,
            onSale, "", "", year, "2024-0$id-01", deletedAt)

    @Test
    fun moviesOfAShowHideDeletedRowsAndSortByYear() = runBlocking {
        dao.insertMovies(listOf(movie(1, 7, 1, 2020), movie(2, 7, 0, 2010), movie(3, 7, 1, 2000, "2024-01-01"), movie(4, 8, 1, 1990)))
        // Show 7 holds movies 1, 2 and 3; 3 is deleted, and the rest sort by ascending year: 2
        // (2010) before 1 (2020).
        assertEquals(listOf(2, 1), dao.getMovies(7).map { it.id })
        assertEquals(2, dao.getMoviesCount(7))
        // Matching onSale 1 across shows gives 1, 3 and 4; 3 is deleted, leaving 4 (1990) then 1
        // (2020).
        assertEquals(listOf(4, 1), dao.getSpecialMovies(1).map { it.id })
        assertEquals("Movie 4", dao.getMovie(4)?.name)
    }

    @Test
    fun downloadsAreKeyedByUrlHash() = runBlocking {
        dao.insert(DownloadInfo(42L, 5L, 1, localPath = "/a"))
        // A second row with the same url hash replaces the first, so the download id is 6.
        dao.insert(DownloadInfo(42L, 6L, 1, localPath = "/b"))
        assertEquals(6L, dao.getDownloadInfo(42L)?.downloadId)
        dao.deleteDownloadInfo(42L)
        assertNull(dao.getDownloadInfo(42L))
    }
}
