// Stand-in for PlayerBase (com.kk.taurus.playerbase.entity.DataSource), not served by any registry.
package com.kk.taurus.playerbase.entity;

import java.io.Serializable;

/**
 * Keeps only the library's data and title fields.
 */
public class DataSource implements Serializable {
    private String data;
    private String title;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
