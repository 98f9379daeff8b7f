/*
 * Holds one integer identifier for a plural-string resource named for badge descriptions.
 */
package perfect.planet;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131689472;
}
