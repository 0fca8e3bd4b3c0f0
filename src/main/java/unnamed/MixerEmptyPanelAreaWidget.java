/*
 * Singleton widget type, registered under its name and number, whose instances are
 * NestedDeviceChainPanel objects; NestedDeviceChainPanelBase returns this type as its widget type.
 * The property host, the boolean target and the model object it creates all come from createPanel.
 */
package unnamed;

import java.util.List;

public class MixerEmptyPanelAreaWidget extends MixerWidgetType
{
    private MixerEmptyPanelAreaWidget()
    {
        super( "mixer_empty_panel_area_widget", 2595);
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
        return NestedDeviceChainPanel.class;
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
    
    protected NestedDeviceChainPanel createPanel()
    {
        // The panel comes from its empty constructor, so it has no group or root widget until
        // initialize and finishCreation run, as they do in NestedDeviceChainPanel.create.
        return new NestedDeviceChainPanel();
    }    
    
    protected BooleanPropertyHost createPropertyHost()
    {
        return createPanel();
    }

    protected BooleanTarget createBooleanTarget()
    {
        return createPanel();
    }

    protected com.drarovan.ramona.core.ModelObject createObject()
    {
        return createPanel();
    }

    public static final MixerEmptyPanelAreaWidget INSTANCE = new MixerEmptyPanelAreaWidget();
}
