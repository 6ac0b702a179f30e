// Stand-in for the app's PHP backend: serves the nz*.php paths of repository/API2 from a JSON data file, and small files under /media/.
package com.almetor.vionapp.backend

import com.google.android.gms.auth.api.signin.StandInGoogleTokens
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Base64

class BackendServer(dataFile: File) {
    private val data = JsonParser.parseString(dataFile.readText()).asJsonObject
    private val users = data.getAsJsonArray("users")
    private val sections = setOf("languages", "shows", "seasons", "movies", "games", "episodes", "ads", "settings", "sponsored", "packs")
    private val fmt = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
    private var server: HttpServer? = null
    private var base = ""

    /** Binds 127.0.0.1 on a free port and returns the base URL, ending in "/". */
    fun start(): String {
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        s.createContext("/") { handle(it) }
        s.start()
        server = s
        base = "http://127.0.0.1:${s.address.port}/"
        return base
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path.removePrefix("/")
        val q = (ex.requestURI.rawQuery ?: "").split("&").filter { it.isNotEmpty() }
            .associate { dec(it.substringBefore("=")) to dec(it.substringAfter("=", "")) }
        val section = path.removePrefix("nzget").removeSuffix(".php")
        when {
            path.startsWith("media/") -> media(ex, path)
            path == "nzgetepisodes_v2.php" -> {
                // since and current_time are epoch seconds, compared with each episode's "updated_at"
                val since = q["since"]?.toLongOrNull()
                val episodes = JsonArray()
                data.getAsJsonArray("episodes").filter { since == null || it.asJsonObject["updated_at"].asLong > since }.forEach { episodes.add(it) }
                val res = JsonObject()
                res.addProperty("current_time", (System.currentTimeMillis() / 1000).toString())
                res.add("episodes", episodes)
                json(ex, res.toString())
            }
            path.startsWith("nzget") && section in sections -> json(ex, data[section].toString())
            path == "nzsignup.php" -> {
                val email = q["email"] ?: ""
                if (findUser(email) != null) text(ex, 200, "Email already registered")
                else {
                    users.add(JsonObject().apply {
                        addProperty("id", (users.size() + 1).toString())
                        addProperty("name", q["name"] ?: "")
                        addProperty("email", email)
                        addProperty("password", q["password"] ?: "")
                    })
                    text(ex, 200, "1")
                }
            }
            path == "nzlogin.php" -> {
                val user = findUser(q["email"] ?: "")
                if (user == null || user["password"].asString != q["password"]) text(ex, 401, "Wrong email or password")
                else json(ex, userAnswer(user).toString())
            }
            path == "nzverifytoken.php" ->
                if (StandInGoogleTokens.verify(q["id_token"] ?: "") != null) text(ex, 200, "1") else text(ex, 401, "Invalid token")
            else -> text(ex, 404, "Not found")
        }
    }

    private fun findUser(email: String) =
        users.map { it.asJsonObject }.firstOrNull { it["email"].asString.equals(email, true) }

    // is_premium and days_remaining follow the user's premium_until ("yyyy-MM-dd HH:mm:ss", UTC)
    private fun userAnswer(user: JsonObject): JsonObject {
        val now = LocalDateTime.now(ZoneOffset.UTC)
        val until = user["premium_until"]?.takeIf { !it.isJsonNull }?.let { LocalDateTime.parse(it.asString, fmt) }
        return user.deepCopy().apply {
            addProperty("is_premium", until != null && until.isAfter(now))
            addProperty("days_remaining", until?.let { maxOf(0L, ChronoUnit.DAYS.between(now, it)) } ?: 0L)
            addProperty("current_timestamp", now.format(fmt))
        }
    }

    private fun media(ex: HttpExchange, path: String) = when (path.substringAfterLast('.').lowercase()) {
        "jpg", "jpeg", "png" -> send(ex, 200, "image/png", PNG)
        "html" -> send(ex, 200, "text/html", "<html><body><h1>${path.substringAfterLast('/')}</h1></body></html>".toByteArray())
        else -> send(ex, 200, "video/mp4", ByteArray(4096))
    }

    private fun json(ex: HttpExchange, body: String) =
        send(ex, 200, "application/json; charset=utf-8", body.replace("{{BASE}}", base).toByteArray())

    private fun text(ex: HttpExchange, code: Int, body: String) =
        send(ex, code, "text/plain; charset=utf-8", body.toByteArray())

    private fun send(ex: HttpExchange, code: Int, type: String, body: ByteArray) {
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(code, body.size.toLong())
        ex.responseBody.use { it.write(body) }
    }

    private fun dec(s: String) = URLDecoder.decode(s, "UTF-8")

    private companion object {
        val PNG: ByteArray = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==")
    }
}
