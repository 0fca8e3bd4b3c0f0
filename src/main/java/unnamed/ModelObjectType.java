/*
 * An empty marker interface that carries no declared members.
 */
package unnamed;

public interface ModelObjectType {
}
