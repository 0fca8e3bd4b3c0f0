package unnamed;

public interface ClipStartMove {
    ClipSelection getSelection();

    Object getClips(TimelineTrack2 timelineTrack2);

    Object getOriginalStart(NoteClip2 noteClip2);
}
