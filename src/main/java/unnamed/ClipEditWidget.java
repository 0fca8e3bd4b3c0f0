package unnamed;

import com.drarovan.ramona.core.Res;
import java.util.Collection;

/**
 * Timeline element backed by a {@link Triggerable} model that adds the model's
 * actions to the element menu.
 */
public class ClipEditWidget extends AbstractTimelineElement implements GeometryFactory, EditContext {

	private final TimelineContainer container;
	/**
	 * Initialized during field initialization, after the super constructor has set the core. It
	 * holds the core viewed as a Triggerable.
	 */
	private final Triggerable model = getModel();
	/** The element as an edit context: the selection the note edits made through it work on. */
	private final Selection editSelection = new Selection();

	/**
	 * Creates the element for the given container.
	 *
	 * @param time
	 *            The container holding the element.
	 */
	public ClipEditWidget(final TimelineContainer time) {
		// The container's value block must be a Triggerable, or the model field initializer fails
		// with a ClassCastException.
		super(time.getTimePosition().getValueBlock());
		container = time;
	}

	@Override
	public TimelineContainer getContainer() {
		return container;
	}

	public Triggerable getModel() {
		return (Triggerable) super.getCore();
	}

	/** The event selection the element's drags select in: its model, as an event selection. */
	@Override
	public Triggerable getEventSelection() {
		return getModel();
	}

	public double getLeftPosition() {
		return model.getLeftPosition();
	}

	public KeyHandle getLeftBound() {
		return model.getLeftBound();
	}

	public double zoomInCoarse() {
		return model.getZoomInCoarse();
	}

	public KeyHandle zoomOutCoarse() {
		return model.getZoomOutCoarse();
	}

	public void setRange(double min, double max) {
		model.setRange(min, max);

	}

	// The start and end of the element's range under the names the timeline widgets read them by:
	// the start is getLeftPosition and the end zoomInCoarse (RangeClampAction widens the range
	// between the two).

	public double getStart() {
		return getLeftPosition();
	}

	public double getEnd() {
		return zoomInCoarse();
	}

	public double getLeft() {
		return getLeftPosition();
	}

	public double getRight() {
		return zoomInCoarse();
	}

	/** The start of the range under the name the selection renderer reads it by. */
	public double getStartX() {
		return getLeftPosition();
	}

	/** The end of the range under the name the selection renderer reads it by. */
	public double getEndX() {
		return zoomInCoarse();
	}

	public EventSink getLengthProperty() {
		return model.getLengthProperty();
	}

	public IndexedCollection getSceneProperty() {
		return model.getSceneProperty();
	}


	public PluginSlot createSlot(final Res resource, final double x) {
		return model.createSlot(resource, x);
	}


	@Override
	protected void addMenuItems(final Target target, final MenuContext context, final Collection result) {
		// Zoom-in-fine and abort-drag are always added after the inherited items. The rest depend
		// on model capabilities.
		super.addMenuItems(target, context, result);

		result.add(MenuItemFactory.createSimple(ParentSurface.ZOOM_IN_FINE, new ZoomInFineRunnable(this)));
		result.add(MenuItemFactory.createSimple(ParentSurface.ABORT_DRAG, this::abortDrag));

		if (model.supportsZoomOutFine()) {
			result.add(MenuItemFactory.createSimple(ActionKinds.ZOOM_OUT_FINE, this::zoomOutFine));
		}

		if (model.canConsolidate()) {
			// The release item is gated by canConsolidate, and the create-view item is gated by
			// canFitView.
			result.add(MenuItemFactory.create(ActionKinds.RELEASE, new ReleaseRunnable(this), model.getReleaseHandle()));
		}

		if (model.canFitView()) {
			result.add(MenuItemFactory.create(ActionKinds.CREATE_VIEW, new CreateViewRunnable(this), model.getCreateViewHandle()));
		}

		if (model.supportsPush()) {
			result.add(MenuItemFactory.create(ClipActionKinds.PUSH, new PushPairRunnable(this), model.getPushHandle()));
		}

		if (model.supportsPartialPush()) {
			result.add(MenuItemFactory.create(ClipActionKinds.PUSH_PARTIAL, () -> {
				// The partial push calls pushWithOptions with the flags true, true, false.
				getModel().pushWithOptions(true, true, false);
			}, model.getPartialPushHandle()));
		}

	}

	@Override
	protected void addDefaultMenuItems(final Target target, final MenuContext context, final Collection result) {
		// No default menu items.
	}

	/**
	 * Intentionally does nothing, so the allowed state is ignored by this element.
	 */
	@Override
	public void setAllowed(final boolean allow) {

	}

	public void zoomInFine() {
		model.zoomInFine();
	}

	public void zoomOutFine() {
		model.zoomOutFine();
	}

	public void abortDrag() {
		model.abortDrag();
	}

	@Override
	public String getDeleteAndPullName() {
		return Strings.get("action.delete_and_pull.name");
	}

	@Override
	public String getCutAndPullName() {
		return Strings.get("action.cut_and_pull.name");
	}

	@Override
	public String getPasteAndPushName() {
		return Strings.get("action.paste_and_push.name");
	}

	@Override
	public String getDuplicateAndPushName() {
		return Strings.get("action.duplicate_and_push.name");
	}

	public void clearSelection() {
		model.clearSelection();
		editSelection.resetSelection();
	}

	/** Takes the items out of the edit selection. */
	public void clearSelection(final Collection items) {
		for (final Object item : items) {
			editSelection.deselectResource((Res) item);
		}
	}

	/** Adds the event to the edit selection. */
	public void addToSelection(final ClipRef clipRef) {
		editSelection.addSelection(clipRef);
	}

	/** Whether the item can be selected in this element: it is one of its core's resources. */
	public boolean isSelectable(final Res item) {
		return getCore().getResources().indexOf(item) >= 0;
	}

	/** {@link #isSelectable} under the name the time tool reads it by. */
	public boolean containsResource(final Res item) {
		return isSelectable(item);
	}

	/** The start of the range under the name the time tool reads it by (its end is zoomInCoarse). */
	public double invokeCqt() {
		return getLeftPosition();
	}

	/** The slot of the resource at the time, as {@link #createSlot} makes it. */
	public PluginSlot findSlot(final Res resource, final double time) {
		return createSlot(resource, time);
	}

	/** Applies the edit's pending changes now, so a drag's removals take effect while it runs. */
	public void flush() {
		getHistory().commit();
	}

	/** Drops the edit under way: the model's drag is aborted. */
	public void cancelEdit() {
		model.abortDrag();
	}

	@Override
	public void refresh() {
		editSelection.refresh();
	}

	@Override
	public EventEditor getEventEditor() {
		return editSelection.getEventEditor();
	}

	@Override
	public PendingChanges getHistory() {
		return editSelection.getHistory();
	}

	@Override
	public void addSelection(final ClipRef clipRef) {
		editSelection.addSelection(clipRef);
	}

	@Override
	public void commitSelection() {
		editSelection.commitSelection();
	}

	@Override
	public ValueModel getSelectedItemProperty() {
		return editSelection.getSelectedItemProperty();
	}

	@Override
	public ValueModel getSelectionProperty() {
		return editSelection.getSelectionProperty();
	}

	@Override
	public InlineEditor getView() {
		return editSelection.getView();
	}

	@Override
	public void add(final AbstractPlayableClip event) {
		editSelection.add(event);
	}

	@Override
	public EventSelection.Editor getEditor() {
		return editSelection.getEditor();
	}

	@Override
	public EventSelection.TimeEditor getTimeEditor() {
		return editSelection.getTimeEditor();
	}

	@Override
	public EventSelection.OnsetEditor getOnsetEventSelection() {
		return editSelection.getOnsetEventSelection();
	}

	/** Makes the items the selection of this element's core (a press on items not yet selected). */
	public void attachItems(final Collection items) {
		getCore().setSelection(items);
	}

	/**
	 * The selection state the items have together in this element's core: not selected when there
	 * are none or one is not selected, implicitly selected when one is only implicitly selected,
	 * else selected.
	 */
	public SelectionState createShape(final Collection items) {
		if (items.isEmpty()) {
			return SelectionState.NOT_SELECTED;
		}
		SelectionState shape = SelectionState.SELECTED;
		for (final Object item : items) {
			final SelectionState state = getCore().getSelectionState((Res) item);
			if (state == SelectionState.NOT_SELECTED) {
				return SelectionState.NOT_SELECTED;
			}
			if (state == SelectionState.IMPLICITLY_SELECTED) {
				shape = SelectionState.IMPLICITLY_SELECTED;
			}
		}
		return shape;
	}

	@Override
	public ValueBlock getCore() {
		return getModel();
	}

}
