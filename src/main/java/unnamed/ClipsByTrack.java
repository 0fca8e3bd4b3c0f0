package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import java.util.Collection;

/**
 * Clips grouped by the channel track they play on, the tracks in the order their first clip came.
 */
public class ClipsByTrack {
    protected Collection<?> collection;

    private final Map<ChannelTrack, List<NoteClip2>> clipsByTrack = new LinkedHashMap<>();

    /** The clips are arranger clips (note clips), whether the caller holds them as such or as timeline clips. */
    public ClipsByTrack(Collection<?> collection)
    {
        this.collection = collection;
        for (Object item : collection) {
            final NoteClip2 clip = (NoteClip2) item;
            clipsByTrack.computeIfAbsent(clip.getOwnerTrack(), track -> new ArrayList<>()).add(clip);
        }
    }

    /** The tracks that hold at least one of the clips. */
    public List<ChannelTrack> getTracks()
    {
        return new ArrayList<>(clipsByTrack.keySet());
    }

    /** The clips on the track, in the order they came; empty for a track that holds none. */
    public List<NoteClip2> getClips(ChannelTrack track)
    {
        final List<NoteClip2> clips = clipsByTrack.get(track);
        return clips != null ? clips : new ArrayList<>();
    }

}
