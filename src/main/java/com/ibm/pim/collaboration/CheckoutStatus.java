package com.ibm.pim.collaboration;

/**
 * The outcome of checking an entry out into a collaboration area.
 */
public enum CheckoutStatus
{
    /**
     * These are the statuses that the wait-for-status checkouts report, one per primary key. New
     * constants go last so that ordinals stay the same.
     */
    CHECKOUT_SUCCESSFUL, ALREADY_CHECKEDOUT, ATTRIBUTE_LOCKED, CHECKOUT_FAILED;
}
