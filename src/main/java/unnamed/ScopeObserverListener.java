/*
 * Marker interface that adds nothing to MarkerContainer.
 */
package unnamed;

public interface ScopeObserverListener extends MarkerContainer {

}
