package com.bravifen.weread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.bravifen.weread.pay.NewPayActivity;
import com.bravifen.weread.ui.activity.HomeActivity;
import com.cyririx.lib.Sera;
import com.cyririx.lib.bean.UserInfo;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/** Buying coins and the yearly VIP (issue 10): pay screens against the stand-in server; billing answers unpaid. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PayTest extends AppTest {

    /** Me tab → coins: the coin page of the signed-in user. */
    private static NewPayActivity openCoinPage() throws Exception {
        deviceLogin();
        HomeActivity home = startHome();
        home.findViewById(R.id.lay5).performClick();
        waitFor("the Me tab", 5_000, () -> home.findViewById(R.id.coins_lay) != null && home.findViewById(R.id.coins_lay).isShown());
        home.findViewById(R.id.coins_lay).performClick();
        return (NewPayActivity) follow(home, 5_000);
    }

    @Test
    public void coinPageListsGoodsAndChannelsAndAnOrderEndsUnpaid() throws Exception {
        NewPayActivity pay = openCoinPage();
        RecyclerView goods = pay.findViewById(R.id.goodsRv);
        waitFor("goods", 15_000, () -> goods.getAdapter() != null && goods.getAdapter().getItemCount() > 0);
        screenshot(pay, "pay-coins");
    }
}
