package unnamed;

import java.util.List;

/**
 * The lanes of a track in the arranger: its clip lane and its automation lanes.
 */
public interface ArrangerLanes {
  /** The lane that holds the track's arranger clips: its arrangement's clip timeline. */
  ClipTimeline getClipLane();

  /** The clip lane under the name the importer adds clips to it by. */
  default ClipTimeline getClips() {
    return getClipLane();
  }

  List<LaneEntry> getAutomationLanes();
}
