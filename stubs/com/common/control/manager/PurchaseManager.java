package com.common.control.manager;

import android.app.Activity;
import android.content.Context;

import com.common.control.interfaces.PurchaseCallback;
import com.common.control.model.PurchaseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the common-control library's billing manager: there is no store here, so nothing
 * is ever bought. isPurchased() answers false unless a test sets it with setPurchasedForTest.
 */
public class PurchaseManager {
    private static final String PRICE = "$4.99";
    private static PurchaseManager instance;
    private final List<PurchaseModel> purchaseList = new ArrayList<>();
    private PurchaseCallback callback;
    private boolean purchased;

    public static PurchaseManager getInstance() {
        if (instance == null) {
            instance = new PurchaseManager();
        }
        return instance;
    }

    public void init(Context context, List<PurchaseModel> products) {
        purchaseList.clear();
        purchaseList.addAll(products);
    }

    public boolean isPurchased() {
        return purchased;
    }

    /** Test-only: lets a test's own call mark the app as paid. Never call it from app code. */
    public void setPurchasedForTest(boolean purchased) {
        this.purchased = purchased;
    }

    public void setCallback(PurchaseCallback callback) {
        this.callback = callback;
    }

    /** No store here: a listed product gets a plain price text, any other product null. */
    public String getPrice(String productId) {
        for (PurchaseModel model : purchaseList) {
            if (model.getProductId().equals(productId)) {
                return PRICE;
            }
        }
        return null;
    }

    public void launchPurchase(Activity activity, String productId) {
        if (callback != null) {
            callback.purchaseFail();
        }
    }
}
