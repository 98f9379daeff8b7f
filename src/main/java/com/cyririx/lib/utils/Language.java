/*
 * Keeps the app's chosen language as a string, read with SP.get().getString and written with
 * putString under the key 设置语言, and pushes the matching Locale into a Context's resources. The
 * init overloads run at startup, applyChange re-applies the saved choice when the process default
 * locale has drifted from it, and setLanguage switches to a new code. All three go through
 * getLocaleN, which sets the Configuration and the process-wide default LocaleList; they then call
 * updateConfiguration and save locale.toString() back. The boolean helpers test the saved string
 * against LanguageCode constants.
 */
package com.cyririx.lib.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;
import android.text.TextUtils;

import com.cyririx.lib.code.LanguageCode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * The NewApi lint warning is suppressed for the whole class, which uses LocaleList directly.
 */
@SuppressLint("NewApi")
public class Language {

    /**
     * Lazily created shared instance; volatile so the double-checked locking in get() publishes a
     * fully constructed object to other threads.
     */
    private static volatile Language instance;

    /**
     * Key under which getSp reads and setSp writes the resolved locale string.
     */
    private final String 设置语言 = "设置语言";

    /**
     * Locales searched by getLocale; it stays null until init(Context, Locale...) builds it, and
     * that overload rebuilds it on each call.
     */
    public List<Locale> languages;

    /**
     * The unsynchronized null test skips the lock once the instance exists; the second test inside
     * the lock stops two threads that both saw null from creating two instances.
     */
    public static Language get(){
        if(instance == null){
            synchronized (Language.class){
                if(instance == null){
                    instance = new Language();
                }
            }
        }
        return instance;
    }

    public Language(){

    }


    /**
     * Returns the entry of the default LocaleList at the lowest position that matches any locale
     * in languages, or null. Example: for a default list [fr_FR, en_GB, en_US] with en_US and
     * en_GB in languages, the indexes are 2 and 1, size becomes 1, and en_GB is returned. With no
     * match, size stays equal to list.size(), the range check fails and null is returned; a null
     * languages list throws inside the try and also yields null.
     */
    private Locale getLocale(){
        Locale locale = null;
        try {
            LocaleList list = LocaleList.getDefault();
            int size = list.size();
            for(Locale locale1 : languages){
                int index = list.indexOf(locale1);
                if(-1 < index){
                    size = Math.min(index , size);
                }
            }
            if(-1 < size && size < list.size()){
                locale = list.get(size);
            }
        }catch (Exception ignore){}
        return locale;
    }

    /**
     * The caller's locales come first and the five English variants are appended after them, with
     * duplicates kept as given; the Context itself is configured by the single-argument init.
     */
    public void init(Context context, Locale... locales){
        languages = new ArrayList<>();
        languages.addAll(Arrays.asList(locales));
        languages.add(LanguageCode.EN_US);
        languages.add(LanguageCode.EN_GB);
        languages.add(LanguageCode.EN_CA);
        languages.add(LanguageCode.EN_AU);
        languages.add(LanguageCode.EN_MY);
        init(context);
    }

    /**
     * Applies the saved language unconditionally, then saves the resolved locale's toString().
     * This means applyChange and setLanguage later compare against the normalized form, such as
     * "pt_BR".
     */
    public void init(Context context){
        try{
            Resources resources = context.getResources();
            Configuration configuration = resources.getConfiguration();
            String sp = getSp();
            Locale locale = getLocaleN(sp, configuration);
            // getLocaleN has already written the locale into this Configuration, so it must run
            // before updateConfiguration for the change to reach the resources.
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
            setSp(locale.toString());
        } catch (Exception | Error e) {
            e.printStackTrace();
        }
    }

    /**
     * Re-applies only when the string form of the default list's first entry does not contain the
     * saved string; for a saved "zh_CN" and a default first entry zh_CN nothing is done. Because
     * getLocale24 makes the default list exactly the saved locale, a successful apply turns the
     * next call into a no-op until something else changes the default.
     */
    public void applyChange(Context context){
        try{
            Resources resources = context.getResources();
            Configuration configuration = resources.getConfiguration();
            String sp = getSp();
            String locales = LocaleList.getDefault().get(0).toString();
            if(!locales.contains(sp)){
                Locale locale = getLocaleN(sp, configuration);
                resources.updateConfiguration(configuration, resources.getDisplayMetrics());
                setSp(locale.toString());
            }
        } catch (Exception | Error e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true only when the saved string does not already contain the requested code and the
     * switch completes. A code already contained, or any failure, returns false.
     */
    public boolean setLanguage(Context context, String language){
        try{
            Resources resources = context.getResources();
            Configuration configuration = resources.getConfiguration();
            String sp = getSp();

            if(!sp.contains(language)){
                Locale locale = getLocaleN(language, configuration);

                resources.updateConfiguration(configuration, resources.getDisplayMetrics());

                setSp(locale.toString());
                return true;

            }
        } catch (Exception | Error e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Delegates to getLocale24, so besides returning the locale it also changes the given
     * Configuration and the process default LocaleList.
     */
    public Locale getLocaleN(String language, Configuration configuration){
        return getLocale24(language, configuration);
    }


    /**
     * Maps a code to a Locale by assigning the Configuration's public locale field and returning
     * it. The first three tests use contains and the rest use equals, so a code that merely
     * includes the 汉语 constant resolves to simplified Chinese. Anything unmatched falls to new
     * Locale("IN", "id", "").
     */
    private Locale getLocale21(String language, Configuration configuration){
        if(language.contains(LanguageCode.汉语)){
            configuration.locale = Locale.SIMPLIFIED_CHINESE;

        }else if(language.contains(LanguageCode.汉语_繁体)){
            configuration.locale = Locale.TRADITIONAL_CHINESE;

        }else if(language.contains(LanguageCode.英语)){
            configuration.locale = Locale.ENGLISH;

        }else if(language.equals(LanguageCode.日语)){
            configuration.locale = Locale.JAPANESE;

        }else if(language.equals(LanguageCode.泰语)){
            configuration.locale = new Locale("TH", "th", "");

        }else if(language.equals(LanguageCode.越南语)){
            configuration.locale = new Locale("VI", "vn", "");

        }else if(language.equals(LanguageCode.印尼语)){
            configuration.locale = new Locale("IN", "id", "");

        }else if(language.equals(LanguageCode.马来语)){
            configuration.locale = new Locale("MS", "my", "");

        }else if(language.equals(LanguageCode.葡语)){
            configuration.locale = new Locale("PT", "br", "");

        }else if(language.contains(LanguageCode.英语)){
            configuration.locale = Locale.ENGLISH;

        }else{
            configuration.locale = new Locale("IN", "id", "");

        }
        return configuration.locale;
    }

    /**
     * Uses the same code-to-locale chain as getLocale21, but an unmatched code falls back on the
     * device's first default language. That gives English if the language string contains the 英语
     * constant, otherwise new Locale("IN", "id", "").
     */
    private Locale getLocale24(String language, Configuration configuration){
        Locale locale;
        if(language.contains(LanguageCode.汉语)){
            locale = Locale.SIMPLIFIED_CHINESE;

        }else if(language.contains(LanguageCode.汉语_繁体)){
            locale = Locale.TRADITIONAL_CHINESE;

        }else if(language.contains(LanguageCode.英语)){
            locale = Locale.ENGLISH;

        }else if(language.equals(LanguageCode.日语)){
            locale = Locale.JAPANESE;

        }else if(language.equals(LanguageCode.泰语)){
            // Locale lowercases the language and uppercases the country, so this becomes language
            // "th" and country "TH", and toString() gives "th_TH"; the constructors below
            // normalize the same way, e.g. "pt_BR".
            locale = new Locale("TH", "th", "");

        }else if(language.equals(LanguageCode.越南语)){
            locale = new Locale("VI", "vn", "");

        }else if(language.equals(LanguageCode.印尼语)){
            locale = new Locale("IN", "id", "");

        }else if(language.equals(LanguageCode.马来语)){
            locale = new Locale("MS", "my", "");

        }else if(language.equals(LanguageCode.葡语)){
            locale = new Locale("PT", "br", "");

        }else{
            // This is read before setDefault below, so it reflects the list in force before this
            // call, which an earlier call here may itself have set.
            String deviceLanguage = LocaleList.getDefault().get(0).getLanguage();// 设备默认语言
            if(deviceLanguage.contains(LanguageCode.英语)){
                locale = Locale.ENGLISH;

            }else {
                locale = new Locale("IN", "id", "");
            }
        }
        configuration.setLocale(locale);

        // A one-element list replaces both the process default and the Configuration's list, so
        // afterwards LocaleList.getDefault() holds only this locale, which is what applyChange and
        // getLocale then read.
        LocaleList languages = new LocaleList(locale);
        LocaleList.setDefault(languages);
        configuration.setLocales(languages);
        return locale;
    }

    /**
     * The default passed in is "", used when nothing is stored under 设置语言.
     */
    public String getSp(){
        return SP.get().getString(设置语言, "");
    }

    public void setSp(String language) {
        SP.get().putString(设置语言, language);
    }


    /**
     * 汉语, 汉语_繁体 and 英语 test containment, so any saved locale string that includes the constant
     * matches, while the remaining helpers need an exact match.
     */
    public boolean 汉语(){
        return getSp().contains(LanguageCode.汉语);

    }

    public boolean 汉语_繁体(){
        return getSp().contains(LanguageCode.汉语_繁体);

    }

    public boolean 英语(){
        return getSp().contains(LanguageCode.英语);

    }

    /**
     * TextUtils.equals accepts nulls, so a null saved value compares unequal to a non-null
     * constant instead of throwing.
     */
    public boolean 印尼语(){
        return TextUtils.equals(getSp(), LanguageCode.印尼语);

    }

    public boolean 日语(){
        return TextUtils.equals(getSp(), LanguageCode.日语);

    }

    public boolean 泰语(){
        return TextUtils.equals(getSp(), LanguageCode.泰语);

    }

    public boolean 越南语(){
        return TextUtils.equals(getSp(), LanguageCode.越南语);

    }

    public boolean 马来语(){
        return TextUtils.equals(getSp(), LanguageCode.马来语);

    }

    public boolean 葡语(){
        return TextUtils.equals(getSp(), LanguageCode.葡语);
    }


}
