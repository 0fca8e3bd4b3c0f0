/*
 * Gives MidiMapping subclasses one answer for every type query and one for every copy. Each type
 * accessor returns the shared SignedBitAdjustmentMapping instance. Each copy method, clone
 * included, returns the duplicate that createDefaultMapping makes of this object. The class keeps
 * no state, and seal does nothing here.
 */
package unnamed;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.Node;
import com.drarovan.ramona.core.Res;

public abstract class AbstractDevice2 extends AbstractResource implements AutomatableParameter2
{
    protected AbstractDevice2()
    {
    }

    protected final void seal()
    {
    }

    public MidiMapping createDefaultMapping()
    {
        // A fresh DuplicationSession is made per call, so copies share no session state. The cast
        // requires the concrete object to be a MidiMapping; otherwise every copy method throws
        // ClassCastException.
        return (MidiMapping) (new DuplicationSession()).duplicate((MidiMapping) this);
    }

    public SignedBitAdjustmentMapping getDefaultMapping()
    {
        return SignedBitAdjustmentMapping.INSTANCE;
    }

    @Override
    public ItemDescriptor getItemDescriptor()
    {
        return getDefaultMapping();
    }

    @Override
    public Res copyAsRes()
    {
        return createDefaultMapping();
    }

    @Override
    public AbstractResourceType getResourceType()
    {
        return getDefaultMapping();
    }

    @Override
    public AbstractResource copyAsResource()
    {
        return createDefaultMapping();
    }

    @Override
    public ControlMappingResourceType getControlMappingType()
    {
        return getDefaultMapping();
    }

    @Override
    public ControlMappingResource copyAsControlMapping()
    {
        return createDefaultMapping();
    }

    @Override
    public MappingResourceType getMappingType()
    {
        return getDefaultMapping();
    }

    @Override
    public MappingResource copyAsMapping()
    {
        return createDefaultMapping();
    }

    @Override
    public Node copyAsNode()
    {
        return createDefaultMapping();
    }

    @Override
    public ItemFactory getItemFactory()
    {
        return getDefaultMapping();
    }

    @Override
    public Object clone()
    {
        return createDefaultMapping();
    }
}
