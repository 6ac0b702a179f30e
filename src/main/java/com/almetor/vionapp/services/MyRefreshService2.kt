/*
 * Refreshes the app's catalogue data in a background job and stores it through the LocalDb DAO.
 * enqueueWork first makes sure a Firebase user exists, signing in anonymously if needed. It then
 * reads the first document of the Firestore "settings" collection, copies its "base" and "api"
 * fields onto BrowserApp, and only then enqueues the job. onHandleWork chooses the full or Play
 * Store path from BrowserApp.isPlayStoreVersion. Each path makes blocking API2/Retrofit calls in a
 * fixed order, checks whether the required data arrived, and reports progress through the shared
 * refreshing LiveData and an ACTION_REFRESH_LIST broadcast.
 */
package com.almetor.vionapp.services

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import androidx.lifecycle.MutableLiveData
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.QueryDocumentSnapshot
import com.almetor.vionapp.BrowserApp
import com.almetor.vionapp.common.CONTRACT
import com.almetor.vionapp.common.CannotRefreshActivity
import com.almetor.vionapp.common.MyUtils
import com.almetor.vionapp.database.LocalDb
import com.almetor.vionapp.repository.API2
import com.almetor.vionapp.repository.RetrofitClient
import com.almetor.vionapp.vionPlayer.Prefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class MyRefreshService2 : JobIntentService() {

    companion object {
        /**
         * Observable flag that is true while a refresh runs. postValue is used because the
         * handlers set it from a background thread. Both the normal path and the catch block reset
         * it to false.
         */
        val refreshing = MutableLiveData<Boolean>(false)

        /**
         * Work is enqueued only from inside Firestore success listeners. If sign-in fails, the
         * settings read fails, or the collection is empty, nothing is enqueued and no error
         * reaches the caller.
         */
        fun enqueueWork(context: Context, action : String = Intent.ACTION_VIEW){
            if(FirebaseAuth.getInstance().currentUser == null){
                MyUtils.log("not signed in... trying to sign in first...")
                // The settings read is issued only after anonymous sign-in succeeds, so the query
                // always runs with a signed-in user.
                FirebaseAuth.getInstance().signInAnonymously().addOnSuccessListener {
                    FirebaseFirestore.getInstance().collection("settings").get().addOnSuccessListener { value ->
                        value.firstOrNull()?.let { doc ->
                            enqueueWorkNow(context,action,doc)
                        }
                    }
                }
            } else {
                MyUtils.log("Already signed int....")
                // Only the first document of the collection is used; any further documents are
                // ignored.
                FirebaseFirestore.getInstance().collection("settings").get().addOnSuccessListener { value ->
                    value.firstOrNull()?.let { doc ->
                        enqueueWorkNow(context,action,doc)
                    }
                }
            }
        }

        private fun enqueueWorkNow(context: Context, action : String = Intent.ACTION_VIEW, firebaseDoc: QueryDocumentSnapshot) {
            MyUtils.log(firebaseDoc.toString())
            // Both `as String` casts throw if the field is missing or not a string. That would
            // happen inside the success listener, before the job is enqueued. The values are
            // written before enqueueing, so code that reads them during onHandleWork sees the new
            // ones.
            BrowserApp.baseUrl = firebaseDoc.get("base") as String
            BrowserApp.apiKey = firebaseDoc.get("api") as String
            MyUtils.log("BaseUrl ${BrowserApp.baseUrl }   apiKey ${BrowserApp.apiKey }")
            val intent = Intent(context, MyRefreshService2::class.java)
            intent.action = action
            // This calls JobIntentService's inherited static four-argument enqueueWork, not the
            // companion's overload. JobIntentService expects the same job ID every time for the
            // same service class.
            enqueueWork(context, MyRefreshService2::class.java, 3451, intent)
        }


    }

    override fun onCreate() {
        super.onCreate()

    }

    override fun onHandleWork(intent: Intent) {
        if (BrowserApp.isPlayStoreVersion) {
            onHandleWorkPlayStoreVersion()
        } else {
            onHandleWorkFullVersion()
        }
    }

    fun onFailure(){

    }

    /**
     * The steps run in a fixed order. Each one builds a request with API2, executes it
     * synchronously, and on a non-null body replaces the matching table with delete-all then
     * insert. A null call or null body leaves that table's existing rows untouched.
     */
    fun onHandleWorkFullVersion() {
        // onHandleWork blocks until the refresh finishes, so the job holds its wake lock until
        // then. Completion is also reported through refreshing and the broadcast.
        runBlocking(Dispatchers.IO) {
            MyUtils.log("Refreshing started...")

            refreshing.postValue(true)
            var gotShows = false
            var gotSeasons = false
            var gotEpisodes = false

            val dao = LocalDb.getInstance(this@MyRefreshService2).getDAO()

            // Any exception skips all remaining steps. Tables already replaced by earlier steps
            // keep their new contents.
            try {
                API2.languages().let {
                    MyUtils.log(it)
                    RetrofitClient.api2.getLanguages(it)?.execute()?.body()?.let {
                        dao.deleteAllLanguages()
                        dao.insertLanguages(it)
                    }
                }

                API2.shows().let {
                    MyUtils.log(it)
                    RetrofitClient.api2.getShows(it)?.execute()?.body()?.let {
                        dao.deleteAllShows()
                        dao.insertShows(it)
                        // Shows, seasons and episodes are the only results that count toward a
                        // successful refresh.
                        gotShows  = true
                    }
                }

                API2.ads().let {
                    MyUtils.log(it)
                    RetrofitClient.api2.getAds(it)?.execute()?.body()?.let {
                        dao.deleteAllAds()
                        dao.insertAds(it)
                    }
                }

                API2.sponsored().let {
                    MyUtils.log(it)
                    RetrofitClient.api2.getSponsored(it)?.execute()?.body()?.let {
                        dao.deleteAllSponsored()
                        dao.insertSponsored(it)
                    }
                }

                API2.seasons().let {
                    MyUtils.log(it)
                    RetrofitClient.api2.getSeasons(it)?.execute()?.body()?.let {
                        dao.deleteAllSeasons()
                        dao.insertSeasons(it)
                        gotSeasons = true
                    }
                }

                // request episodes since the last stored fetch time, then store the server's current time
                Prefs.getString(this@MyRefreshService2, "episodes_fetched_time").let { ef ->
                    API2.episodesV2(ef).let {
                        MyUtils.log(it)
                        RetrofitClient.api2.getEpisodesV2(it)?.execute()?.body()?.let {res->
                            Prefs.put(this@MyRefreshService2, "episodes_fetched_time", res.current_time)
                            // Episodes are added without clearing the table, because only episodes
                            // newer than the stored fetch time are requested.
                            dao.insertEpisodes(res.episodes)
                            gotEpisodes = true
                            MyUtils.log("current_time ${res.current_time}  recieved " + res.episodes.size + " episodes")
                        }
                    }
                }

                API2.movies().let {
                    MyUtils.log(it)
                    RetrofitClient.api2.getMovies(it)?.execute()?.body()?.let {
                        dao.deleteAllMovies()
                        dao.insertMovies(it)
                    }
                }

                API2.settings().let {
                    MyUtils.log(it)
                    RetrofitClient.api2.getSettings(it)?.execute()?.body()?.let {
                        // The in-memory settings are replaced before the database write, so the
                        // app uses them even if that write later throws.
                        BrowserApp.settings = it
                        dao.deleteAllSettings()
                        dao.insert(it)
                    }
                }

                API2.games().let {
                    MyUtils.log(it)
                    RetrofitClient.api2.getGames(it)?.execute()?.body()?.let {
                        dao.deleteAllGames()
                        dao.insertGames(it)
                    }
                }

                API2.packs().let {
                    MyUtils.log(it)
                    RetrofitClient.api2.getPacks(it)?.execute()?.body()?.let {
                        dao.deleteAllPacks()
                        dao.insertPacks(it)
                    }
                }

                // A missing result for languages, ads, sponsored, movies, settings, games or packs
                // does not block success. For example, if shows and seasons arrive but the
                // episodes body is null, no timestamp is saved and the error screen may open.
                if (gotShows && gotSeasons && gotEpisodes) {
                    Prefs.put(
                        this@MyRefreshService2,
                        "tim_con_rfrshd",
                        System.currentTimeMillis()
                    )
                } else {
                    // The error screen opens only when a connection exists. Offline, the
                    // incomplete refresh is only logged, not shown to the user.
                    if(MyUtils.hasInternet(this@MyRefreshService2)) {
                        MyUtils.log("Did not refresh all...  shows $gotShows seasons $gotSeasons episodes $gotEpisodes")
                        Intent(
                            this@MyRefreshService2,
                            CannotRefreshActivity::class.java
                        ).apply {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(this)
                        }
                    }
                }

                // The flag is cleared before the broadcast, so receivers of ACTION_REFRESH_LIST
                // observe refreshing as false. The broadcast is sent even after a partial refresh.
                refreshing.postValue(false)

                MyUtils.log("Refreshing finished...")
                sendBroadcast(Intent(CONTRACT.ACTION_REFRESH_LIST))
            } catch (t: Throwable) {
                MyUtils.log("Refreshing errro..." + t.message + " " + t + " shows $gotShows seasons $gotSeasons episodes $gotEpisodes")

                refreshing.postValue(false)
                if(MyUtils.hasInternet(this@MyRefreshService2)){
                    val intent = Intent(this@MyRefreshService2, CannotRefreshActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Play Store variant: it fetches only settings and games. Receiving games alone decides
     * whether the refresh timestamp is saved.
     */
    fun onHandleWorkPlayStoreVersion() {
        runBlocking(Dispatchers.IO) {
            MyUtils.log("Refreshing started...")

            refreshing.postValue(true)
            var gotGames = false

            val dao = LocalDb.getInstance(this@MyRefreshService2).getDAO()

            try {
                API2.settings().let {
                    MyUtils.log(it)
                    RetrofitClient.api2.getSettings(it)?.execute()?.body()?.let {
                        BrowserApp.settings = it
                        dao.deleteAllSettings()
                        dao.insert(it)
                    }
                }

                API2.games().let {
                    MyUtils.log(it)
                    RetrofitClient.api2.getGames(it)?.execute()?.body()?.let {
                        dao.deleteAllGames()
                        dao.insertGames(it)
                        gotGames = true
                    }
                }

                // Settings are not required here. A null settings body with games present still
                // counts as a successful refresh.
                if (gotGames) {
                    Prefs.put(
                        this@MyRefreshService2,
                        "tim_con_rfrshd",
                        System.currentTimeMillis()
                    )
                } else {
                    if(MyUtils.hasInternet(this@MyRefreshService2)) {
                        MyUtils.log("PlayStoreVersion Did not refresh all...  games $gotGames")
                        Intent(
                            this@MyRefreshService2,
                            CannotRefreshActivity::class.java
                        ).apply {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(this)
                        }
                    }
                }

                refreshing.postValue(false)

                MyUtils.log("Refreshing finished...")
                sendBroadcast(Intent(CONTRACT.ACTION_REFRESH_LIST))
            } catch (t: Throwable) {
                MyUtils.log("onHandleWorkPlayStoreVersion Refreshing errro..." + t.message + " " + t + " games $gotGames")

                refreshing.postValue(false)
                if(MyUtils.hasInternet(this@MyRefreshService2)){
                    val intent = Intent(this@MyRefreshService2, CannotRefreshActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                }
            }
        }
    }

}
