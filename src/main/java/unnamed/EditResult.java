/*
 * Single-method interface, so a lambda can supply the apply step.
 */
package unnamed;

public interface EditResult {
    void apply();
}
