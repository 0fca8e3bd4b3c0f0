package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * An automation lane in the list of the lanes a track shows.
 */
public class VisibleAutomationLane extends ModelObject implements AutomationLaneEntry {
}
