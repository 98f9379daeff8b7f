/*
 * Wraps a chapter in an AsyncTask that starts itself when constructed and hands the chapter back
 * to the callback on the main thread.
 */
package com.bravifen.weread.reader

import android.annotation.SuppressLint
import android.os.AsyncTask

import com.cyririx.lib.callback.OnSeraCallBack
import com.cyririx.lib.model.ReaderChapter

import java.util.concurrent.Executors

/**
 * 书籍解密任务
 */
@SuppressLint("StaticFieldLeak")
class DecryptTask(
    chapter: ReaderChapter, private val callBack: OnSeraCallBack<ReaderChapter>
) : AsyncTask<ReaderChapter, Void, ReaderChapter>() {

    init {
        // Execution starts from the constructor, so building a DecryptTask is all a caller does to
        // get the callback.
        val notParallelProcessExecutor = Executors.newCachedThreadPool()
        executeOnExecutor(notParallelProcessExecutor, chapter)
    }

    override fun doInBackground(vararg chapterBeans: ReaderChapter): ReaderChapter {
        val chapterBean = chapterBeans[0]
        // 直接返回传入的章节
        return chapterBean
    }

    override fun onPostExecute(bean: ReaderChapter) {
        super.onPostExecute(bean)
        // The result code is always 0, and the chapter is the same object passed to the
        // constructor.
        callBack.onResult(0, bean)
    }
}
