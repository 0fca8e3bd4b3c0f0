/*
 * Marker interface that adds nothing to DocumentElement.
 */
package unnamed;

public interface DocumentPart extends DocumentElement
{
}
