/*
 * Declares an interface with no members; a class implements it without adding any methods.
 */
package unnamed;

public interface TextContents {
}
