/*
 * Turns value changes from an absolute control into updates of the settings that linked markers
 * point at. onValueChanged walks the markers and applies the new value to each marker's target
 * device node, skipping any marker that has no setting.
 */
package unnamed;

import com.drarovan.ramona.core.DataObject;

class ValueChangeNotifier extends ParentedBase implements ValueChangeHandler {

    final SurfaceParent owner;
    static final boolean $assertionsDisabled;

    public ValueChangeNotifier(final SurfaceParent parent, final long valueId) {
        super(parent, AbsoluteControl.create(valueId, false));
        this.owner = parent;
    }

    @Override
    public void onValueChanged(final double value, final int id) {
        if (this.markers != null) {
            if (!$assertionsDisabled && !this.owner.checkState(this.context != null)) {
                throw new AssertionError();
            }
            // Read once per change; while locally muted, nodes that have a linked source are left
            // unchanged.
            boolean locallyMuted = this.context.isLocallyMuted();
            for (final Object next : this.markers) {
                final LinkableMarker marker = (LinkableMarker) next;
                final DataObject setting = marker.getSetting();
                if (setting != null) {
                    final DeviceNode2 deviceNode = (DeviceNode2) marker.getTarget();
                    if (!$assertionsDisabled && !this.owner.checkState(deviceNode != null)) {
                        throw new AssertionError();
                    }
                    // A null target fails the check when assertions are on; when they are off, it
                    // is skipped.
                    if (deviceNode == null || (locallyMuted && deviceNode.getLinkedSource() != null)) {
                        continue;
                    }
                    deviceNode.applyValue(setting, value);
                }
            }
        }
    }

    static {
        $assertionsDisabled = !SurfaceParent.class.desiredAssertionStatus();
    }
}
