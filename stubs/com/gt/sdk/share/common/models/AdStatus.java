// Stand-in for the closed GT ad SDK (com.gt.sdk), which is not served: the SDK's ad states
// `share.common.models.AdStatus`. A plain stand-in with only the members that the SDK parts in the tree
// call.
package com.gt.sdk.share.common.models;

public enum AdStatus {
    AdStatusNone,
    AdStatusLoading,
    AdStatusReady,
    AdStatusPlaying,
    AdStatusClick,
    AdStatusClose
}
