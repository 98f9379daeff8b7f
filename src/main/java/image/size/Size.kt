package image.size

/** A data class representing the dimensions of an image. */
data class Size(val width: Dimension, val height: Dimension) {

    /**
     * Compare against this with isUndefined.
     */
    companion object {
        /** Indicates that it is not currently possible to read the size from the [SizeResolver]. */
        val UNDEFINED = Size(Dimension.Undefined, Dimension.Undefined)
    }
}
