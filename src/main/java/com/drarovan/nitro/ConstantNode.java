package com.drarovan.nitro;

/**
 * Base of the program properties that hold one integer value: the value, set through applyValue
 * with an onValueChanged hook, and loaded without one when a document is read.
 */
public abstract class ConstantNode extends AbstractConstantNode
{
    protected ConstantNode ()
    {
        super ();
    }


    public long getValue ()
    {
        assert isAccessible ();
        return value;
    }


    public void setValue (final long newValue)
    {
        assert isAccessible ();
        applyValue (newValue);
    }


    /**
     * An unchanged value does nothing, so onValueChanged fires only on a real change.
     */
    protected void applyValue (final long newValue)
    {
        if (newValue != value)
        {
            final long oldValue = value;
            value = newValue;
            onValueChanged (oldValue);
        }
    }


    /**
     * Stores a value read from a document, without the change hook.
     */
    public void loadValue (final long newValue)
    {
        value = newValue;
    }


    protected void onValueChanged (final long oldValue)
    {
        notifyChanged ();
    }


    protected void applyName (final String newName)
    {
        updateName (newName);
    }


    /**
     * Marks the property as changed since its document was saved.
     */
    protected void markChanged ()
    {
        setDirty (true);
    }


    /**
     * Called once the property has been made and set up.
     */
    protected void onCreated ()
    {
        created = true;
    }


    /**
     * Whether the property finished its creation and is still in the model.
     */
    protected boolean creationState ()
    {
        return created && isAccessAllowed ();
    }


    /**
     * The constant declaration the property compiles to, as its subclass makes it.
     */
    public abstract ConstantDeclaration createDeclaration ();


    @Override
    public ConstantDeclaration getConstantDeclaration ()
    {
        return createDeclaration ();
    }


    @Override
    public void copyFrom (final com.drarovan.ramona.core.ModelObject original)
    {
        super.copyFrom (original);
        value = ((ConstantNode) original).value;
        created = ((ConstantNode) original).created;
    }

    protected long value = 0;
    private boolean created = false;
}
