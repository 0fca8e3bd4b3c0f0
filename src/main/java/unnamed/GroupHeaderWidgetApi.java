/*
 * Declares no members, so it adds no behaviour to its implementers.
 */
package unnamed;

public interface GroupHeaderWidgetApi {
}
