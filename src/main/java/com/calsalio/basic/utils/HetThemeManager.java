package com.calsalio.basic.utils;

/**
 * An app-wide theme the base activities apply when one is set.
 */
public class HetThemeManager {
    private static final HetThemeManager instance = new HetThemeManager();
    private int theme = 0;

    public static HetThemeManager getInstance() {
        return instance;
    }

    public boolean hasTheme() {
        return theme != 0;
    }

    public int getTheme() {
        return theme;
    }

    public void setTheme(int theme) {
        this.theme = theme;
    }
}
