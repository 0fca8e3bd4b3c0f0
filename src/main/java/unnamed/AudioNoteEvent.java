package unnamed;

/**
 * A note event of an arranger audio note tool (ArrangerAudioNoteType): made for a selection target
 * in a project, which it keeps.
 */
public class AudioNoteEvent extends NoteEvent {
    private SelectionTarget target;

    private Project2 project;

    /** A new event for the target in the project, set up as {@link NoteEvent#create()} sets one up. */
    public static AudioNoteEvent create(final SelectionTarget target, final Project2 project) {
        final AudioNoteEvent event = new AudioNoteEvent();
        event.initState(true);
        event.resetState();
        event.target = target;
        event.project = project;
        assert AssertUtil.check(event.isValid());
        return event;
    }

    protected AudioNoteEvent() {
    }

    public SelectionTarget getTarget() {
        return this.target;
    }

    public Project2 getProject() {
        return this.project;
    }
}
