/*
 * Declares an empty abstract class; it has no fields or methods.
 */
package com.cyririx.lib.utils;

public abstract class UtilStubO {
}
