/*
 * An empty interface that only extends ElementMarker, adding no members.
 */
package unnamed;

public interface ImportFeedbackMarker
    extends ElementMarker
{
}
