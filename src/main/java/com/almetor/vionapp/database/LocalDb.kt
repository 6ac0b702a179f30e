/*
 * Declares the Room database over eleven entity tables and gives out one shared instance and its
 * DAO. The first call to getInstance builds the database; later calls reuse it.
 */
package com.almetor.vionapp.database

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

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

@Database(
    entities = [Language::class, Show::class, Season::class, Episode::class,
        Movie::class, Sponsored::class, Ad::class, DownloadInfo::class, Settings::class,
        Pack::class, Game::class], version = 4, exportSchema = false
)
abstract class LocalDb : RoomDatabase() {
    abstract fun getDAO(): DatabaseDAO

    companion object {
        /**
         * Holds the one built database for the process and is set only inside getInstance.
         */
        private lateinit var instance: LocalDb

        fun dao(context: Context): DatabaseDAO {
            return getInstance(context).getDAO()
        }

        /**
         * Synchronized so that two threads calling at the same time cannot each build a database.
         */
        @Synchronized
        fun getInstance(context: Context): LocalDb {
            if (!::instance.isInitialized) {

                // Using the application context keeps the singleton from holding a shorter-lived
                // context. When the schema version changes and no migration is given, destructive
                // fallback drops and recreates the tables, which loses their data.
                instance = Room.databaseBuilder(
                    context.applicationContext,
                    LocalDb::class.java, "LocalDb"
                )
                    .fallbackToDestructiveMigration()
                    .build()
            }
            return instance
        }
    }
}
