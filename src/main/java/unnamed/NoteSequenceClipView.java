/*
 * Builds the widget tree of a note clip view inside a note editor and installs it as the view's
 * root. create constructs the view, runs init and then activate; init records the owner view as
 * the clip content and nests split panels: a top area, a name header, an optional take-lane header
 * when the track context has take lanes, and a lower lane of take widgets. Most parts are lazy
 * widgets whose factory receives the value bound to them and returns the widget for that value.
 * Widget construction is handed to the WidgetFactory5 passed in; the remaining methods answer view
 * queries from the parent chain or held parameters.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;
import com.drarovan.base.geom.Rectangle;
import com.drarovan.flt.widget.core.timeline.AbstractSelectableWidget;
import com.drarovan.flt.widget.core.timeline.BackgroundPainter;
import com.drarovan.flt.widget.core.timeline.TrackTimelineWidget;
import com.drarovan.flt.widget.theme.WidgetTheme;
import com.drarovan.ramona.core.ModelObject;

import java.util.Comparator;

public class NoteSequenceClipView extends NoteSequenceBase implements ClipViewHolder, ViewBase {

    /**
     * The order matters: init stores the clip content first, so activate then finds it and passes
     * it to onNoteSequenceSet; validity is asserted only after both.
     */
    public static NoteSequenceClipView create(EditorContext noteEditor2,
                                              AbstractCompositeView owner,
                                              SequenceRef take,
                                              WidgetFactory5 widgetFactory, boolean allowPanels,
                                              boolean allowLowerPanel) {
        NoteSequenceClipView result = new NoteSequenceClipView();
        result.init(noteEditor2, owner, take, widgetFactory, allowPanels, allowLowerPanel);
        result.activate();
        assert Checks.check(result.isValid());
        return result;
    }

    /**
     * The form a note editor widget uses: its context is the note editor and its layer the clip
     * view; the callback is the widget's content factory.
     */
    public static NoteSequenceClipView create(EditorContext context, NoteClipSlotRef layer, SequenceRef take,
                                              NoteSequenceCallback callback, boolean allowPanels,
                                              boolean allowLowerPanel) {
        // The casts require the layer to be an AbstractCompositeView and the callback a
        // WidgetFactory5 at runtime, otherwise a ClassCastException is thrown.
        return create(context, (AbstractCompositeView) layer, take, (WidgetFactory5) callback, allowPanels, allowLowerPanel);
    }

    /**
     * Protected so views are built through create, which also runs init and activate.
     */
    protected NoteSequenceClipView() {
    }

    /**
     * Set in init and read later by createTimelineNoteLane when the lane widget's factory runs.
     */
    private RoutingParameters noteSource;

    protected final void init(EditorContext noteEditor2,
                              AbstractCompositeView owner,
                              SequenceRef take,
                              WidgetFactory5 widgetFactory, boolean allowPanels,
                              boolean allowLowerPanel) {
        assert Checks.check(owner != null);
        assert Checks.checkArg(widgetFactory != null);

        // The base setup runs before anything else, because the later steps bind widgets to this
        // view.
        super.initBase();
        // The owner view becomes the clip content that activate later hands to the hook.
        setNoteSequence(owner);

        RoutingParameters routing = owner.getModel();
        final TrackContext trackContext = noteEditor2.getTrackContext();
        noteSource = noteEditor2.getNoteTrack();
        LazyWidget<Boolean> topWidget = LazyWidget.newInstance();
        // The factory receives the boolean bound from owner.getBinding() below.
        topWidget.setFactory(expanded -> {
            if (expanded) {
                // When true, the lane panel is wrapped in a panel that is compact if
                // allowLowerPanel is set and is enabled by the editor's lane handler.
                return wrapWithPanel(createLanePanel(widgetFactory, owner), allowLowerPanel, noteEditor2.getLaneHandler());
            }
            // The display mode chooses between the plain view and the wrapped panel
            LazyWidget<NoteDisplayMode> modeWidget = LazyWidget.newInstance();
            // NoteDisplayMode.ALL_NOTES gives the factory's plain view; any other mode gives the
            // factory panel inside a BooleanTarget, wrapped with the owner's panel source as
            // activation.
            modeWidget.setFactory(mode -> mode.equals(NoteDisplayMode.ALL_NOTES)
                ? createContent(widgetFactory, owner)
                : wrapWithPanel(BooleanTarget.create(createPanel(owner, widgetFactory, allowPanels), false, true),
                    allowLowerPanel, owner.getPanelSource()));
            // The nested widget follows the routing's display mode.
            modeWidget.connect(modeWidget.getWidget(), routing.getDisplayMode());
            return modeWidget;
        });
        bind(topWidget.getWidget(), owner.getBinding());
        topWidget.setMinWidth(new Pixels(100));

        LazyWidget header = LazyWidget.newInstance();
        header.setMinWidth(new Pixels(50));
        // The header value is cast to String, as it comes from the owner's text property bound
        // below.
        header.setFactory(n -> widgetFactory.createHeader(owner, (String) n));
        bind(header.getWidget(), owner.getTextProperty());
        // The header's value combines the owner's position value with the inverse of the owner's
        // binding.
        bind(header.getValue(), new CombinedBinding(owner.getPositionValue(), new InvertedBooleanParameter(owner.getBinding())));
        // Registering with the editor's secondary handlers makes the header part of the editor's
        // handler set.
        noteEditor2.getSecondaryHandlers().add(header);

        SplitPanel mainSplit = SplitPanel.create(Orientation.VERTICAL);
        mainSplit.setDraggable(false);
        mainSplit.setSnapping(true);
        // The main split stacks the top area over the header; dragging is off, so only the
        // bindings below move it.
        mainSplit.setSplitCount(3);
        mainSplit.setResizeMode(SplitterResizeMode.SPLITTER_SETS_SECOND_SIZE);
        mainSplit.setFirst(topWidget);
        mainSplit.setSecond((SplitContent) header);
        // The size target follows the inverse of the split's own value.
        bind(mainSplit.getSizeTarget(), new InvertedBooleanParameter(mainSplit.getValue()));
        bind(mainSplit.getProportionTarget(), owner.getLengthValue());
        // The main split is visible only while the owner's position value is false.
        bind(mainSplit.getVisibilityTarget(),
            new InvertedBooleanParameter(owner.getPositionValue()));

        SplitPanel content;
        // Without take lanes the main split is used as is; with them it is wrapped a second time
        // with a lane header below.
        if (trackContext.hasTakeLanes()) {
            final Target laneheader = widgetFactory.createTakeLaneHeader(take);
            noteEditor2.getPrimaryHandlers().add(laneheader);
            final SplitPanel laneSplit = SplitPanel.create(Orientation.VERTICAL);
            laneSplit.setDraggable(false);
            laneSplit.setSnapping(true);
            laneSplit.setSplitCount(1);
            // One split at position 0, under the main split, holds the take-lane header.
            laneSplit.setSplitPosition(0);
            laneSplit.setResizeMode(SplitterResizeMode.SPLITTER_SETS_SECOND_SIZE);
            laneSplit.setFirst(mainSplit);
            laneSplit.setSecond((SplitContent) laneheader);
            bind(laneSplit.getProportionTarget(), trackContext.refreshView());
            // The lane split is visible only while the combined comping highlight of track context
            // and editor is false.
            bind(laneSplit.getVisibilityTarget(),
                new InvertedBooleanParameter(
                    new CombinedBinding(
                        trackContext.createCompingHighlight(),
                        noteEditor2.createCompingHighlight())
                )
            );
            content = laneSplit;
        } else {
            content = mainSplit;
        }

        LazyWidget audioLaneWidget = LazyWidget.newInstance();
        audioLaneWidget.setFactory(element -> {
            // The lower lane is built only when the routing element is a NoteEditorClipLayer whose
            // quantizer is a NoteLane.
            if (element instanceof NoteEditorClipLayer noteEditorClipContext
                && noteEditorClipContext.getQuantizer() instanceof NoteLane noteLane) {
                return createTimelineNoteLane(noteLane,
                    noteEditorClipContext, owner, noteEditor2, widgetFactory);
            }
            // For any other element the factory yields no widget.
            return null;
        });
        bind(audioLaneWidget.getBinding(), owner.getRouting());
        // The content built above sits over the lower lane; the lane's share of height follows the
        // editor's zoom controller.
        SplitPanel audioLanes = SplitPanel.createWith(Orientation.VERTICAL, content, audioLaneWidget);
        audioLanes.setSplitCount(1);
        audioLanes.setTrackItem((TrackItemRef) getTrackRef().getNoteSequence());
        audioLanes.setResizeMode(SplitterResizeMode.SPLITTER_SETS_SECOND_PROPORTION);
        bind(audioLanes.getProportionTarget(), noteEditor2.getZoomController());
        // The outer split becomes the view's root widget.
        setRootWidget(audioLanes);
    }

    private Target createTimelineNoteLane(final NoteLane noteLane,
                                          final NoteEditorClipLayer noteEditorClipContext,
                                          AbstractCompositeView owner,
                                          EditorContext noteEditor2,
                                          WidgetFactory5 widgetFactory) {
        InsertionCompositeWidget composite = InsertionCompositeWidget.create(
            BooleanTarget.create(
                createNoteRowPanel(noteLane, noteEditorClipContext, noteEditor2, widgetFactory), false, true),
            new TakeLaneInsertionHandler(this, noteLane, owner));
        // Events on the lane are forwarded to the context's view with the clip's pixel extent as
        // bounds.
        composite.setHandler((context, event, drag) -> {
            TrackTimelineWidget timeline = (TrackTimelineWidget) findWidget(TrackTimelineWidget.class);
            // Without a timeline widget there is no pixel scale, so the event is dropped.
            if (timeline == null) {
                return;
            }
            final BackgroundPainter painter = timeline.getModel();
            // Get extent of clip
            final double start = painter.toPixels(0.0);
            // The extent runs from time 0 to the lane model's length: with toPixels(0.0) at 40 and
            // toPixels(length) at 240, bounds start at x 40 with width 200.
            final double width = painter.toPixels(noteLane.getModel().getLength()) - start;
            // The casts to long drop the fractional pixels of both start and width.
            final Rectangle bounds =
                new Rectangle((long) start, 0, (long) width,
                    context.getHeight());

            context.getView().handle(context, event, bounds, null);
        });
        // The composite's value follows the note source's comping state for CompingMode.COMPING.
        DeferredBinding compingBinding = new DeferredBinding(
            noteSource.getId(), CompingMode.COMPING);
        bind(composite.getValue(), compingBinding);
        return composite;
    }

    private Target createNoteRowPanel(NoteLane noteLane, NoteEditorClipLayer noteEditorClipContext, EditorContext noteEditor2, WidgetFactory5 widgetFactory) {
        TakeGroupSource takeSource = TakeGroupSource.create();
        // The take source starts at index 1; its track item is the selection style when the
        // factory shows selection, else the take-lane style.
        takeSource.setIndex(1);
        takeSource.setTrackItem(
            widgetFactory.showsSelection() ? (TrackItemRef) getTrackRef().getSelection() : (TrackItemRef) getTrackRef().getTakeLanes());
        takeSource.setFactory(takeItem -> createClipWidget(noteEditor2, widgetFactory, noteEditorClipContext, (TakeItem) takeItem));
        DataModel model = noteLane.getModel();
        SortedList sortedTakes = new SortedList(model.getItems());
        // Takes are ordered by descending rank: ranks 1, 3 and 2 come out as 3, 2, 1.
        sortedTakes.setComparator((Comparator<ModelObject>) (first, second) -> {
            int secondRank = model.rank((TakeItem) second);
            int firstRank = model.rank((TakeItem) first);
            return Integer.compare(secondRank, firstRank);
        });
        // The model's filter is applied to the already sorted list, so filtering keeps the rank
        // order.
        FilteredList filteredTakes = new FilteredList(sortedTakes, model.getFilter());

        takeSource.setList(filteredTakes);
        PanelWidget panel = PanelWidget.create(takeSource);
        panel.setShowHeader(false);
        panel.setFillWidth(true);
        panel.setSize(new Pixels(116));
        bind(panel.getEnabledSource().getNotifier(), noteEditorClipContext.updateClipRange());
        Target placeholder = widgetFactory.createEmpty();
        // The placeholder's child slot follows the same filtered list as the panel.
        bind(placeholder.getChildSlot(), new ListBinding(filteredTakes));
        // The placeholder is stacked after the panel.
        return Layout.createStack(0, panel, placeholder);
    }

    private Target createClipWidget(EditorContext noteEditor2,
                                    WidgetFactory5 widgetFactory,
                                    NoteEditorClipLayer noteEditorClipContext, TakeItem takeItem) {
        final Target widget = widgetFactory.createWidget(takeItem, noteEditorClipContext, noteEditor2.getClip());
        // Registers the new widget under its take so the editor can find it.
        noteEditor2.registerWidget(takeItem, widget);
        return widget;
    }

    protected Target createContent(WidgetFactory5 widgetFactory, AbstractCompositeView owner) {
        return widgetFactory.createView(owner);
    }

    protected AbstractSelectableWidget createPanel(AbstractCompositeView view,
                                                   WidgetFactory5 widgetFactory, boolean allowPanels) {
        return widgetFactory.createPanel(view, widgetFactory, allowPanels);
    }

    protected Target createLanePanel(WidgetFactory5 widgetFactory, AbstractCompositeView view) {
        return widgetFactory.createLanePanel(view);
    }

    /**
     * Panels made here have no header and cannot collapse; the compact flag comes from the caller.
     */
    private Target wrapWithPanel(Target target, boolean isCompactPanel, ActivationSource activation) {
        PanelWidget panel = PanelWidget.create(target);
        panel.setShowHeader(false);
        panel.setFillWidth(true);
        panel.setCollapsible(false);
        panel.setCompact(isCompactPanel);
        panel.setSize(new Pixels(100));
        // With a null activation source the panel's enabled state is left unbound.
        if (activation != null) {
            bind(panel.getEnabledSource().getNotifier(), activation);
        }
        return panel;
    }

    @Override
    public void dispose() {
        super.dispose();
    }

    public WidgetTheme getWidgetTheme() {
        // The view obtained from the base class is cast to WidgetTheme, so it must be one at
        // runtime.
        return (WidgetTheme) super.getView();
    }

    @Override
    public ModuleView getView() {
        return this.getWidgetTheme();
    }

    /** The view's transpose: a held number (0 until it is set). */
    private final DoubleParameterValue transpose = new DoubleParameterValue(0.0);

    /** The view's resource value: a held number (0 until it is set). */
    private final DoubleParameterValue resourceParameter = new DoubleParameterValue(0.0);

    @Override
    public <T> T getTranspose() {
        // Unchecked cast to the caller's type: the held parameter is returned as is, and a wrong T
        // fails at the caller.
        return (T) transpose;
    }

    @Override
    public ParameterValue getResourceParameter() {
        return resourceParameter;
    }

    /** The widget the view is placed in: the view that holds it. */
    @Override
    public Target getParent() {
        return super.getParent();
    }

    /** The view itself or the nearest widget above it of the given class. */
    @Override
    public Object lookup(final Class<?> type) {
        // Starts with the view itself: if the view is of the asked class it is returned, otherwise
        // the first parent that is; null if the walk reaches the top.
        for (Target t = this; t != null; t = t.getParent()) {
            if (type.isInstance(t)) {
                return t;
            }
        }
        return null;
    }

    @Override
    public ModelObject getOwnedModel() {
        return this;
    }

    @Override
    public boolean isDescendantOf(final ViewBase ancestor) {
        // Starts at the parent, so a view is never its own descendant; ancestors match by
        // identity, not equals.
        for (Target t = getParent(); t != null; t = t.getParent()) {
            if (t == ancestor) {
                return true;
            }
        }
        return false;
    }

    /** The clip view shows its parent's timeline: its times are the parent's. */
    @Override
    public double convertToParent(final double time) {
        // Both conversions return their input unchanged: a time of 2.5 is 2.5 in parent and child
        // alike.
        return time;
    }

    @Override
    public double convertToChild(final double time) {
        return time;
    }

    /** The view is drawn in the style of the given item, as {@link #setItem} takes it. */
    public void setStyle(final TrackItemRef style) {
        // Passes the style straight to setItem.
        setItem(style);
    }
}
