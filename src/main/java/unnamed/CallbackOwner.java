/*
 * Declares a single method, refresh, whose double result each implementer defines.
 */
package unnamed;

public interface CallbackOwner {
    double refresh();
}
