/*
 * Mixes five login providers with seven outcome states, passed together as pairs to login
 * callbacks.
 */
package com.cyririx.lib.login

enum class LoginEnum {
    GOOGLE, FACEBOOK, ACCOUNT, DEVICE, GUEST,

    start, success, error, fail, cancel, exception, empty
}
