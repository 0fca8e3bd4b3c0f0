/*
 * Resource node subtype that declares no members of its own.
 */
package unnamed;

public interface ResourceHolder extends ResourceNode {
}
