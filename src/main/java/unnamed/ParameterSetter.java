package unnamed;

import com.drarovan.base.geom.Span;
import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.dawproject.Channel;
import com.drarovan.flt.document.core.master.device.DeviceOwner;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.core.VisitPolicy;
import java.util.List;

public interface ParameterSetter {
    MarkerView getMarkers();

    Container getContents();

    Timeline2 getTimeline();

    Subscription getSubscription();

    void setExpression(String text, double[] doubles, double[] doubles2, Object value, boolean flag, double value2);

    Object getParentNode();

    Object getLockState();

    void addContentsListener(EventHandler eventHandler);

    void removeContentsListener(EventHandler eventHandler);

    boolean hasCustomGrid();

    Object getCustomGrid();

    Color2 getColor();

    boolean getSpread();

    RangeParams getRangeParams();

    boolean isPercentage();

    double getPercent();

    Object getBaseValue();

    boolean isAutomated();

    int getRandomSeed();

    int getNextRandomSeed();

    NoteClip2 create(double value, double value2);

    Object getAutomationData();

    boolean getTrack();

    double getStart();

    double getDuration();

    void setLength(double value);

    Object getNoteData();

    NoteAutomationLane getNoteLane();

    double getEnd();

    Object getOffset();

    boolean isLooped();

    void delete();

    boolean isDeleted();

    boolean isAccessible();

    void setDouble(double value);

    void setString(String value);

    void changePoints(List l, ClipRef effectHost, double startValueA, double startValueB, int i, int j, boolean flagA, boolean flagB, boolean skipOthers, ValueFormatter curve, double blend, double fixedLane, java.lang.Object outBuffer);

    void changePointsNoZ(List l, ClipRef effectHost, double startValueA, double startValueB, int i, int j, boolean flagA, boolean flagB, ValueFormatter curve, double blend, double fixedLane, java.lang.Object outBuffer);

    void setBlock(String name, double value, int start, int count, ValueBlock block, Envelope envelope);

    void setCurve(double blend, double fixedLane, int destIndex, int sourceIndex, float heightA, ValueFormatter heightB);

    void setTarget(com.drarovan.flt.document.core.iface.ValueHolder source, PathConnector knotB, com.drarovan.flt.document.core.iface.ValueHolder knotA, boolean curve);

    void setObject(double lastInterval, java.lang.Object lastPoint);

    AutomationView getAutomationView();

    TrackView getTrackView();

    DeviceOwner getDeviceOwner();

    TimeView getTimeView();

    ParamView getParamView();

    com.drarovan.ramona.core.Res getResource();

    AutomationHolder getAutomationHolder();

    ContainerModel getContainer();

    TrackBase getTrackBase();

    ParamHolder getParamHolder();

    AutomatedClip getDeviceRefBase();

    Lane getLane();

    HostView getHostView();

    ParamOwner getParamOwner();

    NoteView getNoteView();

    ParameterHost getParameterHost();

    ValueSlot getValueSlot();

    CurveView getCurveView();

    OwnerView getOwnerView();

    ClipContext getClipContext();

    SourceHost getSourceHost();

    Signal getSignal();

    com.drarovan.ramona.core.ModelObject getOwnedResource();

    OwnedObject getOwned();

    ContainerNode getContainerNode();

    LaneView getLaneView();

    HolderView getHolderView();

    Channel getChannel();

    void syncPlayback();

    void readFrom(DocumentReader cursor) throws InvalidDocumentException;

    void bindTo(ModelObject anchor);

    ContainerView createDefaultState();

    void renameClip(String clipName);

    void endEdit();

    void insertNoteData(double tick, double tickEnd, int pitch, int velocity, float probability);

    boolean isEditable();

    void onDeactivate();

    void onActiveChanged(boolean active);

    ChannelTrack getChannelTrack();

    void onUpdate(ClipView valueContext);

    boolean getTarget();

    boolean isClosed();

    Cursor2 getCursor();

    Object findAncestor(Class<?> type);

    Object getSession();

    Object getLanes();

    Object getContext();

    boolean getNotesLane();

    boolean getEnvelope();

    NoteTrack getParentTrack();

    String getName();

    Object getTimeSignature();

    double getLength();

    void setActive(boolean flag);

    boolean isFlagA();

    boolean isFlagB();

    boolean isFlagC();

    Span isNote();

    Object getSlot();

    void addListener(ParameterValue parameterValue);

    void addSecondaryListener(ParameterValue parameterValue);

    void removeListener(ParameterValue parameterValue);

    void removeSecondaryListener(ParameterValue parameterValue);

    Object getSource();

    Object getShape();

    void setFollowAction(FollowAction followAction);

    void setStretched(boolean flag);

    void setQuantization(Quantization quantization);

    Object getPlayState();

    Object getTable();

    Object getLoop();

    void setName(String text);

    Object getNoteGrid();

    double getSourceStart();

    boolean isPercentRange();

    boolean isFixedLength();

    Project2 getProject();

    void setPlaying(boolean flag);

    boolean isLoopEnabled();

    Object getLoopRegion();

    Object getPlayStart();

    Object getPlayEnd();

    Object getContent();

    Object getId();

    Object getNoteAutomationLanes();

    boolean isFlipped();

    AbstractTrack getOwnerTrack();

    Object getTiming();

    NoteClip2 duplicate(VisitPolicy visitPolicy);

    Object getNoteContainer();

    Object getTakeLane();

    boolean getGroup();

    void setEnd(double value);

    void endChanged(TimelineTrack2 timelineTrack2);

    void startChanged(TimelineTrack2 timelineTrack2);

    Src getTimelineTrack();

    NoteClip2 createTrimCopy();

    boolean canEdit(Project2 project2);

    double getContentOffset();

    Object getOriginal();

    Object getPlayRange();

    boolean getOwnerProject();

    RangeParams getRange();

    Object getSlope();

    Object getCurve();

    boolean isHidden();

    Double getValue();

    Object getNodeOwner();

    boolean isVisible();

    boolean isReversed();

    Object getAncestor(Class<?> type);

    void loadClip(ClipDocument clipDocument, double value, int index, int index2, ClipPlayer clipPlayer);

    Object asAutomationLane(LaneSource laneSource);
}
