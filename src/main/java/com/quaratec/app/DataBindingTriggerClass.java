/*
 * Holds no code and only carries androidx data binding's BindingBuildInfo annotation.
 */
package com.quaratec.app;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
