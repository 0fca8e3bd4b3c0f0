/*
 * An interface with no members, serving purely as a type.
 */
package unnamed;

public interface SpanDescriptor {
}
