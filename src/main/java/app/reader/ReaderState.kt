/*
 * Keeps a fixed passage of story text and returns it unchanged from getContent. The three index
 * fields start at -1 and the list and two maps start empty; no method of the class reads or writes
 * them, and the Context passed in is only stored.
 */
package app.reader

import android.content.Context

/**
 * Every instance carries the same text; the context argument has no effect on the content.
 */
class ReaderState(private val context: Context) {
    /**
     * -1 lies outside any valid list position, so it cannot be confused with a real first index of
     * 0; endIndex and currentIndex start from the same value.
     */
    private var startIndex = -1
    private var endIndex = -1
    private var currentIndex = -1
    /**
     * Typed as Any, the list and both maps accept entries of any kind, so a reader has to cast
     * each entry back to its real type.
     */
    private var lines = mutableListOf<Any>()
    private var cache = mutableMapOf<Any, Any>()
    private var indexMap = mutableMapOf<Any, Any>()

    /**
     * Each paragraph follows one pattern: a leading space, the sentence text, a trailing space,
     * then a blank line from two newlines. The text opens with two newlines and the last paragraph
     * ends without one, so splitting on newlines yields empty strings between paragraphs.
     */
    private val content =
        "\n" +
                "\n" +
                " \"Master Qi, goodbye. Come back to visit us whenever you are free.\" \n" +
                "\n" +
                " The peerless murderer known as the Evil Dragon of Beihai had a flattering look on his face. \n" +
                "\n" +
                " Mateo Qi scolded: \"This is a prison, if you don't know how to speak properly, just keep your mouth shut!\" \n" +
                "\n" +
                " The Evil Dragon of Beihai immediately covered his mouth. Who would have thought that such a person alone could massacre seventeen underground gangs in Beihai. \n" +
                "\n" +
                " The extremely vicious people imprisoned here all breathed a sigh of relief as they watched Mateo Qi leave. \n" +
                "\n" +
                " After waiting for three years, this man was finally released from prison and no longer had to suffer torture! \n" +
                "\n" +
                " Mateo Qi walked out of the prison. He took a deep breath and felt the joy of freedom! \n" +
                "\n" +
                " Three years ago, Mateo Qi took the blame for his girlfriend and was imprisoned. Unexpectedly, he met an old man surnamed Jiang in the prison, who insisted on accepting him as his disciple, and also said that he would pass on the Dragon King palace to him. \n" +
                "\n" +
                " For three years, Mateo Qi was led by Elder Jiang to practice martial arts every day. He also practiced breathing and qi and other skills. When he had nothing to do, he would practice with those extremely vicious people. These fierce men who could fight one against a hundred outside were all beaten by Mateo Qi, and they were beaten more than once. \n" +
                "\n" +
                " A red Mercedes-Benz was parked in front of the prison gate. A short-haired woman leaning on the front part of the car. The woman was wearing a long skirt. When the wind blew her long skirt, she looked really charming. \n" +
                "\n" +
                " This was Mateo Qi's girlfriend, Sofia Wang. Three years ago, Sofia Wang injured someone with her car and ran away. At that time, Sofia Wang had just started working in a large company and was afraid of affecting her future, so she begged Mateo Qi to help her take the blame. \n" +
                "\n" +
                " Mateo Qi was also willing to do anything for love. He originally thought he would just be detained, but he didn't expect that the other party was seriously injured, and he was sentenced to three years in prison. \n" +
                "\n" +
                " When Mateo Qi saw Sofia Wang, he strode towards her. Now that he was released from prison, the three years of hard training in prison had completely changed Mateo Qi's appearance. "

    /**
     * Returns the same String each call; since Strings are immutable, callers cannot alter the
     * stored passage.
     */
    fun getContent(): String {
        return content
    }
}
