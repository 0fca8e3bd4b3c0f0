/*
 * A single shared widget descriptor for decimal value atoms, built once with a fixed key string
 * and number. It reports itself as simple and not required, gives "atom" as its type name and
 * DecimalValueAtom as its item class. Default requests (getDefaultValue, createDefault) return the
 * shared default instance. Creation requests (createItemInstance, createInstance) each build a new
 * DecimalValueAtom through createItem.
 */
package unnamed;

import java.util.List;

public class DecimalValueAtomWidget extends AtomWidgetBase{
    
    /**
     * The only instance, since the constructor is private.
     */
    public static final DecimalValueAtomWidget INSTANCE = new DecimalValueAtomWidget();
    
    
    private DecimalValueAtomWidget() {
      super("decimal_value_atom_number_field_widget", 2617);
    }
    
    @Override
    public void populate()
    {
      // With no list given, it populates from the base class's default items.
      populate(AtomWidgetBase.DEFAULT_ITEMS);
    }
    
    @Override
    protected void populate(List list)
    {
      super.populate(list);
    }
    
    @Override
    public void initialize()
    {
      super.initialize();
    }
    
    @Override
    public boolean isSimple()
    {
      return true;
    }
    
    @Override
    public com.drarovan.ramona.core.ModelObject getDefaultValue()
    {
      return getDefaultItem();
    }
    
    public DecimalValueAtom getDefaultItem()
    {
      return DecimalValueAtom.getDefaultInstance();
    }
    
    @Override
    public boolean isRequired()
    {
      return false;
    }
    
    @Override
    protected com.drarovan.ramona.core.ModelObject createItemInstance()
    {
      return createItem();
    }
    
    protected DecimalValueAtom createItem()
    {
      return new DecimalValueAtom();
    }
    
    @Override
    public Class getItemClass()
    {
      return (DecimalValueAtom.class);
    }
    
    @Override
    public String getTypeName()
    {
      return "atom";
    }
    
    @Override
    public BaseItem createDefault()
    {
      return getDefaultItem();
    }
    
    @Override
    protected BaseItem createInstance()
    {
      return createItem();
    }
  }
