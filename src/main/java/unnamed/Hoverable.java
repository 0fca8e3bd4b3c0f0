package unnamed;

import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.extension.controller.api.InsertionPoint;
import com.drarovan.flt.document.core.iface.TimelineEditor;
import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget2;
import com.drarovan.flt.widget.core.timeline.NoteEditorFoldWidget;
import com.drarovan.flt.widget.theme.ThemeStyle;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.windowing_system.KeyMapping;
import java.util.List;
import unnamed.AttachEvent;
import unnamed.AudioClipData;
import unnamed.ClickAction;
import unnamed.DetachEvent;
import unnamed.HitTarget;
import unnamed.LayerHost;
import unnamed.PaintContext;
import unnamed.PendingInteraction;
import unnamed.SelectionSnapshot;
import unnamed.SequenceProvider;
import unnamed.SizeMetrics;
import unnamed.StateEvent;
import unnamed.TopLevelWidgetState;

public interface Hoverable {
    Object getHoverTarget();

    void postInitialize();

    boolean isValid();

    void initializeEditor(Cursor2 cursor2, AbstractTrackController abstractTrackController);

    ModuleView getModuleView();

    SizeMetrics getMetrics();

    ClipSlotRef getSubject();

    void dispose();

    ActionBase2 createDragAction(MouseButton button, double x, double y, DragPoint dragPoint, int modifiersEx);

    boolean handlesSelection();

    boolean isFocusable();

    void setSelected(boolean selected);

    Object findChildren(Class<?> type, boolean flag);

    TimeSource getTimeSource();

    Object getHeldModel();

    void setSequence(SequenceRef sequenceRef);

    Object getClipView();

    AbstractTimelineWidget2 createTimelineWidget();

    void addTimelineWidget(AbstractNoteEditorWidget abstractNoteEditorWidget);

    Target createContent();

    Object getLaneModel();

    Object getModule();

    NoteEditorFoldWidget createFoldWidget(TimePosition track, PanelBase trackContext);

    Object getFoldState();

    void buildToolbar(ToolbarContainer contextMenu);

    Object getParentPanel();

    TimelineModel getTimelineModel();

    Target createHeader();

    EditorStyles getStyleSheet();

    boolean isReadOnly();

    TrackState getTrackState();

    void attachViewRange(ViewRange newUR);

    void detachViewRange(ViewRange newUR);

    void onLayout();

    void attachContext(SourceLocator context);

    void contributeActions(Target target, ActionList container);

    HoverState getHoverState();

    void onValueChanged(PathConnector arrangerGadget, double value, boolean globalValue, boolean finalValue);

    Object findDescendants(Class<?> type, boolean flag);

    void onPositionChanged(double cx, double cy, boolean cutoutMouse);

    boolean isInteractive();

    void repaint();

    double setLaneScale(int index);

    PanelBase getPanel();

    TimePosition getTrackModel();

    Object getSelection();

    Object findChildren(Class<?> type);

    double refreshContent();

    double invalidate();

    Object getLayoutManager();

    int getMinPixels();

    void attachTo(boolean flag, ClipSlotRef clipSlotRef, ScalarParameter scalarParameter, TimeGrid timeGrid);

    Object getTimelineSettings();

    void setTrackItemRef(TrackItemRef trackItemRef);

    Object getTimelineOffset();

    Object getTimelineEnd();

    Object getHostOffset();

    Object getHostEnd();

    void release();

    Object getParameter();

    double toPosition(double d);

    double fromPosition(double d);

    double getZoomFactor();

    double roundToGrid(double d);

    boolean isEnabled();

    ClipSlotRef getLayoutSpec();

    void onInit();

    Object getItemRegistry();

    ClickAction createClickAction(double x, double y, DragPoint dragPoint);

    AbstractTimelineWidget2 getSelf();

    long computeExtent();

    double getMarginPixels();

    boolean isSnapEnabled();

    boolean isToggleAdaptiveGrid();

    boolean isFixedScale();

    void onAttach(AttachEvent event);

    void onDetach(DetachEvent event);

    void onRemoveFromParent();

    boolean isHoverable();

    boolean isGroupable();

    void paint(PaintContext context, double x, double y, DragPoint dragPoint);

    boolean isPaintable();

    AudioClipData getAudioData();

    SequenceProvider requireProvider();

    AbstractTimelineWidget2 getOwner();

    HitTarget hitTest(double x, double y, DragPoint dragPoint, DoubleRectangle rectangle, int i);

    boolean isHitEnabled();

    PendingInteraction createPointerInteraction(MouseButton button, double x, double y, DragPoint dragPoint, int i);

    boolean isShift(DragPoint dragPoint);

    KeyMapping getKeyMapping();

    long pixelSnapMode(long value);

    Object findItemsAt(double value);

    Object getTimelineContext();

    PendingInteraction createPressInteraction(MouseButton button, double x, double y, DragPoint dragPoint, int i);

    ClipEditWidget getClipData();

    Object snapPosition(double value, DragPoint dragPoint);

    boolean isScrollable();

    void paintOverlay(GraphicsContext g);

    void onEnabledChanged(boolean enabled);

    void onZoomChanged(double d);

    Object getBackgroundColor();

    void onLockChanged(boolean locked);

    boolean isSelectedState();

    TimelineEditor getEditor();

    SelectionSnapshot getSelectionSnapshot(boolean b, boolean b1);

    void onOffsetChanged(double d);

    void onWidthChanged(double d);

    void setZoomFromPixels(double d);

    void setZoom(double value);

    void onRangeChanged(double d);

    void refreshGrid();

    double getZoomLimit();

    void onChangeEvent(ChangeEvent event);

    Object findParent(Class<?> type);

    void onWidgetState(TopLevelWidgetState state);

    void onHeightChanged(double d);

    void onOffsetChangedValue(double d);

    void attachLayer(LayerHost host);

    void detachLayer(LayerHost host);

    PositionalSelector getSelector();

    void onInteractionChanged(PendingInteraction interaction);

    void onEventChanged(StateEvent event);

    void scaleBy(double value);

    void checkInvariants() throws InvariantFailedException;

    Object getParentView();

    Object getSequenceSource();

    Object getLaneHandler();

    void finishInit();

    boolean getInitState();

    void attachTo(AbstractCompositeView view);

    void detachFrom(AbstractCompositeView view);

    Target createTimelineWidget(ClipContentSource source, boolean selected);

    Object getSecondarySession();

    ThemeStyle getColors();

    Object getRenderer();

    ClipContent resolveSelectedChild();

    boolean acceptsItem(PluginSlot item);

    InsertionPoint resolveInsertion(PluginSlot item, DragContext context);

    void setInsertion(InsertionContext context);

    void onInsertionChanged();

    boolean isDropTarget();

    void paint(GraphicsContext graphics);

    double getHeight();

    double getWidth();

    Object getModel();

    int getAudioLaneScrollPositionValue();

    int getScrollX();

    int getZoomY();

    int getScrollY();

    int getLaneCount();

    int getZoomX();

    void setAudioLaneScrollPosition(int index);

    void setScrollX(int index);

    void setZoomY(int index);

    void setScrollY(int index);

    void setZoomX(int index);

    void bindAudioLane(ParameterValue parameterValue);

    void bindScrollX(ParameterValue parameterValue);

    void bindZoomY(ParameterValue parameterValue);

    void bindScrollY(ParameterValue parameterValue);

    void bindZoomX(ParameterValue parameterValue);

    void connectAudioLane(ParameterValue parameterValue);

    void connectScrollX(ParameterValue parameterValue);

    void connectZoomY(ParameterValue parameterValue);

    void connectScrollY(ParameterValue parameterValue);

    void connectZoomX(ParameterValue parameterValue);

    boolean isSelectionFocused();

    boolean isMicroPitchEditing();

    boolean isFolded();

    boolean isShowingVelocity();

    boolean isShowingNotes();

    boolean isScrolling();

    boolean isShowingExpressions();

    void setSelectionFocused(boolean flag);

    void setMicroPitchEditing(boolean flag);

    void setFolded(boolean flag);

    void setSnapEnabled(boolean flag);

    void setShowingNotes(boolean flag);

    void setScrolling(boolean flag);

    void setShowingExpressions(boolean flag);

    void setSelectionFocusedEnabled(boolean flag);

    void setMicroPitchEditingEnabled(boolean flag);

    void bindSelectionFocused(ParameterValue parameterValue);

    void bindMicroPitchEditing(ParameterValue parameterValue);

    void bindFolded(ParameterValue parameterValue);

    void bindSnapEnabled(ParameterValue parameterValue);

    void bindShowingVelocity(ParameterValue parameterValue);

    void bindShowingNotes(ParameterValue parameterValue);

    void bindScrolling(ParameterValue parameterValue);

    void bindShowingExpressions(ParameterValue parameterValue);

    void connectSelectionFocused(ParameterValue parameterValue);

    void connectMicroPitchEditing(ParameterValue parameterValue);

    void connectFolded(ParameterValue parameterValue);

    void connectSnapEnabled(ParameterValue parameterValue);

    void connectShowingVelocity(ParameterValue parameterValue);

    void connectShowingNotes(ParameterValue parameterValue);

    void connectScrolling(ParameterValue parameterValue);

    void connectShowingExpressions(ParameterValue parameterValue);

    Object getSequence();

    Object getClipContent();

    ModelObject getAutomationRefValue();

    ModelObject getTrackRef();

    ModelObject getSourceLocatorValue();

    ModelObject getTargetItem();

    ModelObject getTrackItem();

    ModelObject getTrack();

    void setTarget(Target target);

    void setTrackItem(TrackItemRef trackItemRef);

    void setItem(Target target);

    void bindAutomation(ParameterValue parameterValue);

    void bindSourceLocator(ParameterValue parameterValue);

    void bindTarget(ParameterValue parameterValue);

    void bindTrackItem(ParameterValue parameterValue);

    void bindTrack(ParameterValue parameterValue);

    void bindAutomationSource(ParameterValue parameterValue);

    void bindSourceLocatorSource(ParameterValue parameterValue);

    void bindTargetSource(ParameterValue parameterValue);

    void bindTrackItemTarget(ParameterValue parameterValue);

    void bindTrackTarget(ParameterValue parameterValue);

    void completeSetup();

    boolean isSetupComplete();

    void setupGrid();

    void collectActions(List actions);

    int getCellSize();

    long snapSize(long value);

    double getRowCount();

    Object getTheme();

    ActionBase2 createEditAction(MouseButton mbLeft, double x, double y, DragPoint dragPoint, int clickCount);

    ActionBase2 createMouseAction(MouseButton mbLeft, double x, double y, DragPoint dragPoint, int clickCount);

    boolean isHovered();

    void setHovered(boolean selected);

    Object getHoverObject();
}
