/*
 * Empty interface: it declares nothing and only gives a common type.
 */
package unnamed;

public interface ResHandle {
}
