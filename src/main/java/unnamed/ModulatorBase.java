package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Base of the modulators: the parameters and the named parameters they define, the context (the
 * oversampling mode they run at) and the scope their parameters belong to. reset starts the
 * parameter lists anew and has the subclass define its parameters; applyDefaults then gives them
 * their default values.
 */
public abstract class ModulatorBase {
    private final List<Object> parameters = new ArrayList<>();
    private final List<Object> namedParameters = new ArrayList<>();
    private OversamplingMode context = OversamplingMode.OS1X;
    private Object scope;

    public abstract void applyDefaults();

    protected abstract void defineParameters();

    /** Drops the parameters defined so far and has the subclass define them again. */
    protected void reset() {
        this.parameters.clear();
        this.namedParameters.clear();
        this.defineParameters();
    }

    protected void addParameter(final Object parameter) {
        this.parameters.add(parameter);
    }

    /** Adds a parameter that is reached by its name. */
    protected void addNamed(final Object parameter) {
        this.namedParameters.add(parameter);
    }

    public List<Object> getParameters() {
        return Collections.unmodifiableList(this.parameters);
    }

    public List<Object> getNamedParameters() {
        return Collections.unmodifiableList(this.namedParameters);
    }

    public OversamplingMode getContext() {
        return this.context;
    }

    public void setContext(final OversamplingMode context) {
        this.context = context;
    }

    /** The owner the modulator's parameters are made for. */
    public Object getScope() {
        return this.scope;
    }

    public void setScope(final Object scope) {
        this.scope = scope;
    }
}
