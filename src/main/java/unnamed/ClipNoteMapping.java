package unnamed;

public class ClipNoteMapping {
    // NP-TODO Set getClips()

    // NP-TODO List getPointsOf(NoteClip2 noteClip2)
}
