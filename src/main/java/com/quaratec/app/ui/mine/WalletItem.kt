/*
 * Row models for the wallet list: a withdrawal record or an end marker.
 */
package com.quaratec.app.ui.mine

import com.quaratec.app.net.model.extract.ExtractItem

sealed class WalletItem {
    data class DataWalletItem(val item: ExtractItem) : WalletItem()
    data object NoMoreData : WalletItem()
}
