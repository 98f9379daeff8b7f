/*
 * Ids of raw resources; Resources.openRawResource returns each one's file as an unparsed byte
 * stream.
 */
package com.bravifen.weread;

public final class R$raw {
  public static final int com_android_billingclient_heterodyne_info = 0x7f100000;

  public static final int com_android_billingclient_registration_info = 0x7f100001;

  public static final int firebase_common_keep = 0x7f100002;
}
