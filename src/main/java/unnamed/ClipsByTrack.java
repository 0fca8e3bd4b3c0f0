package unnamed;

import java.util.Collection;

public class ClipsByTrack {
    protected Collection<NoteClip2> collection;

    public ClipsByTrack(Collection<NoteClip2> collection)
    {
        this.collection = collection;
    }

    // AA-TODO Iterable<ChannelTrack> getTracks()

    // AA-TODO List<NoteClip2> getClips(ChannelTrack channelTrack)
}
