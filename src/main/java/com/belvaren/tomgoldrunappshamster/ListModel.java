/*
 * A plain holder for one row's two strings; the no-argument constructor leaves both null until the
 * setters run, so readers must allow for null.
 */
package com.belvaren.tomgoldrunappshamster;

/**
 * One row of the list: the title on its button and the description DetailScreen shows.
 */
public class ListModel {
    private String title;
    private String desc;

    public ListModel() {
    }

    public ListModel(String title, String desc) {
        this.title = title;
        this.desc = desc;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
