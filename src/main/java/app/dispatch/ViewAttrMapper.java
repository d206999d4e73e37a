/*
 * Static helpers that register view attributes with an inspection PropertyMapper, one attribute
 * name per method, and return the property id the mapper assigns. The method used follows the
 * attribute's value type: sizes, margins and insets use mapInt, flags use mapBoolean, and
 * drawables, tints, tint modes and text use mapObject. Most helpers take the id from the caller,
 * but mapTextOff, mapTextOn and mapThumb use fixed platform attribute ids.
 */
package app.dispatch;

import android.view.inspector.PropertyMapper;

public abstract class ViewAttrMapper {
    public static int mapShowText(PropertyMapper mapper, int id) {
        // The id returned here is for a boolean property, so a reader must later read it with the
        // boolean accessor for that id; reading it as another type fails.
        return mapper.mapBoolean("showText", id);
    }

    public static int mapSplitTrack(PropertyMapper mapper, int id) {
        return mapper.mapBoolean("splitTrack", id);
    }

    public static int mapSwitchMinWidth(PropertyMapper mapper, int id) {
        return mapper.mapInt("switchMinWidth", id);
    }

    public static int mapSwitchPadding(PropertyMapper mapper, int id) {
        return mapper.mapInt("switchPadding", id);
    }

    public static int mapTextOff(PropertyMapper mapper) {
        // This helper takes no id parameter and uses the platform textOff attribute id, so every
        // call registers the same attribute.
        return mapper.mapObject("textOff", android.R.attr.textOff);
    }

    public static int mapThumbTextPadding(PropertyMapper mapper, int id) {
        return mapper.mapInt("thumbTextPadding", id);
    }

    public static int mapTextOn(PropertyMapper mapper) {
        return mapper.mapObject("textOn", android.R.attr.textOn);
    }

    public static int mapThumbTint(PropertyMapper mapper, int id) {
        // The caller's id is passed through unchanged; it must be the attribute id that matches
        // this name, or the inspector will show the value under the wrong attribute.
        return mapper.mapObject("thumbTint", id);
    }

    public static int mapTitleMarginEnd(PropertyMapper mapper, int id) {
        return mapper.mapInt("titleMarginEnd", id);
    }

    public static int mapTitleMarginStart(PropertyMapper mapper, int id) {
        return mapper.mapInt("titleMarginStart", id);
    }

    public static int mapTitleMarginTop(PropertyMapper mapper, int id) {
        return mapper.mapInt("titleMarginTop", id);
    }

    public static int mapCollapseIcon(PropertyMapper mapper, int id) {
        return mapper.mapObject("collapseIcon", id);
    }

    public static int mapContentInsetEnd(PropertyMapper mapper, int id) {
        // The inset helpers register separate names for start/end and for left/right, so relative
        // and absolute insets each get their own property id.
        return mapper.mapInt("contentInsetEnd", id);
    }

    public static int mapContentInsetEndWithActions(PropertyMapper mapper, int id) {
        return mapper.mapInt("contentInsetEndWithActions", id);
    }

    public static int mapContentInsetLeft(PropertyMapper mapper, int id) {
        return mapper.mapInt("contentInsetLeft", id);
    }

    public static int mapContentInsetRight(PropertyMapper mapper, int id) {
        return mapper.mapInt("contentInsetRight", id);
    }

    public static int mapContentInsetStart(PropertyMapper mapper, int id) {
        return mapper.mapInt("contentInsetStart", id);
    }

    public static int mapContentInsetStartWithNavigation(PropertyMapper mapper, int id) {
        return mapper.mapInt("contentInsetStartWithNavigation", id);
    }

    public static int mapThumb(PropertyMapper mapper) {
        // Like mapTextOff and mapTextOn, this uses a fixed platform attribute id rather than a
        // caller-supplied one.
        return mapper.mapObject("thumb", android.R.attr.thumb);
    }

    public static int mapThumbTintMode(PropertyMapper mapper, int id) {
        return mapper.mapObject("thumbTintMode", id);
    }

    public static int mapLogo(PropertyMapper mapper, int id) {
        return mapper.mapObject("logo", id);
    }

    public static int mapLogoDescription(PropertyMapper mapper, int id) {
        return mapper.mapObject("logoDescription", id);
    }

    public static int mapCollapseContentDescription(PropertyMapper mapper, int id) {
        return mapper.mapObject("collapseContentDescription", id);
    }

    /**
     * track, trackTint and trackTintMode are all registered as objects, matching thumb, thumbTint
     * and thumbTintMode above.
     */
    public static int mapTrack(PropertyMapper mapper, int id) {
        return mapper.mapObject("track", id);
    }

    public static int mapTrackTint(PropertyMapper mapper, int id) {
        return mapper.mapObject("trackTint", id);
    }

    public static int mapTrackTintMode(PropertyMapper mapper, int id) {
        return mapper.mapObject("trackTintMode", id);
    }
}
