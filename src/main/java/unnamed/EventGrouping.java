package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Events grouped by the clip they are in and the track that clip plays on, each in the order the
 * events came, so that an edit can work through them track by track and clip by clip.
 */
public class EventGrouping {
  private final Project2 project;
  private final Map<ChannelTrack, Map<NoteClip2, List<PointBuffer>>> groups = new LinkedHashMap<>();

  public EventGrouping(Collection events, Project2 project) {
    this.project = project;
    for (Object item : events) {
      final PointBuffer event = (PointBuffer) item;
      final NoteClip2 clip = event.getOwnerClip();
      groups.computeIfAbsent(clip.getOwnerTrack(), track -> new LinkedHashMap<>())
          .computeIfAbsent(clip, key -> new ArrayList<>())
          .add(event);
    }
  }

  public Project2 getProject() {
    return project;
  }

  /** The tracks that hold at least one of the events. */
  public List<ChannelTrack> getTracks() {
    return new ArrayList<>(groups.keySet());
  }

  /** The clips on the track that hold events; empty for a track that holds none. */
  public Collection<NoteClip2> getClips(ChannelTrack track) {
    final Map<NoteClip2, List<PointBuffer>> clips = groups.get(track);
    return clips != null ? new ArrayList<>(clips.keySet()) : new ArrayList<>();
  }

  /** The events in the clip; empty for a clip that holds none of them. */
  public List getEvents(NoteClip2 clip) {
    final Map<NoteClip2, List<PointBuffer>> clips = groups.get(clip.getOwnerTrack());
    final List<PointBuffer> events = clips != null ? clips.get(clip) : null;
    return events != null ? events : new ArrayList<>();
  }
}
