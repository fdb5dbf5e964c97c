package com.common.control.model;

/**
 * Stand-in for the common-control library's billing product: a product id and its type
 * ("inapp" or "subs").
 */
public class PurchaseModel {
    private final String productId;
    private final String type;

    public PurchaseModel(String productId, String type) {
        this.productId = productId;
        this.type = type;
    }

    public String getProductId() {
        return productId;
    }

    public String getType() {
        return type;
    }
}
