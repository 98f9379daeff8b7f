/*
 * Holds the id of the one plurals resource, used for quantity-dependent text lookup through
 * Resources.getQuantityString.
 */
package com.bravifen.weread;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 0x7f0f0000;
}
