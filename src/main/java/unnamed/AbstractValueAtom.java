package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the value atom descriptors (TempoValueAtom): each describes a value of one value type,
 * declared as its value_type parameter after the inherited parameters; the parameters the value
 * atoms share are gathered into valueParameters.
 */
public abstract class AbstractValueAtom extends ItemDescriptor {
    /** The list the value atoms gather their parameters into. */
    public static final List valueParameters = new ArrayList();

    protected AbstractValueAtom(final String name, final int id) {
        super(name, id);
    }

    /** Declares the parameters of this atom into the shared list. */
    public void declareParameters() {
        addParameters(valueParameters);
    }

    /** Adds the value type parameter after the inherited ones. */
    @Override
    protected void addParameters(final List parameters) {
        super.addParameters(parameters);
        addProperty(getValueType(), parameters);
    }

    /** The parameter holding the type of the value the atom describes. */
    public abstract ObjectParameter getValueType();

    /** Whether values of this atom can be automated. */
    public abstract boolean isAutomatable();

    /** The value a new atom of this kind holds. */
    protected abstract ValueBase getDefaultValue();

    /** Makes the resource that holds a value of this atom. */
    protected abstract ModelObject newResource();
}
