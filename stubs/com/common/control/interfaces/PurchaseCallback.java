package com.common.control.interfaces;

/**
 * Stand-in for the common-control library's purchase result callback.
 */
public interface PurchaseCallback {
    void purchaseSuccess();

    void purchaseFail();
}
