/*
 * A device node whose states are made by subclasses. initializeFrom runs the host-based
 * initialization of DeviceNode and then finishInit. createBaseState hands off to createState.
 * copyState first copies the attached control, then the primary, secondary and tertiary parts,
 * each into the matching target part.
 */
package unnamed;

public abstract class EditableDeviceNode extends DeviceNode implements EditableDeviceNodeApi, ModelContext {

    protected EditableDeviceNode() {
    }

    protected final void initializeFrom(final DeviceHost host) {
        super.initialize(host);
        finishInit();
    }

    protected abstract NodeState createState();

    @Override
    protected void copyState(final BaseState source, final StateTarget target) {
        super.copyState(source, target);

        // These casts require a NodeState source and a NodeStateTarget target; any other type
        // throws ClassCastException.
        final NodeState state = (NodeState) source;
        final NodeStateTarget stateTarget = (NodeStateTarget) target;
        copyPart(state.getPrimaryPart(), stateTarget.primaryPart());
        copyPart(state.getSecondaryPart(), stateTarget.secondaryPart());
        copyPart(state.getTertiaryPart(), stateTarget.tertiaryPart());
    }

    @Override
    protected BaseState createBaseState() {
        return createState();
    }
}
