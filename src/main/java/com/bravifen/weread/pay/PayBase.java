/*
 * An empty abstract class that declares no fields or methods.
 */
package com.bravifen.weread.pay;

public abstract class PayBase {
}
