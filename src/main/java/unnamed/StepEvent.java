package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.ArrayList;
import java.util.List;

/**
 * The state that StepEventAtom describes; the descriptor reaches its members by id. A setter
 * stores the value and tells the member's listeners; an action or event keeps its arguments and
 * tells its listeners.
 */
public class StepEvent extends ModelObject {
    int timeAlignmentDelay;
    int stepIndex;
    int delay;
    /** A new step event with its members at their defaults. */
    public static StepEvent create() {
        return new StepEvent();
    }

    private final java.util.Map<String, List<Object>> memberListeners = new java.util.HashMap<>();

    public void applyTimeAlignment(final ParameterValue value) {
        listeners("timeAlignment").remove(value);
    }

    public int getStepIndex() {
        return stepIndex;
    }

    public int getTimeAlignmentDelay() {
        return timeAlignmentDelay;
    }

    public void setDelay(final int value) {
        delay = value;
        fire("delay");
    }

    public void setTimeAlignment(final ParameterValue value) {
        listeners("timeAlignment").add(value);
    }

    public void setTimeAlignmentDelay(final int value) {
        timeAlignmentDelay = value;
        fire("timeAlignmentDelay");
    }

    private List<Object> listeners(final String member) {
        return memberListeners.computeIfAbsent(member, m -> new ArrayList<>());
    }

    /** Tells the listeners of the member that it changed. */
    private void fire(final String member) {
        for (final Object listener : new ArrayList<>(listeners(member))) {
            if (listener instanceof ParameterValue) {
                ((ParameterValue) listener).eventOccurred(this);
            }
        }
    }
}
