/*
 * Response bean whose data gives the title, text, link and thumbnail used for sharing.
 */
package com.bravifen.weread.bean;

import com.cyririx.lib.base.BaseBean;

public class ShareInfoBean extends BaseBean {public ShareInfo data;
    public class ShareInfo{
        public String title;
        public String content;
        public String url;
        public String thumb;
    }
}
