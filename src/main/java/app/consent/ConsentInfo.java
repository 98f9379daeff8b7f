package app.consent;

import android.content.Context;

import com.google.android.gms.internal.consent_sdk.zzcm;
import com.google.android.gms.internal.consent_sdk.zzcu;

import java.util.ArrayList;
import java.util.List;

/** An object that contains consent information for a user. */
public class ConsentInfo {

  private final int geography;
  private final boolean canRequestAds;

  /**
   * Geography is copied from the builder as it stands at build time, so later builder changes do
   * not affect this object.
   */
  private ConsentInfo(boolean canRequestAds, InfoBuilder builder) {
    this.canRequestAds = canRequestAds;
    this.geography = builder.geographyType;
  }

  /** Returns the geography value taken from the builder. */
  public int getGeography() {
    return geography;
  }

  /** Returns whether ads can be requested. */
  public boolean canRequestAds() {
    return canRequestAds;
  }

  /** This class contains methods to build ConsentInfo. */
  public static class InfoBuilder {

    private final List testDeviceIds = new ArrayList<>();
    private final Context context;
    private int geographyType = 0;
    private boolean debugEnabled;

    /**
     * Constructs a new {@code InfoBuilder} for a user. Must pass {@link
     * android.content.Context}.
     */
    public InfoBuilder(Context context) {
      // Only the application context is held, so the builder never retains an Activity.
      this.context = context.getApplicationContext();
    }

    /**
     * Constructs a ConsentInfo object.
     *
     * @return the constructed ConsentInfo object
     */
    public ConsentInfo build() {
      // The builder's own flags are consulted only when zzcu.zza(true) is false, because the
      // checks short-circuit in order.
      boolean canRequestFlag =
          zzcu.zza(true)
              || testDeviceIds.contains(zzcm.zza(context)) // Checks if the device is a test device.
              || debugEnabled; // Checks if debug flow is enabled.
      return new ConsentInfo(canRequestFlag, this);
    }
  }
}
