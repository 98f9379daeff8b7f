package novel.layout2

/**
 * [width] content width
 * [position] word position
 */
data class Word(
    val content: String,
    val width: Float,
    val textSize: Float,
    val isBold: Boolean,
    val position: Int
) {
}
