/*
 * Carries a chapter id with its speech size, time and URL.
 */
package perfect.planet.bean

data class SpeechInfo(
    var chapter_id: Int,
    var speech_size: Int,
    var speech_time: Int,
    var speech_url: String
)
