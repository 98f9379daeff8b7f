// Stand-in for Facebook's AppLinkData (facebook-applinks, which Maven Central does not serve at the facebook-core
// version in use). Only the members the app calls. A deferred app link is asked of Facebook's servers on first
// start; there is no such server here, so the answer is always "no deferred link" (null), as for an organic install.
package com.facebook.applinks;

import android.content.Context;
import android.net.Uri;

public class AppLinkData {
    private Uri targetUri;

    public interface CompletionHandler {
        void onDeferredAppLinkDataFetched(AppLinkData appLinkData);
    }

    public static void fetchDeferredAppLinkData(Context context, CompletionHandler completionHandler) {
        // Calls back at once on the caller's thread; Facebook's SDK calls back later, in the
        // background.
        completionHandler.onDeferredAppLinkDataFetched(null);
    }

    public Uri getTargetUri() {
        return targetUri;
    }
}
