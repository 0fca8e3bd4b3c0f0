package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A named action that is made from argument values; its parameters say, in the order they were
 * added, which argument is which.
 */
public abstract class ActionBase {
    private final String name;
    private final List<Object> parameters = new ArrayList<>();

    protected ActionBase(final String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    protected void addParameter(final Object parameter) {
        if (parameter instanceof ArgumentParameter) {
            ((ArgumentParameter) parameter).setIndex(parameters.size());
        }
        parameters.add(parameter);
    }

    public List<Object> getParameters() {
        return Collections.unmodifiableList(parameters);
    }

    /** The action for the argument values, given in the order of the parameters. */
    public abstract Object create(Object[] parameterValues);
}
