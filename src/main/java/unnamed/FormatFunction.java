package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A named function that formats a value from argument values; its parameters say, in the order
 * they were added, which argument is which.
 */
public abstract class FormatFunction {
    private final String name;
    private final List<Object> parameters = new ArrayList<>();

    protected FormatFunction() {
        this(null);
    }

    protected FormatFunction(final String name) {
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

    public abstract String format(Object[] args);

    public abstract String getValueName(Object[] args);

    public abstract int getValueBitCount(Object[] args);
}
