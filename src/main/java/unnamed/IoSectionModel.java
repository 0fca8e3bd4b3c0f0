/*
 * View panel factory type that adds no members of its own.
 */
package unnamed;

public interface IoSectionModel extends ViewPanelFactory {
}
