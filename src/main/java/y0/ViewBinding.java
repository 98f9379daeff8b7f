package y0;

/** Another name of androidx.viewbinding.ViewBinding that the generated bindings implement. */
public interface ViewBinding extends androidx.viewbinding.ViewBinding {
}
