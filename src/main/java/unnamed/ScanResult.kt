package unnamed

import com.quaratec.app.net.model.content.Info

/**
 * The data of /api/scanning_detail: the scanned product's info.
 */
data class ScanResult(
    val info: Info
)
