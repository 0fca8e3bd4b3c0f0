/*
 * Declares nothing of its own; it only names a type.
 */
package unnamed;

public interface SpanObject {
}
