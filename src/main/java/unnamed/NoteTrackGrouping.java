package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Groups the selected note refs (PointBuffers) of one project by the track and by the clip their
 * notes lie in, in the order of the selection.
 */
public class NoteTrackGrouping {
    protected List list;

    protected Project2 project2;

    protected Collection collection;

    private final Set tracks = new LinkedHashSet();

    private final Map<NoteClip2, List> notesByClip = new LinkedHashMap<>();

    public NoteTrackGrouping(List list, Project2 project2)
    {
        this((Collection) list, project2);
        this.list = list;
    }

    public NoteTrackGrouping(Collection collection, Project2 project2)
    {
        this.collection = collection;
        this.project2 = project2;
        for (final Object item : collection)
        {
            final AbstractPlayableClip note = ((PointBuffer) item).getNote();
            final Object track = note.getAncestor(ChannelTrack.class);
            if (track != null)
            {
                tracks.add(track);
            }
            final NoteClip2 clip = (NoteClip2) note.getAncestor(NoteClip2.class);
            if (clip != null)
            {
                notesByClip.computeIfAbsent(clip, c -> new ArrayList()).add(note);
            }
        }
    }

    /** The tracks (ChannelTrack) holding the notes, each once. */
    public List getTracks()
    {
        return new ArrayList(tracks);
    }

    /** The clips holding the notes, each once. */
    public Set getClips()
    {
        return new LinkedHashSet(notesByClip.keySet());
    }

    /** The notes of the selection that lie in the clip; empty for any other clip. */
    public List getNotes(final NoteClip2 clip)
    {
        final List notes = notesByClip.get(clip);
        return notes == null ? new ArrayList() : new ArrayList(notes);
    }

}
