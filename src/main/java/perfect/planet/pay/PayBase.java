/*
 * Empty abstract base type in the pay package, with no members.
 */
package perfect.planet.pay;

public abstract class PayBase {
}
