package unnamed;

import com.drarovan.flt.document.core.iface.TimelineEditor;
import java.util.function.Consumer;

import java.util.Set;

import java.util.Collection;

import com.drarovan.ramona.core.Res;

import com.drarovan.base.platform.ValueStream;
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
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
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
import java.io.IOException;
import java.util.List;

public abstract class TimedBase extends TrackNode {
    public abstract Context getMapper();

    public abstract void deserialize(DocumentReader in) throws CannotConvertTypeException, InvalidClassIdentifierException, InvalidDocumentException, InvalidPropertyIdentifierException, InvalidUUIDException, InvalidCharInStringException, UnknownStringEncodingException, UnknownTypeIdentifierException, DocumentConversionException, IncorrectMaginNumberException, InvalidDocumentVersionException, InvalidFileHeaderException, InvalidMetaDataClassNameException, InvalidMetaDataValueException, MissingMetaDataValueException, UnknownSerializationFormatException, UnnamedMetaValueException, UnsupportedFileFormatVersionException, InvalidItemFoundInObjectListException, ScannerException, UnexpectedIdentifierException, UnexpectedTokenException, com.drarovan.base.serial.json.UnknownTypeIdentifierException, ValueOutOfRangeException, CannotReadAbstractObjectException, CouldNotReadRelationshipItemException, ExpectedStringToObjectMapForPerDisplayRelationshipException, InvalidNumberOfObjectsInOneToManyRelationshipException, MissingPropertyException, NullValueNotAllowedException, StringTooLongException, StringTooShortException, UnexpectedObjectTypeException, UnknownClassIDException, UnknownClassNameException, UnknownEnumValueException, com.drarovan.ramona.serial.ValueOutOfRangeException, IOException;

    public abstract void postDeserialize(DocumentReader in);

    public abstract void onChildAdded(ModelObject child);

    protected abstract void onParentChanged(ModelObject parent, Relationship relationship, ModelObject previousParent);

    protected abstract void onChildRemoved(ModelObject child);

    public abstract int getVerticalPadding();

    public abstract int getDefaultLaneHeight();

    public abstract void onDragDelta(ValueStream doing);

    public abstract void onEditDone();

    public abstract void nudgeDown(ValueStream doing);

    public abstract void onAreaAttached(ParameterValue owner);

    public abstract void onAreaDetached(ParameterValue owner);

    public abstract void setEventIndex(Breakpoint3 e, int i);

    public abstract boolean allowsOverlap();

    public abstract void onEventAdded(Breakpoint3 event, int index);

    public abstract void onEventRemoved(Breakpoint3 event, int index, boolean causeAdded);

    protected abstract void onStructureChanged();

    public abstract void deleteEvent(Breakpoint3 event);

    protected abstract void deleteAllEvents();

    public abstract void insertEvent(Breakpoint3 eventCopy, boolean preferLateMatch, boolean replace);

    protected abstract void previewClearRange(double time0, double time1);

    protected abstract void clearTimeRange(double time0, double time1);

    protected abstract void duplicateRange(double time0, double time1, boolean fromSelectionOperation, ActionContext ctx);

    public abstract void pasteRange(double time, double duration, CurveShape into, AutomatedClip clip, AbstractPlayableClip adapter);

    public abstract TimelineTrack2 getContent();

    protected abstract void setActive(boolean active);

    public abstract int indexOfEvent(CurveRef event);

    public abstract int findIndexAt(double time);

    public abstract Breakpoint3 findItemAfter(double time);

    public abstract Breakpoint3 findItemBefore(double time);

    public abstract Breakpoint3 findItemAtOrAfter(double time);

    public abstract Breakpoint3 findItemContaining(double time);

    protected abstract List collectBetween(Breakpoint3 e0, Breakpoint3 e1);

    public abstract double getMinimumValue();

    public abstract double getMaximumValue();

    public abstract List getEventsInRange(double time1, double time2);

    public abstract Breakpoint3 getEventAt(double time);

    public abstract List getEventsAt(double time);

    public abstract CurveProvider getCurveProvider();

    public abstract boolean isRecording();

    protected abstract double computeStartTime();

    protected abstract double computeEndTime();

    protected abstract void onPreviewEvent(TimedContainer tc, double time);

    protected abstract void onPreviewEventMoved(TimedContainer tc, double time);

    public abstract Breakpoint3 getLastEvent();

    protected abstract void scaleRange(double t0, double t1, double s, double e, double newE, Context ctx);

    public abstract void onOwnerChanged(Project2 newOwner);

    public abstract void onOwnerDetached(Project2 oldOwner);

    public abstract NoteClip2 getClip();

    public abstract AbstractPlayableClip getEventSource();

    public abstract void checkInvariants() throws InvariantFailedException;

    public abstract CursorControl getDisplayModel();

    public abstract PathConnector getLaneModelConnector();

    public abstract CurveRef getLastItem();

    public abstract CurveRef findItemAt(double time);

    public abstract CurveRef findItemAtOrAfterAt(double time);

    public abstract CurveRef findItemBeforeOrAt(double time);

    public abstract CurveRef findItemAfterOrAt(double time);

    public abstract CurveRef findItemCovering(double time);

    public abstract CurveProviderBase getCurveEditor();

    public abstract TimelineEditor getContentModel();

    protected boolean binding;

    public abstract void refreshState();

    public abstract boolean findEnclosingProject();

    public abstract Object findOfType(Class<?> type);

    public abstract boolean getOwnerNode();

    public abstract Object getRelationship();

    public abstract Object getOwnerObject();

    public abstract void resetStart();

    public abstract void resetEnd();

    public abstract void setBinding(Binding binding);

    public abstract Iterable<Object> getEvents();

    public abstract Breakpoint3 getEvent(int index);

    public abstract boolean isFixedLength();

    public abstract void updateStart(Object value);

    public abstract double getEventCount();

    public abstract Object getEditTarget();

    public abstract boolean beginEdit(String text, Set<Object> set);

    public abstract double removeEvent(Breakpoint3 breakpoint3, boolean flag);

    public abstract void commitEdit();

    public abstract void removeAllEvents();

    public abstract void placeEvent(Breakpoint3 breakpoint3, boolean flag, boolean flag2);

    public abstract void registerEvent(Breakpoint3 breakpoint3);

    public abstract List getCurrentEvents();

    public abstract Object getPendingEvents();

    public abstract void clearPendingEvents();

    public abstract void removeEventItem(Breakpoint3 breakpoint3);

    public abstract void insertEventItem(Breakpoint3 breakpoint3);

    public abstract void scheduleTask(Runnable action);

    public abstract Object getPendingRemovals();

    public abstract void resetCache(double value);

    public abstract List getPoints();

    public abstract List getAllPoints();

    public abstract boolean isInitialized();

    public abstract void insertPoint(double value, double number, double endValue, int gridIndex, ValueFormatter curve);

    public abstract void insertPoint(double value, double number, double endValue, int gridIndex);

    public abstract void setFlags(double value, double number, boolean flag1, boolean flag2);

    public abstract CurveRef getPointView(int position);

    public abstract ItemDescriptor getDefaultTypeView();

    public abstract com.drarovan.ramona.core.Res createCopyView();

    public abstract Breakpoint3 getPointAtIndex(int index);

    public abstract Breakpoint3 getPointAtIndexView(int index);


    public abstract AbstractEventLane getContainerBase();

    public abstract AbstractTimeline getSourceData();

    public abstract TimedContainer getContainerData();

    public abstract EngineObjectDescriptor getSourceState();

    public abstract AbstractBase getContainerState();

    public abstract com.drarovan.ramona.core.ModelObject createCopyState();

    public abstract ItemFactory getDefaultTypeState();

    public abstract NumericValue getCurveView();

    public abstract PointRef createPointRef(double value, double number, double endValue, ValueFormatter format);

    public abstract Project2 getProject();

    public abstract void dragInsert(double clickValue, double screenY, double mouseTime);

    public abstract void finishInsert();

    public abstract void cancelInsert();

    public abstract void unsupportedOp(double mouseTime);

    public abstract void insertPointAt(double value, double value2, double value3, int index, CurveShape curveShape);

    public abstract void addPointAt(Object value, int index);

    protected abstract void setPointArraysWithoutCurve(double[] times, double[] values, double[] slopes);

    public abstract int getPointCount();

    public abstract void beginEdit(String text);



    public abstract boolean supportsDrag();

    public abstract boolean isClipped();

    public abstract Object getPathSet();


    public abstract void clearRange(double startTime, double endTime, EventFilter range, Context ctx);

    public abstract double valueAt(double time, boolean includeEnd);

    public abstract ModelObject getParent();

    public abstract void simplifyPoints(double value, double value2, double value3);

    public abstract void shiftEvents(List<Breakpoint3> events, double value);

    protected abstract void syncEvents(Collection<Breakpoint3> points);

    public abstract Breakpoint createEventAt(double time, double value, double slope, AutomationTypeRef type);

    public abstract TimeMap getTimeMap();

    public abstract void splitAt(double value, double value2, Object value3, Object value4, Object value5);

    public abstract Object getGrid();

    public abstract void detachEvent(LaneEvent laneEvent, boolean flag);

    public abstract void attachEvent(Object value);

    public abstract int size();

    public abstract LaneEvent getItem(int index);

    public abstract int indexOf(Object value);

    public abstract Context getTimeContext();

    public abstract Object getTrack();

    public abstract Breakpoint2 get(int index);

    public abstract int searchIndex(double value, boolean flag);

    public abstract void updateRange(double value, double value2);

    public abstract void applyClip(NoteClip2 noteClip2, boolean flag);

    public abstract Object getMaxFadeOverlap();

    public abstract void moveBy(double value);

    public abstract void splitRange(double value, double value2, double value3, Object value4, Object value5);

    /**
     * The events of the lane, sorted by time; null until the first event is added.
     */
    protected List eventList;

    /**
     * Start and end of the events, kept while trackingStart and trackingEnd are set.
     */
    protected double cachedStart;

    protected double cachedEnd;

    protected boolean trackingStart;

    protected boolean trackingEnd;

    public abstract void setFixedLength(double value);

    public abstract LaneEvent findEventAtOrAfter(double value);

    public abstract Object getClips();

    public abstract void refreshEvent(AudioEvent audioEvent);

    public abstract Envelope4 getWriter(boolean flag);

    public abstract void addRange(double value, double value2);

    public abstract void addLaneEvents(double value, double value2, AbstractEventLane abstractEventLane, double value3, Consumer consumer);

    public abstract int countSegments(double value);
}
