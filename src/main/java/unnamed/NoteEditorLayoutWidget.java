/*
 * Singleton descriptor for the note editor section layout. It takes the section widget properties,
 * reports NoteEditor as its instance class, and builds a new NoteEditor from each of its three
 * factory hooks. It also hands out one shared note sequence setting, which is held in a static
 * field.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.List;

public class NoteEditorLayoutWidget extends NoteEditorSectionWidget  {
    public final static NoteEditorLayoutWidget INSTANCE = new NoteEditorLayoutWidget();

    // Created lazily on first access.
    private static StateSetting sequenceWidget = null;

    private NoteEditorLayoutWidget() {
        super("arranger_note_editor_section_layout_widget", 2682);
        return;
    }

    @Override
    public void initProperties() {
        addProperties(NoteEditorSectionWidget.PROPERTIES);
        return;
    }

    @Override
    protected void addProperties(List list) {
        super.addProperties(list);
        return;
    }

    @Override
    public void reset() {
        super.reset();
        return;
    }

    @Override
    public Class getInstanceClass() {
        return NoteEditor.class;
    }

    protected NoteEditor createEditor() {
        return new NoteEditor();
    }

    @Override
    public String getModulePath() {
        return "core/detail_editor";
    }

    @Override
    public StateSetting getNoteSequenceParam() {
        if ((sequenceWidget == null))
             {
            // The first call builds the setting with INSTANCE as its owner; later calls return
            // that same object.
            sequenceWidget = new StateSetting("note_sequence", 9325, INSTANCE, 257);
        }

        assert Assertions.isTrue(sequenceWidget != null);

        return 
             sequenceWidget;
    }

    /**
     * newSectionState, newBaseItem and newModelObject each return a separate new NoteEditor.
     */
    @Override
    protected NoteSequenceClipView newSectionState() {
        return createEditor();
    }

    @Override
    protected BaseItem newBaseItem() {
        return createEditor();
    }

    @Override
    protected ModelObject newModelObject() {
        return createEditor();
    }
}
