// Stand-in for DCloud's uni-app host SDK (io.dcloud.feature.uniapp), which is not served: the parent
// container of a component (nothing here reads it).
package io.dcloud.feature.uniapp.ui.component;

public class AbsVContainer {
}
