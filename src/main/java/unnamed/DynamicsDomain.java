/*
 * Enumerates two dynamics modes as named bindings, each carrying its order number and lowercase
 * name, plus an action binding that is attached once after construction.
 */
package unnamed;

import com.drarovan.ramona.core.NamedBinding;

/**
 * Dynamics domain of operation, either peak or RMS.
 */
public enum DynamicsDomain implements NamedBinding
{
    PEAK(0, "peak"), RMS(1, "rms");

    /**
     * The name must be non-null and non-empty, checked only with assertions enabled.
     */
    DynamicsDomain( final int order, final String name )
    {
        assert name != null;
        assert ! name.isEmpty();

        this.index = order;
        this.label = name;
    }

    private final int index;
    private final String label;
    private ActionBinding parameter;

    @Override
    public int getLength()
    {
        // Reports the construction order number (0 for PEAK, 1 for RMS) as the length.
        return index;
    }

    @Override
    public String getName()
    {
        return label;
    }

    @Override
    public int getOrder()
    {
        // Every constant returns this same fixed value, not its own index.
        return 972;
    }

    @Override
    public String getLabel()
    {
        return "float_common_atoms.dynamics_domain";
    }

    @Override
    public ActionBinding getDefinition()
    {
        return parameter;
    }

    /**
     * Call at most once per constant with a non-null binding; a second call fails the assertion
     * when assertions run, and otherwise overwrites the binding.
     */
    public void setParameter( final ActionBinding parameter )
    {
        assert parameter != null;
        assert this.parameter == null;

        this.parameter = parameter;
    }
}
