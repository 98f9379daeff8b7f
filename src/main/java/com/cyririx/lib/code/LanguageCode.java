/*
 * Locale constants, each with a matching string made by Locale.toString(). The Locale constructor
 * lowercases the language and uppercases the country, so VI yields "vi_VN" and MY, built with
 * language MS, yields "ms_MY". The strings are computed when the interface is initialised, so
 * unlike the int constants elsewhere they cannot be used as switch case labels.
 */
package com.cyririx.lib.code;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Locale;

@Retention(RetentionPolicy.SOURCE)
public @interface LanguageCode {
    //越南语
    Locale VI = new Locale("VI", "vn", "");
    //泰语
    Locale TH = new Locale("TH", "th", "");
    //印尼语
    Locale IN = new Locale("IN", "id", "");
    //马来语
    Locale MY = new Locale("MS", "my", "");
    //中文简体
    Locale CS = Locale.SIMPLIFIED_CHINESE;
    //中文繁体
    Locale CT = Locale.TRADITIONAL_CHINESE;
    //英语
    Locale EN = Locale.ENGLISH;

    /**
     * English regional variants; none has a string counterpart below, since 英语 comes from EN alone
     * and is "en".
     */
    Locale EN_US = Locale.US;
    Locale EN_GB = Locale.UK;
    Locale EN_CA = Locale.CANADA;
    Locale EN_AU = new Locale("en", "AU", "");
    Locale EN_MY = new Locale("en", "MY", "");
    //日语
    Locale JA = Locale.JAPANESE;
    //pt_BR 巴西葡萄牙
    Locale PT_BR = new Locale("pt", "BR", "");

    //汉语
    String 汉语 = CS.toString();
    //汉语(繁体)
    String 汉语_繁体 = CT.toString();
    //英语
    String 英语 = EN.toString();
    //日语
    String 日语 = JA.toString();
    //泰语
    String 泰语 = TH.toString();
    //越南语
    String 越南语 = VI.toString();
    //印尼语
    String 印尼语 = IN.toString();
    //马来语
    String 马来语 = MY.toString();
    //葡萄牙
    String 葡语 = PT_BR.toString();

}
