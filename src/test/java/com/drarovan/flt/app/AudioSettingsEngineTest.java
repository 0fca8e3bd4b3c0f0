package com.drarovan.flt.app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.controlsurface.prefs.AlsaAudioHostResource;
import com.drarovan.controlsurface.prefs.AudioDeviceEntry;
import com.drarovan.controlsurface.prefs.AudioDeviceManager;
import com.drarovan.controlsurface.prefs.AudioDeviceState;
import com.drarovan.controlsurface.prefs.AudioOutputPrefs;
import com.drarovan.controlsurface.prefs.ControllerPreferenceImpl;
import com.drarovan.controlsurface.prefs.DevicePreferencesBase;
import com.drarovan.controlsurface.prefs.MidiPreferenceState;
import com.drarovan.controlsurface.prefs.PreferenceDevice;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

import unnamed.ControllerDefinition;
import unnamed.EngineSettings;
import unnamed.Notifications;

/**
 * The audio and MIDI preferences with the stand-in engine, started through its shipped script as
 * the setting engineExecutable names it: the devices and MIDI inputs its settings name are listed,
 * a listed device chosen is opened at the chosen rate and block size, one it doesn't report is
 * refused and shown as the program shows a failed open (the device open before is then no longer
 * reported open and ready), a reload of the device with no input keeps its output open, and an
 * input enabled is registered with the engine. Behind the licence step, which stays in force.
 */
class AudioSettingsEngineTest {
    @Test
    @Timeout(120)
    void theEnginesDevicesAreListedOneChosenOpensOneUnknownIsRefusedAndAnEnabledInputIsRegistered(
        @TempDir final File home) throws Exception {
        // The stand-in's settings, in its working folder (the log folder).
        Files.writeString(new File(home, "stand-in-engine.properties").toPath(),
            "audioDevices=Built-in Audio, Interface\nmidiInputs=Keys, Pads\n");
        System.setProperty(EngineSettings.EXECUTABLE_PROPERTY,
            new File("stubs/com/drarovan/engine/standin/drarovan-audio-engine").getAbsolutePath());
        final List<String> errors = new CopyOnWriteArrayList<>();
        final Notifications.Listener shown = (text, error, seconds) -> {
            if (error) {
                errors.add(text);
            }
        };
        Notifications.addListener(shown);
        final MidiPreferenceState midi = MidiPreferenceState.getInstance();
        MainApplication application = null;
        try {
            // The program starts with a new document, for which the engine is launched.
            application = ProgramStart.start(home, "--log-dir", home.getPath());
            final MainApplication program = application;
            assertNotNull(program.getEngineController().waitForEngine(30000));
            final AudioDeviceManager manager = ProgramStart.call(program, program::getAudioDeviceManager);
            // The output device the manager holds each time it is marked open.
            final List<Object> openedWith = new CopyOnWriteArrayList<>();
            ProgramStart.run(program, () -> manager.setAudioDeviceOpenRef(open -> {
                if (manager.isDeviceOpen()) {
                    openedWith.add(manager.getOutputDevice());
                }
            }));
            final DevicePreferencesBase alsa = ProgramStart.call(program, () -> {
                final DevicePreferencesBase api = (DevicePreferencesBase) program.getSettings().getAudioSettings()
                    .getDevices().findByType(AlsaAudioHostResource.class);
                program.getSettings().getAudioSettings().getDevices().setSelectedAudioHostApi(api);
                return api;
            });
            // The engine lists the devices its settings name.
            ProgramStart.waitFor(program, () -> alsa.getSelectableDeviceInfoCount() == 2);
            final AudioDeviceEntry listed = alsa.getSelectableDeviceInfo(1);
            assertEquals("Interface", listed.getDeviceName());
            assertEquals(AudioDeviceState.ACTIVE, listed.getStatus());

            // The user chooses the listed device, then its block size and sample rate.
            final AudioOutputPrefs device = ProgramStart.call(program, () -> {
                alsa.setSelectedDeviceInfo(listed);
                final AudioOutputPrefs chosen = alsa.getSelectedDevice();
                chosen.blockSizeProperty().setValue(128);
                chosen.sampleRateProperty().setValue(48000.0);
                return chosen;
            });
            assertEquals(List.of(device), alsa.getConfiguredDevices());
            ProgramStart.waitFor(program, () -> manager.isDeviceOpen() && manager.getBufferConfig().getSampleRate() == 48000);
            assertEquals(128, manager.getBufferConfig().getBlockSize());
            assertSame(device, manager.getOutputDevice());
            assertTrue(ProgramStart.call(program, manager::isOutputReady));

            // A device the engine doesn't report (a stored choice) is refused, as a failed open shows.
            ProgramStart.run(program, () -> alsa.setSelectedDeviceInfo(AudioDeviceEntry.create("USB Box", "USB Box",
                AudioDeviceState.NOT_PRESENT, "Vendor", "Maker", "usb")));
            ProgramStart.waitFor(program, () -> !manager.isDeviceOpen());
            final String refused = "Audio engine error: No audio device named \"USB Box\" is connected";
            assertTrue(errors.contains(refused), errors.toString());
            // It is shown in an error window.
            ProgramStart.waitFor(program, () -> ProgramStart.texts("dialog.ok").contains(refused));
            // The device open before is no longer reported open, nor the output ready, until the
            // engine opens the one chosen next.
            assertNull(manager.getOutputDevice());
            assertFalse(ProgramStart.call(program, manager::isOutputReady));
            ProgramStart.run(program, () -> alsa.setSelectedDeviceInfo(listed));
            ProgramStart.waitFor(program, manager::isDeviceOpen);
            assertSame(alsa.getSelectedDevice(), manager.getOutputDevice());
            assertTrue(ProgramStart.call(program, manager::isOutputReady));
            // Each open, from the engine's first answer on (the input device it names may still be
            // the one chosen before), holds the device chosen as its output.
            assertEquals(List.of(device, alsa.getSelectedDevice()), openedWith);

            // With no input chosen, the engine's audio thread dies and may be reloaded (the stand-in
            // never says so; the test plays that part): the engine's answer to the reload the program
            // asks for leaves the output device it holds as the output, with no input, still open.
            ProgramStart.run(program, () -> program.getSettings().getAudioSettings().getDevices().setSelectedAudioInputDevice(null));
            ProgramStart.waitFor(program, () -> manager.getInputDevice() == null);
            ProgramStart.run(program, () -> manager.onAudioThreadDied("Audio thread stopped", true));
            ProgramStart.waitFor(program, () -> !manager.isReloadingDevice());
            assertSame(alsa.getSelectedDevice(), manager.getOutputDevice());
            assertNull(manager.getInputDevice());
            assertTrue(manager.isDeviceOpen());

            // The MIDI preferences list the inputs named; enabling one registers it with the engine,
            // which answers with the port it takes for it.
            ProgramStart.waitFor(program, () -> midi.getMidiInputDeviceCount() == 2);
            final PreferenceDevice input = midi.getMidiInputDevice(1);
            assertEquals("Pads", input.getName());
            final int reported = ProgramStart.call(program, () -> (Integer) program.getMidiDeviceChanges().getValue());
            ProgramStart.run(program, () -> input.startMetering(false, input.getName()));
            assertFalse(input.isIdle());
            ProgramStart.waitFor(program, () -> (Integer) program.getMidiDeviceChanges().getValue() == reported + 1);
        } finally {
            if (application != null) {
                ProgramStart.end(application);
            }
            Notifications.removeListener(shown);
            midi.resetMidiInputDevices();
            System.clearProperty(EngineSettings.EXECUTABLE_PROPERTY);
        }
    }

    /**
     * With one home for two starts: the device chosen in the first (its host API, rate and block
     * size) is chosen and opened at them in the second, and the two controllers added with their
     * MIDI inputs are listed with them again and run.
     */
    @Test
    @Timeout(180)
    void theDeviceChosenAndTheControllersAddedAreThereAtTheNextStart(@TempDir final File home) throws Exception {
        Files.writeString(new File(home, "stand-in-engine.properties").toPath(),
            "audioDevices=Built-in Audio, Interface\nmidiInputs=Keys, Pads\n");
        System.setProperty(EngineSettings.EXECUTABLE_PROPERTY,
            new File("stubs/com/drarovan/engine/standin/drarovan-audio-engine").getAbsolutePath());
        try {
            final MainApplication first = ProgramStart.start(home, "--log-dir", home.getPath());
            try {
                assertNotNull(first.getEngineController().waitForEngine(30000));
                final AudioDeviceManager manager = ProgramStart.call(first, first::getAudioDeviceManager);
                final DevicePreferencesBase alsa = ProgramStart.call(first, () -> alsa(first));
                ProgramStart.run(first, () -> first.getSettings().getAudioSettings().getDevices().setSelectedAudioHostApi(alsa));
                ProgramStart.waitFor(first, () -> alsa.getSelectableDeviceInfoCount() == 2);
                ProgramStart.run(first, () -> {
                    alsa.setSelectedDeviceInfo(alsa.getSelectableDeviceInfo(1));
                    alsa.getSelectedDevice().blockSizeProperty().setValue(512);
                    alsa.getSelectedDevice().sampleRateProperty().setValue(96000.0);
                });
                ProgramStart.waitFor(first, () -> manager.isDeviceOpen() && manager.getBufferConfig().getSampleRate() == 96000);
                // The user's script and the one the program ships, each added with its inputs.
                ProgramStart.run(first, () -> {
                    Files.writeString(new File(first.getControllerScriptsDirectory(), "Pads.control.js").toPath(),
                        "loadAPI(11); function init() { host.println('ready'); }");
                    for (final ControllerDefinition definition : first.getControllerService().getDefinitions()) {
                        final ControllerPreferenceImpl controller = new ControllerPreferenceImpl(definition);
                        controller.getMidiInputs().addAll(definition.getName().equals("Pads") ? List.of("Pads", "Keys") : List.of("Keys"));
                        first.getSettings().getWidgets().add(controller);
                    }
                });
            } finally {
                ProgramStart.end(first);
            }

            final MainApplication again = ProgramStart.start(home, "--log-dir", home.getPath());
            try {
                assertNotNull(again.getEngineController().waitForEngine(30000));
                final AudioDeviceManager manager = ProgramStart.call(again, again::getAudioDeviceManager);
                // The device may open before the engine lists it, and is then named once it is listed.
                ProgramStart.waitFor(again, () -> manager.isDeviceOpen() && manager.getBufferConfig().getSampleRate() == 96000
                    && manager.getOutputDevice() != null && "Interface".equals(manager.getOutputDevice().getDeviceId()));
                assertEquals(512, manager.getBufferConfig().getBlockSize());
                assertSame(alsa(again), ProgramStart.call(again, () -> again.getSettings().getAudioSettings().getDevices().getSelectedAudioHostApi()));
                final List<Object> controllers = ProgramStart.call(again, () -> List.copyOf(again.getSettings().getWidgets().getList()));
                assertEquals(List.of("Example Pad [Keys]", "Pads [Pads, Keys]"), controllers.stream().map(controller ->
                    ((ControllerPreferenceImpl) controller).getDefinition().getName() + " " + ((ControllerPreferenceImpl) controller).getMidiInputs()).toList());
                for (final Object controller : controllers) {
                    assertTrue(((ControllerPreferenceImpl) controller).getController().isRunning());
                }
            } finally {
                ProgramStart.end(again);
            }
        } finally {
            MidiPreferenceState.getInstance().resetMidiInputDevices();
            System.clearProperty(EngineSettings.EXECUTABLE_PROPERTY);
        }
    }

    /** A preferences file that holds only the packages' home, as earlier versions wrote it, loads whole. */
    @Test
    void aPreferencesFileWithOnlyThePackagesHomeLoads(@TempDir final File home) throws Exception {
        final File prefs = new File(home, ".DrarovanStudio/prefs/5.0.7.prefs");
        Files.createDirectories(prefs.getParentFile().toPath());
        Files.createDirectories(new File(home, "packages").toPath());
        Files.writeString(prefs.toPath(), "{\"class\":\"float_preferences.preferences\",\"class_id\":19800,\"packages_home\":\""
            + new File(home, "packages").getPath() + "\"}");
        final MainApplication application = ProgramStart.begin(home);
        try {
            assertTrue(ProgramStart.call(application, () -> application.getSettings().isLoaded()));
            assertEquals(new File(home, "packages"), ProgramStart.call(application, () -> application.getSettings().getPackagesHome()));
            assertTrue(ProgramStart.call(application, () -> application.getSettings().getWidgets().getList().isEmpty()));
        } finally {
            ProgramStart.end(application);
        }
    }

    private static DevicePreferencesBase alsa(final MainApplication program) {
        return (DevicePreferencesBase) program.getSettings().getAudioSettings().getDevices().findByType(AlsaAudioHostResource.class);
    }
}
