/*
 * Single-method callback interface that receives a FormError for a consent info update.
 */
package app.consent;

public interface UpdateFailureListener {
    public void onConsentInfoUpdateFailure(FormError formError);
}
