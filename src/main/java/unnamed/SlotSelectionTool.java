/*
 * A drag tool over the slot panel with two uses. Dragging a slot that holds a clip puts the slot's
 * plugin slot into the clipboard payload. Dragging from empty ground or an empty slot past the
 * drag threshold starts a rubber-band selection instead. pressHandled and selecting record which
 * path the current gesture took, and both are reset on release. Each drag event and the final
 * release add the slot under the pointer to the host's selection.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.TimelineEditor;

public class SlotSelectionTool extends AbstractDragTool {

    private SelectionMode selectionMode;
    private boolean selecting;
    private boolean pressHandled;

    public SlotSelectionTool(final SlotSelectionHost host) {
        super(host, true);
    }

    @Override
    protected boolean canStart(final PointerEvent pointerEvent) {
        if (!super.canStart(pointerEvent)) {
            return false;
        }
        // No drag starts during a selection gesture. Only a hit slot can start one: a provider
        // with a clip, or any bound object that is not a provider.
        if (selecting) {
            return false;
        }
        final SlotOrSceneWidget slotWidget = this.findSlotHit(anchor.getX(), anchor.getY());
        if (slotWidget == null) {
            return false;
        }
        if (slotWidget.getBoundObject() instanceof SettingsPageProvider) {
            final SettingsPageProvider settingsPageProvider = (SettingsPageProvider) slotWidget.getBoundObject();
            return settingsPageProvider.getClip() != null;
        }
        return true;
    }

    @Override
    protected void fillPayload(final ClipboardPayload clipboardPayload) {
        // Marks the press as a drag so onDragStart will not also begin a selection.
        pressHandled = true;
        final BoundTarget pressedObject = (BoundTarget) getPressedObject();
        if (pressedObject != null) {
            final PluginSlot pluginSlot = this.getHost().pluginSlotOf(pressedObject);
            if (pluginSlot != null) {
                clipboardPayload.add(pluginSlot);
            }
        }
    }

    @Override
    public void onRelease(final PointerEvent inputEvent) {
        if (selecting) {
            applySelection((DragEvent) inputEvent);
            this.getHost().finish();
        }
        super.onRelease(inputEvent);
        selecting = false;
        pressHandled = false;
    }

    @Override
    public String getHint(final double x, final double y, final DragPoint dragPoint) {
        final BoundTarget pressedObject = (BoundTarget) getPressedObject();
        final BoundTarget slotAt = this.slotAt(x, y);
        final BoundTarget target = (pressedObject != null) ? pressedObject : slotAt;
        // The hint depends only on the slot under the pointer: it must be a TimelineEditor and not
        // locked.
        if (slotAt == null) {
            return null;
        }
        if (!slotAt.isInstanceOf(TimelineEditor.class)) {
            return null;
        }
        if (slotAt.isLocked()) {
            return null;
        }
        return Localizer.DEFAULT.localize(this.getHost().hintFor(HintKey.SLOT_SELECTION));
    }

    @Override
    public void onDragStart(final PointerEvent pointerEvent) {
        // Distance from the press anchor. For example, a press at (10, 10) and a pointer at (13,
        // 14) give 5, which starts a selection only if 5 is at least the drag threshold.
        final double distanceTo = Math.hypot(pointerEvent.getX() - anchor.getX(), pointerEvent.getY() - anchor.getY());
        final BoundTarget pressedObject = (BoundTarget) getPressedObject();
        if (!pressHandled && !selecting && (pressedObject == null || ((pressedObject instanceof SettingsPageProvider) && ((SettingsPageProvider) pressedObject).getClip() == null)) && distanceTo >= getDragThreshold()) {
            selecting = true;
            final DragPoint modifiers = pointerEvent.getModifiers();
            // No modifiers mean a new selection, extend modifiers extend it, and any other
            // combination toggles.
            if (modifiers.equals(DragPoint.NONE)) {
                selectionMode = SelectionMode.NEW_SELECTION;
            } else if (modifiers.isExtend()) {
                selectionMode = SelectionMode.EXTEND_SELECTION;
            } else {
                selectionMode = SelectionMode.TOGGLE_SELECTION;
            }
            this.getHost().beginSelection(selectionMode);
        }
        if (selecting) {
            applySelection((DragEvent) pointerEvent);
        }
        super.onDragStart(pointerEvent);
    }

    protected boolean canSelectTarget(final BoundTarget boundTarget) {
        // While a rubber-band selection runs, nothing is click-selectable; canSelect routes
        // through here.
        return !selecting && super.canSelect(boundTarget);
    }

    protected void applySelection(final DragEvent dragEvent) {
        final BoundTarget slotAt = this.slotAt(dragEvent.getX(), dragEvent.getY());
        if (slotAt != null) {
            final SlotSelectionHost host = this.getHost();
            host.addToSelection(slotAt);
            // The extend flag follows the modifiers of each event, not just those at drag start.
            host.setExtend(dragEvent.getModifiers().isExtend());
        }
    }

    public SlotSelectionHost getHost() {
        return (SlotSelectionHost) super.getSelectionHost();
    }

    protected Target getSlotPanel() {
        return this.getHost().getSlotPanel();
    }

    @Override
    public boolean isActive() {
        return super.isActive();
    }

    protected BoundTarget slotAt(final double x, final double y) {
        final SlotOrSceneWidget slotHit = this.findSlotHit(x, y);
        return (slotHit != null) ? slotHit.getBoundObject() : null;
    }

    protected SlotOrSceneWidget findSlotHit(final double x, final double y) {
        // Points outside the panel return null before hit testing, and a hit whose bound object is
        // deleted counts as no hit.
        if (!this.getSlotPanel().containsPoint(x, y)) {
            return null;
        }
        final SlotOrSceneWidget slotOrSceneWidget = (SlotOrSceneWidget) HitTester.findAt(this.getSlotPanel(), x, y, SlotOrSceneWidget.class);
        if (slotOrSceneWidget == null) {
            return null;
        }
        final BoundTarget boundObject = slotOrSceneWidget.getBoundObject();
        assert Checks.check(boundObject != null);
        if (boundObject != null && !boundObject.isDeleted()) {
            return slotOrSceneWidget;
        }
        return null;
    }

    @Override
    public SelectionHost getSelectionHost() {
        return this.getHost();
    }

    @Override
    protected Object hitTest(final double x, final double y) {
        // Hit testing yields the bound object, not the widget, and canSelect receives that object.
        return this.slotAt(x, y);
    }

    @Override
    protected boolean canSelect(final Object hitObject) {
        return this.canSelectTarget((BoundTarget) hitObject);
    }
}
