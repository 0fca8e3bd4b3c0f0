package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The model object a stack panel item type creates: it holds the values its type's parameters
 * describe, as every ModelObject holds its members. Each value (by its member id) may be bound to
 * a source it is applied from and have a target that is told when it changes.
 */
public class ValueHolder3 extends ModelObject implements com.drarovan.ramona.core.ValueHolder, WidgetState {

    private final Map<Integer, ParameterValue> bindings = new HashMap<>();
    private final Map<Integer, ParameterValue> targets = new HashMap<>();

    public ValueHolder3() {
    }

    /** Binds the member to the source its value is applied from; null removes the binding. */
    protected void setMemberBinding(final int memberId, final ParameterValue binding) {
        if (binding == null) {
            bindings.remove(memberId);
        } else {
            bindings.put(memberId, binding);
        }
    }

    public ParameterValue getMemberBinding(final int memberId) {
        return bindings.get(memberId);
    }

    /** Sets the target told when the member's value changes; null removes it. */
    protected void setMemberTarget(final int memberId, final ParameterValue target) {
        if (target == null) {
            targets.remove(memberId);
        } else {
            targets.put(memberId, target);
        }
    }

    public ParameterValue getMemberTarget(final int memberId) {
        return targets.get(memberId);
    }

    /** Tells the member's target and the listeners of its value that the value changed. */
    protected void memberChanged(final int memberId) {
        final ParameterValue target = targets.get(memberId);
        if (target != null) {
            target.eventOccurred(this);
        }
        memberApplied(memberId);
    }

    /** Tells the listeners of the member's value that a value was applied to it. */
    protected void memberApplied(final int memberId) {
        for (final ParameterValue listener : getValueListeners(memberId)) {
            listener.eventOccurred(this);
        }
    }
}
