package unnamed;

/**
 * Marker interface that adds no members to ModelListener.
 */
public interface TimelineListener extends ModelListener
{

}
