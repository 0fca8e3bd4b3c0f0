package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.util.EnumSet;
import java.util.List;

import com.drarovan.controlsurface.prefs.AlsaAudioHostResource;
import com.drarovan.controlsurface.prefs.AudioOutputPrefs;
import com.drarovan.controlsurface.prefs.DevicePreferencesBase;
import com.drarovan.controlsurface.prefs.UniqueNamedSetting;
import com.drarovan.flt.app.MainApplication;
import com.drarovan.flt.app.ProgramStart;
import com.drarovan.flt.document.core.iface.TimelineEditor;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The input menu of a track's input in a started program: its audio inputs section, outside
 * controller mode, lists the input busses of the selected audio device and adds one.
 */
class InputMenuBuilderTest {
    /** A track's input that takes any source. */
    private static final InputRecord INPUT = new InputRecord() {
        @Override public int getIndex() { return 0; }
        @Override public void clear() { }
        @Override public boolean isActive() { return false; }
        @Override public boolean isSourceAllowed(final InputSource source) { return true; }
        @Override public void createNewInput() { }
        @Override public void createNewAudioInput() { }
        @Override public <T> T getSelectorWidget(final Class<T> type) { return null; }
        @Override public void onForCurrentTrackChanged() { }
        @Override public void onTracksAreColumnsChanged() { }
        @Override public void onTrackTargetChanged() { }
        @Override public void beginBuild() { }
        @Override public void endBuild() { }
    };

    /**
     * The menu of the input's audio inputs, in the document's editor. The program gives a selector
     * its editor through setTimelineEditor, which getTimelineEditor doesn't read, so the editor is
     * given here as the selector's own.
     */
    private static RoutingMenu audioInputsMenu(final TimelineEditor editor) {
        final InputSourceSelector selector = new InputSourceSelector() {
            @Override
            public TimelineEditor getTimelineEditor() {
                return editor;
            }
        };
        selector.initialize(INPUT);
        selector.setSourceFlags(EnumSet.of(SourceFlag.HARDWARE_AUDIO_SOURCES));
        final RoutingMenu menu = RoutingMenu.create(selector);
        selector.buildMenuBuilder().buildMenu(menu);
        return menu;
    }

    @Test
    void addBussOfTheAudioInputsAddsAnInputBussToTheSelectedDevice(@TempDir final File home) throws Exception {
        final MainApplication app = ProgramStart.start(home);
        try {
            // A device of two input channels (which the stand-in engine doesn't report) is chosen; the
            // stereo buss it gets is removed, as in the settings.
            final AudioOutputPrefs device = ProgramStart.call(app, () -> {
                final DevicePreferencesBase alsa = (DevicePreferencesBase) app.getSettings().getAudioSettings()
                    .getDevices().findByType(AlsaAudioHostResource.class);
                app.getSettings().getAudioSettings().getDevices().setSelectedAudioHostApi(alsa);
                final AudioOutputPrefs chosen = AudioOutputPrefs.create("Interface", "interface");
                alsa.addItem(chosen);
                alsa.setSelectedDevice(chosen);
                chosen.setInputCount(2);
                chosen.deleteAudioInputBus(chosen.getInputBusAt(0));
                return chosen;
            });
            final TimelineEditor editor = ProgramStart.call(app, () -> app.getCurrentTrackRef().getDocument());
            final RoutingMenu menu = ProgramStart.call(app, () -> audioInputsMenu(editor));
            final List<MenuItem> items = menu.getItems();
            assertEquals(List.of("Audio inputs", "Add Buss..."), items.subList(1, items.size()).stream().map(MenuItem::getTitle).toList());

            ProgramStart.run(app, () -> items.get(2).getAction().run());
            assertEquals(List.of("Stereo In"), device.inputList().stream().map(UniqueNamedSetting::getName).toList());
        } finally {
            ProgramStart.end(app);
        }
    }
}
