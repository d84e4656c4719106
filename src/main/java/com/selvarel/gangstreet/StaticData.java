/*
 * Process-wide mutable settings; CONFIGLINK is reassignable, and the test server repoints it.
 */
package com.selvarel.gangstreet;

public class StaticData {
    public static String CONFIGLINK = "https://config.example/main/test.json";
    public static String MORETIPSLINK;
    public static boolean BVISIBLE;
}
