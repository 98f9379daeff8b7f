package viewbinding;

import android.view.View;

/** Another name of androidx.viewbinding.ViewBindings that the generated bindings call. */
public final class ViewBindings {
    public static <T extends View> T findChildViewById(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
