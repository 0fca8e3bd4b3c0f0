/*
 * Marker interface that adds no members to ModelListener.
 */
package unnamed;

import com.drarovan.ramona.core.ModelListener;

public interface TimelineListener extends ModelListener
{

}
