package unnamed;

import java.util.List;

/**
 * Singleton atom type for the gain computer, in the dynamics category.
 */
public class DynamicsAtomType
    extends AtomType
{
    public static final DynamicsAtomType INSTANCE = new DynamicsAtomType();
    
    private DynamicsAtomType()
    {
        super( "gain_computer_atom", 323 );
    }

    /**
     * Lets subclasses use their own prefix and category.
     */
    protected DynamicsAtomType( final String prefix, final int category )
    {
        super( prefix, category );
    }

    @Override
    public void register()
    {
        addEntries( BASE_ENTRIES );
    }

    @Override
    protected void addEntries( final List entries )
    {
        super.addEntries( entries );
    }

    @Override
    public void unregister()
    {
        super.unregister();
    }

    @Override
    public Class getModelClass()
    {
        return GainComputerAtom.class;
    }

    @Override
    public String getCategory()
    {
        return "dynamics";
    }
}
