/*
 * Deep-link landing screen: a URI scheme starting with mps.sdk.pay makes it post "close" on the
 * "on an tom" channel, which AnTomWebActivity listens on, and then finish; any other launch stays
 * open.
 */
package com.dratedor.pay.antom

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import pay.R
import pay.request.EventBus

class AnTomBlankActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_an_tom_blank)
        val data = intent.data
        if (data != null) {
            val scheme = data.scheme
            if (scheme != null && scheme.startsWith("mps.sdk.pay")) {
                EventBus.dispatch("on an tom", "close")
                finish()
            }
        }
    }
}
