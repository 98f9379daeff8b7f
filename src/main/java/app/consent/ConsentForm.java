package app.consent;

import android.app.Activity;

/** An object that represents a consent form. */
public interface ConsentForm {
  /**
   * Shows a consent form to a user.
   *
   * @param activity the activity the form is shown from
   * @param callback the callback that receives a {@link FormError}
   */
  void show(Activity activity, LoadCallback callback);

  /** Callback passed to {@code show}. */
  public interface LoadCallback {
    /** Receives a {@link FormError}. */
    void onFailure(FormError formError);
  }
}
