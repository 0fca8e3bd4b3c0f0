/*
 * Has an empty body: a type without members that implementers take on.
 */
package unnamed;

public interface ProcessorType {
}
