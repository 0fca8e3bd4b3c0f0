package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * The joker automation lane of a track: the lane that shows whichever parameter was touched last,
 * held in the track display setting "joker_automation_lane".
 */
public class JokerAutomationLane extends ModelObject {
}
