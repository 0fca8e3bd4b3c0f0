/*
 * Has no members; implementing it adds nothing but the type.
 */
package unnamed;

public interface AudioFileContents {
}
