/*
 * An empty interface that declares no members and only marks types.
 */
package unnamed;

public interface AddonBase {
}
