/*
 * Holds one process-wide instance, built by init from the REST base and the log URL. A single
 * OkHttpClient serves both the Retrofit api and the log posts. init clears the old instance first,
 * so after a failed init none exists and getInstance throws until an init succeeds. sendLog is the
 * path that tolerates a missing instance.
 */
package com.draroria.sdk.network

import android.content.Context
import com.draroria.sdk.RemonError
import com.draroria.sdk.RemonException
import com.draroria.sdk.data.LogMessage
import com.draroria.sdk.util.Logger
import com.google.gson.JsonObject
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The SDK's HTTP side: the REST API of the media server (init and channel lists) and the log
 * server, which takes each report as a LogMessage {"topic": ..., "messages": {...}} posted to
 * Config.logUrl. Without a log URL, reports are dropped.
 */
class RemonNetwork private constructor(restHost: String, private val logUrl: String?) {

    /**
     * Retrofit rejects a base URL without a trailing slash, which is why init adds one before
     * constructing this.
     */
    @JvmField
    val api: RestApi = Retrofit.Builder()
        .baseUrl(restHost)
        .client(http)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(RestApi::class.java)

    /** Posts one report ("log", "health" or "quality") to the log server, off the caller's thread. */
    fun send(topic: String, message: JsonObject) {
        // A null or unparseable log URL makes the report silently dropped.
        val url = logUrl?.toHttpUrlOrNull() ?: return
        val body = LogMessage(topic, message).toString().toRequestBody(JSON)
        http.newCall(Request.Builder().url(url).post(body).build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Logger.w(TAG, "failed to send $topic: ${e.message}")
            }

            override fun onResponse(call: Call, response: Response) {
                // Only the status matters here; closing the response releases its connection back
                // to the shared client's pool.
                response.close()
            }
        })
    }

    companion object {
        private const val TAG = "RemonNetwork"
        private val JSON = "application/json; charset=utf-8".toMediaType()
        /**
         * Shared across instances, so a re-init reuses the same connection pool and threads.
         */
        private val http = OkHttpClient()

        @JvmField
        var instance: RemonNetwork? = null

        /** Points the SDK at its servers. The REST address must be an http(s) URL. */
        @Throws(RemonException::class)
        fun init(context: Context?, restHost: String?, logUrl: String?) {
            // Cleared before validation, so a throwing init does not leave the previous servers in
            // use.
            instance = null
            if (restHost.isNullOrBlank()) {
                throw RemonException(RemonError.initError, 4103, "restUrl is not set. check builder().restUrl( YourServer )")
            }
            val base = if (restHost.endsWith("/")) restHost else "$restHost/"
            if (base.toHttpUrlOrNull() == null) {
                throw RemonException(RemonError.initError, 4103, "restUrl is not a valid http url: $restHost")
            }
            instance = RemonNetwork(base, logUrl)
        }

        fun getInstance(): RemonNetwork = instance ?: throw IllegalStateException("RemonNetwork.init has not been called")

        fun sendLog(topic: String, message: JsonObject) {
            // Does nothing when init has not succeeded, unlike getInstance.
            instance?.send(topic, message)
        }
    }
}
