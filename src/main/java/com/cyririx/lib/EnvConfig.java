/*
 * Holds the API base host as a mutable static, defaulting to a fixed value until init replaces it.
 */
package com.cyririx.lib;

public class EnvConfig {
    public static String BASE_HOST = "https://api.service.example/";

    public static void init(String baseHost){
        // Null or empty input keeps the current host, so calling init with nothing is harmless.
        if (baseHost != null && !baseHost.isEmpty()){
            BASE_HOST = baseHost;
        }
    }
}
