package com.cyririx.lib.model;

/**
 * Region of the device's network address, as the region lookup answers.
 */
public class RegionInfo {
    public String country = "";
}
