/*
 * Empty interface; it serves only as a type to implement.
 */
package unnamed;

public interface ControllerApi {
}
