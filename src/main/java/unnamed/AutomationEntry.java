package unnamed;

import com.drarovan.dawproject.timeline.Points;

public interface AutomationEntry {
  ModulatableValueAtom getParameter();

  Points getEventLane();
}
