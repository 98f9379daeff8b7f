/*
 * Declares string key names for analytics event parameters as constants on an annotation type. On
 * an annotation type every field is implicitly public static final. Most constants hold their own
 * name as their value.
 */
package com.cyririx.lib.statistics;

public @interface 属性名 {

    String time = "time";
    /**
     * Three constants hold values that differ from their names: 触点标记 and 来源页面 hold shorter Chinese
     * strings, and isAudio holds is_audio.
     */
    String 触点标记 = "触点";
    String 来源页面 = "来源";
    String page_id = "page_id";//页面名称
    String page_source = "page_source";//来源
    String page_type = "page_type";
    String is_register = "is_register";
    String user_register_app_time = "user_register_app_time";
    String activity_name = "activity_name";
    String button_name = "button_name";
    String type = "type";
    String channel = "channel";
    String unlock = "unlock";
    String fail_reason = "fail_reason";
    String fail_reason_1 = "fail_reason_1";
    String goods_id = "goods_id";
    String quantity = "quantity";
    String value = "value";
    String isAudio = "is_audio";
    String is_collect = "is_collect";
    String is_user_click = "is_user_click";
    String is_success = "is_success";
    String position_name = "position_name";
    String chapter_id = "chapter_id";
    String book_id = "book_id";
    String chapter_index = "chapter_index";
    String chapter_operate = "chapter_operate";
    String quit_cause = "quit_cause";
    String login_type = "login_type";
    String coin_type = "coin_type";
}
