/*
 * Ids of compiled XML resources. Resources.getXml parses one of these by its id, and manifest or
 * library configuration can also reference these files by name through @xml/ references.
 */
package com.bravifen.weread;

public final class R$xml {
  public static final int ad_services_config = 0x7f140000;

  public static final int apk_paths = 0x7f140001;

  public static final int appsflyer_backup_rules = 0x7f140002;

  public static final int appsflyer_data_extraction_rules = 0x7f140003;

  public static final int com_android_billingclient_phenotype = 0x7f140004;

  public static final int image_share_filepaths = 0x7f140005;

  public static final int network_security_config = 0x7f140006;

  public static final int shortcuts = 0x7f140007;
}
