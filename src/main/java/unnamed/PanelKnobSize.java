/*
 * A single shared setting whose choices are all the KnobSize constants. Applying a binding casts
 * its value to KnobSize and calls setPanel with that binding.
 */
package unnamed;

public class PanelKnobSize extends BaseSetting
{
    public final static PanelKnobSize INSTANCE = new PanelKnobSize();
    
    
    private PanelKnobSize()
    {
        super("panel_knob_size", 0x699);
    }
    
    
    public KnobSize[] getValues()
    {
        return KnobSize.values();
    }
    
    
    @Override
    protected void applyTo(final ActionBinding binding)
    {
        ((KnobSize)binding.getValue()).setPanel(binding);
    }
    
    
    @Override
    public com.drarovan.ramona.core.NamedBinding[] getValueArray()
    {
        return getValues();
    }
}
