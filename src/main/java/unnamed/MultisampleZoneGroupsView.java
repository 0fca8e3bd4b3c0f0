/*
 * Shows the zone groups of a multisample resource as a horizontal, scrollable strip. The strip
 * holds an all-zones entry, an unassigned-group entry, one item per group and an add-group button.
 * The view wraps the resource's zone selection in a ZoneSelectionModel, listens to its items and
 * detaches on dispose. updateSelectionState marks each entry whose group is selected and marks
 * all-zones when nothing is. The view also accepts dropped zone-group content:
 * resolveInsertionPoint maps the pointer to the group that dropped groups go before, onDragOver
 * records that group, and paintInsertionLine draws a vertical marker there.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.clipboard.sample.MultisampleZoneGroupInsertionPoint;
import com.drarovan.base.geom.LayoutHint;
import com.drarovan.graphics.GraphicsContext;

import java.util.List;

public class MultisampleZoneGroupsView extends AbstractPanelView
	implements DropTargetView, DragOverListener, ViewSelectionProvider
{
	/**
	 * Attached to the selection's items in init and removed in onDispose.
	 */
	private ListChangeAdapter clipListener = new ZoneSelectionChangeListener(this);
	ZoneSelectionModel zoneSelection;
	/**
	 * Set by scheduleRefresh so that only one refresh task is queued while it stays true.
	 */
	boolean updateScheduled;
	private GroupListView groupList;
	private GroupItemView allZonesGroup;
	private GroupItemView unselectedGroup;
	/**
	 * The group a drop goes before; null means after the last group.
	 */
	private ZoneGroup insertionZone;
	private boolean dropActive;

	/**
	 * Views are built only here: init, then finishInit, then a layout check.
	 */
	public static MultisampleZoneGroupsView create(final Resource samples) {
		final MultisampleZoneGroupsView editor = new MultisampleZoneGroupsView();
		editor.init(samples);
		editor.finishInit();
		assert Assertions.check(editor.getLayoutState());
		return editor;
	}

	protected MultisampleZoneGroupsView() {
	}

	protected final void init(final Resource samples) {
		super.initBase();
		this.setSampleSource(samples);
		this.groupList = GroupListView.create();
		this.groupList.setSpacing(3);
		// Every group in the model gets its own item view.
		this.groupList.setItemFactory(obj -> this.groupFor((ZoneGroup) obj));
		this.groupList.setItems(samples.getGroupModel());
		final IconButton groupAdd = IconButton.create();
		groupAdd.setStyle(this.getTheme().getButtonStyles().get("Strokeless"));
		groupAdd.setIconName("add.svg");
		groupAdd.setIconStyle(Icons.standard());
		groupAdd.setSize(ButtonSize.SMALL);
		// The new group's name counts from the current total: with two groups the new one is
		// "Group 3".
		groupAdd.setAction(() -> samples.addGroup("Group " + (samples.getGroupCount() + 1)));
		groupAdd.setTooltip(Display2.localize("multisample_editor.add_group"));
		// A null group stands for all zones.
		this.allZonesGroup = GroupItemView.create(this, (ZoneGroup) null);
		this.allZonesGroup.setLabel(Display2.localize("multisample_editor.all_zones_group"));
		this.unselectedGroup = GroupItemView.create(this, samples.getUnassignedGroup());
		this.unselectedGroup.setLabel(Display2.localize("multisample_editor.unselected_group"));
		final ContentPanel content = ContentPanel.create(Layouts.row(3, new ViewComponent[] {
			this.allZonesGroup,
			this.unselectedGroup,
			this.groupList,
			groupAdd,
			Spacers.flexible()
		}));
		content.setFocusable(false);
		content.setFillWidth(true);
		content.setBackground(this.getStyle().getBackground());
		content.setGap(2);
		content.setFill(PanelFills.defaultFill());
		final ScrollView scroll = ScrollView.create(content, 3);
		scroll.setHorizontal(true);
		this.setContent(scroll);
		this.setFill(PanelFills.defaultFill());
		this.applyIconStyle(Icons.standard());
		this.setBackgroundFill((FillStyle) this.getStyle().getBackground());
		(this.zoneSelection = new ZoneSelectionModel(samples.getEditorState().getZoneSelection())).getItems()
			.addListener(this.clipListener);
		this.zoneSelection.bindTo((ViewComponent) this, (LayoutHint) null);
		// Marks the entries from the starting selection before any change arrives.
		this.updateSelectionState();
	}

	@Override
	public void onDispose() {
		assert Checks.isTrue(this.zoneSelection != null);
		// Guarded, so a second dispose does not detach the listener twice.
		if (this.zoneSelection != null) {
			this.zoneSelection.getItems().removeListener(this.clipListener);
			this.zoneSelection = null;
		}
		super.onDispose();
	}

	private ViewComponent groupFor(final ZoneGroup group) {
		return GroupItemView.create(this, group);
	}

	@Override
	protected InteractionHandler createInteraction(final MouseButton bd, final double x, final double y,
		final DragPoint createPoint, final int group) {
		if (bd == MouseButton.SELECTION) {
			final GroupItemView target = (GroupItemView) this.findChildAt(x, y, GroupItemView.class);
			// A click on empty space, or on the all-zones entry with its null group, gets the
			// empty-area interaction.
			if (target == null || target.getGroup() == null) {
				return new EmptyAreaInteraction(this);
			}
			return new GroupItemInteraction(this, this.zoneSelection);
		} else {
			return super.createInteraction(bd, x, y, createPoint, group);
		}
	}

	final void scheduleRefresh() {
		if (!this.updateScheduled) {
			this.updateScheduled = true;
			Display2.getCurrent().runAtEndOfCurrentEvent(new RefreshTask(this));
		}
	}

	final void updateSelectionState() {
		// The refresh runs at the end of the current event, which may be after dispose, so a
		// disposed view is skipped.
		if (!this.isDisposed()) {
			final IndexedCollection selection = this.zoneSelection.getItems();
			for (final ZoneGroup group : (List<ZoneGroup>) this.sampleSource.getGroups()) {
				((GroupItemView) this.groupList.getViewFor(group)).setSelected(selection.indexOf(group) != -1);
			}
			this.allZonesGroup.setSelected(selection.isEmpty());
			this.unselectedGroup.setSelected(selection.indexOf(this.sampleSource.getUnassignedGroup()) != -1);
		}
	}

	@Override
	protected boolean isDropping() {
		return this.dropActive;
	}

	@Override
	protected void paintInsertionLine(final GraphicsContext c) {
		super.paintInsertionLine(c);
		if (this.dropActive) {
			this.toPixels(this.groupList.getPadding());
			final double inset = this.toPixels(2L);
			// The line sits before the target group, or after the last group when there is none
			final double loc = (this.insertionZone != null)
				? (ViewCoordinates.convertX(this.groupList.getViewFor(this.insertionZone), 0L, this) - inset)
				: (ViewCoordinates.convertX(this.groupList, this.groupList.getWidth(), this) + inset);
			c.setPaint(this.getAccentPaint());
			c.setColor(Color2.WHITE);
			c.moveTo(loc, this.toPixels(3L));
			c.lineTo(loc, this.getHeight() - this.toPixels(3L));
			c.endLayer();
		}
	}

	@Override
	public boolean acceptsDrop(final ClipboardContent dropable) {
		return this.sampleSource != null
			&& dropable instanceof com.drarovan.flt.document.core.iface.clipboard.sample.ZoneGroupClipboardContent;
	}

	@Override
	public InsertionPoint2 resolveInsertionPoint(final ClipboardContent dragObj, final DragLocation mouse) {
		final Resource samples = this.getSampleSource();
		final ZoneSelectionModel selection = this.getSelection();
		// Only the horizontal position of the pointer is used.
		final double mouseZoneIndex = mouse.getX();
		final double mouseGroup = ViewCoordinates.convertX(this, mouseZoneIndex, this.groupList);
		ZoneGroup insertionZoneIndex;
		int mouseGroupIndex;
		// Left of the list gives −1, which the negative branch turns into slot 0, before the first
		// group.
		if (mouseGroup < 0.0) {
			mouseGroupIndex = -1;
		} else if (mouseGroup > this.groupList.getWidth()) {
			// Right of the list maps to the last item.
			mouseGroupIndex = this.groupList.getItemCount() - 1;
		} else {
			mouseGroupIndex = this.groupList.indexAt(mouseGroup);
		}
		if (mouseGroupIndex >= 0) {
			final GroupItemView nwGroupView = (GroupItemView) this.groupList.getItem(mouseGroupIndex);
			insertionZoneIndex = nwGroupView.getGroup();
			// On the right half of a non-default group the drop goes before the next group, or
			// after the last one. With three groups, pointing at group 1 gives group 2, and
			// pointing at group 2 gives null.
			if (!insertionZoneIndex.isDefault()) {
				final double relativeY = ViewCoordinates.convertX(this, mouseZoneIndex, nwGroupView);
				if (relativeY > nwGroupView.getWidth() / 2L) {
					final int insertZoneIndex = samples.indexOfGroup(insertionZoneIndex) + 1;
					if (insertZoneIndex >= 0 && insertZoneIndex < samples.getGroupCount()) {
						insertionZoneIndex = samples.getGroup(insertZoneIndex);
					} else {
						insertionZoneIndex = null;
					}
				}
			} else if (samples.getGroupCount() > 0) {
				insertionZoneIndex = samples.getGroup(0);
			} else {
				insertionZoneIndex = null;
			}
		} else {
			// A negative index encodes the insertion slot as -(slot + 1)
			final int insertZoneIndex = -mouseGroupIndex - 1;
			if (insertZoneIndex < samples.getGroupCount()) {
				insertionZoneIndex = samples.getGroup(insertZoneIndex);
			} else {
				insertionZoneIndex = null;
			}
		}
		// The insertion point carries the resource, the target group and the currently selected
		// items.
		return new MultisampleZoneGroupInsertionPoint(samples, insertionZoneIndex, selection.getSelectedItems());
	}

	@Override
	public void onDragOver(final DragOperation op) {
		final InsertionPoint2 insertionPointImpl = (op != null) ? op.getInsertionPoint() : null;
		if (insertionPointImpl instanceof MultisampleZoneGroupInsertionPoint) {
			final ZoneGroup group = ((MultisampleZoneGroupInsertionPoint) insertionPointImpl).getGroup();
			// Repaints only when the marker turns on or moves to another group.
			if (!this.dropActive || group != this.insertionZone) {
				this.dropActive = true;
				this.insertionZone = group;
				this.repaint();
			}
		} else if (this.dropActive) {
			this.insertionZone = null;
			this.dropActive = false;
			this.repaint();
		}
	}

	public ZoneSelectionModel getSelection() {
		return this.zoneSelection;
	}

	@Override
	public Object getSelectionObject() {
		return this.getSelection();
	}
}
