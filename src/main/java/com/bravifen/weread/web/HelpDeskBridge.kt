package com.bravifen.weread.web

import android.webkit.JavascriptInterface

import org.json.JSONObject

/**
 * JS interface injected into CustomerServiceActivity WebView.
 * Exposes user identity to the helpdesk page via HelpDeskBridge.getConfig().
 */
internal class HelpDeskBridge(
    private val identifier: String,
    private val app: String,
    private val lang: String,
    private val name: String,
    private val email: String = ""
) {
    /**
     * Returns a JSON string, for example {"identifier":"42","app":"weread","lang":"en","name":""}.
     * The "email" key is added only when non-empty, and "{}" is returned on any failure.
     */
    @JavascriptInterface
    fun getConfig(): String {
        return runCatching {
            JSONObject().apply {
                put("identifier", identifier)
                put("app", app)
                put("lang", lang)
                put("name", name)
                if (email.isNotEmpty()) put("email", email)
            }.toString()
        }.getOrDefault("{}")
    }
}
