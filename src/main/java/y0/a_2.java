package y0;

/** Another name of androidx.viewbinding.ViewBinding that the generated bindings implement. */
public interface a_2 extends androidx.viewbinding.ViewBinding {
}
