/*
 * Lists integer identifiers for three raw resource files; values rise consecutively in name order.
 */
package perfect.planet;

public final class R$raw {
    public static final int com_android_billingclient_heterodyne_info = 2131755008;
    public static final int com_android_billingclient_registration_info = 2131755009;
    public static final int firebase_common_keep = 2131755010;
}
