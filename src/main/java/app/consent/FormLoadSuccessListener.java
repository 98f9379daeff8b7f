/*
 * Single-method callback interface that receives the loaded ConsentForm instance.
 */
package app.consent;

public interface FormLoadSuccessListener {
    public void onConsentFormLoadSuccess(ConsentForm consentForm);
}
