/*
 * Marker interface that adds no members to ModulatorElement.
 */
package unnamed;

public interface ModulatorLike extends ModulatorElement {
}
