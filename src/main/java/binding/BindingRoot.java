package binding;

/** Another name of androidx.viewbinding.ViewBinding that the generated bindings implement. */
public interface BindingRoot extends androidx.viewbinding.ViewBinding {
}
