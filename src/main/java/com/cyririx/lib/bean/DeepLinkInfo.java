/*
 * Parses a link string at construction into its target page and integer parameters read from the
 * map that Sera.getC returns.
 */
package com.cyririx.lib.bean;

import com.cyririx.lib.Sera;

import java.util.HashMap;
import java.util.Objects;

public class DeepLinkInfo {
    public static final String 详情页 = "bookdetail", 阅读器 = "reader";
    public String url, host, 目标页, 来源, scheme = "app", pathPrefix;
    public int book_id, chapter_id, chapter_order, gender;
    public boolean end = true;
    public DeepLinkInfo(String data_string, String host, String form) {
        this.url = data_string;
        this.host = host;
        来源 = form;
        HashMap<String, String> map = Sera.getC(data_string);
        book_id = getValue(map, "book_id");
        gender = getValue(map, "gender", -1);
        // The page is chosen by substring: a url containing bookdetail opens the detail page, one
        // containing reader also reads chapter_id and chapter_order, and anything else sets end to
        // false. bookdetail is checked first, so a url holding both picks the detail page.
        if(data_string.contains(详情页))目标页 = 详情页;
        else if(data_string.contains(阅读器)){
            chapter_id = getValue(map, "chapter_id");
            chapter_order = getValue(map, "chapter_order");
            目标页 = 阅读器;
        }else {
            end = false;
        }
    }

    private int getValue(HashMap<String, String> map, String key){
        return getValue(map, key, 0);
    }
    /**
     * A missing key or a non-numeric value falls back to the default: 0 for most keys, -1 for
     * gender.
     */
    private int getValue(HashMap<String, String> map, String key, int defaultValue){
        try {
            return Integer.parseInt(Objects.requireNonNull(map.get(key)));
        }catch (Exception e){
            e.printStackTrace();
            return defaultValue;
        }
    }
}
