/*
 * Singleton widget type, registered under its name and number, whose instances are MixerSendsPanel
 * objects, the type that MixerSendsPanelBase returns as its widget type. The property host, the
 * boolean target and the model object it creates all come from createPanel, and the type is not
 * expandable.
 */
package unnamed;

import java.util.List;

public class MixerSendsWidget extends MixerWidgetType
{
    private MixerSendsWidget()
    {
        super( "mixer_sends_widget", 2718);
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
        return MixerSendsPanel.class;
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
    
    protected MixerSendsPanel createPanel()
    {
        return new MixerSendsPanel();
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

    /**
     * The constructor is private, so this field holds the only instance.
     */
    public static final MixerSendsWidget INSTANCE = new MixerSendsWidget();
}
