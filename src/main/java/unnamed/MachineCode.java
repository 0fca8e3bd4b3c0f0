package unnamed;

import com.drarovan.flt.library.metadata.master.MachineCodeFactories;
import com.drarovan.ramona.core.NamedBinding;

/**
 * The processor architecture a plug-in file is built for, as its metadata's "machine_code" field
 * holds it.
 */
public enum MachineCode implements NamedBinding
{
    X86,
    X64,
    ARM64;

    private ActionBinding boundParameter;

    /**
     * The key of the architecture: its constant's name in lower case.
     */
    @Override
    public String getName()
    {
        return name().toLowerCase();
    }

    @Override
    public int getLength()
    {
        return ordinal();
    }

    @Override
    public int getOrder()
    {
        return MachineCodeFactories.FACTORY.getId();
    }

    @Override
    public String getLabel()
    {
        return MachineCodeFactories.FACTORY.getName();
    }

    @Override
    public ActionBinding getDefinition()
    {
        return boundParameter;
    }

    /**
     * Each architecture is bound to its parameter once.
     */
    public void setBoundParameter(final ActionBinding parameter)
    {
        assert parameter != null && boundParameter == null;
        boundParameter = parameter;
    }
}
