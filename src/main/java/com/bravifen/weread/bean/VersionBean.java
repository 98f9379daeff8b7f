/*
 * Update-check response: data describes the latest app version with its code, notes, download
 * link, md5 checksum, size and a force flag.
 */
package com.bravifen.weread.bean;

import com.cyririx.lib.base.BaseBean;

import java.io.Serializable;

public class VersionBean extends BaseBean {

    public AppVersionInfo data;

    public class AppVersionInfo implements Serializable {
        public String version;
        public int version_code;
        public String update_info;
        public String down_url;
        public String md5;
        public int force;
        public int type;
        public String p;
        public int version_size;

    }
}
