package unnamed;

import java.io.IOException;

import com.drarovan.base.io.FileHandle;
import com.drarovan.base.serial.CannotConvertTypeException;
import com.drarovan.base.serial.InvalidClassIdentifierException;
import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.base.serial.InvalidPropertyIdentifierException;
import com.drarovan.base.serial.InvalidUUIDException;
import com.drarovan.base.serial.binary.InvalidCharInStringException;
import com.drarovan.base.serial.binary.UnknownStringEncodingException;
import com.drarovan.base.serial.binary.UnknownTypeIdentifierException;
import com.drarovan.base.serial.file.DocumentConversionException;
import com.drarovan.base.serial.file.IncorrectMaginNumberException;
import com.drarovan.base.serial.file.InvalidDocumentVersionException;
import com.drarovan.base.serial.file.InvalidFileHeaderException;
import com.drarovan.base.serial.file.InvalidMetaDataClassNameException;
import com.drarovan.base.serial.file.InvalidMetaDataValueException;
import com.drarovan.base.serial.file.MissingMetaDataValueException;
import com.drarovan.base.serial.file.UnknownSerializationFormatException;
import com.drarovan.base.serial.file.UnnamedMetaValueException;
import com.drarovan.base.serial.file.UnsupportedFileFormatVersionException;
import com.drarovan.base.serial.json.InvalidItemFoundInObjectListException;
import com.drarovan.base.serial.json.ScannerException;
import com.drarovan.base.serial.json.UnexpectedIdentifierException;
import com.drarovan.base.serial.json.UnexpectedTokenException;
import com.drarovan.base.serial.json.ValueOutOfRangeException;
import com.drarovan.flt.widget.core.timeline.AbstractNoteTimelineWidget;
import com.drarovan.flt.widget.core.timeline.NoteTimelineWidget;
import com.drarovan.flt.widget.core.timeline.TimelineView;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.serial.CannotReadAbstractObjectException;
import com.drarovan.ramona.serial.CouldNotReadRelationshipItemException;
import com.drarovan.ramona.serial.ExpectedStringToObjectMapForPerDisplayRelationshipException;
import com.drarovan.ramona.serial.InvalidNumberOfObjectsInOneToManyRelationshipException;
import com.drarovan.ramona.serial.MissingPropertyException;
import com.drarovan.ramona.serial.NullValueNotAllowedException;
import com.drarovan.ramona.serial.StringTooLongException;
import com.drarovan.ramona.serial.StringTooShortException;
import com.drarovan.ramona.serial.UnexpectedObjectTypeException;
import com.drarovan.ramona.serial.UnknownClassIDException;
import com.drarovan.ramona.serial.UnknownClassNameException;
import com.drarovan.ramona.serial.UnknownEnumValueException;
import java.util.Collection;

public abstract class CanvasWidget extends com.drarovan.ramona.core.ModelObject {
    private boolean active;

    private double scrollSensitivity = 1.0;

    /** The selected items, in the order they were selected. */
    private final java.util.List<Object> selection = new java.util.ArrayList<>();

    /** The selections that changes replaced, for undoAction and redoAction to step through. */
    private final java.util.Deque<java.util.List<Object>> undone = new java.util.ArrayDeque<>();

    private final java.util.Deque<java.util.List<Object>> redone = new java.util.ArrayDeque<>();

    /** A canvas takes selection while it is enabled. */
    public boolean isSelectable() {
        return isEnabledFlag();
    }

    /** How far one scroll unit moves the canvas. */
    public double getScrollSensitivity() {
        return this.scrollSensitivity;
    }

    /** A drag may start on the canvas while it is active and enabled. */
    public boolean canDragFrom(final double x, final double y, final DragPoint dp) {
        return isActive() && isEnabledFlag();
    }

    public boolean isActive() {
        return this.active;
    }

    public void setActive(final boolean activate) {
        this.active = activate;
    }

    /** The canvas takes edits while it is active and enabled. */
    public EditState getStatus() {
        return () -> isActive() && isEnabledFlag();
    }

    /** Brings back the selection the last change replaced. */
    public void undoAction() {
        if (this.undone.isEmpty()) {
            return;
        }
        this.redone.push(new java.util.ArrayList<>(this.selection));
        this.selection.clear();
        this.selection.addAll(this.undone.pop());
    }

    /** Makes again the last change that undoAction took back. */
    public void redoAction() {
        if (this.redone.isEmpty()) {
            return;
        }
        this.undone.push(new java.util.ArrayList<>(this.selection));
        this.selection.clear();
        this.selection.addAll(this.redone.pop());
    }

    /** A canvas is enabled while it lies in the model (has a parent). */
    public boolean isEnabledFlag() {
        return getParent() != null;
    }

    /** The canvas as it stands: editable while it is valid and enabled. */
    public EditState getCurrentState() {
        return () -> isValid() && isEnabledFlag();
    }

    /** True while there is a change of the selection that undoAction can take back. */
    public boolean isModified() {
        return !this.undone.isEmpty();
    }

    /** The selection: editable while something is selected and the canvas is enabled. */
    public EditState getSelection() {
        return () -> !this.selection.isEmpty() && isEnabledFlag();
    }

    /** Empties the selection; the selection it replaces can be brought back by undoAction. */
    public void clearSelection() {
        if (!this.selection.isEmpty()) {
            this.undone.push(new java.util.ArrayList<>(this.selection));
            this.redone.clear();
            this.selection.clear();
        }
    }

    /** The place the canvas stands at: editable while it has a primary item and is enabled. */
    public EditState getCurrentLocation() {
        return () -> getPrimaryValue() != null && isEnabledFlag();
    }

    /** Forgets the selection and its history, as a fresh canvas has them. */
    public void resetState() {
        this.selection.clear();
        this.undone.clear();
        this.redone.clear();
    }

    /** The entries for the items the canvas holds: its selected items. */
    public void addMenuEntries(final Target target, final ItemSelector selected, final Collection entries) {
        entries.addAll(this.selection);
    }

    /** The secondary selected item: the last one selected, or null. */
    public Object getRes() {
        return this.selection.isEmpty() ? null : this.selection.get(this.selection.size() - 1);
    }

    /** The primary selected item: the first one selected, or null. */
    public Object getPrimaryValue() {
        return this.selection.isEmpty() ? null : this.selection.get(0);
    }

    /** The item shows clip content while it is given some. */
    public void configureItem(final AbstractNoteTimelineWidget item, final ClipContent content) {
        item.setClipContentMode(content != null);
    }

    /** The note timeline the canvas lies in, or null. */
    public NoteTimelineWidget createTimeline() {
        return findAncestor(NoteTimelineWidget.class);
    }

    /** The timeline view the canvas lies in, or null. */
    public TimelineView createView(final SequenceRef sequence) {
        return findAncestor(TimelineView.class);
    }

    /** The canvas's descriptor, as the track descriptor it is. */
    public TrackDescriptor getDescriptorAsTrackDescriptor() {
        return (TrackDescriptor) getDescriptor();
    }

    /** A copy of the canvas, as the selectable item it is. */
    public SelectableItem copyAsSelectableItem() {
        return (SelectableItem) copyAsModelObject();
    }

    /** The file of the document the canvas lies in, or null outside one. */
    public FileHandle getFileHandle() {
        final AbstractFileDocument document = findAncestor(AbstractFileDocument.class);
        return document != null ? document.getFileHandle() : null;
    }
}
