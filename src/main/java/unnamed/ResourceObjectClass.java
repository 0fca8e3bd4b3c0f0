/*
 * ResourceBase2Class implements it; it declares no members of its own.
 */
package unnamed;

public interface ResourceObjectClass {
}
