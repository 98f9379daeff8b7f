/*
 * Describes a payment-method group: a title, a code and a list of channel items, each adding an
 * icon and min/max amounts to PaymentChannel.
 */
package perfect.planet.pay;

import com.cyririx.lib.bean.PaymentChannel;

import java.util.List;

public class PayInfo {
    public String title;
    public String code;
    public List<PayItem> items;

    public PayInfo(String title, String code) {
        this.title = title;
        this.code = code;
    }

    public static class PayItem extends PaymentChannel {
        public int minAmount, maxAmount;

        public PayItem(String id, String icon, String title) {
            // The superclass gets title first and id second, the reverse of this constructor's
            // order.
            super(title, id);
            this.icon = icon;
        }
    }
}
