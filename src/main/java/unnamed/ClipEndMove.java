package unnamed;

public interface ClipEndMove {
    ClipSelection getSelection();

    Object getClips(TimelineTrack2 timelineTrack2);

    Object getOriginalLength(NoteClip2 noteClip2);
}
