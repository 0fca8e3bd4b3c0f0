/*
 * Output driver for Windows WASAPI, available only on Windows, with a shared or exclusive mode and
 * an option to follow the system default output device. The active ref holds the mode: true is
 * exclusive, false shared, and the sub and bottom views are enabled only while both the enabled
 * and active refs are true. The value ref drives automatic selection: while it is set the device
 * chooser is disabled, and setOutputDevice switches to the device the system reports by id. Rescan
 * requests are coalesced through a flag.
 */
package com.drarovan.controlsurface.prefs;

import java.util.List;

import com.drarovan.flt.app.Application;

import unnamed.AndCondition;
import unnamed.AudioSetup;
import unnamed.Bindings;
import unnamed.BooleanTarget;
import unnamed.CheckBox;
import unnamed.Checks;
import unnamed.DeviceChangeAction;
import unnamed.DeviceNotifications;
import unnamed.Display2;
import unnamed.Icons;
import unnamed.InvertedBooleanParameter;
import unnamed.LabelProvider;
import unnamed.LocalizedText;
import unnamed.Notifications;
import unnamed.OptionChooser;
import unnamed.OutputDeviceRef;
import unnamed.Panel;
import unnamed.PlainText;
import unnamed.PlatformUtil;
import unnamed.PositionExtractor;
import unnamed.Target;

public class WasapiAudioDevice extends com.drarovan.controlsurface.prefs.AbstractBooleanParameter implements DeviceNotifications {
    private boolean refreshScheduled;

    /**
     * initDevice sets the driver name and runs init before completeInit, and the result must
     * report itself initialized.
     */
    public static WasapiAudioDevice create() {
        final WasapiAudioDevice newObj = new WasapiAudioDevice();
        newObj.initDevice();
        newObj.completeInit();

        assert Checks.verifyState(newObj.isInitialized());

        return newObj;
    }

    protected WasapiAudioDevice() {
    }

    protected final void initDevice() {
        super.initDriverName("Windows WASAPI");
        init();

    }

    /**
     * A change of the active flag, which holds the WASAPI mode, makes an open editor reapply its
     * state and reselects the current configuration.
     */
    @Override
    protected void onActiveChanged(final boolean active) {
        super.onActiveChanged(active);

        final ResourceDocument editor = (ResourceDocument) this.findEditor(ResourceDocument.class);
        if (editor != null) {
            editor.applyState(true);
        }

        if (getCurrent() != null) {
            this.selectItem(this.getCurrent());
        }
    }

    @Override
    public boolean isMultiOutput() {
        return false;
    }

    @Override
    public boolean isAvailable() {
        return PlatformUtil.isWindows();
    }

    /**
     * The mode chooser row is added before the rows the base class adds.
     */
    @Override
    protected void buildDetails(final com.drarovan.controlsurface.prefs.AudioOutputPrefs device, final Panel target) {

        Target chooser = this.createModeChooser(device);
        chooser.setLayoutHint(PositionExtractor.getInstance());
        chooser.setMargin(Icons.small());

        final Panel row = Panel.vertical();
        row.add(chooser);
        addRow(target,
                "preferences.audio.wasapi_mode",
                row);

        super.buildDetails(device, target);

    }

    /**
     * Enabled only while both the enabled ref and the active ref are true, so in shared mode this
     * view is disabled; the bottom view below follows the same rule.
     */
    @Override
    protected Target createSubView(final com.drarovan.controlsurface.prefs.AudioOutputPrefs device) {
        final Target root = super.createSubView(device);
        Bindings.bind(root.enabledProperty(), new AndCondition(
                getEnabledRef(),
                getActiveRef()));
        return root;
    }

    @Override
    protected Target createBottomView(final com.drarovan.controlsurface.prefs.AudioOutputPrefs device) {
        final Target root = super.createBottomView(device);
        Bindings.bind(root.enabledProperty(), new AndCondition(
                getEnabledRef(),
                getActiveRef()));
        return root;
    }


    /**
     * Two options bound to the active ref: Boolean.TRUE shows the localized exclusive label and
     * Boolean.FALSE the shared one.
     */
    private Target createModeChooser(final com.drarovan.controlsurface.prefs.AudioOutputPrefs device) {
        final OptionChooser syncRefs = OptionChooser.create(getActiveRef(), new Boolean[] { Boolean.FALSE, Boolean.TRUE });
        syncRefs.setLabelProvider((LabelProvider) (Object object) -> {
            String label;
            if ((Boolean) object) {
                label = Display2.getString("preferences.audio.wasapi_mode.exclusive");

            } else {
                label = Display2.getString("preferences.audio.wasapi_mode.shared");
            }

            return new PlainText(label);

        });

        return syncRefs;
    }


    @Override
    public void buildView(final Panel pane) {
        super.buildView(pane);

        // The device chooser is only usable while automatic selection is off
        Target.bind(this.deviceChooser.enabledProperty(), new InvertedBooleanParameter(getValueRef()));
        // Checkbox bound to the value ref, in a row with no label key.
        addRow(pane, (String) null,
                (Target) BooleanTarget.wrap(CheckBox.create("Automatically select windows default device",
                                getValueRef()),
                        true, false));
    }

    /**
     * Requests made while a rescan is pending are dropped; the flag clears only after
     * rescanDevices returns, so requests made during the rescan are dropped too.
     */
    public void scheduleDeviceRefresh(final String name) {
        if (!refreshScheduled) {
            refreshScheduled = true;

            this.runLater(() -> {
                this.rescanDevices();
                refreshScheduled = false;
            });
        }
    }

    /**
     * Acts only while automatic selection is on. An empty name clears the output device; otherwise
     * the first device whose id equals name and is not already selected is chosen and the audio
     * engine is reconfigured. The notice and DeviceChangeAction follow only when another device
     * was selected before, so picking the first device is silent.
     */
    public void setOutputDevice(final String name) {
        if (this.isAutoSelectEnabled()) {
            if (name.isEmpty()) {
                this.selectOutputDevice((OutputDeviceRef) null);
            } else {
                for (final AudioDeviceEntry de : (List<AudioDeviceEntry>) getOutputDevices()) {
                    if (de.getDeviceId().equals(name) && getOutputDevice() != de) {

                        final boolean outputDeviceWasSwitched = getOutputDevice() != null;

                        this.selectOutputDevice((OutputDeviceRef) de);

                        if (outputDeviceWasSwitched) {
                            final LocalizedText title = LocalizedText.of(Checks.MESSAGES,
                                    "changed_audio_output_device", de.getName());
                            Notifications.show(title, 5);
                            new DeviceChangeAction(false).execute();
                        }
                        Application.getInstance().getAudioEngine().reconfigure((AudioSetup) null);

                        break;
                    }
                }
            }
        }
    }

    public void onOutputChanged(final String name) {
    }
}
