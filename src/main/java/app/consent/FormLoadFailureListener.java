/*
 * Single-method callback interface that receives a FormError for a consent form load.
 */
package app.consent;

public interface FormLoadFailureListener {
    public void onConsentFormLoadFailure(FormError formError);
}
