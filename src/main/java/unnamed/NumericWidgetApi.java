/*
 * An interface with no declared members and no inherited interfaces at all.
 */
package unnamed;

public interface NumericWidgetApi {
}
