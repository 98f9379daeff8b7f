/*
 * Groups speech, per-user and chapter info; reading any lateinit field before assignment throws.
 */
package com.cyririx.lib.bean

class 章节信息(var type:Int?=0){
    lateinit var speech_info: SeraChapterSpeechInfo//语音信息
    lateinit var user_chapter_info:SeraChapterInfoByUser//用户章节信息
    lateinit var chapter_info:SeraChapterInfo//章节信息
}
