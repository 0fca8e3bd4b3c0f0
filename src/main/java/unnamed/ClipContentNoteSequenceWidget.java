/*
 * Builds a clip-content note sequence widget in a fixed order through create: grid setup, then
 * content setup, then the last construction step. Its content widget is a NoteSequenceTimeline
 * whose range is set to the widget's own range.
 */
package unnamed;


import com.drarovan.flt.widget.core.timeline.NoteSequenceTimeline;
import com.drarovan.flt.widget.core.timeline.TimelineContent;

public class ClipContentNoteSequenceWidget
        extends BaseClipContentWidget
        implements ClipContentNoteSequenceWidgetContract {
    protected ClipContentNoteSequenceWidget() {
    }

    public static ClipContentNoteSequenceWidget create(ModuleHost moduleHost, AbstractCompositeView hostView, SequenceRef sequenceRef, ScalarParameter widthParam, TimeGrid timeGrid, NoteEditor noteEditor) {
        ClipContentNoteSequenceWidget noteEditorWidget = new ClipContentNoteSequenceWidget();
        // Grid setup runs before initializeContent, which builds the sequence widget, lane and
        // chooser from the model and data. finishInitialization comes last, and the assertion
        // checks that it took effect.
        noteEditorWidget.initializeNoteSequence(moduleHost, hostView, sequenceRef, widthParam, timeGrid, noteEditor);
        noteEditorWidget.finishInitialization();
        assert Checks.confirm(noteEditorWidget.getInitState());
        return noteEditorWidget;
    }

    protected final void initializeNoteSequence(ModuleHost moduleHost, AbstractCompositeView modHost, SequenceRef sequenceRef, ScalarParameter widthParam, TimeGrid timeGrid, NoteEditor noteEditor) {
        super.initializeGrid(moduleHost, modHost, sequenceRef, widthParam, timeGrid, noteEditor);
        this.initializeContent();
    }

    protected NoteSequenceTimeline createNoteSequenceTimeline(SequenceRef sequenceRef) {
        // The width comes from the sequence's container, not from the widthParam passed to create.
        // The cast throws ClassCastException unless sequenceRef is a NoteSequenceSource.
        ScalarParameter width = sequenceRef.getContainer().getScalarParameter();
        NoteSequenceTimeline noteSequenceTimeline = NoteSequenceTimeline.create((NoteSequenceSource) sequenceRef, width, this.getHostView(), this.getViewSettings(), true);
        // The new timeline's range is set to getRange(): with a time offset of 4 and a timeline
        // length of 16, it becomes 4 to 20.
        syncRange(noteSequenceTimeline.getRange(), this.getRange(), this.getViewSettings());
        return noteSequenceTimeline;
    }

    @Override
    protected TimelineContent createWidget(SequenceRef sequenceRef) {
        return this.createNoteSequenceTimeline(sequenceRef);
    }
}
