package novel.layout2

/**
 * [title]章节名称
 * [count]章节内容的字数
 * [position]章节在列表中的位置
 */
data class NovelChapter(
    val title: String,
    val content: String,
    val count: Int,
    val position: Int,
    val language: Int
) {

}
