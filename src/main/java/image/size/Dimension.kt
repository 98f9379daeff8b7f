package image.size

/** A single dimension (width or height) of an image. */
sealed class Dimension {

    /**
     * Only positive pixel counts are valid. Zero or negative values throw
     * IllegalArgumentException.
     */
    data class Px(val px: Int) : Dimension() {
        init {
            require(px > 0) { "px must be > 0." }
        }

        override fun toString(): String {
            return px.toString()
        }
    }

    object Undefined : Dimension() {

        override fun toString(): String {
            return "Dimension.Undefined"
        }
    }
}
