/*
 * Singleton edit tool for audio notes on the arranger. It accepts only AudioEvent playables and
 * ClipMarker clips, and reports itself editable, selectable, movable and resizable. It builds both
 * note events and clip templates through createEvent, which hands off to AudioNoteEvent.create.
 */
package unnamed;


import java.util.Collection;

public class ArrangerAudioNoteType extends AbstractNoteEditTool {
    /**
     * Built eagerly; the private constructor leaves getInstance as the only way to reach the tool.
     */
    private static final ArrangerAudioNoteType INSTANCE = new ArrangerAudioNoteType();

    public static final ArrangerAudioNoteType getInstance() {
        return INSTANCE;
    }

    private ArrangerAudioNoteType() {
        // private
    }

    @Override
    public String getIdentifier() {
        return "arranger_audio_note";
    }

    @Override
    public ActionContext resolveParameter(Collection collection, Project2 project, String identifier) {
        // The collection argument is not consulted; the context comes from the project instance
        // found under the identifier.
        return project.findInstance(identifier).getActionContext();
    }

    @Override
    public Filter getFilter() {
        return AudioNoteFilter.INSTANCE;
    }

    @Override
    public boolean acceptsPlayable(AbstractPlayableClip clip) {
        return clip instanceof AudioEvent;
    }

    @Override
    protected boolean acceptsClip(NoteClip2 clip) {
        return clip instanceof ClipMarker;
    }

    public AudioNoteEvent createEvent(SelectionTarget target, Project2 project) {
        return AudioNoteEvent.create(target, project);
    }

    @Override
    protected AbstractSelectionTool createSelectionTool(AbstractCompingTrack track, AbstractPlayableClip clip) {
        return track.getSelectionTool();
    }

    @Override
    protected void applyDefaults(ModelContext context, ProgramBootstrap pgmBootstrap) {
        // Superclass defaults run first, then the type-specific ones, both on the same context and
        // bootstrap.
        super.applyDefaults(context, pgmBootstrap);
        applyTypeDefaults(context, pgmBootstrap);
    }

    @Override
    public boolean isEditable() {
        return true;
    }

    @Override
    public boolean isSelectable() {
        return true;
    }

    @Override
    public boolean isMovable() {
        return true;
    }

    @Override
    public boolean isResizable() {
        return true;
    }

    @Override
    public NoteEvent createNoteEvent(SelectionTarget selTarget, Project2 project) {
        // Note events and clip templates come from the same factory call, so both yield an
        // AudioNoteEvent.
        return createEvent(selTarget, project);
    }

    @Override
    public ClipTemplate createClipTemplate(SelectionTarget selTarget, Project2 project) {
        return createEvent(selTarget, project);
    }
}
