/*
 * Opens SubActivity and checks that the price view shows the store price with its double below it.
 * Pressing buy leaves nothing purchased and the screen open, and only close finishes it.
 */
package com.drarelor.pdfreader.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.common.control.manager.PurchaseManager;
import com.drarelor.pdfreader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SubActivityTest {

    @Test
    public void showsTheStorePriceBesideItsDoubleAndABuyEndsUnpaid() {
        SubActivity sub = Robolectric.buildActivity(SubActivity.class).setup().get();
        // Two lines: the price, then twice it, since 4.99 times 2 is 9.98.
        assertEquals("$4.99\n$9.98", ((TextView) sub.findViewById(R.id.tv_price)).getText().toString());

        sub.findViewById(R.id.btn_buy).performClick();
        // The buy click does not mark the purchase as made.
        assertFalse(PurchaseManager.getInstance().isPurchased());
        assertFalse(sub.isFinishing());
        sub.findViewById(R.id.iv_close).performClick();
        assertTrue(sub.isFinishing());
    }
}
