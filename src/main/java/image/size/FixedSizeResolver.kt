/*
 * Supplies one size fixed at construction. Two resolvers are equal exactly when their stored sizes
 * are equal, and their hash codes agree with that.
 */
package image.size

class FixedSizeResolver(
    private val size: Size
) : SizeResolver {

    override suspend fun getSize() = size

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is FixedSizeResolver && size == other.size
    }

    override fun hashCode(): Int {
        return size.hashCode()
    }
}
