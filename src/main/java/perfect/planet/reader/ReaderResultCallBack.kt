/*
 * Refreshes the reader view's adapter only when both code and data equal 1; every other result is
 * ignored.
 */
package perfect.planet.reader

import com.cyririx.lib.callback.OnSeraCallBack

/**
 * 阅读页面通用回调
 */
class ReaderResultCallBack(private val activity: NewReaderActivity) : OnSeraCallBack<Int> {

    override fun onResult(code: Int, data: Int) {
        if (code == 1 && data == 1) {
            this.activity.mBinding.readerView.adapter.refresh()
        }
    }
}
