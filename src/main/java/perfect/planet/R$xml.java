/*
 * Lists integer identifiers for five XML resource files; values rise in name order from 2132017152
 * to 2132017157, so read each by name.
 */
package perfect.planet;

public final class R$xml {
    public static final int ad_services_config = 2132017152;
    public static final int appsflyer_backup_rules = 2132017154;
    public static final int appsflyer_data_extraction_rules = 2132017155;
    public static final int com_android_billingclient_phenotype = 2132017156;
    public static final int image_share_filepaths = 2132017157;
}
