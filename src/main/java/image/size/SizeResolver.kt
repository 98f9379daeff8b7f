package image.size

/**
 * A class that can calculate the size of an image destination.
 */
interface SizeResolver {

    /**
     * Returns an image size that can be used as Image's requested size.
     */
    suspend fun getSize(): Size?
}
