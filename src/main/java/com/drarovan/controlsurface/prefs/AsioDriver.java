/*
 * A driver entry named "ASIO" that is supported only on Windows. Its view adds a "Show Control
 * Panel" command; running it opens the control panel for the preferences the view was built for.
 * create() runs three steps in order: initDriver sets the name and active state, then init runs,
 * then the definition is checked. The listener setters pass each signal's listener on to a
 * base-class action slot for adding and an expression slot for removing.
 */
package com.drarovan.controlsurface.prefs;

import unnamed.ResourceItem;
import unnamed.ViewItem;
import unnamed.CommandItem;
import unnamed.Checks;
import unnamed.ViewContainer;
import unnamed.PlatformUtil;
import unnamed.ClipObserver3;
import unnamed.AudioOutputBase;
import unnamed.Shortcut;
import unnamed.ParameterValue;

public class AsioDriver extends AbstractDriver implements ClipObserver3, ResourceItem
{
    @Override
    public boolean isSupported() { return PlatformUtil.isWindows(); }

    public void applySettings(final DriverPreferences prefs)
    {
        // The cast throws ClassCastException when the preferences given are not also an
        // AudioOutputBase.
        openControlPanel((AudioOutputBase) prefs);
    }

    @Override
    protected void onStart()
    {
    }

    /**
     * initDriver runs before init, so the name is already "ASIO" when init runs. The definition
     * check runs only with assertions enabled.
     */
    public static AsioDriver create() { final AsioDriver driver = new AsioDriver(); driver.initDriver();
        driver.init(); assert Checks.verify(driver.getDefinition()); return driver; }

    protected AsioDriver() { }

    protected final void initDriver()
    {
        super.setName("ASIO");
        updateActive();
    }

    @Override
    protected void buildView(final DriverPreferences prefs, final ViewContainer o)
    {
        final CommandItem showPanel = CommandItem.create("Show Control Panel");
        showPanel.setShortcut(new Shortcut(21L));
        addItem(o, (String) null, (ViewItem) showPanel);
        // The action captures the prefs passed to buildView, so each built view opens the panel
        // for its own preferences.
        showPanel.setAction(() -> applySettings(prefs));
        // The command is added to the container before the base class builds its own part of the
        // view.
        super.buildView(prefs, o);
    }

    @Override
    public boolean hasControlPanel() { return true; }

    // Listeners of the signals that AsioAudioHostApiPreferences hands to the driver by id: each
    // is added as the combined host API adds it for a device's preferences (setActionValue) and
    // removed as it removes it (setExpressionValue).

    /** Id 5645, ask_engine_to_list_selectable_devices. */
    public void setDriverName(final ParameterValue listener) { setListDevicesRequestAction(listener); }

    public void setDriverNameObject(final ParameterValue listener) { setListDevicesRequestExpression(listener); }

    /** Id 5649, update_device_metadata. */
    public void setDriverVersion(final ParameterValue listener) { setExtraAction(listener); }

    public void setDriverVersionObject(final ParameterValue listener) { setExtraExpression(listener); }

    /** Id 5915, supported_block_sizes_changed. */
    public void setDriverFlags(final ParameterValue listener) { setPlainViewAction(listener); }

    public void setDriverFlagsObject(final ParameterValue listener) { setPlainViewExpression(listener); }

    /** Id 6149, supported_sample_rates_changed. */
    public void setDriverOptions(final ParameterValue listener) { setAuxiliaryViewAction(listener); }

    public void setDriverOptionsObject(final ParameterValue listener) { setAuxiliaryViewExpression(listener); }
}
