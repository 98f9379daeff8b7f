/*
 * Binds an unlock panel layout whose root is a RelativeLayout. The panel holds six check boxes,
 * two coin text views, a post container, a placeholder view and a chapter name text. The inflate
 * overloads create the layout detached, optionally add it to a parent, and hand the root to bind.
 * bind resolves every child by id in a fixed order, reuses the root as readUnlockLayout, and
 * throws with the resource name of the first id not found. The root passed to bind must be a
 * RelativeLayout, because bind casts it without a check.
 */
package com.bravifen.weread.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravifen.weread.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View Binding for layout_urge.xml — replaces findViewById calls.
 */
public final class LayoutUrgeBinding implements ViewBinding {

    /**
     * Same object as readUnlockLayout; both refer to the bound root.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CheckBox btn11;

    @NonNull
    public final CheckBox btn12;

    @NonNull
    public final CheckBox btn13;

    @NonNull
    public final CheckBox btn21;

    @NonNull
    public final CheckBox btn22;

    @NonNull
    public final CheckBox btn23;

    @NonNull
    public final TextView mineCoins;

    @NonNull
    public final TextView payCions;

    @NonNull
    public final RelativeLayout post;

    /**
     * Typed as a plain View because bind looks it up without a narrower type.
     */
    @NonNull
    public final View readUnlockEmpteyLay;

    @NonNull
    public final RelativeLayout readUnlockLayout;

    @NonNull
    public final TextView unlockChapterNameTv;

    /**
     * Private so that instances come only from bind, after every lookup has returned non-null.
     */
    private LayoutUrgeBinding(
            @NonNull RelativeLayout rootView,
            @NonNull CheckBox btn11,
            @NonNull CheckBox btn12,
            @NonNull CheckBox btn13,
            @NonNull CheckBox btn21,
            @NonNull CheckBox btn22,
            @NonNull CheckBox btn23,
            @NonNull TextView mineCoins,
            @NonNull TextView payCions,
            @NonNull RelativeLayout post,
            @NonNull View readUnlockEmpteyLay,
            @NonNull RelativeLayout readUnlockLayout,
            @NonNull TextView unlockChapterNameTv) {
        this.rootView = rootView;
        this.btn11 = btn11;
        this.btn12 = btn12;
        this.btn13 = btn13;
        this.btn21 = btn21;
        this.btn22 = btn22;
        this.btn23 = btn23;
        this.mineCoins = mineCoins;
        this.payCions = payCions;
        this.post = post;
        this.readUnlockEmpteyLay = readUnlockEmpteyLay;
        this.readUnlockLayout = readUnlockLayout;
        this.unlockChapterNameTv = unlockChapterNameTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload with no parent and no attachment.
     */
    @NonNull
    public static LayoutUrgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutUrgeBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable android.view.ViewGroup parent,
            boolean attachToParent) {
        // Inflating detached and then calling addView keeps root as the layout's own
        // RelativeLayout. Inflating attached would return parent instead, which bind then casts to
        // RelativeLayout.
        View root = inflater.inflate(R.layout.layout_urge, parent, false);
        // When attachToParent is true, parent must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutUrgeBinding bind(@NonNull View rootView) {
        // Records the id currently sought; the failure path reads it to report which view was
        // missing.
        int id;
        miss:
        {
            // Lookups run in the listed order, and the first null breaks out, so later ids are
            // never checked.
            id = R.id.btn_1_1;
            CheckBox btn11 = ViewBindings.findChildViewById(rootView, id);
            if (btn11 == null) {
                break miss;
            }
            id = R.id.btn_1_2;
            CheckBox btn12 = ViewBindings.findChildViewById(rootView, id);
            if (btn12 == null) {
                break miss;
            }
            id = R.id.btn_1_3;
            CheckBox btn13 = ViewBindings.findChildViewById(rootView, id);
            if (btn13 == null) {
                break miss;
            }
            id = R.id.btn_2_1;
            CheckBox btn21 = ViewBindings.findChildViewById(rootView, id);
            if (btn21 == null) {
                break miss;
            }
            id = R.id.btn_2_2;
            CheckBox btn22 = ViewBindings.findChildViewById(rootView, id);
            if (btn22 == null) {
                break miss;
            }
            id = R.id.btn_2_3;
            CheckBox btn23 = ViewBindings.findChildViewById(rootView, id);
            if (btn23 == null) {
                break miss;
            }
            id = R.id.mine_coins;
            TextView mineCoins = ViewBindings.findChildViewById(rootView, id);
            if (mineCoins == null) {
                break miss;
            }
            id = R.id.pay_cions;
            TextView payCions = ViewBindings.findChildViewById(rootView, id);
            if (payCions == null) {
                break miss;
            }
            id = R.id.post;
            RelativeLayout post = ViewBindings.findChildViewById(rootView, id);
            if (post == null) {
                break miss;
            }
            id = R.id.read_unlock_emptey_lay;
            View readUnlockEmpteyLay = ViewBindings.findChildViewById(rootView, id);
            if (readUnlockEmpteyLay == null) {
                break miss;
            }
            // The root view itself is the readUnlockLayout.
            RelativeLayout readUnlockLayout = (RelativeLayout) rootView;
            // No lookup happens for readUnlockLayout, so id keeps the previous value until it is
            // reset here.
            id = R.id.unlock_chapter_name_tv;
            TextView unlockChapterNameTv = ViewBindings.findChildViewById(rootView, id);
            if (unlockChapterNameTv == null) {
                break miss;
            }
            // rootView is cast again for the root field, so getRoot and readUnlockLayout return
            // the same view.
            return new LayoutUrgeBinding(
                    (RelativeLayout) rootView, btn11, btn12, btn13,
                    btn21, btn22, btn23, mineCoins, payCions, post,
                    readUnlockEmpteyLay, readUnlockLayout, unlockChapterNameTv);
        }
        // For example, if every check box is found but mine_coins is not, id still equals
        // R.id.mine_coins here and its resource name ends the message.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: "
                .concat(resName));
    }
}
