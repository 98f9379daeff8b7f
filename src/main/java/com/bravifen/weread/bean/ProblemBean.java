/*
 * Help-topic entry filled by setData from a JSONObject: type 2 yields indented text in content,
 * type 1 yields a list of name and link pairs in contentList.
 */
package com.bravifen.weread.bean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProblemBean {

    public String content;
    public List<ChildBean> contentList;
    public String title;
    public int type;

    public void setData(JSONObject jsonObject) {
        type = jsonObject.optInt("type");
        title = jsonObject.optString("title");
        // Any other type leaves both content and contentList untouched.
        if (type == 2) {
            content = jsonObject.optString("content");
            // Each newline gains a blank line and a tab, and the leading tab indents the first
            // paragraph, so "a\nb" becomes "\ta\n\n\tb".
            content = content.replaceAll("\n", "\n\n\t");
            content = "\t" + content;
        } else if (type == 1) {
            try {
                // getJSONArray throws when web is absent or not an array; the exception is caught
                // and printed before the list is created, so contentList keeps its previous value.
                JSONArray contentArray = jsonObject.getJSONArray("web");
                contentList = new ArrayList<>();
                for (int i = 0; i < contentArray.length(); i++) {
                    JSONObject object = contentArray.optJSONObject(i);
                    ChildBean bean = new ChildBean();
                    bean.name = object.optString("name");
                    bean.web = object.optString("web");
                    contentList.add(bean);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public class ChildBean {
        public String name;
        public String web;
    }
}
