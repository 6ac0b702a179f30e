/*
 * Describes every server request as a Retrofit GET whose full address is passed in at call time
 * through @Url, and builds those addresses in the companion object. A caller pairs a builder with
 * its method, for example getShows(API2.shows()), then executes or enqueues the returned Call.
 * Most endpoints return a JSON list. getEpisodesV2 and getSettings return a single object, and the
 * verify, sign-up and string calls return a plain String.
 */
package com.almetor.vionapp.repository

import com.almetor.vionapp.BrowserApp
import com.almetor.vionapp.auth.User
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url
import java.net.URLEncoder

interface API2 {

    //these functions will return their respective data
    @GET
    fun getShows(@Url url: String): Call<List<Show>>

    @GET
    fun getSeasons(@Url url: String): Call<List<Season>>

    @GET
    fun getMovies(@Url url: String): Call<List<Movie>>

    @GET
    fun getGames(@Url url: String): Call<List<Game>>

    @GET
    fun getEpisodes(@Url url: String): Call<List<Episode>>

    @GET
    fun getEpisodesV2(@Url url: String): Call<EpisodesResponse>

    @GET
    fun getAds(@Url url: String): Call<List<Ad>>

    @GET
    fun getLanguages(@Url url: String): Call<List<Language>>

    @GET
    fun getSettings(@Url url: String): Call<Settings>

    @GET
    fun getSponsored(@Url url: String): Call<List<Sponsored>>

    @GET
    fun getVerifyToken(@Url url: String): Call<String>

    @GET
    fun getPacks(@Url url: String): Call<List<Pack>>

    @GET
    fun getString(@Url url: String): Call<String>

    @GET
    fun signUp(@Url url: String): Call<String>

    @GET
    fun login(@Url url: String): Call<User>

    /**
     * Each builder appends an endpoint file name to BrowserApp.baseUrl each time it is called, so
     * the prefix is read fresh on every call rather than fixed once.
     */
    companion object {
        fun episodes(): String {
            return BrowserApp.baseUrl + "nzgetepisodes.php"
        }
        // The since value is appended as given; since = "42" yields baseUrl +
        // "nzgetepisodes_v2.php?since=42".
        fun episodesV2(since: String): String {
            return BrowserApp.baseUrl + "nzgetepisodes_v2.php?since=$since"
        }
        fun movies(): String {
            return BrowserApp.baseUrl + "nzgetmovies.php"
        }
        fun games(): String {
            return BrowserApp.baseUrl + "nzgetgames.php"
        }
        fun shows(): String {
            return BrowserApp.baseUrl + "nzgetshows.php"
        }
        fun seasons(): String {
            return BrowserApp.baseUrl + "nzgetseasons.php"
        }
        fun ads(): String {
            return BrowserApp.baseUrl + "nzgetads.php"
        }
        fun languages(): String {
            return BrowserApp.baseUrl + "nzgetlanguages.php"
        }
        fun settings(): String {
            return BrowserApp.baseUrl + "nzgetsettings.php"
        }
        fun sponsored(): String {
            return BrowserApp.baseUrl + "nzgetsponsored.php"
        }
        fun verifyToken(idToken: String): String {
            return BrowserApp.baseUrl + "nzverifytoken.php?id_token=$idToken"
        }
        fun packs(): String {
            return BrowserApp.baseUrl + "nzgetpacks.php"
        }
        fun signUp(name: String, email: String, password: String): String{
            // user input is encoded so characters like '&' or '+' stay inside their parameter
            val encodedName = URLEncoder.encode(name, "UTF-8")
            val encodedEmail = URLEncoder.encode(email, "UTF-8")
            val encodedPassword = URLEncoder.encode(password, "UTF-8")
            return BrowserApp.baseUrl + "nzsignup.php?name=$encodedName&email=$encodedEmail&password=$encodedPassword"
        }
        fun login(email: String, password: String) : String {
            val encodedEmail = URLEncoder.encode(email, "UTF-8")
            val encodedPassword = URLEncoder.encode(password, "UTF-8")
            return BrowserApp.baseUrl + "nzlogin.php?email=$encodedEmail&password=$encodedPassword"
        }
    }
}
