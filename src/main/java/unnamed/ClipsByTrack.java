package unnamed;

import java.util.List;

import java.util.Collection;

public class ClipsByTrack {
    protected Collection<NoteClip2> collection;

    public ClipsByTrack(Collection<NoteClip2> collection)
    {
        this.collection = collection;
    }

}
