// Stand-in for DCloud's uni-app host SDK (io.dcloud.feature.uniapp), which is not served: the data a
// host creates a component from (nothing here reads it).
package io.dcloud.feature.uniapp.ui.action;

public class AbsComponentData {
}
