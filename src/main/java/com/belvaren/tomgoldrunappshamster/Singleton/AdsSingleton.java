/*
 * getInstance creates the single instance on first use. Since there are no setters, both fields
 * keep their initial empty strings for the life of the process.
 */
package com.belvaren.tomgoldrunappshamster.Singleton;

/**
 * The one shared holder of the CPA offer that MainActivity shows. Nothing in this app loads an
 * offer, so title and message stay empty and ForceCPA shows nothing.
 */
public class AdsSingleton {
    private static AdsSingleton instance;
    private String titleCPA = "";
    private String messageCPA = "";

    public static AdsSingleton getInstance() {
        if (instance == null) {
            instance = new AdsSingleton();
        }
        return instance;
    }

    public String getTitleCPA() {
        return titleCPA;
    }

    public String getMessageCPA() {
        return messageCPA;
    }
}
