/*
 * Singleton widget type, registered under its name and number, whose instances are
 * EmptyNestedDeviceChainPanel objects. createItem and createObject both hand out a new panel from
 * createPanel. The type is not expandable and sits in the core/track category.
 */
package unnamed;

import java.util.List;

public class MixerEmptyNestedDeviceChainWidget extends WidgetType
{
    private MixerEmptyNestedDeviceChainWidget()
    {
        super( "mixer_empty_nested_device_chain_widget", 2899);
    }

    public void registerDefaults()
    {
        addProperties( DEFAULT_PROPERTIES );
    }

    protected void addProperties( List inout )
    {
        super.addProperties(inout);
    }

    public Class getInstanceClass()
    {
        return EmptyNestedDeviceChainPanel.class;
    }
    public boolean isExpandable()
    {
        return false;
    }

    public String getCategory()
    {
        return "core/track";
    }

    public void reset()
    {
        super.reset();
    }
    
    protected EmptyNestedDeviceChainPanel createPanel()
    {
        return new EmptyNestedDeviceChainPanel();
    }    
    
    protected BaseItem createItem()
    {
        return createPanel();
    }

    protected com.drarovan.ramona.core.ModelObject createObject()
    {
        return createPanel();
    }

    /**
     * The constructor is private, so this field holds the only instance.
     */
    public static final MixerEmptyNestedDeviceChainWidget INSTANCE = new MixerEmptyNestedDeviceChainWidget();
}
