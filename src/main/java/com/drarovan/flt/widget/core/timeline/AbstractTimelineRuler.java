/*
 * Builds a ruler strip for a clip slot's timeline and turns drags on it into play-start changes.
 * initialize must run once after construction. It fills a layout box in this order: the section
 * from createTrailingWidget, then a grid-driven ruler track if the time-signature ruler is
 * enabled, then the section from createLeadingWidget, then a content section built from the
 * content mode. While isSettingPlayStart holds, range updates, region drags and position drags
 * convert their time to project time and write it to the project's play start. findDragTarget
 * always answers with the play-start marker, so setPlayStartMarker must be called before any drag
 * reaches it.
 */
package com.drarovan.flt.widget.core.timeline;

import java.util.Collection;

import com.drarovan.flt.widget.theme.ThemeStyle;
import com.drarovan.ramona.core.Res;
import unnamed.Arranger;
import unnamed.BooleanPropertyHost;
import unnamed.Checks;
import unnamed.ClipSlotRef;
import unnamed.ContentAlignment;
import unnamed.ContentMode;
import unnamed.ContextMenu;
import unnamed.Display2;
import unnamed.DisplayRange;
import unnamed.DragPoint;
import unnamed.DynamicSection;
import unnamed.GridValue;
import unnamed.KeyHandle;
import unnamed.LayoutBox;
import unnamed.MouseButton;
import unnamed.MuteableItem;
import unnamed.PanelColors;
import unnamed.PlaybackSource;
import unnamed.PositionExtractor;
import unnamed.ProjectContext;
import unnamed.RulerColors;
import unnamed.RulerHost;
import unnamed.RulerTrack;
import unnamed.ScalarParameter;
import unnamed.SizeMetrics;
import unnamed.Spacing;
import unnamed.Target;
import unnamed.TimeConversion;
import unnamed.TimeGrid;
import unnamed.TimeSelection;
import unnamed.TimeSignatureSelection;
import unnamed.TimeSource;
import unnamed.ViewBase;

public abstract class AbstractTimelineRuler extends AbstractRuler implements RulerHost, PlayStartMarkerOwner {

    private LayoutBox layout;
    /**
     * Holds the section made by createLeadingWidget, while leadingWidget holds the one made by
     * createTrailingWidget, as initialize assigns them.
     */
    private RulerSection trailingWidget;
    private RulerSection leadingWidget;


    /**
     * The target of every drag on the ruler; null until setPlayStartMarker is called.
     */
    private AbstractTimelineWidget2 playStartMarker;


    protected AbstractTimelineRuler() {
    }

    protected final void initialize(final ViewBase main, final ClipSlotRef slotRef,
                              final ScalarParameter playStart4bars,
                              final TimeGrid gridParameter,
                              final boolean portrait, final boolean collapsed) {
        assert Checks.isTrue(slotRef != null);
        assert Checks.holds(playStart4bars != null);
        assert Checks.holds(gridParameter != null);

        super.initializeRuler(main, slotRef, playStart4bars, gridParameter, portrait, collapsed, false);
        prepareRuler();

        final SizeMetrics document = getMetrics();


        layout = LayoutBox.create(0);
        layout.setPadding(document.getLargeSpacing());

        // The section from createTrailingWidget goes first in the box, and its active state
        // follows the slot's ruler-visibility setting.
        leadingWidget = createTrailingWidget(main, slotRef, playStart4bars);
        layout.add(leadingWidget);
        bind(leadingWidget.activeState(), slotRef.getRulerSettings().getVisibility());

        // The setting is read once here, so the ruler track is only present if it held at build
        // time. Weight 1 lets the track take the spare space.
        if (isRulerVisible()) {
            final Target section = createObservableSection(playStart4bars, gridParameter);
            section.setWeight(1f);
            section.setBackgroundColor(PanelColors.standard());
            layout.add(section);
        }

        // The section from createLeadingWidget sits after the ruler track and before the content
        // section, which comes last.
        trailingWidget = createLeadingWidget(main, slotRef, playStart4bars);
        layout.add(trailingWidget);
        final Target top = createContentSection(slotRef, portrait);
        layout.add(top);

        setContent(layout);
    }

    protected RulerSection createLeadingWidget(final ViewBase main, final ClipSlotRef slotRef, final ScalarParameter playStart4bars) {
        final RulerSection section = LeadingRulerSection.create(main, slotRef, playStart4bars);
        section.setBackgroundColor(RulerColors.standard());
        return section;
    }

    protected RulerSection createTrailingWidget(final ViewBase main, final ClipSlotRef slotRef, final ScalarParameter playStart4bars) {
        final RulerSection section = TrailingRulerSection.create(main, slotRef, playStart4bars);
        section.setBackgroundColor(RulerColors.standard());
        return section;
    }

    /**
     * True when the editor's timeline settings list the time-signature selection's ruler id among
     * the visible rulers.
     */
    protected boolean isRulerVisible() {
        return getEditorContext().getTimelineSettings()
                .getVisibleRulers()
                .contains(TimeSignatureSelection.getInstance().getRulerId());
    }


    /**
     * Wraps the ruler track in a DynamicSection whose value is the grid value. When the grid's
     * handle is observable the value is bound to it; otherwise it is copied once. Callers must
     * check isRulerVisible first, as the assertion demands.
     */
    protected Target createObservableSection(final ScalarParameter playStart4bars, final TimeGrid gridParameter) {
        assert Checks.isTrue(isRulerVisible());
        final PlaybackSource source = getTransport().getPlaybackSource();
        final DynamicSection section = DynamicSection.create();
        // The factory ignores the value it is handed; createRulerContent reads the handle again.
        section.setFactory(ignored -> createRulerContent(playStart4bars, source, gridParameter));
        final KeyHandle handle = gridParameter.getValueHandle();
        if (handle.isObservable()) {
            DynamicSection.bindValue(section.valueProperty(), handle);
        } else {
            section.setValue(handle.getValue());
        }
        return section;
    }

    /**
     * The handle's value must be a GridValue or the cast fails. The content is built at the
     * current zoom, and the track's playhead is tied to the playback position.
     */
    private Target createRulerContent(final ScalarParameter playStart4bars, final PlaybackSource source, final TimeGrid gridParameter) {
        final GridValue visibility = (GridValue) gridParameter.getValueHandle().getValue();
        final RulerTrack section = RulerTrack.create(RulerContent.create(visibility, getZoom()), ContentAlignment.defaultAlignment());
        bind(section.playheadProperty(), source.positionProperty());
        return BooleanPropertyHost.withMargins(section, 0, 0, 0, 0);
    }

    @Override
    protected TimelineWidgetBase2 createDragHandler() {
        // Drags on the ruler are handled by a TimelineToolController built around this ruler.
        return new TimelineToolController(this);
    }

    /**
     * The section's value is bound to the content mode, and its factory passes that mode to
     * createContent. slotRef and portrait stay as they were at build time.
     */
    protected Target createContentSection(final ClipSlotRef slotRef, final boolean portrait) {

        final DynamicSection section = DynamicSection.create();
        section.setFactory(value -> createContent((ContentMode) value, slotRef, portrait));
        bind(section.valueProperty(), contentModeProperty());
        return section;

    }

    @Override
    protected boolean hasBorder() {
        return false;
    }



    /**
     * Subclasses build the content for a given mode; called whenever the content section's factory
     * runs.
     */
    protected abstract Target createContent(ContentMode tvm, ClipSlotRef slotRef, boolean portrait);

    @Override
    public AbstractTimelineWidget2 getPlayStartMarker() {
        return playStartMarker;
    }

    public void setPlayStartMarker(final AbstractTimelineWidget2 marker) {
        // findDragTarget asserts this has been set, so it must happen before any drag.
        assert Checks.holds(marker != null);
        this.playStartMarker = marker;
    }

    @Override
    public Target findDragTarget(final MouseButton button, final double x, final double y, final DragPoint point) {
        // The button, the coordinates and the drag point are ignored: any drag lands on the
        // play-start marker.
        assert Checks.holds(playStartMarker != null);
        return playStartMarker;
    }

    @Override
    public ThemeStyle getThemeStyle() {
        return getWindow().getTheme().getRulerStyle();
    }

    @Override
    protected boolean isInteractive() {
        return true;
    }


    @Override
    public TimeSource getRulerTimeSource() {
        return PositionExtractor.getInstance();
    }


    @Override
    public TimeSelection getTimeSelection() {
        return getSubject().getTimeSelection();
    }

    @Override
    public Collection getSelectedItems() {
        return getSubject().getSelectedItems();
    }

    @Override
    public Res getResource() {
        return getSubject().getResource();
    }

    @Override
    public void updateRange(final double startTime, final double endTime, final boolean b, final DisplayRange displayRange) {
        // After the base update, and only while setting play start, startTime is mapped through
        // timeMapping onto the arrangement's timeline and stored as play start. endTime and the
        // flag reach only the base.
        super.updateRange(startTime, endTime, b, displayRange);
        if (isSettingPlayStart()) {
            final double projectTime = TimeConversion.toProjectTime(timeMapping, startTime, getProjectContext().getArrangement().getTimeline());

            getProjectContext().getPlayStart().setValue(projectTime);
        }
    }

    @Override
    public void onRegionDragged(final TimelineRegion region, final double time) {
        // Same play-start write as updateRange, using the time the region was dragged to.
        super.onRegionDragged(region, time);
        if (isSettingPlayStart()) {
            final double projectTime = TimeConversion.toProjectTime(timeMapping, time, getProjectContext().getArrangement().getTimeline());

            getProjectContext().getPlayStart().setValue(projectTime);
        }
    }

    @Override
    public void onPositionDragged(final double time) {
        // Same play-start write for a dragged position; setPlayPosition also routes here.
        super.onPositionDragged(time);
        if (isSettingPlayStart()) {
            final double projectTime = TimeConversion.toProjectTime(timeMapping, time, getProjectContext().getArrangement().getTimeline());

            getProjectContext().getPlayStart().setValue(projectTime);
        }
    }


    @Override
    public String getDragDescription(final double time) {
        // While setting play start, the localized play-start hint replaces the base description.
        if (isSettingPlayStart()) {
            return Display2.localize("mouse.ruler.set_play_start.desc");
        }
        return super.getDragDescription(time);
    }

    @Override
    public boolean canSelectRange(final double startTime, final double endTime) {
        // Range selection is never offered on this ruler, whatever the times.
        return false;
    }


    @Override
    public boolean canDragPosition(final double x, final double y) {
        // A position drag may start only where no RulerSection child lies under the point.
        return !isOverSection(x, y);
    }


    private boolean isOverSection(final double x, final double y) {
        return findChildAt(x, y, RulerSection.class) != null;
    }


    @Override
    public boolean isFocusable() {
        return false;
    }

    @Override
    protected boolean hasContextMenu() {
        return true;
    }

    @Override
    protected void populateContextMenu(final ContextMenu menu, final double x, final double y, final DragPoint point) {

        // Ruler entries are added only when the selection model holds no items; the base entries
        // always follow.
        if (getSelectionModel().getItems().isEmpty()) {
            addRulerMenuItems(menu, x, y, point);
        }
        super.populateContextMenu(menu, x, y, point);
    }

    @Override
    public void addRulerMenuItems(final ContextMenu menu, final double x, final double y, final DragPoint point) {

        // The real-time ruler toggle and a separator come before the base ruler entries.
        menu.addToggle(Display2.localize("action.toggle_real_time_ruler_visibility.name"), getEditorContext().getTimelineSettings()
                .realTimeRulerVisible());
        menu.addSeparator();
        super.addRulerMenuItems(menu, x, y, point);
    }




    protected void addPlaybackMenuItems(final ContextMenu menu, final double x, final DragPoint point, final boolean allowsTimeSignatureMarkers) {
        // Converts the x pixel into a time before building the entries.
        addPlayMenuItems(menu, toTime(x), point, allowsTimeSignatureMarkers);
    }

    /** The play and marker entries for the time under the mouse (a layer's menu is given the time). */
    protected void addPlayMenuItems(final ContextMenu menu, final double xPosition, final DragPoint point, final boolean allowsTimeSignatureMarkers) {
        // Marker inserts use the snapped time, while both play actions pass the unsnapped time.
        // The first play action takes a quantized jump and the second plays at once.
        final double position = snapTime(xPosition, point);

        menu.addAction("Play From Here (Quantized Jump)", () -> getTransport().playFrom(xPosition, true, true));
        menu.addAction("Play From Here (Instantly)", () -> getTransport().playFrom(xPosition, false, true));
        menu.addSeparator();

        // The time-signature entry appears only when the caller allows it.
        if (allowsTimeSignatureMarkers) {
            menu.addAction(Display2.localize("action.insert_time_signature_marker.name"), () -> getTransport().insertTimeSignatureMarker(position, getEditorContext().getTimelineSettings()));
        }
        menu.addAction("Insert Cue Marker", () -> {
            final Arranger arranger = getProjectContext().getArrangement().getTimeline().getArranger();
            // If the timeline has no arranger, the action does nothing.
            if (arranger != null) {
                arranger.insertCueMarker(position);
            }
        });

        menu.addSeparator();

        menu.addToggle(Display2.localize("action.toggle_arranger_cue_marker_visibility.name"), getEditorContext().getTimelineSettings()
                .cueMarkersVisible());
    }

    /**
     * The editor an edit made on the ruler (a loop drag) opens its transaction on; null while the
     * ruler shows no editor.
     */
    public com.drarovan.flt.document.core.iface.TimelineEditor beginTransaction() {
        return getEditor();
    }

    /** The project the ruler's editor shows, as the context its play start and arrangement are read in. */
    public ProjectContext getProjectContext() {
        // A new context is built on every call. If getEditor returns null, getProject throws a
        // NullPointerException.
        return new ProjectContext(getEditor().getProject());
    }

    /** The clip whose loop the ruler's loop tool edits: the clip of the ruler's slot; null where none is. */
    public MuteableItem getLoopState() {
        final ClipSlotRef slot = getClipSlotRef();
        final Object clip = slot != null ? slot.getClip() : null;
        return clip instanceof MuteableItem ? (MuteableItem) clip : null;
    }

    /**
     * The marker of the position dragged on the ruler: active while a position is dragged, at that
     * position, on the timeline the ruler sits in.
     */
    public unnamed.DragMarker getDragMarker() {
        // The marker reads the dragged position live on each call rather than copying it; NaN
        // means no drag is under way.
        return new unnamed.DragMarker() {
            @Override
            public unnamed.Timeline getTimeline() {
                return findAncestor(unnamed.Timeline.class);
            }

            @Override
            public boolean isActive() {
                return !Double.isNaN(getDraggedPosition());
            }

            @Override
            public double getTime() {
                return getDraggedPosition();
            }
        };
    }

    /** Moves the play position to the time, as a drag of the position does. */
    public void setPlayPosition(final double time) {
        onPositionDragged(time);
    }

    /** A length in pixels along the ruler as a length in the ruler's units. */
    public double pixelsToUnits(final double pixels) {
        final double width = getViewWidth();
        // A non-positive width gives 0 instead of dividing by it. Example: width 200 with a
        // visible range of 4 to 12 turns 50 pixels into 50 × 8 / 200 = 2 units.
        if (width <= 0) {
            return 0;
        }
        return pixels * (getEndTime() - getStartTime()) / width;
    }

    /**
     * How the ruler lays its units out at the position: the ruler is linear, so a length in units
     * lands that far after its visible start wherever it is measured.
     */
    public RulerLayout getLayout(final double position) {
        // The start is captured at call time and position is ignored, so a returned layout keeps
        // its start. Example: start 4 maps 2 units to 6.
        final double start = getStartTime();
        return units -> start + units;
    }

}
