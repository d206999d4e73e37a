package com.gt.sdk.api;

import java.util.Map;

/**
 * Keys for the infoMap passed to the win and loss notifications. Values are typed Object, so each
 * entry's type is set by the caller.
 */
public interface IBidding {

    /**
     * Bidding price.
     */
    String EXPECT_COST_PRICE = "expectCostPrice";
    /**
     * Your ad network id registered on ad network platforms.
     */
    String ADN_ID = "adnId";
    /**
     * The winning price.
     */
    String WIN_PRICE = "winPrice";
    /**
     * The detailed loss reason code.
     */
    String LOSS_REASON = "lossReason";
    /**
     * The highest loss price.
     */
    String HIGHEST_LOSS_PRICE = "highestLossPrice";

    /**
     * Reports a bidding win. infoMap uses the key constants above.
     */
    void sendWinNotification(Map<String, Object> infoMap);

    /**
     * Reports a bidding loss and its reason.
     * @param infoMap bidding result info
     */
    void sendLossNotification(Map<String, Object> infoMap);
}
