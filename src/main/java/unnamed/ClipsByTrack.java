package unnamed;

public class ClipsByTrack {
    // AA-TODO Iterable<ChannelTrack> getTracks()

    // AA-TODO List<NoteClip2> getClips(ChannelTrack channelTrack)
}
