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

public class AsioDriver extends AbstractDriver implements ClipObserver3, ResourceItem
{
    @Override
    public boolean isSupported() { return PlatformUtil.isWindows(); }

    /**
     * Only opens the driver control panel; no settings are written here.
     */
    public void applySettings(final DriverPreferences prefs)
    {
        openControlPanel((AudioOutputBase) prefs);
    }

    @Override
    protected void onStart()
    {
    }

    public static AsioDriver create() { final AsioDriver driver = new AsioDriver(); driver.initDriver();
        driver.init(); assert Checks.verify(driver.getDefinition()); return driver; }

    protected AsioDriver() { }

    /**
     * Sets the driver name before computing the active state.
     */
    protected final void initDriver()
    {
        super.setName("ASIO");
        updateActive();
    }

    @Override
    protected void buildView(final DriverPreferences prefs, final ViewContainer o)
    {
        final CommandItem showPanel = CommandItem.create("Show Control Panel");
        // Shortcut keys are given as a numeric code.
        showPanel.setShortcut(new Shortcut(21L));
        addItem(o, (String) null, (ViewItem) showPanel);
        showPanel.setAction(() -> applySettings(prefs));
        super.buildView(prefs, o);
    }

    @Override
    public boolean hasControlPanel() { return true; }
}
