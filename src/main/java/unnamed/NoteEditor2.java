/*
 * Builds and runs a note editor for one clip view on a timeline. setupControls creates the
 * viewport, stores the sequence, initializes the base editor and registers commands tied to values
 * on the clip view and its track, while the create methods build the header, content, fold widget
 * and lane views. Pointer and value callbacks narrow descendant pitch-zoom and range widgets
 * around the span under the pointer or around the changed note. Editor settings live in plain
 * fields, each with an integer property id whose setter notifies the listeners kept for that id.
 * setupControls must run before updateFoldLabel, attachContext or dispose, and setModule and
 * setClipSource must run before the module or clip source is read.
 */
package unnamed;

import com.drarovan.flt.widget.core.timeline.AbstractTimelineEditor;
import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.Side;
import com.drarovan.base.geom.Span;
import com.drarovan.flt.document.core.iface.TimelineEditor;
import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget;
import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget2;
import com.drarovan.flt.widget.core.timeline.ChannelSelectorBase;
import com.drarovan.flt.widget.core.timeline.Ear;
import com.drarovan.flt.widget.core.timeline.NoteEditorFoldWidget;
import com.drarovan.flt.widget.core.timeline.NoteEditorFoldWidgets;
import com.drarovan.flt.widget.core.timeline.NoteExpressionViewGroup;
import com.drarovan.flt.widget.core.timeline.PitchRangeView;
import com.drarovan.flt.widget.core.timeline.TimelineHeaderWidget2;
import com.drarovan.flt.widget.core.timeline.TransposeZoomWidget;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.ramona.core.BooleanValueParameter;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

public abstract class NoteEditor2 extends AbstractTimelineEditor
        implements EditorComponent, Hoverable, EditorContext {

    /**
     * Action ids in the panel's action scope, each bound to a command in setupControls. The fold
     * id is not made a toggle: its ActionCommand switches the lane mode between two values, while
     * the other two ids follow boolean values.
     */
    public static final ActionDescriptor foldNotesAction = new ActionDescriptor(
            "toggle_folded_note_lanes", EditorPanel.ACTION_SCOPE, false);
    public static final ActionDescriptor expressionVisibilityAction = new ActionDescriptor(
            "toggle_expression_visibility", EditorPanel.ACTION_SCOPE, false).asToggle();
    public static final ActionDescriptor layerListVisibilityAction = new ActionDescriptor(
            "toggle_layer_list_visibility", EditorPanel.ACTION_SCOPE, false).asToggle();

    /**
     * Unlike the ids above, this one takes an icon path as its second argument. setupControls
     * binds it to the track's micro-pitch editing value.
     */
    public static final ActionDescriptor microPitchEditingAction = new ActionDescriptor(
            "toggle_micro_pitch_editing", "device/node.svg", false);

    /**
     * Whether the editors' lane timelines and their headers follow the clip source; one state
     * all note editors bind to (AudioLaneTimeline), on at start.
     */
    public static final BooleanHolder SOURCE = new BooleanHolder(true);

    /**
     * Added to the clip's note-lane mode in setupControls. dispose removes it and sets the field
     * to null, so a second dispose skips the removal.
     */
    private EventHandler displayModeListener = new DisplayModeListener(this);

    /**
     * Created in setupControls from the application transport and the clip's timeline, and
     * attached to the host in attachContext. It is null until setupControls runs, and
     * createTimelinePanel passes it to each panel it makes.
     */
    private EditorViewport viewport;
    /**
     * Set only by createTimelineWidget. getHoverState and refreshView dereference it, so they need
     * that call to have happened first.
     */
    private AbstractNoteEditorWidget timelineView;

    /**
     * Handler lists handed out through their getters; the editor itself never adds to them or
     * reads them.
     */
    private final HandlerList primaryHandlers = new HandlerList();
    private final HandlerList secondaryHandlers = new HandlerList();

    /**
     * Commands created in setupControls. updateFoldLabel relabels foldNotesButton, so it must not
     * run before that method.
     */
    private ActionCommand foldNotesButton;
    private ToggleCommand velocityButton;
    private ToggleCommand clipButton;
    private ToggleCommand noteChannelButton;
    private ToggleCommand pitchClassButton;

    /**
     * Created on the first setOverrideRenderer call, so it stays null until an override is set.
     */
    private RendererMap overrideRenderers;

    /** The module the editor takes its styles and menus from; null until one is set. */
    private EditorModule module;

    /** The source of the clip the take commands work on; null until one is set. */
    private ClipRefSource clipSource;

    /** Whether the lane headers the editor makes show their clip's title as their tooltip. */
    private boolean titleMode;

    public boolean getTitleMode() {
        return titleMode;
    }

    public void setTitleMode(final boolean titleMode) {
        this.titleMode = titleMode;
    }

    /**
     * Returned as is by getZoomController; the editor does nothing else with it.
     */
    private final SimpleZoomController zoomController = new SimpleZoomController(0.5);
    /**
     * Drawn by paintOverlay in insertion order, after the base overlay. addItemPainter and
     * removeItemPainter change the list and repaint.
     */
    private final List<ItemPainter> itemPainters = new ArrayList<>();

    /**
     * Makes a toolbar button that carries the module view's View menu. Its selected state is bound
     * to the panel's layer-list-visible setting. That is the same value the layer-list command
     * toggles and the header's split view collapses on.
     */
    public static Target createMultiLayerView(AbstractCompositeView csc, ModuleView moduleView, boolean aggregated) {
        ButtonStyle id = DeviceParameterKeys.TOOLBAR_BUTTON;

        ViewMenu view = moduleView.getMenus().get("View");

        IconButton tabItem = IconButton.create();
        tabItem.setStyle(id);
        tabItem.setHoverStyle(id);
        tabItem.setMenu((MenuModel) view);
        tabItem.setIcon("multi_layer.svg");

        bind(tabItem.selectedProperty(), csc.getSettings().getPanelSettings().getLayerListVisible());
        return tabItem;
    }

    protected NoteEditor2() {
    }

    /**
     * Wires the editor to a clip view. The viewport is made first, and the sequence is stored
     * before super.initialize, so both exist by the time the base editor initializes.
     */
    protected final void setupControls(final AbstractCompositeView clip, EditorPanel noteEditorView, SequenceRef nlc) {
        assert Checks.check(clip != null);
        assert Checks.check(noteEditorView != null);

        viewport = new EditorViewport(com.drarovan.flt.app.AppContext.getInstance().getTransport(), clip.getTimeline());

        setSequence(nlc);
        super.initialize(noteEditorView, clip, clip);

        // Toggles the clip's position value, the same value the toolbar's expression button is
        // bound to in both directions.
        addCommand(ToggleCommand.create(expressionVisibilityAction, clip.getPositionValue()));
        addCommand(ToggleCommand.create(layerListVisibilityAction, clip.getSettings().getPanelSettings().getLayerListVisible()));

        // Take stepping works on the selection of the current clip source; see selectPreviousTake
        // and selectNextTake.
        addCommand(ActionCommand.create(TakeActions.SELECT_PREVIOUS, this::selectPreviousTake));
        addCommand(ActionCommand.create(TakeActions.SELECT_NEXT, this::selectNextTake));

        final KeyHandle keyHandle = clip.getNoteLaneMode();
        foldNotesButton = ActionCommand
                .create(
                        foldNotesAction, () -> {
                            // Flips between the two lane modes: ALL_NOTES goes to
                            // USED_AND_NAMED_NOTES, and any other value, null included, goes to
                            // ALL_NOTES.
                            if (keyHandle.getValue() == NoteLaneMode.ALL_NOTES) {
                                keyHandle.setValue(NoteLaneMode.USED_AND_NAMED_NOTES);
                            } else {
                                keyHandle.setValue(NoteLaneMode.ALL_NOTES);
                            }
                        }

                );
        addCommand(foldNotesButton);
        // foldNotesButton has to be assigned before this line, because the listener calls
        // updateFoldLabel, which dereferences it. The listener follows later mode changes, and the
        // direct call below labels the button for the mode already set.
        keyHandle.addListener(displayModeListener);
        updateFoldLabel((NoteLaneMode) keyHandle.getValue());

        // The micro-pitch command toggles the same track value that the toolbar's micro-pitch
        // button shows.
        final RoutingParameters track = clip.getModel();
        addCommand(ToggleCommand.create(microPitchEditingAction, track.getMicroPitchEditing()));

        // Each color-mode command reads as selected while the clip highlight equals its mode, and
        // its action sets that mode. Choosing one therefore clears the other three: picking
        // VELOCITY while CLIP is set leaves only the velocity command selected.
        clipButton = ToggleCommand
                .create(
                        NoteSelectionActions.noteColorModeClip,
                        new ValueEquals(clip.getClipHighlight(), NoteColorMode.CLIP)
                );
        clipButton.setAction(() -> clip.getClipHighlight().setValue(NoteColorMode.CLIP));
        noteChannelButton = ToggleCommand
                .create(
                        NoteSelectionActions.noteColorModeChannel,
                        new ValueEquals(clip.getClipHighlight(), NoteColorMode.NOTE_CHANNEL)
                );
        noteChannelButton.setAction(() -> clip.getClipHighlight().setValue(NoteColorMode.NOTE_CHANNEL));
        pitchClassButton = ToggleCommand
                .create(
                        NoteSelectionActions.noteColorModePitchClass,
                        new ValueEquals(clip.getClipHighlight(), NoteColorMode.PITCH_CLASS)
                );
        pitchClassButton.setAction(() -> clip.getClipHighlight().setValue(NoteColorMode.PITCH_CLASS));
        velocityButton = ToggleCommand
                .create(
                        NoteSelectionActions.noteColorModeVelocity,
                        new ValueEquals(clip.getClipHighlight(), NoteColorMode.VELOCITY)
                );
        velocityButton.setAction(() -> clip.getClipHighlight().setValue(NoteColorMode.VELOCITY));

        addCommand(clipButton);
        addCommand(noteChannelButton);
        addCommand(pitchClassButton);
        addCommand(velocityButton);

        // Both note-expression actions run applyToggleToNotes and differ only in the descriptor
        // passed, which names the transaction. refreshFoldState is the clear-all path.
        registerAction(NoteSelectionActions.clearAllNoteExpressions, () -> refreshFoldState());
        registerAction(NoteSelectionActions.clearSelectedNoteExpressions, () -> applyToggleToNotes(NoteSelectionActions.clearSelectedNoteExpressions.getActionDescriptor()));

        // Registered on the selection model with this editor as its key; makeItemVisible requests
        // reach the listener's onTakeVisible.
        final NoteEditorVisibilityListener noteEditorListener
                = new NoteEditorVisibilityListener(this);
        clip.getSelectionContext().getSelectionModel().addVisibilityHandler(this, noteEditorListener);


    }

    @Override
    public void dispose() {
        // The null check makes the removal happen only once, since the field is null afterwards.
        // The listener is taken off before super.dispose runs.
        if (displayModeListener != null) {
            KeyHandle key = getClipView().getNoteLaneMode();
            key.removeListener(displayModeListener);
            displayModeListener = null;
        }
        super.dispose();
    }

    /**
     * The selection and both edit histories come from the clip view's selection context, so they
     * follow whatever subject the base editor holds.
     */
    public SelectionModel getSelectionModel() {
        return getClip().getSelectionContext().getSelectionModel();
    }

    public EditHistory getUndoHistory() {
        return getClip().getSelectionContext().getUndoHistory();
    }

    public EditHistory getRedoHistory() {
        return getClip().getSelectionContext().getRedoHistory();
    }

    /**
     * Uses super.getPanel because this class overrides getPanel to return this method's result;
     * calling getPanel here would recurse without end.
     */
    public EditorPanel getTrackContext() {
        return (EditorPanel) super.getPanel();
    }

    /**
     * Uses super.getSubject because getSubject is overridden to return getClip. The cast expects
     * the base editor to hold an AbstractCompositeView, which setupControls passes as the subject.
     */
    public AbstractCompositeView getClip() {
        return (AbstractCompositeView) super.getSubject();
    }

    /**
     * Keeps the subclass's widget in timelineView, points it at the clip and registers it before
     * handing it to the base editor.
     */
    @Override
    protected AbstractTimelineWidget2 createTimelineWidget() {
        timelineView = createTimelineView();
        timelineView.setSubject((ClipSlotRef) getClip());
        addTimelineWidget(timelineView);
        return timelineView;
    }

    /**
     * Subclasses supply the concrete note widget; it is called once for each createTimelineWidget
     * call.
     */
    protected abstract AbstractNoteEditorWidget createTimelineView();

    /**
     * Builds the lane content over the clip and the lane model (the stored sequence), with view
     * creation routed back to this editor through NoteEditorContentFactory. The style comes from
     * the module's theme, so setModule must have been called.
     */
    @Override
    protected Target createContent() {
        NoteEditorContentFactory factory =  new NoteEditorContentFactory(this);
        NoteSequenceClipView nlv = NoteSequenceClipView
                .create(this, getClip(), getLaneModel(), factory, false, true);
        nlv.setStyle((TrackItemRef) getModule().getTheme().getContentStyle());
        return BooleanTarget.wrap(nlv, true, true);
    }


    /**
     * The fold state is passed as a boolean value, so the widget gets the folded flag as it stands
     * now; a later setFolded does not reach this argument.
     */
    @Override
    protected NoteEditorFoldWidget createFoldWidget(TimePosition track, PanelBase trackContext) {
        return NoteEditorFoldWidgets
                .create((RoutingParameters) track, getClip(), getFoldState());
    }

    /**
     * The container is cleared first, so each build starts empty. Items go in this order: speaker,
     * expression lanes, micro-pitch, automation when the panel has it, lane resize, then whatever
     * the base toolbar adds. Every button uses the toolbar style for both normal and hover and
     * carries the module's View menu, so setModule must have been called.
     */
    @Override
    public void buildToolbar(ToolbarContainer contextMenu) {
        contextMenu.clear();

        final AbstractCompositeView clip = getClip();
        final ViewMenu view = getModule().getMenus().get("View");

        final ButtonStyle positionParameter = DeviceParameterKeys.TOOLBAR_BUTTON;

        final RoutingParameters noteTrack = getNoteTrack();
        IconButton speakerButton = IconButton.create();
        speakerButton.setStyle(positionParameter);
        speakerButton.setHoverStyle(positionParameter);
        speakerButton.setMenu((MenuModel) view);
        speakerButton.setIcon("speaker.svg");
        // The speaker button follows the track's monitoring flag and is enabled only while the
        // track is not hidden.
        Bindings.bind(speakerButton.selectedProperty(), noteTrack.getMonitoring());
        Bindings.bind(speakerButton.enabledProperty(), new InvertedBooleanParameter(noteTrack.getHidden()));
        contextMenu.addItem(speakerButton);

        IconButton expressionButton = IconButton.create();
        expressionButton.setStyle(positionParameter);
        expressionButton.setHoverStyle(positionParameter);
        expressionButton.setMenu((MenuModel) view);
        expressionButton.setIcon("expression_lane_view.svg");
        // Bound in both directions, so clicking the button writes the clip's position value. The
        // button is enabled only while the clip's enabled value is false.
        expressionButton.bindBidirectional(expressionButton.selectedProperty(), clip.getPositionValue());
        Bindings.bind(expressionButton.enabledProperty(), new InvertedBooleanParameter(clip.getEnabledValue()));
        contextMenu.addItem(expressionButton);

        IconButton micropitchButton = IconButton.create();
        micropitchButton.setStyle(positionParameter);
        micropitchButton.setHoverStyle(positionParameter);
        micropitchButton.setMenu((MenuModel) view);
        micropitchButton.setIcon("device/tune.svg");
        Bindings.bind(micropitchButton.selectedProperty(), noteTrack.getMicroPitchEditing());
        // Enabled according to a CombinedCondition of the track not being hidden and its lane mode
        // equalling ALL_NOTES.
        Bindings.bind(micropitchButton.enabledProperty(), new CombinedCondition(new InvertedBooleanParameter(noteTrack.getHidden()),
                new ValueEquals(noteTrack.getNoteLaneMode(), NoteLaneMode.ALL_NOTES)));
        contextMenu.addItem(micropitchButton);

        final EditorPanel groupPane = (EditorPanel) getParentPanel();
        // The automation button is added only when the parent panel has automation, and its
        // visibility follows createCompingHighlight.
        if (groupPane.hasAutomation()) {
            IconButton automationButton = IconButton.create();
            automationButton.setStyle(positionParameter);
            automationButton.setHoverStyle(positionParameter);
            automationButton.setMenu((MenuModel) view);
            automationButton.setIcon("automation.svg");
            automationButton.bindBidirectional(automationButton.selectedProperty(), groupPane.getAutomationVisible());
            bind(automationButton.visibleProperty(), createCompingHighlight());
            contextMenu.addItem(automationButton);
        }

        IconButton resizeLane = IconButton.create();
        resizeLane.setStyle(positionParameter);
        resizeLane.setHoverStyle(positionParameter);
        resizeLane.setMenu((MenuModel) view);
        resizeLane.setIcon("note_lane_resize.svg");
        resizeLane.bindBidirectional(resizeLane.selectedProperty(), noteTrack.getLaneResizing());
        // Enabled according to a CombinedCondition of the clip's enabled value and the track's
        // lane-resize-available flag. The selected state writes the track's lane-resizing value.
        Bindings.bind(resizeLane.enabledProperty(), new CombinedCondition(clip.getEnabledValue(), noteTrack.getLaneResizeAvailable()));
        contextMenu.addItem(resizeLane);

        // The base toolbar is built last, so its items come after this class's buttons.
        super.buildToolbar(contextMenu);
    }

    /**
     * Wraps the track's hidden flag and a test for COMPING edit mode in a CombinedCondition and
     * inverts the result; buildToolbar binds the automation button's visibility to it. Each call
     * builds new condition objects over the current track.
     */
    public KeyHandle createCompingHighlight() {
        final ValueEquals compHighlight = new ValueEquals(
                getNoteTrack().getEditMode(), EditMode.COMPING);
        final BooleanValueParameter hidden = getNoteTrack().getHidden();
        return new InvertedBooleanParameter(new CombinedCondition(hidden, compHighlight));
    }

    /**
     * Creates a timeline panel for a clip layer over this editor's viewport, so setupControls must
     * have run. Grid visibility follows the user's timeline preferences, reached through the
     * layer's document and application, and a highlight decoration is added.
     */
    public Ear createTimelinePanel(AbstractCompositeView uw) {
        Ear ser = Ear.create(uw, getViewport());
        TimelinePreferences wZ = uw.getDocument()
                .getApplication()
                .getUserSettings()
                .getTimelinePreferences();

        bind(ser.gridVisibleProperty(), wZ.getGridVisible());
        ser.addDecoration(
                new HighlightPainter(accentColor)
        );
        return ser;
    }

    /**
     * Builds a lane header that uses this editor as its context and the default icon set.
     */
    public Target createLaneHeader(NoteLane lane) {
        ChannelSelectorBase window = com.drarovan.flt.widget.core.timeline.LaneHeaders.create(lane, this);
        window.setIcons(Icons.getDefault());
        return window;
    }

    public Target createLoadingView(AbstractCompositeView layer) {
        return NoteExpressionViewGroup.create(layer);
    }

    public Target createPlaceholderView(SequenceRef layerChange) {
        return PlaceholderViews.create(layerChange);
    }

    /**
     * Ghost views are audio lane timelines that take this editor as their context.
     */
    public Target createGhostView(AbstractCompositeView uw) {
        return AudioLaneTimeline.create(uw, this);
    }

    /**
     * The base editor's timeline model is the note track's edit timeline model.
     */
    @Override
    protected TimelineModel getTimelineModel() {
        return getNoteTrack().getEditTimelineModel();
    }

    /**
     * The header is a conditional view whose factory receives the value of the clip's enabled
     * setting, placed in a split view that collapses on the layer-list setting. When the value is
     * true, only the tab content is shown; otherwise that content becomes the clips tab beside a
     * channels tab.
     */
    @Override
    protected Target createHeader() {
        final AbstractCompositeView clip = getClip();
        RoutingParameters contextMenu = getNoteTrack();

        PanelSettings zoomSettings = clip.getSettings().getPanelSettings();
        EditorStyles titleBar = getStyleSheet();
        ConditionalView clipsTab = ConditionalView.create();

        // While the condition holds only the tab content is shown; otherwise clips and channels tabs are built around it.
        clipsTab.setContentFactory(
                expanded -> {
                    // Built before the branch so both branches show the same content;
                    // createTabContent runs each time the factory runs.
                    Target notesWidget = createTabContent(clip, contextMenu);
                    if ((Boolean) expanded) {
                        return notesWidget;
                    } else {
                        // The channels tab is its own conditional view, bound to the clip's
                        // channels-visible value. Its factory makes a header widget for the
                        // channel of the track controller it receives.
                        ConditionalView channelsTab = ConditionalView.create();
                        channelsTab.setContentFactory(item -> {
                            AbstractTrackController track = (AbstractTrackController) item;
                            return TimelineHeaderWidget2.create(
                                    track.getChannel(),
                                    track,
                                    clip,
                                    this
                            );
                        });
                        ConditionalView.bind(channelsTab.conditionProperty(), clip.getChannelsVisible());

                        TabHeader titleView = TabHeader.create();
                        titleView.setStyle((TrackItemRef) titleBar.getTitleStyle());
                        titleView.setPositionExtractor(PositionExtractor.getInstance());
                        titleView.setLayout(HeaderLayout.getInstance());

                        TabView notesTabItem = TabView.create();
                        // Tab 0 is the clips tab. The selected index then follows the panel's
                        // selected-tab setting through TabIndexAdapter.
                        notesTabItem.setSelectedIndex(0);
                        notesTabItem.setTabStyle(getModule().getTabStyle());
                        notesTabItem.setHeader((HeaderHost) titleView);
                        // The tab view's own header stays hidden; the title header sits beside it
                        // in the row built below.
                        notesTabItem.setHeaderVisible(false);
                        // Tab labels come from Display2 by key, so overriding clipsTabKey or
                        // channelsTabKey changes both the label and the tooltip key.
                        Tab clipsItem = notesTabItem.addTab(Display2.getString(this.clipsTabKey()), notesWidget);
                        Tab channells = notesTabItem.addTab(Display2.getString(this.channelsTabKey()), channelsTab);

                        // Tooltip keys append ".tooltip" to the tab key; with the default keys
                        // they are note_editor.clips_tab.tooltip and
                        // note_editor.channels_tab.tooltip.
                        final String tabTooltip = this.clipsTabKey() + ".tooltip";

                        clipsItem
                                .getLabel()
                                .setTooltip(Display2.getString(tabTooltip));

                        channells
                                .getLabel()
                                .setTooltip(Display2.getString(this.channelsTabKey() + ".tooltip"));

                        bind(notesTabItem.selectedIndexProperty(), new TabIndexAdapter(zoomSettings.getSelectedTab()));

                        BooleanPropertyHost tabItem = BooleanPropertyHost.create(ToolbarContainer.row(0, new Target[]{titleView, notesTabItem}), 1);
                        tabItem.setStyle((TrackItemRef) titleBar.getHeaderStyle());
                        return tabItem;
                    }
                }
        );
        ConditionalView.bind(clipsTab.conditionProperty(), clip.getEnabledValue());

        SplitView stack = SplitView.create(clipsTab, Side.RIGHT);
        // Collapses on the same layer-list setting that the layer-list command and
        // createMultiLayerView's button use.
        SplitView.bind(stack.collapsedProperty(), zoomSettings.getLayerListVisible());

        return stack;
    }

    protected String channelsTabKey() {
        return "note_editor.channels_tab";
    }

    protected String clipsTabKey() {
        return "note_editor.clips_tab";
    }

    /**
     * Supplies the content the clips tab shows, which is shown alone when the clip's enabled value
     * is true.
     */
    protected abstract Target createTabContent(AbstractCompositeView clip, RoutingParameters track);

    /**
     * Editable exactly when the base editor is not read-only.
     */
    public boolean isEditable() {
        return !isReadOnly();
    }

    @Override
    protected TrackState getTrackState() {
        return getNoteTrack().getTrackFlagState();
    }

    /**
     * After the base attach, the stored sequence is replaced by the sequence of the view range
     * editor's content, which notifies the sequence's listeners.
     */
    @Override
    protected void attachViewRange(ViewRange newUR) {
        super.attachViewRange(newUR);
        setSequence(newUR.getEditor().getContent().getSequence());
    }

    @Override
    protected void detachViewRange(ViewRange newUR) {
        super.detachViewRange(newUR);
    }

    /**
     * After the base layout, each lane group's bounds are handed to its timeline widget children,
     * so those widgets see the group's current geometry.
     */
    @Override
    protected void onLayout() {
        super.onLayout();
        for (LaneGroup lane : (List<LaneGroup>) getChildren(LaneGroup.class)) {
            Bounds lgh = lane.getBounds();

            for (AbstractTimelineWidget atw : (List<AbstractTimelineWidget>) lane
                    .getChildren(AbstractTimelineWidget.class)) {
                atw.onGeometryChanged(lgh);
            }

        }
    }

    @Override
    protected void attachContext(SourceLocator context) {
        super.attachContext(context);
        // The viewport is created in setupControls, so that method must run before a context is
        // attached; the base attach runs first.
        viewport.attach(host);
    }

    @Override
    public void contributeActions(Target target, ActionList container) {
        super.contributeActions(target, container);
        container.add(getCommand(layerListVisibilityAction));
        // The layer-list action is always offered; the expression and fold actions are offered
        // only while the clip's enabled value is false. The value is unboxed, so it must not be
        // null.
        if (!(Boolean) getClip().getEnabledValue().getValue()) {
            container.add(getCommand(expressionVisibilityAction));
            container.add(getCommand(foldNotesAction));
        }
    }

    @Override
    public HoverState getHoverState() {
        // Delegates to the timeline widget, so createTimelineWidget must have run.
        return timelineView.getHoverState();
    }

    public void refreshView() {
        timelineView.refresh();
    }

    public ClipRef getCurrentClip() {
        // setClipSource must have been called first; the assertion checks this only when
        // assertions are enabled.
        assert Checks.check(clipSource != null);
        return  clipSource.getClipRef();
    }

    public Viewport getViewport() {
        return viewport;
    }

    public EditorModule getModule() {
        return module;
    }

    public void setModule(final EditorModule module) {
        this.module = module;
    }

    public void setClipSource(final ClipRefSource clipSource) {
        this.clipSource = clipSource;
    }

    /** The activation the lane panel's enabled state follows: the clip view's panel source. */
    public ActivationSource getLaneHandler() {
        return getClip().getPanelSource();
    }

    @Override
    public void onValueChanged(PathConnector arrangerGadget, double value, boolean globalValue, boolean finalValue) {
        super.onValueChanged(arrangerGadget, value, globalValue, finalValue);

        final AbstractCompositeView csc = getClip();
        // Only a note yields a pitch span; for other items the span is null and only the base
        // handling runs. A final value widens each transpose-zoom widget's range to three below
        // the span's start and four above its end, kept inside the widget's bounds. For example, a
        // span of 60 to 64 gives 57 to 68, and with a lower bound of 58 it gives 58 to 68. A value
        // still changing selects the note and shows its span in every pitch range view.
        final Span lines = arrangerGadget.isNote() ? csc.getRange((AbstractPlayableClip) arrangerGadget)
                : null;

        if (lines != null) {
            if (finalValue) {
                if (arrangerGadget.isNote()) {
                    final double b0 = lines.getStart() - 3;
                    final double b2 = lines.getEnd() + 3 + 1;
                    findDescendants(TransposeZoomWidget.class, true)
                            .forEach(
                                    n -> n.applyRange(Math.max(n.getLowerBound(), b0), Math.min(n.getUpperBound(), b2),
                                            false));
                }
            } else {
                // The changed note becomes the only selection while its value is still changing.
                csc.getModel().select(Collections.singletonList(arrangerGadget));

                findDescendants(PitchRangeView.class, true)
                        .forEach(t -> t.showRange(lines, true));
            }
        }
    }

    @Override
    public void onPositionChanged(double cx, double cy, boolean cutoutMouse) {
        super.onPositionChanged(cx, cy, cutoutMouse);
        // Finds the pitch span under the pointer; when there is none, nothing beyond the base
        // handling happens. With cutoutMouse set, each transpose-zoom widget gets the span widened
        // by three on both sides and clamped to its bounds: 60 to 64 gives 57 to 67, one less at
        // the top than onValueChanged uses. Otherwise each pitch range view shows the span.
        final Span ka = getClip().getRangeAt(cx, cy);
        if (ka != null) {
            if (cutoutMouse) {
                findDescendants(TransposeZoomWidget.class, true)
                        .forEach(
                                n -> {
                                    double b0b = ka.getStart() - 3;
                                    double b2b = ka.getEnd() + 3;
                                    double startb = n.getLowerBound();
                                    double endb = n.getUpperBound();
                                    b0b = MathUtil2.clamp(b0b, startb, endb);
                                    b2b = MathUtil2.clamp(b2b, startb, endb);
                                    n.applyRange(b0b, b2b, false);
                                }
                        );
            } else {
                findDescendants(PitchRangeView.class, true)
                        .forEach(t -> t.showRange(ka, true));
            }
        }
    }

    public RoutingParameters getNoteTrack() {
        // Uses super.getTrackModel because getTrackModel is overridden to return this method's
        // result.
        return (RoutingParameters) super.getTrackModel();
    }

    public HandlerList getPrimaryHandlers() {
        return primaryHandlers;
    }

    public HandlerList getSecondaryHandlers() {
        return secondaryHandlers;
    }

    public void setOverrideRenderer(NumericParameterAccess param, Target renderer) {
        if (overrideRenderers == null) {
            overrideRenderers = new RendererMap();
        }
        overrideRenderers.put(param, renderer);
    }

    public ZoomController getZoomController() {
        return zoomController;
    }

    /**
     * ALL_NOTES shows the unselected label, and every other mode, null included, shows the
     * selected one. foldNotesButton must already exist, so setupControls must have run.
     */
    protected void updateFoldLabel(NoteLaneMode displayMode) {
        if (displayMode == NoteLaneMode.ALL_NOTES) {
            foldNotesButton.setLabel(Display2.getString("action.toggle_folded_note_lanes.unselected"));
        } else {
            foldNotesButton.setLabel(Display2.getString("action.toggle_folded_note_lanes.selected"));
        }
    }

    @Override
    protected boolean isInteractive() {
        return true;
    }

    /**
     * The base overlay is painted first, so the painters draw on top of it in the order they were
     * added.
     */
    protected void paintOverlay(GraphicsContext graphicsContext) {
        super.paintOverlay(graphicsContext);
        for (ItemPainter itemPainter : itemPainters) {
            itemPainter.paint(graphicsContext);
        }
    }

    /**
     * The checks are assert statements and run only with assertions enabled; without them, a
     * painter added twice is kept twice and painted twice. Adding triggers a repaint so the
     * painter shows at once.
     */
    public void addItemPainter(ItemPainter itemPainter) {
        assert Checks.check(itemPainter != null);
        assert Checks.check(!itemPainters.contains(itemPainter));

        itemPainters.add(itemPainter);
        repaint();

    }

    /**
     * List.remove drops only the first matching painter, and the repaint redraws the overlay
     * without it.
     */
    public void removeItemPainter(ItemPainter itemPainter) {
        assert Checks.check(itemPainter != null);
        assert Checks.check(itemPainters.contains(itemPainter));

        itemPainters.remove(itemPainter);
        repaint();
    }


    /**
     * Applies the factor first to every AudioLaneTimeline and then to every Ear reached by
     * traversing from this editor, one pass for each type.
     */
    public void setLaneScale(final int factor) {
        {
            WidgetTraversal.forEach(
                    this,
                    AudioLaneTimeline.class,
                    (Consumer<AudioLaneTimeline>) tw -> tw.setLaneScale(factor)
            );
        }
        {
            WidgetTraversal.forEach(
                    this,
                    Ear.class,
                    (Consumer<Ear>) tw -> tw.setLaneScale(factor)
            );
        }
    }

    /**
     * Moves each selected assignment to the preceding take in its list, inside one transaction; an
     * item on the first take, or one not found, stays.
     */
    private void selectPreviousTake() {
        // Returns before beginning a transaction when there is no clip or no editor.
        final ClipRef csc = getCurrentClip();
        if (csc == null) return;

        final TimelineEditor editor = csc.getEditor();
        if (editor == null) return;

        // Every move in the loop happens inside this one transaction, which ends after the loop.
        editor.beginTransaction("Select Previous Take", false);

        // Only NoteLayerAssignmentItem entries are moved; other selected items are passed over.
        for (Res r : (List<Res>) csc.getSelection().getItems()) {
            if (r instanceof NoteLayerAssignmentItem) {
                NoteLayerAssignmentItem m = (NoteLayerAssignmentItem) r;
                Take tl = m.getTake();
                TakeList ntl = (TakeList) m.getAncestor(TakeList.class);
                int idx = ntl.indexOf(tl);
                // With takes A, B and C, an item on B (index 1) moves to A. An item on A (index 0)
                // stays, and so does one whose take is not in the list (index -1).
                if (idx != -1 && idx > 0) {
                    m.setTake(ntl.get(idx - 1));
                }
            }
        }

        editor.endTransaction(false);
    }

    /**
     * Moves each selected assignment to the following take; an item already on the last take
     * stays.
     */
    private void selectNextTake() {
        final ClipRef csc = getCurrentClip();
        if (csc == null) return;

        final TimelineEditor editor = csc.getEditor();
        if (editor == null) return;

        editor.beginTransaction("Select Next Take", false);

        for (Res r : (List<Res>) csc.getSelection().getItems()) {
            if (r instanceof NoteLayerAssignmentItem) {
                NoteLayerAssignmentItem m = (NoteLayerAssignmentItem) r;
                Take tl = m.getTake();
                TakeList ntl = (TakeList) m.getAncestor(TakeList.class);
                int idx = ntl.indexOf(tl);
                // With three takes, an item on the last one (index 2) stays because 3 is not below
                // the size 3, while an item on index 1 moves to index 2.
                if (idx != -1 && (idx + 1) < ntl.size()) {
                    m.setTake(ntl.get(idx + 1));
                }
            }
        }

        editor.endTransaction(false);
    }

    // Applies the clip's current expression mode to each selected note's cursor, once per cursor.
    private void applyToggleToNotes(ActionDescriptor toggle) {
        assert Checks.checkArgument(toggle != null);

        // The mode is the clip view's display text. Null, empty, "velocity" and "spread" all
        // return before any transaction begins.
        final String mode = getClip().getDisplayText();
        if (mode == null || mode.isEmpty()) return;
        if (mode.equals("velocity") || mode.equals("spread")) return;

        final ClipRef csc = getCurrentClip();
        if (csc == null) return;

        final TimelineEditor editor = csc.getEditor();
        if (editor == null) return;

        // The transaction takes the action's display name, so the clear-all and clear-selected
        // actions produce differently named transactions.
        editor.beginTransaction(toggle.getDisplayName(), false);

        // Several selected expression items can share one cursor; the set makes the mode apply
        // once per cursor, so three items on two cursors give two selections.
        final Set<CursorControl> seen = new HashSet<>();
        for (Res r : (List<Res>) csc.getSelection().getItems()) {
            if (r instanceof NoteExpressionItem) {
                NoteExpressionItem m = (NoteExpressionItem) r;
                CursorControl tl = m.getCursor();
                if (!seen.contains(tl)) {
                    ExpressionSelection rel = tl.getExpressionSelection();
                    if (mode == null) {
                        rel.clear();
                    } else {
                        rel.select(mode);
                    }
                    seen.add(tl);
                }
            }
        }

        editor.endTransaction(false);
    }

    private void refreshFoldState() {
        // Runs the note-expression update under the clear-all action's name; setupControls
        // registers this method for that action.
        applyToggleToNotes(NoteSelectionActions.clearAllNoteExpressions.getActionDescriptor());
    }

    /**
     * Returns the clip typed as ClipSlotRef; the cast happens in getClip.
     */
    @Override
    public ClipSlotRef getSubject() {
        return getClip();
    }

    @Override
    protected PanelBase getPanel() {
        return getTrackContext();
    }

    @Override
    public TimePosition getTrackModel() {
        return getNoteTrack();
    }

    @Override
    public Object getSelection() {
        // The selection the base editor sees is the clip's selection model.
        return getSelectionModel();
    }

    /**
     * The editor settings that DetailEditorWidget reads and writes by id: audio lane scroll
     * position (9065), zoom and scroll (7620 to 7623), the flags (9066, 9063, 7624, 7697, 7600 to
     * 7602, 7698), the sequence, model and clip (9064, 8900 to 8902) and the references (9061,
     * 8899, 9062, 7661, 7605, 7598). A setter stores the value and tells the property's listeners;
     * a binding adds a listener, a connection makes it the only one.
     */
    int audioLaneScrollPosition;
    int zoomX;
    int zoomY;
    int scrollX;
    int scrollY;
    boolean selectionFocused;
    boolean microPitchEditing;
    boolean folded;
    boolean snapEnabled;
    boolean showingVelocity;
    boolean showingNotes;
    boolean scrolling;
    boolean showingExpressions;
    SequenceRef sequence;
    Object model;
    ClipContent clipContent;
    ClipSlotRef clipSlot;
    AutomationRef automationRef;
    TrackRef track;
    SourceLocator sourceLocator;
    Target targetItem;
    TrackItemRef trackItem;
    Target trackTarget;
    /**
     * Listener lists keyed by property id. propertyListeners creates a list on first use, and
     * fireProperty calls every entry under the id.
     */
    private final java.util.Map<Integer, List<ParameterValue>> propertyListeners = new java.util.HashMap<>();
    /** The clip widgets the editor shows, by the take each one shows. */
    private final java.util.Map<TakeItem, Target> takeWidgets = new java.util.HashMap<>();

    /** Keeps the clip widget made for a take, so the editor finds it by its take. */
    public void registerWidget(final TakeItem take, final Target widget) {
        // A second widget registered for the same take replaces the first, as HashMap.put does.
        takeWidgets.put(take, widget);
    }

    public int getAudioLaneScrollPositionValue() {
        return audioLaneScrollPosition;
    }

    /**
     * Notifies even when the value is unchanged; only the setters ending in Enabled or Value
     * compare first.
     */
    public void setAudioLaneScrollPosition(final int value) {
        audioLaneScrollPosition = value;
        fireProperty(9065);
    }

    /**
     * Binding the same value twice adds it twice, so it is then called twice on each change.
     */
    public void bindAudioLane(final ParameterValue value) {
        propertyListeners(9065).add(value);
    }

    /**
     * Clears the list and then adds the value, leaving it as the only listener for the property.
     */
    public void connectAudioLane(final ParameterValue value) {
        propertyListeners(9065).clear();
        propertyListeners(9065).add(value);
    }

    public int getScrollX() {
        return scrollX;
    }

    public void setScrollX(final int value) {
        scrollX = value;
        fireProperty(7622);
    }

    public void bindScrollX(final ParameterValue value) {
        propertyListeners(7622).add(value);
    }

    public void connectScrollX(final ParameterValue value) {
        propertyListeners(7622).clear();
        propertyListeners(7622).add(value);
    }

    public int getZoomY() {
        return zoomY;
    }

    public void setZoomY(final int value) {
        zoomY = value;
        fireProperty(7621);
    }

    public void bindZoomY(final ParameterValue value) {
        propertyListeners(7621).add(value);
    }

    public void connectZoomY(final ParameterValue value) {
        propertyListeners(7621).clear();
        propertyListeners(7621).add(value);
    }

    public int getScrollY() {
        return scrollY;
    }

    public void setScrollY(final int value) {
        scrollY = value;
        fireProperty(7623);
    }

    public void bindScrollY(final ParameterValue value) {
        propertyListeners(7623).add(value);
    }

    public void connectScrollY(final ParameterValue value) {
        propertyListeners(7623).clear();
        propertyListeners(7623).add(value);
    }

    public int getZoomX() {
        return zoomX;
    }

    public void setZoomX(final int value) {
        zoomX = value;
        fireProperty(7620);
    }

    public void bindZoomX(final ParameterValue value) {
        propertyListeners(7620).add(value);
    }

    public void connectZoomX(final ParameterValue value) {
        propertyListeners(7620).clear();
        propertyListeners(7620).add(value);
    }

    /**
     * Counts the lane groups among the editor's children, the same groups onLayout walks.
     */
    public int getLaneCount() {
        return getChildren(LaneGroup.class).size();
    }

    public boolean isSelectionFocused() {
        return selectionFocused;
    }

    public void setSelectionFocused(final boolean value) {
        selectionFocused = value;
        fireProperty(9066);
    }

    /** Sets the value and tells its listeners only when it changes. */
    public void setSelectionFocusedEnabled(final boolean value) {
        if (selectionFocused != value) {
            setSelectionFocused(value);
        }
    }

    public void bindSelectionFocused(final ParameterValue value) {
        propertyListeners(9066).add(value);
    }

    public void connectSelectionFocused(final ParameterValue value) {
        propertyListeners(9066).clear();
        propertyListeners(9066).add(value);
    }

    public boolean isMicroPitchEditing() {
        return microPitchEditing;
    }

    public void setMicroPitchEditing(final boolean value) {
        microPitchEditing = value;
        fireProperty(9063);
    }

    /** Sets the value and tells its listeners only when it changes. */
    public void setMicroPitchEditingEnabled(final boolean value) {
        if (microPitchEditing != value) {
            setMicroPitchEditing(value);
        }
    }

    public void bindMicroPitchEditing(final ParameterValue value) {
        propertyListeners(9063).add(value);
    }

    public void connectMicroPitchEditing(final ParameterValue value) {
        propertyListeners(9063).clear();
        propertyListeners(9063).add(value);
    }

    public boolean isFolded() {
        return folded;
    }

    /** The fold state the editor's fold widget is made with: the folded flag. */
    protected boolean getFoldState() {
        return folded;
    }

    public void setFolded(final boolean value) {
        folded = value;
        fireProperty(7624);
    }

    public void bindFolded(final ParameterValue value) {
        propertyListeners(7624).add(value);
    }

    public void connectFolded(final ParameterValue value) {
        propertyListeners(7624).clear();
        propertyListeners(7624).add(value);
    }

    public boolean isSnapEnabled() {
        return snapEnabled;
    }

    public void setSnapEnabled(final boolean value) {
        snapEnabled = value;
        fireProperty(7697);
    }

    public void bindSnapEnabled(final ParameterValue value) {
        propertyListeners(7697).add(value);
    }

    public void connectSnapEnabled(final ParameterValue value) {
        propertyListeners(7697).clear();
        propertyListeners(7697).add(value);
    }

    public boolean isShowingVelocity() {
        return showingVelocity;
    }

    public void bindShowingVelocity(final ParameterValue value) {
        propertyListeners(7601).add(value);
    }

    public void connectShowingVelocity(final ParameterValue value) {
        propertyListeners(7601).clear();
        propertyListeners(7601).add(value);
    }

    public boolean isShowingNotes() {
        return showingNotes;
    }

    public void setShowingNotes(final boolean value) {
        showingNotes = value;
        fireProperty(7600);
    }

    public void bindShowingNotes(final ParameterValue value) {
        propertyListeners(7600).add(value);
    }

    public void connectShowingNotes(final ParameterValue value) {
        propertyListeners(7600).clear();
        propertyListeners(7600).add(value);
    }

    public boolean isScrolling() {
        return scrolling;
    }

    public void setScrolling(final boolean value) {
        scrolling = value;
        fireProperty(7698);
    }

    public void bindScrolling(final ParameterValue value) {
        propertyListeners(7698).add(value);
    }

    public void connectScrolling(final ParameterValue value) {
        propertyListeners(7698).clear();
        propertyListeners(7698).add(value);
    }

    public boolean isShowingExpressions() {
        return showingExpressions;
    }

    public void setShowingExpressions(final boolean value) {
        showingExpressions = value;
        fireProperty(7602);
    }

    public void bindShowingExpressions(final ParameterValue value) {
        propertyListeners(7602).add(value);
    }

    public void connectShowingExpressions(final ParameterValue value) {
        propertyListeners(7602).clear();
        propertyListeners(7602).add(value);
    }

    public SequenceRef getSequence() {
        return sequence;
    }

    /** The lane model the content view shows: the sequence under a second name. */
    public SequenceRef getLaneModel() {
        return getSequence();
    }

    /**
     * Notifies the listeners under the sequence's id; setupControls and attachViewRange both set
     * the sequence through here.
     */
    public void setSequence(final SequenceRef value) {
        sequence = value;
        fireProperty(9064);
    }

    public Object getModel() {
        return model;
    }

    public ClipContent getClipContent() {
        return clipContent;
    }

    public AutomationRef getAutomationRefValue() {
        return automationRef;
    }

    public void setAutomationRef(final AutomationRef value) {
        automationRef = value;
        fireProperty(9061);
    }

    /** Sets the value and tells its listeners only when it changes. */
    public void setAutomationRefValue(final AutomationRef value) {
        // The comparison is by reference, so an equal but distinct object still counts as a change
        // and notifies.
        if (automationRef != value) {
            setAutomationRef(value);
        }
    }

    public void bindAutomation(final ParameterValue value) {
        propertyListeners(9061).add(value);
    }

    /**
     * Clears the list before adding, so the value becomes the only listener, as the connect
     * methods do.
     */
    public void bindAutomationSource(final ParameterValue value) {
        propertyListeners(9061).clear();
        propertyListeners(9061).add(value);
    }

    /**
     * Returns the track field cast to ModelObject; a null field gives null.
     */
    public ModelObject getTrackRef() {
        return (ModelObject) track;
    }

    public SourceLocator getSourceLocatorValue() {
        return sourceLocator;
    }

    public void setSourceLocator(final SourceLocator value) {
        sourceLocator = value;
        fireProperty(9062);
    }

    /** Sets the value and tells its listeners only when it changes. */
    public void setSourceLocatorValue(final SourceLocator value) {
        // Uses the same reference comparison as setAutomationRefValue.
        if (sourceLocator != value) {
            setSourceLocator(value);
        }
    }

    public void bindSourceLocator(final ParameterValue value) {
        propertyListeners(9062).add(value);
    }

    public void bindSourceLocatorSource(final ParameterValue value) {
        propertyListeners(9062).clear();
        propertyListeners(9062).add(value);
    }

    public Target getTargetItem() {
        return targetItem;
    }

    /**
     * Stores into targetItem, the field that getTargetItem returns.
     */
    public void setTarget(final Target value) {
        targetItem = value;
        fireProperty(7661);
    }

    public void bindTarget(final ParameterValue value) {
        propertyListeners(7661).add(value);
    }

    public void bindTargetSource(final ParameterValue value) {
        propertyListeners(7661).clear();
        propertyListeners(7661).add(value);
    }

    /**
     * Returns the track item field cast to ModelObject; null stays null.
     */
    public ModelObject getTrackItem() {
        return (ModelObject) trackItem;
    }

    public void setTrackItem(final TrackItemRef value) {
        trackItem = value;
        fireProperty(7605);
    }

    public void bindTrackItem(final ParameterValue value) {
        propertyListeners(7605).add(value);
    }

    public void bindTrackItemTarget(final ParameterValue value) {
        propertyListeners(7605).clear();
        propertyListeners(7605).add(value);
    }

    public Target getTrack() {
        return trackTarget;
    }

    /**
     * Stores into trackTarget, the field that getTrack returns, and notifies that field's property
     * id.
     */
    public void setItem(final Target value) {
        trackTarget = value;
        fireProperty(7598);
    }

    public void bindTrack(final ParameterValue value) {
        propertyListeners(7598).add(value);
    }

    public void bindTrackTarget(final ParameterValue value) {
        propertyListeners(7598).clear();
        propertyListeners(7598).add(value);
    }

    /** The styles the editor's header and tabs take: those of the application's theme. */
    public EditorStyles getStyleSheet() {
        return com.drarovan.flt.app.Application.getInstance().getTheme();
    }

    private List<ParameterValue> propertyListeners(final int id) {
        // computeIfAbsent creates and stores an empty list on the first lookup of an id, so firing
        // an id with no listeners still leaves an empty entry.
        return propertyListeners.computeIfAbsent(id, k -> new ArrayList<>());
    }

    @SuppressWarnings("unchecked")
    private void fireProperty(final int id) {
        // Iterates over a copy, so a listener that binds or connects during the event does not
        // disturb the loop; listeners added that way are first called on the next fire. Each
        // listener receives this editor as the event object.
        for (final ParameterValue listener : new ArrayList<>(propertyListeners(id))) {
            listener.eventOccurred(this);
        }
    }
}
