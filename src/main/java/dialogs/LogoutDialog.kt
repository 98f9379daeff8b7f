/*
 * Fills the shared exit-dialog layout with sign-out texts and forwards the two button taps to the
 * callBack inherited from BaseDialog, which is set through setListener. Because of the safe calls,
 * a tap before any listener is set does nothing.
 */
package dialogs

import android.content.Context
import android.view.LayoutInflater
import com.bravifen.weread.R
import com.bravifen.weread.databinding.DialogAppExitBinding
import com.cyririx.lib.base.BaseDialog

/**
 * Asks before signing out (settings screen). The buttons only report to the listener; the screen
 * dismisses the dialog itself.
 */
class LogoutDialog(context: Context, themeResId: Int) :
    BaseDialog<DialogAppExitBinding, LogoutDialog.Listener>(context, themeResId) {

    interface Listener {
        fun onConfirm()
        fun cancel()
    }

    init {
        mBinding.dialogTitleTv.setText(R.string.set_logout)
        mBinding.dialogContentTv.setText(R.string.dialog_tips_exit)
        mBinding.confirmBtn.setText(R.string.confirm)
        mBinding.cancelBtn.setText(R.string.取消)
        mBinding.confirmBtn.setOnClickListener { callBack?.onConfirm() }
        mBinding.cancelBtn.setOnClickListener { callBack?.cancel() }
    }

    override fun inflate(inflater: LayoutInflater): DialogAppExitBinding {
        return DialogAppExitBinding.inflate(inflater)
    }

    /**
     * Wraps setDialogCallBack so callers pass this dialog's Listener type.
     */
    fun setListener(listener: Listener) {
        setDialogCallBack(listener)
    }
}
