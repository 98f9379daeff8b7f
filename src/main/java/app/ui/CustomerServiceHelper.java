/*
 * Opens the customer-service web page when a usable URL is stored in SP, and otherwise falls back
 * to the Facebook page. getServiceUrl reads the stored string and normalizes it with
 * trimTrailingSlashes. openCustomerService checks it with isValidUrl and either starts
 * CustomerServiceActivity with title and url extras or calls FacebookHelper.openFacebook with
 * field 0.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.bravifen.weread.R;
import com.bravifen.weread.web.CustomerServiceActivity;
import com.cyririx.lib.utils.SP;

//客服相关工具类
public abstract class CustomerServiceHelper {

    //获取客服URL
    public static String getServiceUrl() {
        String url = SP.get().getString("WEB_客服_URL", "");
        url = trimTrailingSlashes(url);

        return url;
    }

    //检查是否有效
    public static boolean isValidUrl(String url) {
        return !TextUtils.isEmpty(url) && (url.startsWith("http://") || url.startsWith("https://"));
    }

    //去除首尾空白及尾部所有的"/"
    public static String trimTrailingSlashes(String url) {
        if (TextUtils.isEmpty(url)) return "";
        url = url.trim();

        while (url.endsWith("/")) {
            url = url.substring(0, url.length() - 1);
        }
        return url;
    }

    //打开客服中心
    public static void openCustomerService(Context context) {
        String url = getServiceUrl();

        if (isValidUrl(url)) {
            Intent intent = new Intent(context, CustomerServiceActivity.class);
            intent.putExtra("title", context.getString(R.string.client_service));
            intent.putExtra("url", url);

            // Starting an activity from a non-Activity context, such as the application context,
            // needs FLAG_ACTIVITY_NEW_TASK.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            context.startActivity(intent);
        } else {
            //客服地址无效时，打开Facebook
            FacebookHelper.openFacebook(context, 0);
        }
    }

}
