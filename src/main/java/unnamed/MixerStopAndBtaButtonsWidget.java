/*
 * Singleton widget type, built on StopAndBtaWidgetType and registered under its name and number,
 * whose instances are StopAndBtaPanel objects; StopAndBtaPanelBase returns this type as its widget
 * type. The property host, the boolean target and the model object it creates all come from
 * createPanel.
 */
package unnamed;

import java.util.List;

public class MixerStopAndBtaButtonsWidget extends StopAndBtaWidgetType
{
    private MixerStopAndBtaButtonsWidget()
    {
        super( "mixer_stop_and_bta_buttons_widget", 2940);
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
        return StopAndBtaPanel.class;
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
    
    protected StopAndBtaPanel createPanel()
    {
        // The panel comes from its empty constructor, so it has no track, group or body until
        // create's steps run.
        return new StopAndBtaPanel();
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

    public static final MixerStopAndBtaButtonsWidget INSTANCE = new MixerStopAndBtaButtonsWidget();
}
