/*
 * Shares text or an image through the system chooser while keeping Facebook, Instagram, WhatsApp
 * and LINE out of it. sendTo builds an ACTION_SEND intent and passes it through the private
 * filter, which lists those apps' matching activities in EXTRA_EXCLUDE_COMPONENTS. It then starts
 * the chooser and copies the message to the clipboard. The public filter works differently: it
 * builds one explicit intent per kept package, and neither sendTo calls it.
 */
package com.cyririx.lib.share;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Parcelable;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Other extends Share {

    private volatile static Other singleton = null;

    public static Other get() {
        if (singleton == null) {
            synchronized (Other.class) {
                if (singleton == null) {
                    singleton = new Other();
                }
            }
        }
        return singleton;
    }

    /**
     * Substring test on the package or the activity class name, so "com.whatsapp" also matches a
     * package such as "com.whatsapp.w4b".
     */
    private boolean match(ActivityInfo activityInfo, String name) {
        return activityInfo.packageName.contains(name) || activityInfo.name.contains(name);
    }

    /**
     * The first kept target becomes the chooser's main intent and the rest become initial intents.
     * If nothing survives filtering, remove(0) on the empty list throws, and the method returns
     * null through the catch.
     */
    public Intent filter(Intent sourceIntent, String title, String type, PackageManager pm) {
        try {
            List<ResolveInfo> resolveInfoList = pm.queryIntentActivities(sourceIntent, 0);
            List<Parcelable> targetIntents = new ArrayList<>();
            for (ResolveInfo info : resolveInfoList) {
                Intent targetIntent = new Intent(sourceIntent);
                // Each copy's type is replaced by the type argument, so a target can receive a
                // different MIME type from the one used for the query.
                targetIntent.setType(type);
                ActivityInfo activityInfo = info.activityInfo;
                if (match(activityInfo, Line.get().getPackageName())) {
                    continue;
                }
                if (match(activityInfo, Instagram.get().getPackageName())) {
                    continue;
                }
                if (match(activityInfo, WhatsApp.get().getPackageName())) {
                    continue;
                }
                if (match(activityInfo, FaceBook.get().getPackageName())) {
                    continue;
                }

                // Binding the copy to one package makes it reach only that app.
                targetIntent.setPackage(activityInfo.packageName);
                targetIntents.add(targetIntent);
            }

            Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
            chooserIntent.putExtra(Intent.EXTRA_INTENT, targetIntents.remove(0));
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetIntents.toArray(new Parcelable[]{}));
            chooserIntent.putExtra(Intent.EXTRA_TITLE, title);
            return chooserIntent;
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
        return null;
    }





    public void sendTo(Context context, String title, String excerpt, String url) {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.setType(TEXT);
            intent.putExtra(Intent.EXTRA_SUBJECT, title);
            intent.putExtra(Intent.EXTRA_TEXT, excerpt + "\n" + url);
            // 3 is FLAG_GRANT_READ_URI_PERMISSION (1) | FLAG_GRANT_WRITE_URI_PERMISSION (2), which
            // lets the receiver read or write any content URI in the intent.
            intent.addFlags(3);

            PackageManager pm = context.getPackageManager();
            context.startActivity(filter(intent, title, pm));

            // The clipboard copy runs only after startActivity returns, so a failed launch copies
            // nothing.
            copyLink(context, title, excerpt, url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Deprecated
    public void sendTo(Context context, String title, String excerpt, String filePath, String url) {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            // If filePath is outside the provider's configured paths, getUriForFile throws and
            // nothing is started or copied.
            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, authority, new File(filePath)));
            intent.setType(IMAGE);
            intent.putExtra(Intent.EXTRA_SUBJECT, title);
            intent.putExtra(Intent.EXTRA_TEXT, excerpt + "\n" + url);
            intent.addFlags(3);
            intent.addFlags(3);
            PackageManager pm = context.getPackageManager();
            context.startActivity(filter(intent, title, pm));
            copyLink(context, title, excerpt, url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps every resolving activity in the chooser and lists the four apps' activities as
     * excluded components, instead of building explicit intents.
     */
    private Intent filter(Intent phoneIntent, String title, PackageManager pm) {

        Intent shareIntent = Intent.createChooser(phoneIntent, title);

        // Exclude FaceBook, WhatsApp, Line, and Instagram from the list.
        ArrayList<ComponentName> componentNames = new ArrayList<>();
        List<ResolveInfo> resolveInfoList = pm.queryIntentActivities(phoneIntent, 0);
        for (ResolveInfo info : resolveInfoList) {
            String packageName = info.activityInfo.packageName;
            // The installed package name is lower-cased before the substring test, so a difference
            // in letter case does not stop a match.
            if (packageName.toLowerCase().contains(FaceBook.get().getPackageName())) {
                componentNames.add(new ComponentName(packageName, info.activityInfo.name));
            }
            if (packageName.toLowerCase().contains(Instagram.get().getPackageName())) {
                componentNames.add(new ComponentName(packageName, info.activityInfo.name));
            }
            if (packageName.toLowerCase().contains(WhatsApp.get().getPackageName())) {
                componentNames.add(new ComponentName(packageName, info.activityInfo.name));
            }
            if (packageName.toLowerCase().contains(Line.get().getPackageName())) {
                componentNames.add(new ComponentName(packageName, info.activityInfo.name));
            }
        }
        // From API 24 the system chooser hides these components; an empty array leaves the list
        // unchanged.
        shareIntent.putExtra(Intent.EXTRA_EXCLUDE_COMPONENTS, componentNames.toArray(new ComponentName[]{}));
        return shareIntent;
    }
}
