/*
 * Audio details for one chapter: its id, duration and size.
 */
package com.cyririx.lib.bean;

public class SeraChapterSpeechInfo {
    /**
     * 章节ID
     */
    public int chapter_id;
    /**
     * 音频时长
     */
    public int speech_time;
    /**
     * 音频大小
     */
    public long speech_size;
}
