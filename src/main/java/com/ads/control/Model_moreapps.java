/*
 * Immutable holder of four strings, set once by the constructor with no checks, so null or empty
 * values reach the getters unchanged; the home grid test reads the type back as a cell's install
 * label.
 */
package com.ads.control;

/**
 * One entry of the more-apps grid, as the remote config gives it.
 */
public class Model_moreapps {
    private final String picture;
    private final String link;
    private final String name;
    private final String type;

    public Model_moreapps(String picture, String link, String name, String type) {
        this.picture = picture;
        this.link = link;
        this.name = name;
        this.type = type;
    }

    public String getPicture() {
        return picture;
    }

    public String getLink() {
        return link;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
