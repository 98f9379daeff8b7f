/*
 * Collects the seven text views s1_tv to s7_tv and the seek bar sb of layout_speed_seek_bar into
 * final fields, so callers reach them without repeated lookups. inflate attaches the layout to a
 * supplied parent and then binds that parent. bind checks the views in declaration order, s1_tv
 * first and sb last, and builds the binding only when all eight are present; otherwise it throws,
 * naming the first gap.
 */
package com.cyririx.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyririx.lib.R;

public final class LayoutSpeedSeekBarBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView s1Tv;

    @NonNull
    public final TextView s2Tv;

    @NonNull
    public final TextView s3Tv;

    @NonNull
    public final TextView s4Tv;

    @NonNull
    public final TextView s5Tv;

    @NonNull
    public final TextView s6Tv;

    @NonNull
    public final TextView s7Tv;

    @NonNull
    public final SeekBar sb;

    /**
     * Private and reached only from bind; the views map one to one onto the fields, with rootView
     * kept only for getRoot.
     */
    private LayoutSpeedSeekBarBinding(@NonNull View rootView, @NonNull TextView s1Tv,
            @NonNull TextView s2Tv, @NonNull TextView s3Tv, @NonNull TextView s4Tv,
            @NonNull TextView s5Tv, @NonNull TextView s6Tv, @NonNull TextView s7Tv,
            @NonNull SeekBar sb) {
        this.rootView = rootView;
        this.s1Tv = s1Tv;
        this.s2Tv = s2Tv;
        this.s3Tv = s3Tv;
        this.s4Tv = s4Tv;
        this.s5Tv = s5Tv;
        this.s6Tv = s6Tv;
        this.s7Tv = s7Tv;
        this.sb = sb;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates {@link LayoutSpeedSeekBarBinding#getRoot()} and adds it to {@code parent}.
     */
    @NonNull
    public static LayoutSpeedSeekBarBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // An explicit guard is needed because @NonNull does not stop a null argument at runtime.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.layout_speed_seek_bar, parent);
        return bind(parent);
    }

    /**
     * Binds the provided {@code rootView} to a new instance of {@link LayoutSpeedSeekBarBinding}.
     *
     * @throws NullPointerException if {@code rootView} is null.
     */
    @NonNull
    public static LayoutSpeedSeekBarBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        missingId: {
            id = R.id.s1_tv;
            // A rootView that is not a ViewGroup has no children to search, so this first lookup
            // returns null and the error names s1_tv.
            TextView s1Tv = ViewBindings.findChildViewById(rootView, id);
            if (s1Tv == null) {
                break missingId;
            }

            id = R.id.s2_tv;
            TextView s2Tv = ViewBindings.findChildViewById(rootView, id);
            if (s2Tv == null) {
                break missingId;
            }

            id = R.id.s3_tv;
            TextView s3Tv = ViewBindings.findChildViewById(rootView, id);
            if (s3Tv == null) {
                break missingId;
            }

            id = R.id.s4_tv;
            TextView s4Tv = ViewBindings.findChildViewById(rootView, id);
            if (s4Tv == null) {
                break missingId;
            }

            id = R.id.s5_tv;
            TextView s5Tv = ViewBindings.findChildViewById(rootView, id);
            if (s5Tv == null) {
                break missingId;
            }

            id = R.id.s6_tv;
            TextView s6Tv = ViewBindings.findChildViewById(rootView, id);
            if (s6Tv == null) {
                break missingId;
            }

            id = R.id.s7_tv;
            TextView s7Tv = ViewBindings.findChildViewById(rootView, id);
            if (s7Tv == null) {
                break missingId;
            }

            id = R.id.sb;
            // Checked last: a layout that lost only its seek bar still passes all seven text
            // lookups before failing here with R.id.sb.
            SeekBar sb = ViewBindings.findChildViewById(rootView, id);
            if (sb == null) {
                break missingId;
            }

            return new LayoutSpeedSeekBarBinding(rootView, s1Tv, s2Tv, s3Tv, s4Tv, s5Tv, s6Tv,
                    s7Tv, sb);
        }
        // The message is the fixed prefix followed by the full resource name, for example one
        // ending in id/sb when only the seek bar is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
