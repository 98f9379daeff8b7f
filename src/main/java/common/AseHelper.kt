package common

import android.util.Base64

/**
 * Puts the e-mail that a sign-in provider reports into the form the login endpoints take under
 * "aes": its UTF-8 bytes in Base64, on one line. Used by the login screens.
 */
object AseHelper {

    @JvmStatic
    fun process(text: String): String {
        // NO_WRAP keeps the output on one line; by default Base64 breaks lines every 76
        // characters.
        return Base64.encodeToString(text.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
    }
}
