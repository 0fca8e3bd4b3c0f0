package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import com.drarovan.ramona.core.Callback;
import com.drarovan.ramona.core.ListExpression;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ValueTarget;

/**
 * An action (a method callable by name) declared by an item descriptor: its result type, its
 * arguments and whether a caller waits for it.
 */
public class ActionParameter extends Component2 implements Operation {
    private final ResultType resultType;
    private final ActionArgument[] arguments;
    private final boolean synchronous;
    /** The action of a subtype that overrides this one, as the declaring type records it. */
    private Operation override;

    public ActionParameter(final String name, final int id, final ItemFactory owner, final ResultType resultType,
                           final ActionArgument[] arguments, final boolean synchronous) {
        super(name, 0, owner, id);
        this.resultType = resultType;
        this.arguments = arguments != null ? arguments : new ActionArgument[0];
        this.synchronous = synchronous;
    }

    /**
     * The type of the result; {@link VoidType} for an action that gives none.
     */
    public ResultType getResultType() {
        return resultType;
    }

    /**
     * The type of the member: for an action, the type of its result.
     */
    public ResultType getType() {
        return resultType;
    }

    public boolean hasNoValue() {
        return resultType == null || resultType == VoidType.getInstance();
    }

    public int getParameterCount() {
        return arguments.length;
    }

    public ActionArgument getParameter(final int index) {
        return arguments[index];
    }

    public List<ActionArgument> getParameters() {
        return Collections.unmodifiableList(Arrays.asList(arguments));
    }

    public boolean isSynchronous() {
        return synchronous;
    }

    @Override
    public void setOverride(final Operation operation) {
        this.override = operation;
    }

    /**
     * Runs the action on the receiver with the arguments: the receiver's type dispatches it by
     * this action's id.
     */
    public Object invoke(final Callback receiver, final List arguments) {
        return receiver.getObjectType().invoke(receiver, getId(), arguments);
    }

    /**
     * The binding of this action to the object, which runs the action there.
     */
    public ListExpression createListExpression(final ModelObject owner) {
        return new ListExpression(owner, this);
    }

    public ValueTarget createValueTarget(final ModelObject owner) {
        return createListExpression(owner);
    }
}
