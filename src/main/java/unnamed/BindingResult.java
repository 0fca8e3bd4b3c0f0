/*
 * Empty interface; implementing classes need supply no methods for it.
 */
package unnamed;

public interface BindingResult {
}
