/*
 * Opens the configured Facebook page, in the Facebook app when it is installed and otherwise
 * through the browser path. The page comes from one SP string holding an admin ID and a page ID
 * joined by "####", which getContactInfo splits on every call. openFacebook chooses the app or
 * browser path. Any exception from that choice leads to one more attempt with
 * openFacebookInBrowser, whose own failure is only printed.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.Toast;

import com.cyririx.lib.utils.SP;

import java.util.List;

//Facebook相关工具类
public abstract class FacebookHelper {
    private static String[] getContactInfo() {
        //FB客服地址配置，adminID和pageID用####符号关联
        String contactInfo = SP.get().getString("FB_客服_地址信息");
        // An empty stored value is replaced by a built-in default in the same "admin####page"
        // form.
        if (contactInfo.isEmpty()) {
            contactInfo = "SamplePage-000000000000000####000000000000000";
        }
        // "adminA####12345" splits to ["adminA", "12345"]. A value without "####" gives one
        // element, so getPageId throws ArrayIndexOutOfBoundsException and openFacebook falls back
        // to the browser.
        return contactInfo.split("####");
    }

    private static String getPageId() {
        return getContactInfo()[1];
    }

    private static String getAdminId() {
        return getContactInfo()[0];
    }

    private static String getPageUrl() {
        // The browser URL uses the admin ID, not the page ID.
        return "https://www.facebook.com/" + getAdminId() + "/?modal=admin_todo_tour";
    }

    private static boolean isPackageInstalled(Context context, String targetPackage) {
        final PackageManager packageManager = context.getPackageManager();
        // Lists every installed package and compares names exactly.
        final List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        for (int i = 0; i < packageInfos.size(); i++) {
            if (packageInfos.get(i).packageName.equals(targetPackage)) return true;
        }

        return false;
    }

    private static void openFacebookApp(Context context, int field) throws PackageManager.NameNotFoundException {
        final Intent intent = new Intent(Intent.ACTION_VIEW);

        if (field == 0) {
            final int versionCode = context.getPackageManager().getPackageInfo("com.facebook.katana", 0).versionCode;
            if (versionCode > 3002850) {
                //open page
                intent.setData(Uri.parse("fb://facewebmodal/f?href=https://www.facebook.com/" + getAdminId()));
            } else {
                //open page
                intent.setData(Uri.parse("fb://page/" + getPageId()));
            }
        } else if (field == 1) {
            //open page
            intent.setData(Uri.parse("fb://page/" + getPageId()));
        }

        context.startActivity(intent);
    }

    private static void openFacebookInBrowser(Context context) {
        final Intent intent = new Intent(Intent.ACTION_VIEW);

        //open page
        intent.setData(Uri.parse(getPageUrl()));

        final PackageManager packageManager = context.getPackageManager();
        // When any activity handles a facebook.com https link, the page URL is opened. Otherwise,
        // if the page intent still resolves, its data is swapped for the Play Store listing of the
        // Facebook app, and a toast is the last resort.
        List<ResolveInfo> browserList = packageManager.queryIntentActivities(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com")), 0);
        if (browserList.size() > 0) {
            context.startActivity(intent);
        } else if (intent.resolveActivity(packageManager) != null) {
            intent.setData(Uri.parse("market://details?id=com.facebook.katana"));
            context.startActivity(intent);
        } else {
            Toast.makeText(context, "You don't have an app market installed, not even a browser!", Toast.LENGTH_SHORT).show();
        }
    }

    //打开Facebook
    public static void openFacebook(Context context, int field) {
        try {
            //判断系统中是否安装了Facebook应用程序
            if (isPackageInstalled(context, "com.facebook.katana")) {
                openFacebookApp(context, field);
            } else {
                openFacebookInBrowser(context);
            }
        } catch (Exception e) {
            e.printStackTrace();

            //直接用浏览器打开
            try {
                openFacebookInBrowser(context);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }
}
