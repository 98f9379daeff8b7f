/*
 * Enumerates three consent states: UNKNOWN, NOT_REQUIRED and REQUIRED.
 */
package app.consent;

public enum ConsentStatus {
  UNKNOWN,
  NOT_REQUIRED,
  REQUIRED
}
