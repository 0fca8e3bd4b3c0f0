/*
 * Declares no members; it only adds this type over ResourceHandle5.
 */
package unnamed;

public interface PortBinding extends ResourceHandle5 {
}
