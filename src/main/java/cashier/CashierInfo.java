package cashier;

import java.io.Serializable;

/**
 * One payment method offered by the cashier: its pay type (the channel id) and the title shown.
 */
public class CashierInfo implements Serializable {
    public String payType, title;

    public String getPayType() {
        return payType;
    }

    public String getName() {
        return title;
    }

    /**
     * Channel id and pay type are the same field, and so are name and title; these getters are
     * aliases.
     */
    public String getChannelId() {
        return payType;
    }

    public String getChannelName() {
        return title;
    }
}
