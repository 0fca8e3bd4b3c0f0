/*
 * An empty interface with no methods, constants or supertypes of its own.
 */
package unnamed;

public interface ContainerWidgetKind {
}
