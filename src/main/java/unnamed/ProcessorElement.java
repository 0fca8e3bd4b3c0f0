/*
 * Carries no members; a class that implements it only becomes of this type.
 */
package unnamed;

public interface ProcessorElement {
}
