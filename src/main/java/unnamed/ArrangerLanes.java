package unnamed;

import java.util.List;

public interface ArrangerLanes {
  Object getClipLane();

  List<LaneEntry> getAutomationLanes();
}
