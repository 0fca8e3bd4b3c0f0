/*
 * A memberless type, so implementing it obliges a class to nothing.
 */
package unnamed;

public interface PointerState {
}
