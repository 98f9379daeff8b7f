package viewbinding;

import android.view.View;

/** Another name of androidx.viewbinding.ViewBindings that the generated bindings call. */
public final class ViewFinder {
    public static <T extends View> T findChildViewById(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findViewById(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
