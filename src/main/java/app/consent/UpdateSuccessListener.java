/*
 * Single-method callback interface with no arguments, invoked for a consent info update.
 */
package app.consent;

public interface UpdateSuccessListener {
    public void onConsentInfoUpdateSuccess();
}
