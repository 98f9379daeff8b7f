/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, using the key and IV
 * strings from the constructor converted to bytes with the platform default charset. encrypt
 * outputs the ciphertext as lowercase hex text, and decrypt parses that hex back into bytes before
 * deciphering. Each call builds a new Cipher. If any step throws, the method prints the stack
 * trace and returns null, so callers must handle null.
 */
package pay.request

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class AesEncryptor(private val iv: String, private val key: String) {

    private val algorithm = "AES"
    private val transformation = "AES/CBC/PKCS5Padding"

    /**
     * Masks each signed byte with 0xff so negative bytes give two digits, and left-pads single
     * digits; for example, byte -1 becomes "ff" and byte 10 becomes "0a".
     */
    private fun bytesToHex(bytes: ByteArray): String {
        val hexString = StringBuilder()
        for (b in bytes) {
            val c = Integer.toHexString(b.toInt() and 0xff)
            hexString.append(if (c.length == 1) "0$c" else c)
        }
        return hexString.toString()
    }

    /**
     * Reads two characters per byte, high nibble first, so "0aff" yields 10 and -1 (255 narrowed
     * by toByte). A non-hex character throws NumberFormatException, which decrypt catches. With an
     * odd length the last character is dropped, because length / 2 rounds down.
     */
    private fun hexToBytes(value: String): ByteArray? {
        if (value.isEmpty()) return null
        val hexbytes = ByteArray(value.length / 2)
        for (y in hexbytes.indices) {
            val h = value.substring(y * 2, y * 2 + 1)
            val hh = Integer.parseInt(h, 16)
            val l = value.substring(1 + y * 2, y * 2 + 2)
            val ll = Integer.parseInt(l, 16)
            val ret = (hh * 16 + ll).toByte()
            hexbytes[y] = ret
        }
        return hexbytes
    }

    fun decrypt(value: String): String? {
        try {
            val paramBytes = hexToBytes(value)
            val keyBytes = key.toByteArray()
            val secretKeySpec = SecretKeySpec(keyBytes, algorithm)

            val cipher = Cipher.getInstance(transformation)
            // The key must be 16, 24 or 32 bytes and the IV 16 bytes, or init throws and the
            // method returns null.
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, IvParameterSpec(iv.toByteArray()))
            val plainTextBytes = cipher.doFinal(paramBytes)

            // Decodes with the platform default charset, the same one encrypt uses for its input.
            return String(plainTextBytes)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return null
    }

    fun encrypt(value: String): String? {
        try {
            val keyBytes = key.toByteArray()
            val secretKeySpec = SecretKeySpec(keyBytes, algorithm)

            val cipher = Cipher.getInstance(transformation)
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, IvParameterSpec(iv.toByteArray()))
            val encryptedBytes = cipher.doFinal(value.toByteArray())

            return bytesToHex(encryptedBytes)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return null
    }
}
