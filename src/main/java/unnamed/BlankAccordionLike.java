/*
 * Declares nothing, so implementing it places no demands on a class.
 */
package unnamed;

public interface BlankAccordionLike {
}
