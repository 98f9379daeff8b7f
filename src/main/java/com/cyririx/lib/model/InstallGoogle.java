/*
 * Install record holding a timestamp, UTM fields, a nested source and optional Facebook
 * attribution. Its toString emits only the UTM fields and fb as JSON.
 */
package com.cyririx.lib.model;

import java.io.Serializable;

public class InstallGoogle  implements Serializable {

    public long t;
    public String install_version;
    public String utm_source;
    public String utm_medium;
    public String utm_campaign;
    public String utm_content;
    public String app;

    public Source source;

    public InstallFaceBook fb;

    @Override
    public String toString() {
        // Leaves out t, install_version, app and source. A null fb becomes the string "null";
        // otherwise fb's own JSON object is nested.
        return "{" +
                "\"utm_source\":" + "\"" + utm_source + "\"" +
                ", \"utm_medium\":" + "\"" + utm_medium + "\"" +
                ", \"utm_campaign\":" + "\"" + utm_campaign + "\"" +
                ", \"utm_content\":" + "\"" + utm_content + "\"" +
                ", \"fb\":" + (fb == null ? "\"null\"" : fb.toString()) +
                '}';
    }






    /**
     * This is a non-static inner class, so each Source holds a reference to its enclosing
     * InstallGoogle, and serializing a Source also serializes that outer object.
     */
    public class Source  implements Serializable {

        public String data;
        public String nonce;
    }
}
