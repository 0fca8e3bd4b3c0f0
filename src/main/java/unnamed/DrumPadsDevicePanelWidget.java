/*
 * Singleton spec for DrumPadsDevicePanel with two creation paths. The new... hooks return a bare
 * panel from the constructor through createDevicePanel. The createDefault... methods return a
 * fully set-up panel from DrumPadsDevicePanel.createPanel, which also runs setupChain and
 * completeSetup.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * {@link DevicePanelWidget} for item {@link DrumPadsDevicePanel}.
 *
 * Item for a device showing a drum padsetup.
 */
public class DrumPadsDevicePanelWidget extends DevicePanelWidget
{
    /**
     * Singleton instance
     */
    public static final DrumPadsDevicePanelWidget INSTANCE = new DrumPadsDevicePanelWidget();

    /**
     * Constructor.
     */
    private DrumPadsDevicePanelWidget()
    {
        // Passes the spec's name and numeric id to the parent.
        super( "drum_pads_device_panel_widget", 2638 );
    }


    @Override
    public void initialize ()
    {
        setParentSpec( DevicePanelWidget.INSTANCE );
    }

    @Override
    protected void collectDependencies ( final java.util.List dependencies )
    {
        super.collectDependencies( dependencies );
    }

    @Override
    public void finishInitialization ()
    {
        super.finishInitialization();
    }

    @Override
    public Class getWidgetClass()
    {
        return DrumPadsDevicePanel.class;
    }


    /**
     *
     * Method to create an empty model object for this widget.
     */
    protected DrumPadsDevicePanel createDevicePanel()
    {
        // No setup is run here, so the panel has not been through initDevicePanel or
        // completeSetup.
        return new DrumPadsDevicePanel();
    }

    /**
     *  {@inheritDoc}
     */
    @Override
    public boolean hasFactoryMethod()
    {
        // Always true. The createDefault... overrides below supply the factory result.
        return true;
    }

    public DrumPadsDevicePanel getDevicePanel()
    {
        // Despite its name, this caches nothing: each call builds and sets up a new panel.
        return DrumPadsDevicePanel.createPanel();
    }

    @Override
    public String getPackagePath()
    {
        return "core/device/panel";
    }


    @Override
    public DevicePanelItem createDefaultDevicePanel()
    {
        // All three createDefault... overrides return a set-up panel from getDevicePanel.
        return getDevicePanel();
    }

    @Override
    protected DevicePanelItem newDevicePanel()
    {
        // All three new... hooks return a bare panel from createDevicePanel.
        return createDevicePanel();
    }

    @Override
    public BaseItem createDefaultBaseItem()
    {
        return getDevicePanel();
    }

    @Override
    protected BaseItem newBaseItem()
    {
        return createDevicePanel();
    }

    @Override
    public ModelObject createDefaultModelObject()
    {
        return getDevicePanel();
    }

    @Override
    protected ModelObject newModelObject()
    {
        return createDevicePanel();
    }
}
