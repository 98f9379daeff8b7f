/*
 * Sends JSON POST requests through one shared OkHttp client and turns each reply into an
 * ApiResponse. configure must run before any request, because the header map reads lateinit
 * fields, which throw if unset. postEncrypted and postJson encrypt the body with
 * PayManager.aesEncryptor, while postRaw sends it unchanged. All three add the same headers and go
 * through execute, which runs the blocking call on the IO dispatcher and never throws, reporting
 * failures through code and message instead.
 */
package pay.request

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Dispatcher
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import pay.core.PayManager
import pay.model.ApiResponse
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

object ApiClient {

    /**
     * Connect, read and write each time out after 15 seconds, and execute reports the timeout as a
     * message. The six-thread pool serves only enqueued calls, while execute runs its calls
     * synchronously.
     */
    private val client = OkHttpClient.Builder()
        .dispatcher(
            Dispatcher(
                Executors.newFixedThreadPool(6)
            )
        )
        .retryOnConnectionFailure(true)
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(15, TimeUnit.SECONDS)
        .writeTimeout(15, TimeUnit.SECONDS)
        .build()


    private lateinit var appId: String
    private lateinit var androidId: String
    private lateinit var iv: String
    private lateinit var key: String
    private lateinit var env: String
    /**
     * Pay server of the "pro" environment; the app points it at its own backend host.
     */
    var host: String = "https://api.payservice.example/"
    /**
     * Only the exact value "dev" selects the dev host, and any other env uses host. Reading this
     * before configure throws UninitializedPropertyAccessException.
     */
    val baseUrl: String
        get() = if (env == "dev") "https://devapi.payservice.example/" else host


    /**
     * Calling this again replaces all five values. Later requests pick up the new appId and
     * androidId, because headers is rebuilt for each request.
     */
    fun configure(appId: String, androidId: String, iv: String, key: String, env: String) {
        this.appId = appId
        this.androidId = androidId
        this.iv = iv
        this.key = key
        this.env = env

    }

    suspend fun postEncrypted(
        url: String,
        json: String
    ): ApiResponse = execute(
        Request.Builder()
            .url(url)
            .post((PayManager.aesEncryptor.encrypt(json) ?: "").toRequestBody("application/json; charset=utf-8".toMediaType()))
            .apply { headers.forEach { (name, value) -> addHeader(name, value) } }
            .build()
    )

    suspend fun postJson(
        url: String,
        json: Map<*, *>
    ): ApiResponse = execute(
        Request.Builder()
            .url(url)
            .post((PayManager.aesEncryptor.encrypt(JSONObject(json).toString()) ?: "").toRequestBody("application/json; charset=utf-8".toMediaType()))
            .apply { headers.forEach { (name, value) -> addHeader(name, value) } }
            .build()
    )

    suspend fun postRaw(url: String, json: String) = execute(
        Request.Builder()
            .url(url)
            .post(json.toRequestBody("application/json; charset=utf-8".toMediaType()))
            .apply { headers.forEach { (name, value) -> addHeader(name, value) } }
            .build()
    )

    private suspend fun execute(request: Request): ApiResponse = withContext(Dispatchers.IO) {
        // Code starts at -1 and only a parsed JSON reply changes it, so a transport error, HTTP
        // error or missing body leaves -1 for callers to check.
        val res = ApiResponse(-1, null, null)
        try {
            client.newCall(request).execute().use { response -> response.run {
                if (!isSuccessful) {
                    res.message = "Request failed with code: $code"
                } else {
                    // A null body sets the message and leaves the run block, so code stays -1.
                    val jsonStr = body?.string() ?: return@run run { res.message = "Response body is null" }
                    val obj = JSONObject(jsonStr)
                    // getInt throws if "code" is missing or not a number, and the outer catch then
                    // records only a message.
                    val code = obj.getInt("code")
                    val msg = try {
                        // A missing key or a non-string value, such as a nested object under
                        // "data", becomes null instead of failing the response.
                        obj["msg"] as String
                    } catch (_: Exception) {
                        null
                    }
                    val data = try {
                        obj["data"] as String
                    } catch (_: Exception) {
                        null
                    }
                    res.code = code
                    res.message = msg
                    res.data = data
                }
            } }
        } catch (ex: Exception) {
            // Catches every exception, including JSON parse errors, records the request URL and
            // error text, and leaves code at -1.
            res.message = "${request.url} on ${ex.message} with ${ex.printStackTrace()}"
        }
        res
    }

    /**
     * Rebuilt on every access, so each request gets a fresh random TraceId, while the version code
     * and name are fixed literals.
     */
    private val headers: Map<String, String>
        get() {
            val map = mapOf<String, String>(
                "AppId" to appId,
                "OS" to "Android",
                "DeviceId" to androidId,
                "TraceId" to UUID.randomUUID().toString(),
                "VersionCode" to "18",
                "VersionName" to "2.0.1",
                "Model" to DeviceInfo.getModel(),
                "Brand" to DeviceInfo.getBrand(),
                "Release" to DeviceInfo.getRelease(),
                "Language" to DeviceInfo.getLanguage2(),
                "Content-Type" to "application/json; charset=utf-8"
            )
            return map
        }
}
