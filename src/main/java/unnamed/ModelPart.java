/*
 * An empty interface that declares no operations.
 */
package unnamed;

public interface ModelPart {
}
