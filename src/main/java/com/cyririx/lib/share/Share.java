/*
 * Base class for the sharers. It holds the FileProvider authority and the MIME-type constants,
 * copies a share message to the clipboard with a toast, and allows app-specific sharing only when
 * the target package is available.
 */
package com.cyririx.lib.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.cyririx.lib.R;
import com.cyririx.lib.utils.App;
import com.cyririx.lib.utils.Toast;

public class Share {
    /**
     * Read from App when each sharer is constructed, so App.get() must already work before the
     * first get() of any subclass.
     */
    protected final String authority = App.get().getProvider();
    protected final String 默认 = "*/*";
    protected final String TEXT = "text/plain";
    protected final String IMAGE = "image/*";

    public Share() {
    }

    public void copyLink(Context context, String title, String excerpt, String url) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Title, excerpt and url are separated by blank lines, for example "T\n\nE\n\nu".
        ClipData clipData = ClipData.newPlainText("Label", title + "\n\n" + excerpt + "\n\n" + url);
        cm.setPrimaryClip(clipData);
        Toast.singleToast(R.string.share_already_copy);
    }

    protected boolean verify(Context context, String packageName, int stringRes) {
        if (App.get().isAvailable(packageName)) {
            return true;
        }
        String appName = context.getString(stringRes);
        String format = context.getString(R.string.please_install);
        // please_install is a format string that takes the app's display name as its argument.
        Toast.singleToast(String.format(format, appName));
        return false;
    }

}
