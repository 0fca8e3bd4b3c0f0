/*
 * Declares everything a timeline widget offers as a Component. For each level of its type chain
 * (resource, timeline widget, background painter, composite, container, widget, component and
 * model object) there is a kind getter paired with a clone method. It also has accessors to the
 * model context the widget is bound to, binding and listener calls, lifecycle hooks for its model
 * object, and geometry queries. Implementations hold all state; the only body here is
 * getComponent. Listeners added per ModulationSource are taken off by the matching remove call.
 */
package unnamed;

import com.drarovan.ramona.serial.UnknownEnumValueException;

import com.drarovan.ramona.serial.UnknownClassNameException;

import com.drarovan.ramona.serial.UnknownClassIDException;

import com.drarovan.ramona.serial.UnexpectedObjectTypeException;

import com.drarovan.ramona.serial.StringTooShortException;

import com.drarovan.ramona.serial.StringTooLongException;

import com.drarovan.ramona.serial.NullValueNotAllowedException;

import com.drarovan.ramona.serial.MissingPropertyException;

import com.drarovan.ramona.serial.InvalidNumberOfObjectsInOneToManyRelationshipException;

import com.drarovan.ramona.serial.ExpectedStringToObjectMapForPerDisplayRelationshipException;

import com.drarovan.ramona.serial.CouldNotReadRelationshipItemException;

import com.drarovan.ramona.serial.CannotReadAbstractObjectException;

import com.drarovan.ramona.core.InvariantFailedException;

import com.drarovan.flt.widget.core.timeline.TimelineView;

import com.drarovan.flt.widget.core.timeline.TimelineKind;

import com.drarovan.flt.widget.core.timeline.NoteTimelineWidget;

import com.drarovan.flt.widget.core.timeline.AbstractNoteTimelineWidget;

import com.drarovan.base.serial.json.ValueOutOfRangeException;

import com.drarovan.base.serial.json.UnexpectedTokenException;

import com.drarovan.base.serial.json.UnexpectedIdentifierException;

import com.drarovan.base.serial.json.ScannerException;

import com.drarovan.base.serial.json.InvalidItemFoundInObjectListException;

import com.drarovan.base.serial.file.UnsupportedFileFormatVersionException;

import com.drarovan.base.serial.file.UnnamedMetaValueException;

import com.drarovan.base.serial.file.UnknownSerializationFormatException;

import com.drarovan.base.serial.file.MissingMetaDataValueException;

import com.drarovan.base.serial.file.InvalidMetaDataValueException;

import com.drarovan.base.serial.file.InvalidMetaDataClassNameException;

import com.drarovan.base.serial.file.InvalidFileHeaderException;

import com.drarovan.base.serial.file.InvalidDocumentVersionException;

import com.drarovan.base.serial.file.IncorrectMaginNumberException;

import com.drarovan.base.serial.file.DocumentConversionException;

import com.drarovan.base.serial.binary.UnknownTypeIdentifierException;

import com.drarovan.base.serial.binary.UnknownStringEncodingException;

import com.drarovan.base.serial.binary.InvalidCharInStringException;

import com.drarovan.base.serial.InvalidUUIDException;

import com.drarovan.base.serial.InvalidPropertyIdentifierException;

import com.drarovan.base.serial.InvalidDocumentException;

import com.drarovan.base.serial.InvalidClassIdentifierException;

import com.drarovan.base.serial.CannotConvertTypeException;


import com.drarovan.base.geom.Bounds;

import com.drarovan.flt.document.core.iface.clipboard.sample.SampleClipboardKind;
import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget2;
import com.drarovan.flt.widget.core.timeline.BackgroundPainter;
import com.drarovan.flt.widget.core.timeline.TimelineWidgetKind;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.io.IOException;

public interface TimelineWidgetApi extends Component {
    void dispose();

    /**
     * Each level's kind getter comes right before its clone method, except at the model object
     * level, where cloneModelObject comes before getModelObjectKind.
     */
    ResKind getResKind();

    com.drarovan.ramona.core.Res cloneRes();

    com.drarovan.flt.widget.core.timeline.TimelineWidgetKind getTimelineWidgetKind();

    com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget2 cloneTimelineWidget();

    com.drarovan.flt.widget.core.timeline.BackgroundPainterKind getBackgroundPainterKind();

    com.drarovan.flt.widget.core.timeline.BackgroundPainter cloneBackgroundPainter();

    CompositeWidgetKind getCompositeWidgetKind();

    CompositeWidget cloneCompositeWidget();

    ContainerWidgetKind getContainerWidgetKind();

    com.drarovan.flt.widget.core.timeline.ContainerWidget cloneContainerWidget();

    WidgetKind getWidgetKind();

    Widget cloneWidget();

    ComponentKind getComponentKind();

    Component cloneComponent();

    com.drarovan.ramona.core.ModelObject cloneModelObject();

    ModelObjectKind getModelObjectKind();

    /**
     * setSubject and setClipSlot both take a ClipSlotRef; the interface leaves how the two differ
     * to its implementations.
     */
    void setSubject(ClipSlotRef clipSlotRef);

    HoverState getHoverState();

    void refresh();

    ItemRefs getTrackContext();

    void setTrackItem(TrackItemRef trackItemRef);

    /**
     * registerView takes a NoteSequenceClipView, while getView returns Object, so a caller reading
     * the view back must cast it.
     */
    void registerView(NoteSequenceClipView noteSequenceClipView);

    Object getView();

    boolean getTimelineContext();

    /**
     * Takes both the note timeline widget and its NoteClipSlotRef in one call, so neither is set
     * here without the other.
     */
    void bind(AbstractNoteTimelineWidget abstractNoteTimelineWidget, NoteClipSlotRef noteClipSlotRef);

    EditingContext getEditingContext();

    Object getAdapter();

    void setClipSlot(ClipSlotRef clipSlotRef);

    void setAdapter(Object value);

    /**
     * Each add call has a remove counterpart below that takes a ModulationSource; pass the same
     * instance that was added.
     */
    void addClipSlotListener(ModulationSource modulationSource);

    void addAdapterListener(ModulationSource modulationSource);

    void removeClipSlotListener(ModulationSource modulationSource);

    void removeAdapterListener(ModulationSource modulationSource);

    /**
     * The accessors from here to getBounds each return one object of the bound context. For the
     * generic getCellWidget, C is inferred from the caller's target type, so the cast it implies
     * goes unchecked.
     */
    ItemDescriptor getItemDescriptor();

    Res getResource();

    NoteSequenceWidget getSequenceWidget();

    AbstractNoteEditorWidget getNoteEditor();

    com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget2 getTimelineWidget();

    TimelineKind getTimelineKind();

    BackgroundPainter getBackgroundPainter();

    BaseItemType getItemType();

    BaseItem getItem();

    <C> C getCellWidget();

    ItemAccess getItemAccess();

    WidgetSpec getWidgetSpec();

    Target getTarget();

    ItemLink getItemLink();

    ModelObject getModelObject();

    ItemFactory getItemFactory();

    Bounds getBounds();

    boolean isInitialized();

    /**
     * Flags 7600 and 7602 have setters here; 7601 and 8949 can only be read through this
     * interface.
     */
    boolean isFlag7601();

    boolean isFlag7600();

    boolean isFlag7602();

    boolean isFlag8949();

    void setFlag7600(boolean flag);

    void setFlag7602(boolean flag);

    boolean isDeleted();

    /**
     * assertValid answers with a boolean, while validate below reports failure by throwing
     * InvariantFailedException, a checked exception that callers must catch or declare.
     */
    boolean assertValid();

    void finishCreate();

    /** The component the widget presents: the widget itself, which is one. */
    default Object getComponent() {
        // The declared type is Object, so a caller wanting a Component must cast, even though the
        // result is always this widget.
        return this;
    }

    void onAttached(ModelObject modelObject);

    void onRelationshipChanged(Relationship relationship, ModelObject modelObject);

    void validate() throws InvariantFailedException;

    ModelObject getReferencedObject();

    void requestRepaint();

    boolean containsPoint(double value, double value2);
}
