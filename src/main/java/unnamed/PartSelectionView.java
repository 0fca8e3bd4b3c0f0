/*
 * A selection view over a device slot list that shows and swaps the part loaded in the selected
 * slot. Slot and cursor changes go through refreshSelection, which picks the slot at the selected
 * index, finds its part and sets the display target. The part's ID is matched against three fixed
 * groups of module IDs to give the current section. That section decides whether the top strip,
 * scaled(20) high, is highlighted, clickable and offers a swap menu. The section controller
 * created in bind follows the view's activate, deactivate, focus and dispose calls.
 */
package unnamed;

import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.flt.packaging.core.CoreDeviceRegistry;
import com.drarovan.graphics.GraphicsContext;

import java.util.Collections;
import java.util.Comparator;
import java.util.UUID;
import com.drarovan.ramona.core.MenuBuilder;

public class PartSelectionView extends SelectionViewBase implements PartSelectionHost {
    /**
     * Module IDs for each section; a part whose ID string equals one of them belongs to that
     * section, and the same array filters the swap menu.
     */
    private static final UUID[] oscillatorIds;
    private static final UUID[] filterIds;
    private static final UUID[] envelopeIds;
    private SectionController sectionController;
    private DeviceSlotList deviceList;
    /**
     * Registered on the device list in place of the listener passed to addListener; it forwards
     * cursor events to onCursorChanged.
     */
    private final ParameterValue cursorListener = event -> onCursorChanged((CursorEvent) event);
    /**
     * Part the target was last built for; refreshSelection skips rebuilding the target while the
     * same part stays selected.
     */
    private Part lastSelected;
    /**
     * Slot found by the last refreshSelection that hit a valid index; it is not cleared when the
     * index later falls out of range.
     */
    private DeviceSlot selectedSlot;
    /**
     * True while the pointer is over the top strip; draw tints the strip then.
     */
    private boolean highlighted;
    private boolean multiSelect;

    static {
        oscillatorIds = new UUID[]{CoreDeviceRegistry.pulseModule, CoreDeviceRegistry.sawtoothModule, CoreDeviceRegistry.triangleModule, CoreDeviceRegistry.sineModule, CoreDeviceRegistry.phase1Module, CoreDeviceRegistry.swarmModule, CoreDeviceRegistry.wavetableModule, CoreDeviceRegistry.unionModule, CoreDeviceRegistry.scrawlModule};
        filterIds = new UUID[]{CoreDeviceRegistry.sallenKeyModule, CoreDeviceRegistry.lowPassLdModule, CoreDeviceRegistry.svfModule, CoreDeviceRegistry.xpModule, CoreDeviceRegistry.combModule, CoreDeviceRegistry.lowPassMgModule};
        envelopeIds = new UUID[]{CoreDeviceRegistry.adsrModule, CoreDeviceRegistry.adModule, CoreDeviceRegistry.arModule, CoreDeviceRegistry.pluckModule, CoreDeviceRegistry.segmentsModule};
    }

    public static PartSelectionView create(DeviceListSource listener, boolean multiSelect) {
        PartSelectionView view = new PartSelectionView();
        view.bind(listener, multiSelect);
        view.initialize();
        assert (Assertions.check(view.isValid()));
        return view;
    }

    protected PartSelectionView() {
    }

    /**
     * refreshSelection reads deviceList and multiSelect, so both are set before it runs.
     */
    protected final void bind(DeviceListSource listener, boolean multiSelect) {
        super.initBase();
        attachListener(listener);
        this.deviceList = listener.getDeviceList();
        this.multiSelect = multiSelect;
        refreshSelection();
        this.sectionController = SectionControllers.DEFAULT.createController();
    }

    @Override
    protected void addListener(DeviceListener listener) {
        this.deviceList.addListener(this.cursorListener);
    }

    @Override
    protected void removeListener(DeviceListener listener) {
        this.deviceList.removeListener(this.cursorListener);
    }

    @Override
    protected void deactivate() {
        super.deactivate();
        this.sectionController.detach();
        this.sectionController.getState().release();
    }

    @Override
    protected void activate() {
        super.activate();
        this.sectionController.getState().restore();
        this.sectionController.attach();
    }

    @Override
    protected void onFocusChanged(ChangeEvent event) {
        super.onFocusChanged(event);
        this.sectionController.refreshFocus();
        this.sectionController.getState().apply();
    }

    @Override
    protected void dispose() {
        super.dispose();
        this.sectionController.close();
        this.sectionController.getState().clear();
    }

    /**
     * Sets the display target from the slot at the selected index. The chain's own part is used
     * first, falling back to the part at getPartIndex when that is null. Single-select builds a
     * part target, grouped with a device target when the slot has a device; multi-select wraps the
     * one part in a multi-part target. With no valid slot or part, the target falls back to a
     * message target and lastSelected is left unchanged.
     */
    private void refreshSelection() {
        DeviceSlotList deviceList = this.deviceList;
        int index = selectedIndex();
        if (index >= 0 && index < deviceList.getCount()) {
            DeviceSlot slot = deviceList.getSlot(index);
            this.selectedSlot = slot;

            SlotChain chain = slot.getChain();
            int partIndex = getPartIndex();
            Part primary = chain.getPart();
            if (primary == null && partIndex >= 0 && partIndex < chain.getPartCount()) {
                primary = chain.getPartAt(partIndex);
            }
            if (primary != null) {
                if (primary != this.lastSelected) {
                    this.lastSelected = primary;
                    if (!this.multiSelect) {
                        PartTarget partTarget = PartTarget.create(primary);
                        partTarget.setSelectable(true);
                        partTarget.setVisible(true);
                        if (slot.hasDevice()) {
                            Target deviceTarget = DeviceTargets.of((DeviceHandle) slot);
                            setTarget(TargetGroup.of(new Target[]{partTarget, deviceTarget}));
                        } else {
                            setTarget((DisplayTarget) partTarget);
                        }
                    } else {
                        MultiPartTarget multiTarget = MultiPartTarget.create(Collections.singletonList(primary), true, true);
                        multiTarget.setSelectable(true);
                        setTarget(multiTarget);
                    }
                }
                return;
            }
        }
        setTarget(Messages.of("null"));
    }

    @Override
    protected void onSlotChanged(int index) {
        super.onSlotChanged(index);
        refreshSelection();
    }

    @Override
    protected void onSlotRemoved(int index) {
        super.onSlotRemoved(index);
        refreshSelection();
    }

    @Override
    protected boolean isPartSelected() {
        return currentSection().getType() != PartType.NONE;
    }

    @Override
    protected ActionBase2 createPointerAction(MouseButton button, double x, double y, DragPoint point, int flags) {
        ActionBase2 action = super.createPointerAction(button, x, y, point, flags);
        if (action == null && y < scaled(20L) && getPartIds() != null && button == MouseButton.SELECTION) {
            ItemRef itemAt = findHit(x, y, MouseButton.SELECTION, 1, DragPoint.DEFAULT, true);
            if (itemAt != null) {
                return action;
            }
            return new SwapPartAction(this);
        }
        return action;
    }

    @Override
    public boolean supportsSelection() {
        return true;
    }

    @Override
    protected void onPointerMove(MoveEvent event) {
        super.onPointerMove(event);
        setHighlighted(event.getY() < scaled(20L));
    }

    @Override
    protected void onPointerExit(ExitEvent event) {
        super.onPointerExit(event);
        setHighlighted(false);
    }

    @Override
    protected boolean canStartAction(double x, double y, DragPoint point, DoubleRectangle rectangle) {
        return y < scaled(20L) && getPartIds() != null;
    }

    @Override
    protected void onPointerDown(DragEvent event) {
        if (event.getY() < scaled(20L) && getPartIds() != null) {
            selectAt(event.getX(), scaled(20L) - 1L, event.getModifiers());
        }
    }

    @Override
    protected boolean isDraggable(double x, double y, DragPoint point) {
        return true;
    }

    @Override
    protected void onPointerUp(UpEvent event) {
        super.onPointerUp(event);
        setHighlighted(event.getY() < scaled(20L));
    }

    /**
     * Notifies only on a real change, so repeated moves inside the strip send no further state
     * notifications.
     */
    private void setHighlighted(boolean value) {
        if (value != this.highlighted) {
            this.highlighted = value;
            notifyStateChanged();
        }
    }

    @Override
    protected void populateMenu(MenuBuilder menu, double x, double y, DragPoint point) {
        Part part;
        super.populateMenu(menu, x, y, point);
        if (this.selectedSlot != null && y > scaled(20L) && (part = this.selectedSlot.getChain().getPrimaryPart()) != null) {
            PartTarget.populate(menu, part);
            return;
        }
        UUID[] uuids = getPartIds();
        if (uuids != null && this.selectedSlot != null) {
            menu.setTitle(getSwapLabel());
            menu.setItems(buildPartMenu(this.selectedSlot, uuids));
        }
    }

    /**
     * The section the selected slot's current part sits in: an oscillator, filter or envelope
     * section when the part is one of those modules, else NONE.
     */
    @Override
    public PartSection currentSection() {
        final String partId = this.selectedSlot != null ? this.selectedSlot.getChain().getCurrentPartId() : null;
        if (partId != null) {
            if (isAnyOf(oscillatorIds, partId)) {
                return new PartSection(PartType.OSCILLATOR);
            }
            if (isAnyOf(filterIds, partId)) {
                return new PartSection(PartType.FILTER);
            }
            if (isAnyOf(envelopeIds, partId)) {
                return new PartSection(PartType.AMP_ENVELOPE);
            }
        }
        return new PartSection(PartType.NONE);
    }

    /**
     * Compares by the UUID's string form, since the chain reports the current part ID as a string.
     */
    private static boolean isAnyOf(final UUID[] ids, final String partId) {
        for (final UUID id : ids) {
            if (id.toString().equals(partId)) {
                return true;
            }
        }
        return false;
    }

    final String getSwapLabel() {
        PartType type = currentSection().getType();
        return labelFor(type);
    }

    /**
     * Builds the swap menu from the section controller's parts, keeping only PartItem entries in
     * the given group and ordering them with PartOrder.compare. Each entry's action replaces the
     * slot's part with the item's ID string; choosing the part that is already loaded does
     * nothing.
     */
    private MenuItems buildPartMenu(DeviceSlot slot, UUID[] uuids) {
        MenuItems menu = MenuItems.create();
        menu.setMapper(o -> {
            PartItem item = (PartItem) o;
            String name = item.getName();
            // Computed when the entry is mapped, so the check mark and the no-op reflect the part
            // loaded at that moment.
            boolean current = item.getPartId().equals(slot.getChain().getCurrentPartId());
            MenuEntry entry = MenuEntry.create(name, () -> {
                if (!current) {
                    this.deviceList.replacePart(slot, item.getId().toString(), null);
                }
            });
            // the part that is already loaded gets a check mark
            if (current) {
                entry.setIcon("check.svg");
            }
            entry.setDetail(describePart(item));
            return entry;
        });
        PartList list = new PartList(this.sectionController.getParts());
        list.setFilter(entry -> matchesAnyId(uuids, (PartEntry) entry));
        list.setComparator((Comparator<PartEntry>) PartOrder::compare);
        menu.setList(list);
        return menu;
    }

    private UUID[] getPartIds() {
        // Null for the NONE section, which switches off the strip's highlight, press handling and
        // swap menu.
        switch (currentSection().getType()) {
            case OSCILLATOR:
                return oscillatorIds;
            case FILTER:
                return filterIds;
            case AMP_ENVELOPE:
                return envelopeIds;
            default:
                return null;
        }
    }

    @Override
    protected boolean shouldShowOverlay() {
        return this.highlighted && getPartIds() != null;
    }

    @Override
    protected void draw(GraphicsContext g) {
        super.draw(g);
        if (this.highlighted) {
            // Fills the strip across the full width, scaled(20) high from the top edge, with white
            // whose alpha is scaled by 0.05.
            g.rectangle(0L, 0L, width(), scaled(20L));
            g.setFillColor(Color2.WHITE.scaleAlpha(0.05f));
            g.fill();
        }
    }

    private void onCursorChanged(CursorEvent event) {
        // The refresh is posted to the UI thread rather than run inside the listener.
        runOnUiThread(this::refreshSelection);
    }

    /**
     * Only PartItem entries can match; any other entry is filtered out of the swap menu.
     */
    private static boolean matchesAnyId(UUID[] uuids, PartEntry entry) {
        if (entry instanceof PartItem) {
            PartItem part = (PartItem) entry;
            for (UUID id : uuids) {
                if (id.equals(part.getPartId())) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }
}
