package com.cyririx.lib.share;

/**
 * Sharer for the Instagram app; Other reads its package name to leave Instagram targets out of
 * its chooser.
 */
public class Instagram extends Share {
    private final String packageName = "com.instagram.android";
    private volatile static Instagram singleton = null;

    public static Instagram get() {
        if (singleton == null) {
            synchronized (Instagram.class) {
                if (singleton == null) {
                    singleton = new Instagram();
                }
            }
        }
        return singleton;
    }

    public String getPackageName() {
        return packageName;
    }
}
