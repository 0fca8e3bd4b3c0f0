package unnamed;

import com.drarovan.flt.widget.core.timeline.LaneRenderOptions;

/**
 * The track an arranger clip timeline lies on, as the timeline's renderers, listeners and drags
 * take it: its clips are drawn and hit as the arranger's clip selection says, their times counted
 * from the arrangement's start, and its project is the context the timeline hears the project's
 * events and track changes through (one context for as long as the track is shown, so what is
 * added to it can be taken off again). The drags of its clips' edges edit in the arranger's clip
 * selection, through that selection's editors.
 */
public class Track extends LaneRenderOptions implements EditContext {
    private final ProjectContext project;
    private final ClipHandle selection;

    public Track(final ClipHandle selection, final Project2 project) {
        super(selection, () -> 0.0);
        this.selection = selection;
        this.project = new ProjectContext(project);
    }

    public ProjectContext getProject() {
        return project;
    }

    /** The arranger's clip selection, the handle of the clips the track's timeline shows. */
    public ClipHandle getClipHandle() {
        return selection;
    }

    @Override
    public void refresh() {
        selection.refresh();
    }

    @Override
    public EventEditor getEventEditor() {
        return selection.getEventEditor();
    }

    @Override
    public PendingChanges getHistory() {
        return selection.getHistory();
    }

    @Override
    public void addSelection(final ClipRef clipRef) {
        selection.addSelection(clipRef);
    }

    @Override
    public void commitSelection() {
        selection.commitSelection();
    }

    @Override
    public ValueModel getSelectedItemProperty() {
        return selection.getSelectedItemProperty();
    }

    @Override
    public ValueModel getSelectionProperty() {
        return selection.getSelectionProperty();
    }

    @Override
    public InlineEditor getView() {
        return selection.getView();
    }

    @Override
    public void add(final AbstractPlayableClip event) {
        selection.add(event);
    }

    @Override
    public Editor getEditor() {
        return selection.getEditor();
    }

    @Override
    public TimeEditor getTimeEditor() {
        return selection.getTimeEditor();
    }

    @Override
    public OnsetEditor getOnsetEventSelection() {
        return selection.getOnsetEventSelection();
    }

    @Override
    public void setRange(final double start, final double end) {
        selection.setRange(start, end);
    }
}
