package com.gt.sdk.api;

/**
 * Every getter returns a default of null or 0, so a subclass overrides only the fields it has.
 * Callers must handle null strings, and must treat a size of 0 as possibly unknown.
 */
public abstract class AdAppInfo {
    /**
     * get the package of the app.
     * @return the package of the app.
     */
    public String getPackageName() {
        return null;
    }

    /**
     * get the permissions url of the "Permissions Show" button.
     * @return the permissions url, or null.
     */
    public String getPermissionsUrl() {
        return null;
    }

    /**
     * get the privacy url of the "Privacy Show" button.
     * @return the privacy url, or null.
     */
    public String getPrivacyUrl() {
        return null;
    }

    /**
     * get the size of the app.
     * @return the size of the app.
     */
    public int getAppSize() {
        // 0 is the default when size is not supplied, so it cannot be told apart from an empty
        // app.
        return 0;
    }

    /**
     * get the author of the app.
     * @return the author of the app.
     */
    public String getAuthorName() {
        return null;
    }

    /**
     * get the version name of the app.
     * @return the version name of the app.
     */
    public String getVersionName() {
        return null;
    }

    /**
     * get the developer name of the app.
     * @return the developer name of the app.
     */
    public String getDeveloper() {
        return null;
    }

    /**
     * get the app name.
     * @return the app name.
     */
    public String getAppName() {
        return null;
    }
}
