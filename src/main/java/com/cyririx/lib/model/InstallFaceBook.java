/*
 * Serializable holder of ad attribution fields. Its toString writes them out as a JSON object
 * string.
 */
package com.cyririx.lib.model;

import java.io.Serializable;

public class InstallFaceBook  implements Serializable {

    public String ad_id;
    public String ad_objective_name;
    public String adgroup_id;
    public String adgroup_name;
    public String campaign_id;
    public String campaign_name;
    public String campaign_group_id;
    public String campaign_group_name;
    public String account_id;
    public String publisher_platform;
    public String platform_position;
    public boolean is_instagram;

    @Override
    public String toString() {
        // Every string field is wrapped in quotes, so a null value appears as "null" text rather
        // than JSON null; for example, a null campaign_name gives "campaign_name":"null".
        // is_instagram is written bare as true or false.
        return "{\"ad_id\":\"" + ad_id + "\", \"ad_objective_name\":\"" +  ad_objective_name + "\", \"adgroup_id\":\"" +  adgroup_id + "\", \"adgroup_name\":\"" +  adgroup_name + "\", \"campaign_id\":\"" +  campaign_id + "\", \"campaign_name\":\"" +  campaign_name + "\", \"campaign_group_id\":\"" +  campaign_group_id + "\", \"campaign_group_name\":\"" +  campaign_group_name + "\", \"account_id\":\"" + account_id + "\", \"publisher_platform\":\"" +  publisher_platform + "\", \"platform_position\":\"" + platform_position + "\", \"is_instagram\":" + is_instagram + "}";
    }


}
