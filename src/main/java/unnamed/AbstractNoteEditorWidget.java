/*
 * Builds and runs a note editor on a timeline. initialize stores the note sequence and editor
 * context, attaches the widget to a clip slot and its axes, and creates the clip view that follows
 * the notes. It then hooks one NoteEditorListener onto both the layer's changes and the view's
 * events, so either repaints the editor, and dispose unhooks both. The create methods build child
 * widgets for durations, points and lanes, binding their properties to the model data. Hit
 * testing, dragging, area selection and inspector painting are first offered to the child under
 * the pointer or to matching lanes, then to the base timeline; clip slot and adapter changes go to
 * their own listener lists.
 */
package unnamed;

import com.drarovan.base.geom.Area;
import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.flt.widget.core.timeline.AbstractNoteTimelineWidget;
import com.drarovan.flt.widget.core.timeline.AreaSelectionLane;
import com.drarovan.flt.widget.core.timeline.BackgroundPainter;
import com.drarovan.flt.widget.core.timeline.BaseTimelineWidget;
import com.drarovan.flt.widget.core.timeline.ClipSection;
import com.drarovan.flt.widget.core.timeline.ExpressionLaneView;
import com.drarovan.flt.widget.core.timeline.NoteChanceWidget;
import com.drarovan.flt.widget.core.timeline.NoteDragWidget;
import com.drarovan.flt.widget.core.timeline.NoteLaneWidget;
import com.drarovan.flt.widget.core.timeline.SelectableLane;
import com.drarovan.flt.widget.core.timeline.SequenceLaneWidget;
import com.drarovan.flt.widget.core.timeline.TimelineItemFactory;
import com.drarovan.flt.widget.core.timeline.LibraryEntry;
import com.drarovan.flt.widget.core.timeline.TimelineRegion;
import com.drarovan.flt.widget.core.timeline.TimelineWidgetBase2;
import com.drarovan.flt.widget.core.timeline.ZoomToPointAction;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.function.Predicate;
import java.util.stream.Stream;

/**
 * Subclasses supply the drag item and lane widget types through createDragItem and createWidget;
 * initialize must run before dispose, which reads the layer recorded there.
 */
public abstract class AbstractNoteEditorWidget extends AbstractTimelineWidget implements NoteEditorWidgetApi, CompositeWidget, com.drarovan.flt.widget.core.timeline.ContainerWidget,
        com.drarovan.flt.widget.core.timeline.LaneTimelineWidget, com.drarovan.flt.widget.core.timeline.ConcreteLaneTimelineWidget
{
    protected AbstractNoteEditorWidget()
    {
        super();
    }


    /**
     * The null checks are asserts, so they run only with assertions enabled, and the layer is
     * checked only after attach has already received it; the model is assigned after attaching and
     * before the track item and clip view are set up.
     */
    protected final void initialize(NoteSequenceSource sequence, NoteClipSlotRef layer, SequenceRef model,
                                    TimeAxis n1, KeyAxis n2, EditorContext context, boolean useMouseDown)
    {
        assert Assertions.require(sequence != null);
        assert Assertions.require(context != null);
        sequence2 = sequence;
        this.context = context;

        attach(null, layer, n1, n2, useMouseDown, context.getEnvironment(), false);

        assignModel(model);

        assert Assertions.require(layer != null);

        // The track item comes from the application theme's item refs, not from the layer.
        setTrackItem((TrackItemRef) getTrackContext().getTrackItem());

        noteListener = NoteSequenceClipView.create(context, layer, model, new NoteSequenceCallback(this),
                true, false);

        // registerView makes the clip view a child and the widget's view, so getView() at the end
        // of this method returns this view when the handler is added to it.
        registerView(noteListener);
        layer.getChangeSource().addEventListener(NOTE_LISTENER);
        listenedLayer = layer;
        getView().getEventSource().addHandler(NOTE_LISTENER);
    }


    private Widget createItem(LayerProperty layerProp, ValueSlot valueSlot)
    {
        return TimelineItemFactory.create(layerProp, valueSlot);
    }


    @Override
    public void dispose()
    {
        // Removal goes through the layer kept at initialize, so it reaches the layer the listener
        // was added to even if the clip slot was replaced since.
        listenedLayer.getChangeSource().removeEventListener(NOTE_LISTENER);
        // Both removals use the same NOTE_LISTENER object, matching the two additions made in
        // initialize.
        getView().getEventSource().removeHandler(NOTE_LISTENER);
        super.dispose();
    }


    /**
     * The field initializer runs while the widget is constructed, so the listener exists before
     * initialize adds it; each event it receives calls requestRepaint, which invalidates the
     * widget.
     */
    private EventHandler NOTE_LISTENER = new NoteEditorListener(this);

    @Override
    protected TimelineWidgetBase2 createHitTarget()
    {
        // The hit target is a LibraryEntry over this widget; isSnapping reads the cached one.
        return new LibraryEntry(this);
    }


    @Override
    protected Widget resolveTarget(double x, double y)
    {
        // A DurationItem under the point answers with its own target instead of itself; only when
        // there is none does the base resolution apply.
        DurationItem item =
                (DurationItem) WidgetUtil.findAt(this, x, y, DurationItem.class);
        if (item != null)
        {
            return item.getTarget();
        }

        return (Widget) super.resolveTarget(x, y);
    }


    @Override
    public boolean isSnapping()
    {
        // When a hit target is cached its snap setting decides; the base setting applies only when
        // none is cached.
        if (getCachedHitTarget() != null)
        {
            return getCachedHitTarget().isSnapEnabled();
        }
        return super.isSnapping();
    }


    /**
     * Collects items from each TimelineRegion child found in the normalized rectangle, asking
     * every region with the rectangle converted into that region's coordinates, and concatenates
     * them into one list; with no region it returns the immutable empty set, so callers must not
     * add to the result.
     */
    public Collection findNotesIn(DoubleRectangle rect)
    {
        List regions =
                findChildren(
                        rect.normalized(),
                        TimelineRegion.class, false, true
                );
        if (!regions.isEmpty())
        {
            List result =
                    new ArrayList
                            ();
            for (TimelineRegion region : (List<TimelineRegion>) regions)
            {
                result.addAll(region.findItemsIn(
                        WidgetUtil.convertRectangle(this, rect, (Widget) region)));
            }
            return result;
        }
        return Collections.emptySet();
    }


    /**
     * The timeline value (time) under a pixel position, by the widget's own zoom and origin.
     */
    public double pixelToValue(final double pixel)
    {
        return fromPosition(pixel);
    }


    @Override
    protected boolean isSelectable()
    {

        return true;
    }


    @Override
    protected double getScrollSensitivity()
    {
        return 0.007d;
    }

    /**
     * The drag item gets the editor's note defaults (null outside a NoteEditor), the theme's
     * secondary track item and a binding to the data's position, then goes through configureItem;
     * its DurationItem wrapper is not focusable or clickable, is opaque, is bound to the data's
     * length and has a 100 ms delay.
     */
    protected Widget createDurationItem(final DurationData data)
    {
        NoteDragWidget el = createDragItem();
        ((com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget) el).setNoteDefaults(getEditorNoteDefaults());
        el.setTrackItem((TrackItemRef) getTrackContext().getSecondaryItem());
        bind(el.getPositionProperty(), data.getPosition());
        // el is typed NoteDragWidget, so this calls the NoteDragWidget overload, which forwards to
        // the AbstractNoteTimelineWidget hook only when el is one.
        configureItem(el, data);
        DurationItem item = DurationItem.create();
        item.setFocusable(false);
        item.setOpaque(true);
        item.setClickable(false);
        item.setContent(el);
        bind(item.getLayout().getLengthProperty(), data.getLength());
        item.setDelay(new DelayMillis(100L));
        return item;
    }


    protected Widget createPointItem(final PointData data)
    {
        // The point widget shares the secondary track item with duration items and shows the
        // data's value property through bind.
        ZoomToPointAction p = ZoomToPointAction.create(data, getTimelineContext());

        p.setTrackItem((TrackItemRef) getTrackContext().getSecondaryItem());

        bind(p, data.getValueProperty());

        return p;
    }


    /**
     * The widget type follows the layer's text value, not the type argument: "velocity" gives a
     * NoteLaneWidget, "chance" a NoteChanceWidget, and any other value an ExpressionLaneView
     * tagged with type. The text value must not be null, since equals is called on it, and each
     * lane gets the note defaults and hides while the layer is collapsed.
     */
    protected Widget createLaneItem(final NoteClipSlotRef layer, final String type)
    {
        final AbstractNoteTimelineWidget m;
        StringValue typeProp = layer.getTextProperty();
        if (typeProp.getValue().equals("velocity"))
        {
            m = NoteLaneWidget.create(layer, getTimelineContext());
        }
        else if (typeProp.getValue().equals("chance"))
        {
            m = NoteChanceWidget.create(layer, getTimelineContext());
        }
        else
        {
            ExpressionLaneView rm = ExpressionLaneView.create(layer, getTimelineContext());
            rm.setLaneType(type);
            m = rm;
        }

        m.setNoteDefaults(getEditorNoteDefaults());
        bind(m, layer);

        return m;
    }

    /** The note defaults of the note editor the widget is built in, which the note widgets it makes enter notes with. */
    private NoteEntryState getEditorNoteDefaults()
    {
        return context instanceof NoteEditor ? ((NoteEditor) context).getNoteDefaults() : null;
    }

    /** Names a lane's content after its lane: an expression lane takes the name as its type, as createLaneItem tags it. */
    protected void configureLane(final BaseTimelineWidget lane, final String laneName)
    {
        if (lane instanceof ExpressionLaneView)
        {
            ((ExpressionLaneView) lane).setLaneType(laneName);
        }
    }

    protected abstract NoteDragWidget createDragItem();

    /** The key of the note row at the height: the pitch axis over the widget's height, as the note editor's pen reads it. */
    @Override
    public int toPitch(final double y)
    {
        // Example: a mapped pitch of 63.8 floors to 63; exactly 128.0 floors to 128 and is clamped
        // to 127; -0.2 floors to -1 and is clamped to 0, so the key always lies in 0..127.
        final double pitch = com.drarovan.flt.widget.core.timeline.AxisMapping.pixelToValue(y, getHeight(), 0.0, 128.0, 1.0);
        return (int) MathUtil2.clamp(Math.floor(pitch), 0.0, 127.0);
    }

    /** The channel the notes entered here take: that of the editor's note defaults; -1 without them. */
    @Override
    public int getDefaultLane()
    {
        final NoteEntryState defaults = getEditorNoteDefaults();
        return defaults != null ? defaults.getChannel().getIndex() : -1;
    }

    /** The cursor of the track whose notes are edited. */
    @Override
    public Cursor2 getPlaybackRange()
    {
        return getData().getActiveChild().getPlaybackRange();
    }


    protected abstract SequenceLaneWidget createWidget(SequenceRef model);


    protected Widget createEditorItem(final NoteClipSlotRef layer)
    {
        return EditorItemFactory.create(layer, this.context);
    }


    /**
     * Empty hook for subclasses to adjust note timeline drag items before they are wrapped.
     */
    protected void configureItem(AbstractNoteTimelineWidget n, DurationData data)
    {
    }


    /** A drag item that is a note timeline widget is configured as that form does. */
    protected void configureItem(NoteDragWidget n, DurationData data)
    {
        if (n instanceof AbstractNoteTimelineWidget) {
            configureItem((AbstractNoteTimelineWidget) n, data);
        }
    }


    /**
     * Set in initialize from its asserted non-null argument.
     */
    private NoteSequenceSource sequence2;

    public NoteSequenceSource getSequence2()
    {
        return this.sequence2;
    }


    @Override
    public ItemHandle getItemAt(final com.drarovan.ramona.core.Res object,
                                final double slot)
    {
        // The object must be a NoteSource, or the cast throws ClassCastException; the lookup is
        // done by the note clip slot.
        return getData()
                .findItem((NoteSource) object, slot);
    }


    @Override
    protected boolean canDragFrom(double x, double y, DragPoint dp)
    {
        // Drags may start anywhere on the editor.
        return true;
    }


    @Override
    protected void paintChildren(InspectorPanel back, final BackgroundPainter component,
                                 TimePosition vi)
    {
        // Base sections come first; the clip section and the note color chooser are added below
        // them.
        super.paintChildren(back, component, vi);

        NoteClipSlotRef layer = getData();
        // Nothing is added without a clip slot or while it is collapsed; the collapsed value is
        // unboxed, so it must not be null.
        if (layer != null && !(Boolean) layer.getCollapsedProperty().getValue())
        {
            final ClipInfo model = layer.getClipInfo();
            assert Assertions.ensure(model != null);
            assert Assertions.ensure(model.getClip() != null);
            // The asserts run only with assertions enabled, so this check is what keeps a missing
            // clip info or clip from being dereferenced.
            if (model != null && model.getClip() != null)
            {
                ClipSection.addTo(back, model.getClip().getOwner());
                back.addSeparator();
                final EnumSetting modes =
                        layer.getNoteColorMode();
                // Every NoteColorMode value is offered as a choice.
                final EnumChoices allModes =
                        new EnumChoices(NoteColorMode.values());
                ChoiceBox box =
                        ChoiceBox.create();
                // Only the four listed modes get labels; any other NoteColorMode value gets null
                // from the default branch.
                box.setLabelProvider(mode ->
                {
                    switch ((NoteColorMode) mode)
                    {
                        case VELOCITY:
                            return new FixedStringValue("Velocity");
                        case PITCH_CLASS:
                            return new FixedStringValue("Pitch Class");
                        case NOTE_CHANNEL:
                            return new FixedStringValue("Note Channel");
                        case CLIP:
                            return new FixedStringValue("Clip");
                        default:
                            return null;
                    }
                });
                box.setChoices(allModes);
                // The chooser's selection is bound to the layer's note color setting.
                ChoiceBox.bindSelection(box.getSelection(), modes);
                back.addLabel("Note Colors");
                back.addWidget(box);
                back.addSeparator();
            }
        }
    }


    @Override
    public void refreshRange()
    {
        // After the base refresh, the lanes' shown selection is rebuilt from the editor state, but
        // only when the current selection is a NoteSelection and the lane holds notes; with no
        // notes the lanes keep their selected areas.
        super.refreshRange();
        EditingContext r = getEditingContext();
        final Selection selection = r.getCurrentSelection();
        if (selection instanceof NoteSelection)
        {
            final List notes = r.getNoteList().toList();
            if (!notes.isEmpty())
            {
                final Area selectedNotes =
                        ((NoteSelection) selection).getArea(notes);
                // The same area over the notes goes to every SelectableLane among all descendants.
                findChildrenOfType(SelectableLane.class, true)
                        .forEach(q -> q.setSelectedArea(selectedNotes, false));
            }
        }
    }


    @Override
    public void onAreaSelect(double x, double y, boolean isStart, SelectionArea area)
    {
        super.onAreaSelect(x, y, isStart, area);
        // A lane qualifies when its bounds, as WidgetUtil.getBounds gives them with the area's
        // rectangle, intersect the selected rectangle.
        final Predicate predicate = (Predicate<AbstractNoteTimelineWidget>) widget ->
                WidgetUtil.getBounds(widget, area.getRectangle())
                        .intersects(area.getSelectedRectangle());
        // findAny hands the event to just one qualifying AreaSelectionLane, or to none when no
        // lane overlaps; the base handling above has already run either way.
        final Optional<AreaSelectionLane> listener = findChildrenOfType(AreaSelectionLane.class,
                true)
                .filter(predicate).findAny();
        if (listener.isPresent())
        {
            listener.get().onAreaSelect(x, y, isStart, area);
        }
    }


    @Override
    public Runnable createDragAction(double x, double y, DragPoint dp)
    {
        // A BackgroundPainter under the point builds the drag action from the point converted into
        // its own coordinates; without one the base action, the widget's click action, is used.
        BackgroundPainter painter =
                (BackgroundPainter) (WidgetUtil.findAt(this, x, y,
                        BackgroundPainter.class));
        if (painter != null)
        {
            DoublePoint doublePoint =
                    WidgetUtil.convertPoint(this, x, y,
                            painter
                    );
            return painter.createDragAction(
                    doublePoint.getX(), doublePoint.getY(), dp);
        }
        return super.createDragAction(x, y, dp);
    }


    /**
     * The child widgets of the type (with, when recursive, those among their descendants), as
     * findChildren lists them, as a stream.
     */
    @SuppressWarnings("unchecked")
    protected <T> Stream<T> findChildrenOfType(final Class<T> type, final boolean recursive)
    {
        return (Stream<T>) findChildren(type, recursive).stream();
    }


    @Override
    public GeometryFactory getGeometryFactory()
    {
        // Geometry comes from the note clip slot, so a clip slot must be set.
        return getData().getGeometryFactory();
    }


    /**
     * The clip view created in initialize, also registered as the widget's view.
     */
    private NoteSequenceClipView noteListener;
    /**
     * The layer NOTE_LISTENER was added to in initialize.
     */
    private NoteClipSlotRef listenedLayer;
    /**
     * Note defaults are read from it only when it is a NoteEditor, and getEditingContext reads the
     * selection from its editor state.
     */
    private EditorContext context;


    public NoteClipSlotRef getData()
    {
        // The stored slot must be a NoteClipSlotRef or the cast throws; getClipSlot,
        // getGeometryFactory and paintChildren all read it through here.
        return (NoteClipSlotRef) super.getClipSlot();
    }


    public NoteLaneRef getLaneData()
    {
        // The lane is cast to NoteLaneRef; getEditingContext further casts it to
        // AbstractNoteHolder.
        return (NoteLaneRef) super.getLane();
    }


    @Override
    public ClipSlotRef getClipSlot()
    {
        return getData();
    }


    @Override
    public LaneRef getLane()
    {
        return getLaneData();
    }


    /** The clip slot the editor shows (property 8950); its listeners hear each change. */
    public void setClipSlot(final ClipSlotRef clipSlot)
    {
        // Changes compare by reference: setting the same object again fires nothing, while an
        // equal but distinct object fires; listeners receive this widget, the new slot and the old
        // one.
        final ClipSlotRef oldClipSlot = super.getClipSlot();
        if (oldClipSlot != clipSlot)
        {
            super.setClipSlot(clipSlot);
            clipSlotListeners.fireValueChanged(this, clipSlot, oldClipSlot);
        }
    }


    /** The clip slot the editor is opened on: set as its clip slot. */
    public void setSubject(final ClipSlotRef clipSlot)
    {
        setClipSlot(clipSlot);
    }


    public void addClipSlotListener(final ModulationSource listener)
    {
        clipSlotListeners.addListener(listener);
    }


    public void removeClipSlotListener(final ModulationSource listener)
    {
        clipSlotListeners.removeListener(listener);
    }


    /** The adapter the editor presents its content through (property 8952). */
    public Object getAdapter()
    {
        return adapter;
    }


    public void setAdapter(final Object adapter)
    {
        // The same reference rule as setClipSlot; going from null to null fires nothing.
        final Object oldAdapter = this.adapter;
        if (oldAdapter != adapter)
        {
            this.adapter = adapter;
            adapterListeners.fireValueChanged(this, adapter, oldAdapter);
        }
    }


    public void addAdapterListener(final ModulationSource listener)
    {
        adapterListeners.addListener(listener);
    }


    public void removeAdapterListener(final ModulationSource listener)
    {
        adapterListeners.removeListener(listener);
    }


    /** The editor's flag 8949, which the grids it makes take over. */
    public boolean isFlag8949()
    {
        return flag8949;
    }


    /** Whether the editor's slot is hovered. */
    public HoverState getHoverState()
    {
        // The returned HoverState calls isHovered each time it is asked, so it reports the current
        // state, not the state at this call.
        return this::isHovered;
    }


    /** The item references of the application's theme, which the editor's parts take their look from. */
    public ItemRefs getTrackContext()
    {
        return com.drarovan.flt.app.Application.getInstance().getTheme().getItemRefs();
    }


    /** The editor context the widget was initialized with. */
    public EditorContext getEditorContext()
    {
        return context;
    }


    /** Adds the clip view that follows the editor's notes to its children; it is the view the widget shows. */
    public void registerView(final NoteSequenceClipView view)
    {
        addChildWidget(view);
        setView(view);
    }


    /** The lane shows while its layer is not collapsed. */
    public void bind(final AbstractNoteTimelineWidget lane, final NoteClipSlotRef layer)
    {
        // The lane's visible property is true exactly while the layer's collapsed property is
        // false.
        bind(lane.visibleProperty(), new InvertedBooleanParameter((KeyHandle) layer.getCollapsedProperty()));
    }


    /** The point widget shows the value of the point's value property. */
    public void bind(final ZoomToPointAction point, final Object valueProperty)
    {
        // valueProperty must be a KeyHandle, or the cast throws.
        bind(point.getValueProperty(), (KeyHandle) valueProperty);
    }


    /**
     * What the editor edits: the selection of its editor state, over the notes of its note lane.
     */
    public EditingContext getEditingContext()
    {
        // A new object on each call; both methods read live, so a context kept across changes sees
        // the current selection and lane.
        return new EditingContext()
        {
            @Override
            public Selection getCurrentSelection()
            {
                return (Selection) context.getEditorState().getSelection();
            }


            @Override
            public AbstractNoteHolder getNoteList()
            {
                return (AbstractNoteHolder) getLaneData();
            }
        };
    }


    /** Marks the editor to be drawn anew. */
    public void requestRepaint()
    {
        invalidate();
    }


    /** A length in timeline units as pixels, by the editor's zoom. */
    public double scaleToPixels(final double width)
    {
        // Subtracting toPosition(0) removes the position of time 0, leaving the pixel span of the
        // length alone.
        return toPosition(width) - toPosition(0);
    }


    /**
     * Separate lists, so clip slot and adapter listeners hear only their own property's changes.
     */
    private final ListenerList clipSlotListeners = new ListenerList();
    private final ListenerList adapterListeners = new ListenerList();
    private Object adapter;
    /**
     * Package-private, so other classes in the package can set it; it starts false.
     */
    boolean flag8949;


    /** The widget's place and size. */
    @Override
    public com.drarovan.base.geom.Bounds getBounds()
    {
        // A new Bounds from the current position and size on each call.
        return new com.drarovan.base.geom.Bounds(getX(), getY(), getWidth(), getHeight());
    }
}
