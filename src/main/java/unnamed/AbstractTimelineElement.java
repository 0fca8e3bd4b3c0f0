/*
 * Wraps a ValueBlock as a timeline element: nearly every query, lifecycle hook, handle getter and
 * edit action is forwarded to the core passed in at construction, which the element never
 * replaces. The static find climbs a target's parent chain to the element under it. Selection is
 * read per resource from the core and combined by aggregateSelection, while getSelectionKind and
 * getSelectionView prefer the secondary view over the primary. addMenuItems builds the context
 * menu from the core's supports flags, binding each item to a method here that calls the core, and
 * several of those methods assert a core capability or the event-dispatch thread first.
 */
package unnamed;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.document.core.iface.TimelineEditor;
import com.drarovan.flt.widget.core.timeline.ClipEditorPopup;
import com.drarovan.flt.widget.core.timeline.ScaleTimeDialog;
import com.drarovan.flt.widget.core.timeline.TimelineSelection;
import com.drarovan.ramona.core.Res;
import java.util.Collection;
import com.drarovan.ramona.core.MenuBuilder;

/**
 * Base class for timeline elements that delegate their state and actions to a
 * {@link ValueBlock}.
 */
public abstract class AbstractTimelineElement extends BaseTimelineElement
		implements ElementHandleHost, DataSource, SelectionHost, ActionHost, ToggleHost {

	/**
	 * The delegate for all state and actions; set once by the constructor and read either directly
	 * or through getCore, which subclasses may override.
	 */
	private final ValueBlock core;

	/**
	 * Climbs from target through getParent until it reaches null or owner, and owner itself is
	 * never inspected. At each Hoverable it checks the hover target: an element is returned as is,
	 * a TimelineContainer yields its element, and anything else continues the climb. Returns null
	 * when nothing matches first, for example at once when target is owner or null.
	 */
	public static AbstractTimelineElement find(final Target target, final Target owner) {
		Target current = target;

		while (current != null && current != owner) {
			if (current instanceof Hoverable) {
				final Object candidate = ((Hoverable) current).getHoverTarget();
				if (candidate instanceof AbstractTimelineElement) {
					return (AbstractTimelineElement) candidate;
				}
				if (candidate instanceof TimelineContainer) {
					return ((TimelineContainer) candidate).getElement();
				}

			}
			current = current.getParent();
		}
		return null;
	}

	protected AbstractTimelineElement(final ValueBlock valueBlock) {
		core = valueBlock;
	}

	/**
	 * Returns the container this element belongs to.
	 */
	public TimelineContainer getContainer() {
		// The base element reports no container; openClipMenu and openPopup read the time position
		// from this container, so they need an instance whose class returns one.
		return null;
	}

	public void onInit()
	{
		// Nothing to initialize by default.
	}

	@Override
	public SelectionKind getSelectionKind() {
		// The secondary view wins when present; the primary view is consulted only without one,
		// and null results when the element has neither.
		final WidgetSelectionKind selectionKind = getSecondaryView();
		if (selectionKind != null) {
			return selectionKind.getSelectionKind();
		}

		final WidgetSelectionKind view = getPrimaryView();
		return view != null ? view.getSelectionKind() : null;
	}

	@Override
	public KeyHandle getKeyHandle() {
		return core.getKeyHandle();
	}

	public Res getResource() {
		return core.getResource();
	}

	@Override
	public IndexedCollection getResources()
	{
		return  core.getResources();
	}

	@Override
	public String getTitle() {
		return core.getTitle();
	}

	@Override
	public void sliceToMultiSamplerTrack() {
		core.sliceToMultiSamplerTrack();
	}

	public void setResource(final Res res) {
		core.setResource(res);
	}

	@Override
	public void transposeSemitoneUp()
	{
		core.transposeSemitoneUp();
	}

	@Override
	public void transposeSemitoneDown() {
		core.transposeSemitoneDown();
	}

	public TimelineEditor getDocument() {
		return core.getDocument();
	}

	@Override
	public void transposeOctaveDown() {
		core.transposeOctaveDown();
	}

	@Override
	public void increaseGain6db() {
		core.increaseGain6db();
	}

	/**
	 * Returns the views corresponding to this element.
	 *
	 * @return The primary view.
	 */
	public WidgetSelectionKind getPrimaryView() {
		// A view exists only when the core has the matching event; both this and getSecondaryView
		// build it from that event with WidgetSelectionKind.forKind and return null otherwise.
		final NotifyEvent notifyEvent = core.getPrimaryEvent();
		return notifyEvent != null ? WidgetSelectionKind.forKind(notifyEvent) : null;
	}

	public WidgetSelectionKind getSecondaryView() {
		final NotifyEvent notifyEvent = core.getSecondaryEvent();
		return notifyEvent != null ? WidgetSelectionKind.forKind(notifyEvent) : null;
	}

	/**
	 * The widget selection kind whose document kind {@link #getSelectionKind()} reports: the
	 * secondary view when there is one, else the primary view, null when neither exists.
	 */
	public WidgetSelectionKind getSelectionView() {
		final WidgetSelectionKind secondary = getSecondaryView();
		return secondary != null ? secondary : getPrimaryView();
	}

	/**
	 * Returns the aggregated selection state corresponding to all the resources
	 * in the collection.
	 * <p>
	 * It is represented by the resource selection state iff all resources have
	 * the same state. Returns {@link SelectionState#NOT_SELECTED} if not all resources have
	 * the same state.
	 *
	 * @param resources
	 *            The resources.
	 *
	 * @return The resource selection state.
	 */
	public SelectionState aggregateSelection(final Collection resources) {
		// Null until the first resource is seen, after which it holds the state every later
		// resource must match. Example: two resources both SELECTED give SELECTED; two resources
		// with differing states give NOT_SELECTED at the second; any NOT_SELECTED stops the loop
		// at once.
		SelectionState aggregatedState = null;

		// The raw collection is cast to Res element by element, so a non-Res element throws
		// ClassCastException during the loop.
		for (final Res resource : (Collection<Res>) resources) {
			final SelectionState state = getSelectionState(resource);
			if (state == SelectionState.NOT_SELECTED) {
				return SelectionState.NOT_SELECTED;
			}

			if (aggregatedState == null) {
				aggregatedState = state;
			} else if (state != aggregatedState) {
				return SelectionState.NOT_SELECTED;
			}
		}

		// An empty collection leaves aggregatedState null and so reports NOT_SELECTED.
		return aggregatedState == null ? SelectionState.NOT_SELECTED : aggregatedState;
	}

	public SelectionState getSelectionState(final Res resource) {
		return core.getSelectionState(resource);
	}

	public ValueBlock getCore() {
		return core;
	}

	public ItemValue getValueHolder() {
		return core.getValueHolder();
	}

	public java.util.List getChildNodes() {
		return core.getChildNodes();
	}

	@Override
	public void setSelection(final Collection resources) {
		core.setSelection(resources);
	}

	public boolean isSelected(Res resource) {
		return core.isSelected(resource);
	}

	public void selectResource(final Res resource) {
		// The event-dispatch-thread check is an assert, so it runs only when assertions are
		// enabled; selectResource, deselectResource, toggleResource and reduceGain6db carry it,
		// and the collection variants get it through them once per resource.
		assert Checks.isTrue(Display2.current().isEventDispatchThread());
		core.selectResource(resource);
	}

	@Override
	public void setValue(Object value) {
		core.setValue((ItemValue) value);
	}

	@Override
	public void reduceGain6db()
	{
		assert Checks.isTrue(Display2.current().isEventDispatchThread());
		core.reduceGain6db();
	}

	public void deselectResources(final Collection resources) {
		for (final Res resource : (Collection<Res>) resources) {
			deselectResource(resource);
		}
	}

	public void deselectResource(final Res resource) {
		assert Checks.isTrue(Display2.current().isEventDispatchThread());
		core.deselectResource(resource);
	}

	public void selectResources(final Collection resources) {
		for (final Res resource : (Collection<Res>) resources) {
			toggleResource(resource);
		}
	}

	public void toggleResource(final Res resource) {
		assert Checks.isTrue(Display2.current().isEventDispatchThread());
		core.toggleResource(resource);
	}

	@Override
	public boolean canSlideContent()
	{
		return core.canSlideContent();
	}

	@Override
	public Handle getDisplayBounds()
	{
		// Pairs the core's own display handle with the default handle of the document's editor
		// handles into one EnvelopeHandlePair.
		final ValueBlock blk = core;
		return new EnvelopeHandlePair(blk.getDisplayHandle(), blk.getDocument().getEditorHandles().getDefaultHandle());
	}

	@Override
	public void performDefault()
	{
		// The capability check is only an assertion; at run time the user is asked to confirm with
		// no target, and declining returns before the core acts.
		assert Checks.isEnabled(core.canPerformDefault());
		if (!Application.get().confirmAction((Target) null)) {
			return;
		}
		core.performDefault();
	}

	@Override
	public boolean isLocked()
	{
		return core.isLocked();
	}

	@Override
	public void clearOverrides()
	{
		core.clearOverrides();
	}

	@Override
	public boolean hasContent()
	{
		return core.hasContent();
	}

	@Override
	protected void onActivate() {
		core.onActivate();
	}

	private void reverse() {
		core.reverse();
	}

	private void reversePattern() {
		core.reversePattern();
	}

	/**
	 * Scaling helpers bound to menu items: factor 2.0 doubles and 0.5 halves, and the flag is true
	 * for the scale-each items and false for the scale-time items.
	 */
	private void scaleEachDouble() {
		core.scale(2.0, true);
	}

	private void scaleEachHalf() {
		core.scale(0.5, true);
	}

	private void scaleTimeDouble() {
		core.scale(2.0, false);
	}

	private void scaleTimeHalf() {
		core.scale(0.5, false);
	}

	private void openPopup(final Target target) {
		// Builds the scale dialog from the core, the container's time position and the document's
		// time grid, then shows it at the target the menu was opened for.
		ScaleTimeDialog.create(getCore(), getContainer().getTimePosition(), getDocument().getTimeGrid()).showAt(target);
	}

	@Override
	public boolean canSplit()
	{
		return core.canSplit();
	}

	@Override
	protected void onDeactivate() {
		core.onDeactivate();
	}

	@Override
	public boolean canQuantize()
	{
		return core.canQuantize();
	}

	@Override
	protected void onSelectionChanged() {
		core.onSelectionChanged();
	}

	@Override
	public boolean canStretch()
	{
		return core.canStretch();
	}

	@Override
	protected void onAttach() {
		core.onAttach();
	}

	@Override
	public boolean canDuplicate()
	{
		return core.canDuplicate();
	}

	@Override
	public void onStart() {
		core.onStart();
	}

	@Override
	public void onStop() {
		core.onStop();
	}

	@Override
	public void onRefresh() {
		core.onRefresh();
	}

	@Override
	public boolean canFreeze()
	{
		return core.canFreeze();
	}

	@Override
	public boolean canFitView()
	{
		return core.canFitView();
	}

	@Override
	public boolean canCrop()
	{
		return core.canCrop();
	}

	@Override
	public boolean canConsolidate()
	{
		return core.canConsolidate();
	}

	@Override
	protected void onCreateView()
	{
		core.onCreateView();
	}

	@Override
	protected void onResize()
	{
		core.onResize();
	}

	@Override
	protected void onShow()
	{
		core.onShow();
	}

	@Override
	protected void onHide() {
		core.onHide();
	}

	@Override
	protected void onRelease() {
		core.onRelease();
	}

	@Override
	protected ToolItem createItem(final ToolSlot slot, final ToolState state) {
		// Select, draw, erase and split slots map to the matching ToolKinds, and the DETAIL slot
		// to ViewKinds.DETAIL, each built by the core with the given state; any other slot falls
		// through to the base class.
		if (slot == ToolSlotKinds.SELECT) {
			return core.createToolItem(ToolKinds.SELECT, state);
		} else if (slot == ToolSlotKinds.DRAW) {
			return core.createToolItem(ToolKinds.DRAW, state);
		} else if (slot == ToolSlotKinds.ERASE) {
			return core.createToolItem(ToolKinds.ERASE, state);
		} else if (slot == ToolSlotKinds.SPLIT) {
			return core.createToolItem(ToolKinds.SPLIT, state);
		} else if (slot == ClipViewKinds.DETAIL) {
			return core.createToolItem(ViewKinds.DETAIL, state);
		}

		return super.createItem(slot, state);
	}


	@Override
	public Handle getStartHandle()
	{
		return core.getStartHandle();
	}

	@Override
	public Handle getTrimHandle()
	{
		return core.getTrimHandle();
	}

	@Override
	public Handle getBodyHandle()
	{
		return core.getBodyHandle();
	}

	@Override
	public Handle getPrimaryHandle()
	{
		return core.getPrimaryHandle();
	}

	@Override
	public Handle getSecondaryHandle()
	{
		return core.getSecondaryHandle();
	}


	@Override
	public Handle getFadeHandle()
	{
		return core.getFadeHandle();
	}

	@Override
	public Handle getBoundsHandle()
	{
		return core.getBoundsHandle();
	}

	@Override
	public Handle getSnapHandle()
	{
		return core.getSnapHandle();
	}

	@Override
	public void onEnable()
	{
		core.onEnable();
	}

	@Override
	public void onDisable()
	{
		core.onDisable();
	}

	@Override
	protected void onDispose() {
		core.onDispose();
	}

	public void fitView()
	{
		final ValueBlock block = getCore();
		block.fitView();
	}

	public void openClipMenu(final Target target) {
		final ValueBlock val = getCore();
		final TimelineContainer container = getContainer();
		final TimePosition time = container.getTimePosition();
		// The clip menu opens only when the time position's selected value is a
		// CurvedPathConnector; for any other value, including null, the call does nothing.
		final Object activeValue = time.selectedValue().getValue();
		if (! (activeValue instanceof CurvedPathConnector)) {
			return;
		}

		TimelineSelection.forConnector((CurvedPathConnector) activeValue,  null, time).showAt(target);
	}

	public void splitAtCursor() {
		final ValueBlock block = getCore();
		block.splitAtCursor();
	}

	public void quantizeSelection()
	{
		// As with the other selection edits below, the capability check is an assert, so with
		// assertions disabled the core is called whatever its check returns; quantize and
		// duplicate both check canEditSelection.
		assert Checks.isEnabled(getCore().canEditSelection());
		getCore().quantizeSelection();
	}

	public void duplicateSelection()
	{
		assert Checks.isEnabled(getCore().canEditSelection());
		getCore().duplicateSelection();
	}

	public void stretchSelection()
	{
		assert Checks.isEnabled(getCore().canStretchSelection());
		getCore().stretchSelection();
	}

	public void reverseSelection()
	{
		assert Checks.isAvailable(getCore().canReverseSelection());
		getCore().reverseSelection();
	}

	public void trimEnd()
	{
		assert Checks.isAvailable(getCore().canTrimEnd());
		getCore().trimEnd();
	}

	public void trimStart() {
		assert Checks.isAvailable(getCore().canTrimStart());
		getCore().trimStart();
	}

	public void muteSelection()
	{
		assert Checks.isAvailable(getCore().canMute());
		getCore().muteSelection();
	}

	public void unmuteSelection()
	{
		assert Checks.isAllowed(getCore().canLockOrUnmute());
		getCore().unmuteSelection();
	}

	public void lockSelection()
	{
		assert Checks.isAllowed(getCore().canLockOrUnmute());
		getCore().lockSelection();
	}

	public void transposeUp()
	{
		assert Checks.isAllowed(getCore().canTranspose());
		getCore().transposeUp();
	}

	public void transposeDown()
	{
		assert Checks.isAllowed(getCore().canTranspose());
		getCore().transposeDown();
	}

	public void slipContent()
	{
		assert Checks.isAllowed(getCore().canSlipContent());
		getCore().slipContent();
	}

	public void fadeSelection()
	{
		assert Checks.isAllowed(getCore().canFadeSelection());
		getCore().fadeSelection();
	}

	public void openEditorFor(final Target anchor)
	{
		// This local shadows the field and holds getCore(), which a subclass may override; the
		// editor context comes from the core's TimelineSession service.
		final ValueBlock core = getCore();
		final TimelineSession timelineSession = (TimelineSession) core.getService(TimelineSession.class);
		ClipEditorPopup.create(timelineSession.getEditorContext(), core).showAt(anchor);
	}

	public void consolidateClips() {
		getCore().consolidateClips();
	}

	public void bounceSelection() {
		getCore().bounceSelection();
	}

	public void freezeTrack() {
		getCore().freezeTrack();
	}

	public void groupClips() {
		getCore().groupClips();
	}

	public void ungroupClips() {
		getCore().ungroupClips();
	}

	public void renameClip() { getCore().renameClip(); }

	public void changeColor() { getCore().changeColor(); }

	public boolean supportsMenu() {
		return false;
	}

	public void openDialog(final Target target) {
		// Uses the core field itself rather than getCore().
		PopupOpener.open(target, core);
	}

	public void selectAllClips() {
		getCore().selectAllClips();
	}

	private void cancelDrag() {
		getCore().cancelDrag();
	}

	@Override
	protected void addMenuItems(final Target target, final MenuContext context, final Collection result) {
		// The base class's items come first; each block below then appends items only when the
		// core reports support for them, so the core decides which actions the menu offers.
		super.addMenuItems(target, context, result);
		final ValueBlock core = getCore();

		if (core.supportsSplit()) {
			result.add(MenuItemFactory.create(WidgetSelectionKind.SPLIT_AT_CURSOR, this::splitAtCursor, core.getSplitHandle()));
		}

		if (core.supportsFitView()) {
			result.add(MenuItemFactory.create(WidgetSelectionKind.FIT_VIEW, this::fitView, core.getFitViewHandle()));
		}

		if (core.supportsClipMenu()) {
			// The lambda captures target so the clip menu later opens where this menu was
			// requested; its handle pairs the core's clip-menu handle with the application's
			// clip-menu shortcut.
			result.add(MenuItemFactory.create(WidgetSelectionKind.CLIP_MENU, () -> openClipMenu(target), new HandlePair(core.getClipMenuHandle(), Application.get().getShortcuts().getClipMenuShortcut())));
		}

		if (core.supportsReverse()) {
			result.add(MenuItemFactory.create(WidgetSelectionKind.REVERSE, (Runnable) this::reverse, core.getReverseHandle()));
		}

		if (core.supportsReversePattern()) {
			result.add(MenuItemFactory.create(WidgetSelectionKind.REVERSE_PATTERN, (Runnable) this::reversePattern, core.getReversePatternHandle()));
		}

		if (core.supportsScaleEach()) {
			// Both scale-each items share the core's scale handle, as do the three scale-time
			// items below.
			result.add(MenuItemFactory.create(WidgetSelectionKind.SCALE_EACH_DOUBLE, (Runnable) this::scaleEachDouble, core.getScaleHandle()));
			result.add(MenuItemFactory.create(WidgetSelectionKind.SCALE_EACH_HALF, (Runnable) this::scaleEachHalf, core.getScaleHandle()));
		}

		if (core.supportsScaleTime()) {
			result.add(MenuItemFactory.create(WidgetSelectionKind.SCALE_TIME_DOUBLE, (Runnable) this::scaleTimeDouble, core.getScaleHandle()));
			result.add(MenuItemFactory.create(WidgetSelectionKind.SCALE_TIME_HALF, this::scaleTimeHalf, core.getScaleHandle()));
			result.add(MenuItemFactory.create(WidgetSelectionKind.SCALE_TIME_DIALOG, () -> {
				openPopup(target);
			}, core.getScaleHandle()));
		}

		if (core.supportsQuantize()) {
			result.add(MenuItemFactory.create(WidgetSelectionKind.QUANTIZE, this::quantizeSelection, core.getQuantizeHandle()));
			// Duplicate is gated by supportsQuantize and reuses the quantize handle.
			result.add(MenuItemFactory.create(WidgetSelectionKind.DUPLICATE, this::duplicateSelection, core.getQuantizeHandle()));
		}

		if (core.supportsStretch()) {
			result.add(MenuItemFactory.create(WidgetSelectionKind.STRETCH, this::stretchSelection, core.getStretchHandle()));
		}

		if (core.supportsSelectionEdits()) {
			result.add(MenuItemFactory.create(WidgetSelectionKind.REVERSE_SELECTION, this::reverseSelection, core.getEditSelectionHandle()));
			result.add(MenuItemFactory.create(WidgetSelectionKind.TRIM_END, this::trimEnd, core.getEditSelectionHandle()));
			result.add(MenuItemFactory.create(WidgetSelectionKind.TRIM_START, this::trimStart, core.getTrimStartHandle()));
			result.add(MenuItemFactory.create(WidgetSelectionKind.MUTE, this::muteSelection, core.getMuteHandle()));
		}

		if (core.supportsLockAndTranspose()) {
			result.add(MenuItemFactory.create(WidgetSelectionKind.LOCK, this::lockSelection, core.getLockHandle()));
			result.add(MenuItemFactory.create(WidgetSelectionKind.UNMUTE, this::unmuteSelection, core.getLockHandle()));
			result.add(MenuItemFactory.create(WidgetSelectionKind.TRANSPOSE_UP, this::transposeUp, core.getTransposeHandle()));
			result.add(MenuItemFactory.create(WidgetSelectionKind.TRANSPOSE_DOWN, this::transposeDown, core.getTransposeHandle()));
		}

		if (core.supportsSlipAndFade()) {
			result.add(MenuItemFactory.create(WidgetSelectionKind.SLIP_CONTENT, this::slipContent, core.getSlipHandle()));
			result.add(MenuItemFactory.create(WidgetSelectionKind.FADE, this::fadeSelection, core.getFadeSelectionHandle()));
		}

		if (core.supportsClipActions()) {
			result.add(MenuItemFactory.create(ClipActionKinds.OPEN_EDITOR, () -> {
				openEditorFor(target);
			}, core.getClipActionHandle()));
			result.add(MenuItemFactory.create(ClipActionKinds.CONSOLIDATE, this::consolidateClips, core.getClipActionHandle()));
			result.add(MenuItemFactory.create(ClipActionKinds.BOUNCE, this::bounceSelection, core.getClipActionHandle()));
			result.add(MenuItemFactory.create(ClipActionKinds.FREEZE, this::freezeTrack, core.getClipActionHandle()));
		}

		if (core.supportsSelectAll()) {
			result.add(MenuItemFactory.createSimple(ParentSurface.SELECT_ALL, this::selectAllClips));
		}

		if (core.supportsCancelDrag()) {
			result.add(MenuItemFactory.createSimple(DeleteKinds.CANCEL_DRAG, this::cancelDrag));
		}

		// Group and ungroup are added whatever the core supports.
		result.add(MenuItemFactory.create(WidgetSelectionKind.GROUP, this::groupClips, core.getGroupHandle()));
		result.add(MenuItemFactory.create(WidgetSelectionKind.UNGROUP, this::ungroupClips, core.getUngroupHandle()));
		if (core.supportsRenameAndColor()) {
			// Rename and change color share one HandlePair of the core's rename handle and the
			// application's submenu shortcut.
			final Handle submenuHandle = Application.get().getShortcuts().getSubmenuShortcut();
			result.add(MenuItemFactory.create(WidgetSelectionKind.RENAME, this::renameClip, new HandlePair(core.getRenameHandle(), submenuHandle)));
			result.add(MenuItemFactory.create(WidgetSelectionKind.CHANGE_COLOR, this::changeColor, new HandlePair(core.getRenameHandle(), submenuHandle)));
		}

		// supportsMenu is false here, so the open-dialog item appears only for subclasses that
		// return true.
		if (supportsMenu()) {
			result.add(MenuItemFactory.createSimple(PopupKinds.OPEN_DIALOG, () -> openDialog(target)));
		}

	}

	@Override
	public void populateMenu(final MenuBuilder maker, final Target anchor) {
		// Unlike getSelectionKind, only the primary view is used here; without one the anchor
		// fills the menu itself.
		final WidgetSelectionKind selectionKind = getPrimaryView();
		if (selectionKind != null) {
			selectionKind.appendMenuItems(maker, anchor, this, core.getMenuSource());
		} else {
			anchor.fillMenu(maker);
		}
	}

	public ViewNode getResourceView(final Res resource) {
		return getCore().getResourceView(resource);
	}

	@Override
	public ViewNode getRootView()
	{
		return getCore().getRootView();
	}

	@Override
	public ViewNode getView(ViewSource source)
	{
		return getCore().getView(source);
	}

	/**
	 * These Object-typed adapters cast to Res and forward to the typed methods, so a non-Res
	 * argument throws ClassCastException.
	 */
	@Override
	public ViewNode getResourceViewOf(Object resource) {
		return getResourceView((Res) resource);
	}

	@Override
	public void selectResourceOf(Object resource)
	{
		selectResource((Res) resource);
	}

	@Override
	public void toggleResourceOf(Object resource) {
		toggleResource((Res) resource);
	}

	@Override
	public void deselectResourceOf(Object resource)
	{
		deselectResource((Res) resource);
	}

	@Override
	public Object getResourceValue() {
		return getResource();
	}

	@Override
	public boolean isResourceSelected(Object resource)
	{
		return isSelected((Res) resource);
	}


}
