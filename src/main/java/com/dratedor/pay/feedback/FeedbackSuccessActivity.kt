/*
 * Shows a confirmation screen after feedback has been submitted. The back and cancel buttons only
 * close it. The done button reopens the feedback flow through PayManager.openFeedback with the
 * userId and userName received in the Intent, then closes this screen.
 */
package com.dratedor.pay.feedback

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import pay.core.PayManager
import core.R
import pay.request.EdgeToEdgeHelper.setLightSystemBars
import pay.request.EdgeToEdgeHelper.setupFullscreen
import pay.request.EdgeToEdgeHelper.setupInsets

class FeedbackSuccessActivity : AppCompatActivity() {

    private val self: FeedbackSuccessActivity = this

    // 控件引用（延迟查找）
    private val backButton: ImageView? by lazy { findViewById(R.id.backButton) }
    private val doneButton: TextView? by lazy { findViewById(R.id.doneButton) }
    private val cancelButton: TextView? by lazy { findViewById(R.id.cancelButton) }

    // 从 Intent 读取用户信息
    private val userId: String? by lazy { intent?.getStringExtra("userId") }
    /**
     * Both values can be null if the extras are absent, and they are passed on as they are.
     */
    private val userName: String? by lazy { intent?.getStringExtra("userName") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feedback_success)

        setupFullscreen()
        setLightSystemBars(true)
        setupInsets()

        // 返回
        backButton?.setOnClickListener { closeOnBack() }

        // 取消
        cancelButton?.setOnClickListener { closeOnCancel() }

        doneButton?.setOnClickListener { confirmAndClose() }
    }

    private fun closeOnBack() {
        finish()
    }

    private fun closeOnCancel() {
        finish()
    }

    /**
     * The feedback screen is opened before finish(), using this activity as the context.
     */
    private fun confirmAndClose() {
        PayManager.openFeedback(self, userId, userName)
        finish()
    }
}
