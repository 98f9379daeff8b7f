/*
 * Orders and compares versions through one packed integer built from major, minor and patch.
 */
package app.core.util

/**
 * 语义版本号
 */
class SemanticVersion(private val major: Int, private val minor: Int, private val patch: Int) : Comparable<SemanticVersion> {
    companion object {
        @JvmField
        val CURRENT: SemanticVersion = CurrentVersion.get()
    }

    private val packed: Int = packVersion(major, minor, patch)

    private fun packVersion(major: Int, minor: Int, patch: Int): Int {
        if (major !in 0..255 || minor !in 0..255 || patch !in 0..255) {
            throw IllegalArgumentException("Version components are out of range: $major.$minor.$patch")
        }
        // Each component takes 8 bits, so 1.2.3 packs to 65536 + 512 + 3 = 66051; values above 255
        // are rejected because they would spill into the next field.
        return (major shl 16) + (minor shl 8) + patch
    }

    fun compareVersion(other: SemanticVersion): Int {
        // Packed values stay within 0..16777215, so the subtraction cannot overflow, and its sign
        // gives the order.
        return packed - other.packed
    }

    override fun compareTo(other: SemanticVersion): Int {
        return compareVersion(other)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SemanticVersion) return false
        return packed == other.packed
    }

    override fun hashCode(): Int {
        return packed
    }

    override fun toString(): String {
        return "$major.$minor.$patch"
    }
}
