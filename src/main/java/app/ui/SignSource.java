/*
 * Reads the first signing signature of the installed package as a character string; any failure
 * gives an empty string.
 */
package app.ui;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.cyririx.lib.Sera;

//应用签名
public abstract class SignSource {

    // 当前安装包的签名; 读取失败时为空串
    public static String c() {
        try {
            Context context = Sera.mContext;
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            // An empty signatures array throws here and lands in the catch.
            return info.signatures[0].toCharsString();
        } catch (Exception e) {
            return "";
        }
    }
}
