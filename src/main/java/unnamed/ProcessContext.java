/*
 * An interface with no methods; it marks a type and does nothing else.
 */
package unnamed;

public interface ProcessContext {
}
