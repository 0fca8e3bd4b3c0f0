/*
 * No members are declared; it acts only as a type marker.
 */
package unnamed;

public interface SpecType {
}
