/*
 * An empty class: an instance carries no fields, so only its type conveys anything.
 */
package com.cyririx.lib.event;

public class EventPayFail {
}
