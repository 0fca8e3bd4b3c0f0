/*
 * Builds a channel header panel for a note editor. A scrolling list holds one
 * ChannelTimelineWidget per item of the track controller's host, above a row with a multi-layer
 * view and a channel-filter menu. create runs initialize, then postInitialize, then checks
 * validity. initialize wires a ChannelSelectionModel over the project's channel list and registers
 * its channel source, which dispose removes again. updateSections and setSelected walk every
 * ChannelTimelineWidget descendant to push channel state and selection into it. The widget also
 * carries fields addressed by numeric id, each with its own listener list that its setter
 * notifies.
 */
package com.drarovan.flt.widget.core.timeline;

import java.util.List;

import unnamed.AbstractCompositeView;
import unnamed.AbstractTrackController;
import unnamed.ActionBase2;
import unnamed.Assertions;
import unnamed.BooleanPropertyHost;
import unnamed.BooleanTarget;
import unnamed.Channel;
import unnamed.ChannelFilterMode;
import unnamed.ChannelSelectionModel;
import unnamed.Checks;
import unnamed.ChoiceButton;
import unnamed.Cursor2;
import unnamed.DeviceParameterKeys;
import unnamed.DragPoint;
import unnamed.Hoverable;
import unnamed.LabelProvider;
import unnamed.LayoutBox;
import unnamed.LinearLayout;
import unnamed.ModelHolder;
import unnamed.ModuleView;
import unnamed.MouseButton;
import unnamed.NoteEditor2;
import unnamed.PanelColors;
import unnamed.ParameterValue;
import unnamed.PositionExtractor;
import unnamed.Project;
import unnamed.ScrollPane;
import unnamed.SectionList;
import unnamed.SizeMetrics;
import unnamed.SourceCollection;
import unnamed.Spacing;
import unnamed.Target;
import unnamed.TextGlyph;
import unnamed.TimeSource;
import unnamed.WidgetTree;

public class TimelineHeaderWidget2 extends AbstractEditorWidget implements ModelHolder, Hoverable {
	/**
	 * Created with this during field initialization, before the constructor body runs. initialize
	 * adds the model's channel source to it.
	 */
	private SourceCollection sources = new HeaderChannelSources(this, false);
	private Project			project;
	private ChannelSelectionModel model;
	private NoteEditor2 clipContext;

	public static TimelineHeaderWidget2 create(final Cursor2 cursor, final AbstractTrackController trackController, final AbstractCompositeView compositeView, final NoteEditor2 clipContext) {
		final TimelineHeaderWidget2 instance = new TimelineHeaderWidget2();
		instance.initialize(cursor, trackController, compositeView, clipContext);
		instance.postInitialize();
		assert Assertions.check(instance.isValid());
		return instance;
	}

	protected TimelineHeaderWidget2() {
		super();
	}

	protected final void initialize(final Cursor2 cursor, final AbstractTrackController trackController,
							  final AbstractCompositeView compositeView, final NoteEditor2 clipContext) {
		super.initializeBase();
		assert Checks.isTrue(cursor != null);
		assert Checks.isTrue(trackController != null);
		assert Checks.isTrue(compositeView != null);
		assert Checks.isTrue(clipContext != null);

		initializeEditor(cursor, trackController);

		this.clipContext = clipContext;
		project = cursor.getProject();

		// The model must exist before its source is added and before updateSections reads channel
		// state at the end.
		model = new ChannelSelectionModel(project.getChannelList());
		model.addListener(this, t -> handleSource((Channel) t));

		sources.addSource(model.getChannelsSource());

		final ModuleView view = getModuleView();
		final SizeMetrics document = getMetrics();

		final LayoutBox root = LayoutBox.createColumn();
		final SectionList sections = SectionList.create();
		sections.setGap(0);
		sections.setStretch(true);
		// Each channel item gets its own widget, and the item list follows the track controller's
		// host.
		sections.setFactory(s -> createSectionWidget((Channel) s));
		sections.bindItems(trackController.host());

		final ScrollPane scroll = ScrollPane.create(BooleanTarget.wrap(sections, false, true));
		scroll.setPadding(document.getSmallSpacing());
		// Only vertical scrolling is kept for the channel list.
		scroll.setHorizontalScroll(false);
		root.add(scroll);

		final LayoutBox nav = LayoutBox.row(3);
		nav.setBackgroundColor(PanelColors.standard());


		final Target navEdit = BooleanPropertyHost.wrap(nav, 3);
		navEdit.setPadding(document.getLargeSpacing());
		root.add(navEdit);

		nav.add(NoteEditor2.createMultiLayerView(compositeView, view, true));

		final ChoiceButton channelFilterMenu = createChannelFilterMenu();
		nav.add(channelFilterMenu);
		setContent(root);
		// Pushes the model's channel state into the channel widgets present once the content is
		// set.
		updateSections();
	}

	private ChoiceButton createChannelFilterMenu() {
		// One entry per ChannelFilterMode, bound to the subject's channel filter; a mode with no
		// label case shows null.
		final ChoiceButton control = ChoiceButton.create(getSubject().getChannelFilter(), ChannelFilterMode.values());
		control.setLabelProvider((LabelProvider) vd -> {
			if (vd.equals(ChannelFilterMode.ALL_CHANNELS)) {
				return new TextGlyph("All channels");
			} else if (vd.equals(ChannelFilterMode.SELECTED_CHANNELS_IN_CONTEXT)) {
				return new TextGlyph("Selected channels");
			} else if (vd.equals(ChannelFilterMode.SELECTED_CHANNELS_ISOLATED)) {
				return new TextGlyph("Selected channels (hide others)");
			}
			return null;
		});
		control.setBackgroundColor(DeviceParameterKeys.ID_17);
		return control;
	}

	@Override
	public void dispose() {
		// Removes the source before the base disposal, undoing its addition in initialize.
		sources.removeSource(model.getChannelsSource());
		super.dispose();
	}

	private Target createSectionWidget(final Channel section) {
		// Each channel is cast to NoteChannel, so a channel of another type fails here.
		return ChannelTimelineWidget.create((unnamed.NoteChannel) section, project, this, controller, clipContext);
	}

	@Override
	protected ActionBase2 createDragAction(final MouseButton button, final double x, final double y, final DragPoint dragPoint, final int modifiersEx) {
		// Only a selection-button drag at the default point starts a header selection drag; every
		// other drag goes to the base.
		if (button == MouseButton.SELECTION && dragPoint.equals(DragPoint.DEFAULT)) {
			return new HeaderSelectionDrag(this);
		} else {
			return super.createDragAction(button, x, y, dragPoint, modifiersEx);
		}
	}

	@Override
	protected boolean handlesSelection() {
		return true;
	}

	public ChannelSelectionModel getModel() {
		return model;
	}

	@Override
	public boolean isFocusable() {
		return true;
	}

	@Override
	protected void setSelected(final boolean selected) {
		super.setSelected(selected);
		// All descendants are searched here, as in updateSections.
		final List<ChannelTimelineWidget> channelWidgets = (List<ChannelTimelineWidget>) WidgetTree.findDescendants(this, ChannelTimelineWidget.class);
		// Each channel widget refreshes its selection after the base has applied the new state.
		for (final ChannelTimelineWidget channelTimelineWidget : channelWidgets) {
			channelTimelineWidget.refreshSelection();
		}
	}

	private void handleSource(final Channel source) {
	}

	@Override
	public TimeSource getTimeSource() {
		return PositionExtractor.getInstance();
	}

	final void updateSections() {
		for (final ChannelTimelineWidget widget : (List<ChannelTimelineWidget>) WidgetTree.findDescendants(this, ChannelTimelineWidget.class)) {
			// Each widget's state is looked up in the model by the widget's subject.
			widget.applyChannelState(model.getChannelState(widget.getSubject()));
		}
	}


	@Override
	public Object getHeldModel() {
		return getModel();
	}

	/**
	 * The track (10007), note sequence (10010), selection focus (10011) and flags 7600 to 7602 that
	 * NoteEditorChannelListWidget reads and writes by id; a setter stores the value and tells the
	 * property's listeners.
	 */
	Cursor2 track;
	AbstractTrackController noteSequence;
	boolean selectionFocused;
	boolean flagOne;
	boolean flagTwo;
	boolean flagThree;
	/**
	 * Listener lists keyed by property id, each created empty on first use; a listener added twice
	 * is told twice.
	 */
	private final java.util.Map<Integer, java.util.List<ParameterValue>> propertyListeners = new java.util.HashMap<>();

	public Cursor2 getTrack() {
		return track;
	}

	public AbstractTrackController getNoteSequence() {
		return noteSequence;
	}

	public boolean getFlagOne() {
		return flagOne;
	}

	public void setFlagOne(final boolean value) {
		// Stores the value and notifies id 7600 even when the value is unchanged.
		flagOne = value;
		fireProperty(7600);
	}

	/** Makes the given listener the only one told when the value changes. */
	public void applyFlagOne(final ParameterValue value) {
		propertyListeners(7600).clear();
		propertyListeners(7600).add(value);
	}

	public void bindFlagOne(final ParameterValue value) {
		// Adds this listener alongside any already held for 7600.
		propertyListeners(7600).add(value);
	}

	public boolean getFlagTwo() {
		return flagTwo;
	}

	/** Makes the given listener the only one told when the value changes. */
	public void applyValueTwo(final ParameterValue value) {
		propertyListeners(7601).clear();
		propertyListeners(7601).add(value);
	}

	public void bindValueTwo(final ParameterValue value) {
		propertyListeners(7601).add(value);
	}

	public boolean getFlagThree() {
		return flagThree;
	}

	public void setFlagThree(final boolean value) {
		flagThree = value;
		fireProperty(7602);
	}

	/** Makes the given listener the only one told when the value changes. */
	public void applyFlagThree(final ParameterValue value) {
		propertyListeners(7602).clear();
		propertyListeners(7602).add(value);
	}

	public void bindFlagThree(final ParameterValue value) {
		propertyListeners(7602).add(value);
	}

	public boolean isSelectionFocused() {
		return selectionFocused;
	}

	public void setSelectionFocused(final boolean value) {
		// Notifies on every call, even when the value is unchanged; applySelectionFocused is the
		// guarded path.
		selectionFocused = value;
		fireProperty(10011);
	}

	/** Sets the value and tells its listeners only when it changes. */
	public void applySelectionFocused(final boolean value) {
		if (selectionFocused != value) {
			setSelectionFocused(value);
		}
	}

	/** Makes the given listener the only one told when the value changes. */
	public void applySelectionFocusedValue(final ParameterValue value) {
		propertyListeners(10011).clear();
		propertyListeners(10011).add(value);
	}

	public void bindSelectionFocused(final ParameterValue value) {
		propertyListeners(10011).add(value);
	}

	/** The widget the header stands in (property 7598): its parent widget. */
	public unnamed.Target getNodeA() {
		return getParentWidget();
	}

	/** The header's background colour (property 7605). */
	public unnamed.ClipItemRef getNodeB() {
		return getBackgroundColor();
	}

	/** The widget the header refers to (property 7661). */
	public unnamed.Target getNodeC() {
		return referencedWidget;
	}

	public void setNodeC(final unnamed.Target referencedWidget) {
		this.referencedWidget = referencedWidget;
	}

	private unnamed.Target referencedWidget;

	private java.util.List<ParameterValue> propertyListeners(final int id) {
		// computeIfAbsent creates the list on first lookup, so this never returns null.
		return propertyListeners.computeIfAbsent(id, k -> new java.util.ArrayList<>());
	}

	@SuppressWarnings("unchecked")
	private void fireProperty(final int id) {
		// Iterates a copy, so a listener can add or clear listeners for the same id without a
		// ConcurrentModificationException. Each listener is handed this widget.
		for (final ParameterValue listener : new java.util.ArrayList<>(propertyListeners(id))) {
			listener.eventOccurred(this);
		}
	}
}
