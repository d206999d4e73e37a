package com.gt.sdk.api;

/**
 * Loss codes are plain ints with gaps between values, so compare them exactly.
 */
public interface BiddingLossReason {
    /** The reason of losing request caused by low price */
    int LOW_PRICE = 1;
    /** The reason of losing no ad request */
    int NO_AD = 2;
    /** The reason of losing ad source did not report bidding result */
    int NOT_COMPETITION = 101;
    /** Other reason */
    int OTHER = 10001;
}
