package y0;

import android.view.View;

/** Another name of androidx.viewbinding.ViewBindings.findChildViewById that the generated bindings call. */
public final class b_2 {
    public static <T extends View> T a(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
