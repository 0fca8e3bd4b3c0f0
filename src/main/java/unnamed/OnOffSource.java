/*
 * Empty interface that declares no members and so only names a type.
 */
package unnamed;

public interface OnOffSource {
}
