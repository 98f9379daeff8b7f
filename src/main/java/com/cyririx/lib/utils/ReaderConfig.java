/*
 * Caches reader settings in fields and loads each from SP on first use, treating 0 or a null
 * Typeface as not yet loaded. Setters update the field and write the new value through SP, while
 * night mode is not cached and is read on every call.
 */
package com.cyririx.lib.utils;

import android.annotation.SuppressLint;
import android.graphics.Typeface;

import com.cyririx.lib.Sera;

@SuppressLint("ApplySharedPref")
public class ReaderConfig {

    @SuppressLint("StaticFieldLeak")
    private static volatile ReaderConfig instance;

    private int mBg = 0;
    private int mMode = 0;
    private float mFontSize = 0;
    private float mLight = 0;
    private Typeface mTypeface;

    public static ReaderConfig get(){
        if(instance == null){
            synchronized (ReaderConfig.class){
                if(instance == null){
                    instance = new ReaderConfig();
                }
            }
        }
        return instance;
    }

    public int getBg() {
        // Because 0 doubles as not loaded, a stored 0 is never cached and each call reads again;
        // getMode's default is 0, so a default mode is re-read every time.
        if(mBg == 0){
            mBg = SP.get().getInt("阅读器-背景样式", 1);
        }
        return mBg;
    }

    public float getFontSize() {
        if(mFontSize == 0){
            mFontSize = SP.get().getFloat("阅读器-字体-大小", 50);
        }
        return mFontSize;
    }

    public float getLight() {
        if(mLight == 0){
            mLight = SP.get().getFloat("阅读器-亮度", 0.1f);
        }
        return mLight;
    }

    public int getMode() {
        if(mMode == 0){
            mMode = SP.get().getInt("阅读器-翻页效果", 0);
        }
        return mMode;
    }

    public Typeface getTypeface() {
        if(mTypeface == null){
            String sp = SP.get().getString("阅读器-字体", "sera_default.ttf");
            mTypeface = getTypeface(sp);
        }
        return mTypeface;
    }

    /**
     * The name "sera_default.ttf" maps to Typeface.DEFAULT; any other name is loaded from the app
     * assets through Sera.mContext, which must be non-null by then.
     */
    private Typeface getTypeface(String sp) {
        if(sp.equals("sera_default.ttf")){
            return Typeface.DEFAULT;
        }
        return Typeface.createFromAsset(Sera.mContext.getAssets(), sp);
    }


    public boolean isNight() {
        return SP.get().getBoolean("阅读器-夜间模式", false);
    }


    public void setBg(int position) {
        mBg = position;
        SP.get().putInt("阅读器-背景样式", position);
    }

    public void setFontSize(float fontSize) {
        mFontSize = fontSize;
        SP.get().putFloat("阅读器-字体-大小", fontSize);
    }
    public void setLight(float light) {
        mLight = light;
        SP.get().putFloat("阅读器-亮度", light);
    }
    public void setMode(int position) {
        mMode = position;
        SP.get().putInt("阅读器-翻页效果", mMode);
    }

    public void setNight(boolean night) {
        SP.get().putBoolean("阅读器-夜间模式", night);
    }

    /**
     * The face is built before the name is saved, so an asset that fails to load throws before
     * anything is written.
     */
    public void setTypeface(String typeface) {
        mTypeface = getTypeface(typeface);
        SP.get().putString("阅读器-字体", typeface);
    }
}
