/*
 * Empty interface that declares no members, so it acts only as a type.
 */
package unnamed;

public interface ExtractableArchive {
}
