/*
 * Empty marker interface that only extends MarkerContainer.
 */
package unnamed;

public interface ExtensionMarker2 extends MarkerContainer {}
