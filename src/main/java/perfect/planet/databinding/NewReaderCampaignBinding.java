/*
 * Binds the campaign layout, which merges into a caller-supplied parent and holds an ImageView and
 * a FrameLayout. inflate puts the layout's views into the parent and binds that parent. bind
 * requires both views and throws a NullPointerException naming the first missing id.
 */
package perfect.planet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import perfect.planet.R;

public final class NewReaderCampaignBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView iv;

    /**
     * This is a child found by its root_layout id; it is a separate view from rootView, which is
     * the caller's parent.
     */
    @NonNull
    public final FrameLayout rootLayout;

    private NewReaderCampaignBinding(@NonNull View rootView, @NonNull ImageView iv,
                                     @NonNull FrameLayout rootLayout) {
        this.rootView = rootView;
        this.iv = iv;
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static NewReaderCampaignBinding inflate(@NonNull LayoutInflater inflater,
                                                   @NonNull ViewGroup parent) {
        // A null parent is rejected at once, since without one there is nothing to add the merged
        // views to or to bind.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // This two-argument call attaches the views to parent, so bind is given the parent.
        inflater.inflate(R.layout.new_reader_campaign, parent);
        return bind(parent);
    }

    @NonNull
    public static NewReaderCampaignBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error below.
        int id;
        // iv is looked up before root_layout, so when both are absent the exception names iv.
        missingId: {
            id = R.id.iv;
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.root_layout;

            FrameLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootLayout == null) {
                break missingId;
            }

            return new NewReaderCampaignBinding(rootView, iv, rootLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
