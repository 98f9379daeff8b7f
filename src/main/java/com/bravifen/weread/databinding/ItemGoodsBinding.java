/*
 * Wraps the item_goods layout and gives typed references to its views. Either inflate overload
 * builds the layout and passes its root to bind. bind looks up six child views in a fixed order
 * and hands them, with the root, to the private constructor. If any id is absent, bind throws
 * instead of returning a partly filled object, so every public field is non-null once an instance
 * exists. The root view must be a RelativeLayout for the cast in bind to succeed.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravifen.weread.R;

public final class ItemGoodsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView coinsIcon;
    @NonNull
    public final TextView itemGoodsPrice0Tv;
    @NonNull
    public final TextView itemGoodsPrice1Tv;
    @NonNull
    public final TextView itemGoodsSendTv;
    @NonNull
    public final LinearLayout itemLay;
    @NonNull
    public final LinearLayout lay1;

    /**
     * Private, so bind is the only way in, and bind calls it only after every lookup has returned
     * a non-null view.
     */
    private ItemGoodsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView coinsIcon,
            @NonNull TextView itemGoodsPrice0Tv, @NonNull TextView itemGoodsPrice1Tv,
            @NonNull TextView itemGoodsSendTv, @NonNull LinearLayout itemLay,
            @NonNull LinearLayout lay1) {
        this.rootView = rootView;
        this.coinsIcon = coinsIcon;
        this.itemGoodsPrice0Tv = itemGoodsPrice0Tv;
        this.itemGoodsPrice1Tv = itemGoodsPrice1Tv;
        this.itemGoodsSendTv = itemGoodsSendTv;
        this.itemLay = itemLay;
        this.lay1 = lay1;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same RelativeLayout that bind cast and stored; getRoot() is the view to
        // place in a container.
        return rootView;
    }

    @NonNull
    public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout params from a container and stays detached, so
        // the caller must add getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater build layout params from
        // the parent while still returning the layout's own root. A true flag would instead return
        // the parent, and bind would then search the wrong tree.
        View root = inflater.inflate(R.layout.item_goods, parent, false);
        // When attachToParent is true, parent must be non-null, because it is used directly to add
        // the view.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGoodsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        // Each step stores its id before searching, so a break carries the id of the view that
        // failed to the code after the block.
        missingId: {
            id = R.id.coins_icon;
            ImageView coinsIcon = ViewBindings.findChildViewById(rootView, id);
            if (coinsIcon == null) {
                break missingId;
            }

            id = R.id.item_goods_price0_tv;
            TextView itemGoodsPrice0Tv = ViewBindings.findChildViewById(rootView, id);
            if (itemGoodsPrice0Tv == null) {
                break missingId;
            }

            id = R.id.item_goods_price1_tv;
            TextView itemGoodsPrice1Tv = ViewBindings.findChildViewById(rootView, id);
            if (itemGoodsPrice1Tv == null) {
                break missingId;
            }

            id = R.id.item_goods_send_tv;
            TextView itemGoodsSendTv = ViewBindings.findChildViewById(rootView, id);
            if (itemGoodsSendTv == null) {
                break missingId;
            }

            id = R.id.item_lay;
            LinearLayout itemLay = ViewBindings.findChildViewById(rootView, id);
            if (itemLay == null) {
                break missingId;
            }

            id = R.id.lay1;
            LinearLayout lay1 = ViewBindings.findChildViewById(rootView, id);
            if (lay1 == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded; the cast throws ClassCastException if
            // the layout's root is not a RelativeLayout.
            return new ItemGoodsBinding((RelativeLayout) rootView, coinsIcon, itemGoodsPrice0Tv,
                    itemGoodsPrice1Tv, itemGoodsSendTv, itemLay, lay1);
        }
        // Example: if coins_icon and item_goods_price0_tv are found but item_goods_price1_tv is
        // not, id still holds R.id.item_goods_price1_tv. The message then names that entry in
        // package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
