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
    public abstract boolean isSelectable();

    public abstract double getScrollSensitivity();

    public abstract boolean canDragFrom(double x, double y, DragPoint dp);

    public abstract boolean isActive();

    public abstract EditState getStatus();

    public abstract void undoAction();

    public abstract boolean isEnabledFlag();

    public abstract EditState getCurrentState();

    public abstract void redoAction();

    public abstract boolean isModified();

    public abstract EditState getSelection();

    public abstract void clearSelection();

    public abstract EditState getCurrentLocation();

    public abstract void resetState();

    public abstract void setActive(boolean activate);

    public abstract void addMenuEntries(Target target, ItemSelector selected, Collection entries);

    public abstract Object getRes();

    public abstract Object getPrimaryValue();

    public abstract void configureItem(AbstractNoteTimelineWidget item, ClipContent content);

    public abstract NoteTimelineWidget createTimeline();

    public abstract TimelineView createView(SequenceRef sequence);

    public abstract ItemDescriptor getItemDescriptor();

    public abstract com.drarovan.ramona.core.Res copyAsRes();

    public abstract TrackDescriptor getDescriptorAsTrackDescriptor();

    public abstract SelectableItem copyAsSelectableItem();

    public abstract com.drarovan.ramona.core.ModelObject copyAsModelObject();

    public abstract ItemFactory getItemFactory();

    public abstract void onAttached(ModelObject modelObject);

    public abstract void readFrom(ObjectReader deserializer) throws CannotConvertTypeException, InvalidClassIdentifierException, InvalidDocumentException, InvalidPropertyIdentifierException, InvalidUUIDException, InvalidCharInStringException, UnknownStringEncodingException, UnknownTypeIdentifierException, DocumentConversionException, IncorrectMaginNumberException, InvalidDocumentVersionException, InvalidFileHeaderException, InvalidMetaDataClassNameException, InvalidMetaDataValueException, MissingMetaDataValueException, UnknownSerializationFormatException, UnnamedMetaValueException, UnsupportedFileFormatVersionException, InvalidItemFoundInObjectListException, ScannerException, UnexpectedIdentifierException, UnexpectedTokenException, com.drarovan.base.serial.json.UnknownTypeIdentifierException, ValueOutOfRangeException, CannotReadAbstractObjectException, CouldNotReadRelationshipItemException, ExpectedStringToObjectMapForPerDisplayRelationshipException, InvalidNumberOfObjectsInOneToManyRelationshipException, MissingPropertyException, NullValueNotAllowedException, StringTooLongException, StringTooShortException, UnexpectedObjectTypeException, UnknownClassIDException, UnknownClassNameException, UnknownEnumValueException, com.drarovan.ramona.serial.ValueOutOfRangeException, IOException;

    public abstract void onRelationshipChanged(Relationship relationship, ModelObject modelObject);

    public abstract FileHandle getFileHandle();

    public abstract ModelObject getReferencedObject();
}
