/*
 * Empty subclass: all behavior is inherited unchanged from AdActivity.
 */
package com.gt.sdk.base.activity;

public class PortraitTransparentAdActivity extends AdActivity {

}
