package unnamed;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

/**
 * Every copyAs* method returns a fresh duplicate made by asNoteEditor, and every get* descriptor
 * accessor returns the shared NoteEditorLayoutWidget singleton.
 */
public abstract class DetailEditorBase extends NoteSequenceClipView implements DetailEditorContract {

    protected DetailEditorBase() {
    }

    // Creates a copy of this editor through a duplication session.
    public NoteEditor asNoteEditor() {
        // The cast of this to NoteEditor fails with ClassCastException if a subclass other than
        // NoteEditor calls it.
        return 
             (NoteEditor) (new DuplicationSession()).duplicate( (NoteEditor) this);
    }

    /**
     * Always the same INSTANCE, so descriptor identity can be compared with ==.
     */
    public NoteEditorLayoutWidget asLayoutWidget() {
        return NoteEditorLayoutWidget.INSTANCE;
    }

    @Override
    public void checkInvariants() throws InvariantFailedException {
        super.checkInvariants();
    }

    @Override
    public ItemDescriptor getAbstractDescriptor() {
        return asLayoutWidget();
    }

    @Override
    public Res copyAsRes() {
        return asNoteEditor();
    }

    @Override
    public NoteEditorSectionWidget getNoteSequenceType() {
        return asLayoutWidget();
    }

    @Override
    public NoteSequenceClipView copy() {
        return asNoteEditor();
    }

    @Override
    public BaseItemType getBaseItemType() {
        return asLayoutWidget();
    }

    @Override
    public BaseItem copyAsBaseItem() {
        return asNoteEditor();
    }

    @Override
    public CellWidgetBase getCellWidgetBase() {
        return asLayoutWidget();
    }

    @Override
    public ItemAccess copyAsItemAccess() {
        return asNoteEditor();
    }

    @Override
    public WidgetSpec getWidgetSpec() {
        return asLayoutWidget();
    }

    @Override
    public Target copyAsTarget() {
        return asNoteEditor();
    }

    @Override
    public AbstractSpec getAbstractSpec() {
        return asLayoutWidget();
    }

    @Override
    public ItemLink copyAsItemLink() {
        return asNoteEditor();
    }

    @Override
    public ModelObject copyAsModelObject() {
        return asNoteEditor();
    }

    @Override
    public ItemFactory getItemFactory() {
        return asLayoutWidget();
    }

    @Override
    public Object clone() {
        // Unlike Object.clone, this goes through DuplicationSession instead of a field copy.
        return asNoteEditor();
    }
}
