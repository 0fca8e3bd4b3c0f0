/*
 * Marker interface adding no members of its own to ReadOnlyView.
 */
package unnamed;

public interface ModulatorTarget extends ReadOnlyView {
}
