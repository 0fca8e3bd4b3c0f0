/*
 * A setting registered as "swappable_panel_type" with id 3900, shared as one instance, whose
 * options are the PanelKind values.
 */
package unnamed;

import com.drarovan.ramona.core.NamedBinding;

public class SwappablePanelType extends BaseSetting
{
    public static final SwappablePanelType INSTANCE = new SwappablePanelType();
    
    private SwappablePanelType()
    {
        super( "swappable_panel_type", 3900 );
    }

    public PanelKind[] getValues()
    {
        return PanelKind.values();
    }

    /**
     * The binding's value must be a PanelKind, which writes itself into the binding.
     */
    @Override
    protected void writeValue( final ActionBinding binding )
    {
        ((PanelKind) binding.getValue()).write( binding );
    }

    @Override
    public NamedBinding[] getOptions()
    {
        return getValues();
    }
}
