/*
 * Wraps android.util.Log behind the static LOG_SWITCH flag, which starts false, so every call does
 * nothing until a caller sets it to true.
 */
package com.cyririx.lib.utils;

public class Log {

    /**
     * Checked on each call; content.toString() runs only when it is true, so a null content throws
     * only while logging is enabled.
     */
    public static boolean LOG_SWITCH = false;

    public static void d(String tag, Object content){
        if(LOG_SWITCH){
            android.util.Log.d(tag, content.toString());
        }
    }

    public static void e(String tag, Object content){
        if(LOG_SWITCH){
            android.util.Log.e(tag, content.toString());
        }
    }

    public static void i(String tag, Object content){
        if(LOG_SWITCH){
            android.util.Log.i(tag, content.toString());
        }
    }

    public static void v(String tag, Object content){
        if(LOG_SWITCH){
            android.util.Log.v(tag, content.toString());
        }
    }

    public static void w(String tag, Object content){
        if(LOG_SWITCH){
            android.util.Log.w(tag, content.toString());
        }
    }


}
