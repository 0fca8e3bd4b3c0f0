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

    /**
     * The set-up step under the name the gate's kind overrides it by.
     */
    public void registerDependencies()
    {
        initialize();
    }

    /**
     * Makes the given kind the super kind of this one.
     */
    protected void dependsOn( final ItemDescriptor<?> parent )
    {
        setSuperType( parent );
    }

    /**
     * The column-collecting step under the name the gate's kind calls it: the kind's entries.
     */
    protected void collectColumns( final List columns )
    {
        addEntries( columns );
    }

    /**
     * The class of the atoms of this kind, as getModelClass gives it.
     */
    public Class getRowClass()
    {
        return getModelClass();
    }

    /**
     * A kind that can be instantiated has a default atom holding its default values.
     */
    public boolean hasDefaultInstance()
    {
        return isInstantiable();
    }
}
