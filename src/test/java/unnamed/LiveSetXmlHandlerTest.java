package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.extension.api.project.Factory;
import com.drarovan.extension.api.project.Project;
import com.drarovan.extension.api.project.parameter.Unit;
import com.drarovan.extension.api.project.track.MonitorMode;
import com.drarovan.extension.importer.ProjectFileImporter;
import com.drarovan.extensions.importer.als.LiveSetImporterDefinition;
import com.drarovan.flt.app.PlainApplication;
import com.drarovan.flt.document.api.document.ApiProject;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LiveSetXmlHandlerTest {

    /** Every call made on the project objects, as "Type.method(args)". */
    private final List<String> calls = new ArrayList<>();

    /** One object per type and name, so that the same track or clip is returned each time. */
    private final Map<String, Object> objects = new HashMap<>();

    /** An object of the interface that records each call and returns recording objects. */
    private Object recorder(final Class<?> type, final String name) {
        return objects.computeIfAbsent(name, key -> Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] {type}, (proxy, method, args) -> {
                if (method.getDeclaringClass() == Object.class) {
                    return method.getName().equals("toString") ? key : method.invoke(this, args);
                }
                calls.add(key + "." + method.getName() + (args == null ? "()" : Arrays.toString(args)));
                final Class<?> result = method.getReturnType();
                return result.isInterface() ? recorder(result, key + "." + method.getName()) : null;
            }));
    }

    private void parse(final String set) throws IOException {
        final Factory factory = (Factory) recorder(Factory.class, "factory");
        final Project project = (Project) recorder(Project.class, "project");
        new LiveSetXmlHandler(factory, project, new File("missing-dir/song.als"))
            .parse(new ByteArrayInputStream(set.getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    void readsTempoTracksAndClips() throws IOException {
        parse("<Ableton MajorVersion=\"5\" MinorVersion=\"11.0_433\"><LiveSet>"
            + "<Tracks><AudioTrack Id=\"3\"><Name><EffectiveName Value=\"Drums\"/></Name><DeviceChain><MainSequencer>"
            + "<MonitoringEnum Value=\"2\"/>"
            + "<Sample><ArrangerAutomation><Events><AudioClip Time=\"8\">"
            + "<CurrentStart Value=\"0\"/><CurrentEnd Value=\"4\"/><Name Value=\"Kick\"/>"
            + "<SampleRef><FileRef><Path Value=\"/no/such/kick.wav\"/></FileRef></SampleRef>"
            + "</AudioClip></Events></ArrangerAutomation></Sample>"
            + "</MainSequencer></DeviceChain></AudioTrack></Tracks>"
            + "<MasterTrack><DeviceChain><Mixer><Tempo><Manual Value=\"128\"/></Tempo></Mixer></DeviceChain></MasterTrack>"
            + "</LiveSet></Ableton>");

        assertTrue(calls.contains("project.getTransport.getTempo.setValue[128.0, " + Unit.BPM + "]"), calls::toString);
        assertTrue(calls.contains("factory.createAudioTrack.setTitle[Drums]"));
        assertTrue(calls.contains("factory.createAudioClip.setTime[8.0]"));
        assertTrue(calls.contains("factory.createAudioClip.setTitle[Kick]"));
        assertTrue(calls.contains("factory.createAudioClip.setDuration[4.0]"));
        assertTrue(calls.contains("factory.createAudioTrack.clipTimeline.addEvent[factory.createAudioClip]"));
        assertTrue(calls.contains("factory.createAudioTrack.setMonitorMode[" + MonitorMode.OFF + "]"));
        assertTrue(calls.contains("project.getTrackGroup.addMainTrack[factory.createAudioTrack]"));
        // The sample file doesn't exist, so no audio note is made for the clip.
        assertTrue(calls.stream().noneMatch(call -> call.startsWith("factory.createAudioNote")));
    }

    @Test
    void anotherTrackAsInputIsRoutedFromItsOutput() throws IOException {
        parse("<Ableton MajorVersion=\"5\" MinorVersion=\"11.0_433\"><LiveSet><Tracks>"
            + "<AudioTrack Id=\"1\"/>"
            + "<AudioTrack Id=\"2\"><DeviceChain><AudioInputRouting>"
            + "<Target Value=\"AudioIn/Track.1/PostFxOut\"/></AudioInputRouting></DeviceChain></AudioTrack>"
            + "</Tracks></LiveSet></Ableton>");

        // Both tracks come from the same recording factory, so the track routes from its own post
        // fader output.
        assertTrue(calls.contains("factory.createAudioTrack.sourceSelector.setSource[factory.createAudioTrack.postFader]"),
            calls::toString);
    }

    @Test
    void anInputOfTheAudioInterfaceLeavesTheTrackInputAsItIs() throws IOException {
        parse("<Ableton MajorVersion=\"5\" MinorVersion=\"11.0_433\"><LiveSet><Tracks>"
            + "<AudioTrack Id=\"2\"><DeviceChain><AudioInputRouting>"
            + "<Target Value=\"AudioIn/External/S0\"/></AudioInputRouting></DeviceChain></AudioTrack>"
            + "</Tracks></LiveSet></Ableton>");

        assertTrue(calls.stream().noneMatch(call -> call.contains("setSource")), calls::toString);
        assertTrue(calls.contains("project.getTrackGroup.addMainTrack[factory.createAudioTrack]"));
    }

    @Test
    void aSetFileImportsItsTracksIntoANewProject(@TempDir final File directory) throws Exception {
        // The extension API changes the document on the application's event thread, as in the program.
        final PlainApplication application = PlainApplication.create();
        final Thread events = new Thread(application::runApplication);
        events.start();
        final File file = new File(directory, "Song.als");
        try (Writer out = new OutputStreamWriter(new GZIPOutputStream(new FileOutputStream(file)), StandardCharsets.UTF_8)) {
            out.write("<Ableton MajorVersion=\"5\" MinorVersion=\"11.0_433\"><LiveSet><Tracks>"
                + "<AudioTrack Id=\"3\"><Name><EffectiveName Value=\"Drums\"/></Name>"
                + "<DeviceChain><MainSequencer><MonitoringEnum Value=\"2\"/>"
                + "<Sample><ArrangerAutomation><Events><AudioClip Time=\"8\">"
                + "<CurrentStart Value=\"0\"/><CurrentEnd Value=\"4\"/><Name Value=\"Kick\"/>"
                + "<SampleRef><FileRef><Path Value=\"/no/such/kick.wav\"/></FileRef></SampleRef>"
                + "</AudioClip></Events></ArrangerAutomation></Sample>"
                + "</MainSequencer></DeviceChain></AudioTrack>"
                + "<AudioTrack Id=\"4\"><Name><EffectiveName Value=\"Bass\"/></Name><DeviceChain><AudioInputRouting>"
                + "<Target Value=\"AudioIn/Track.3/PostFxOut\"/></AudioInputRouting></DeviceChain></AudioTrack></Tracks>"
                + "<MasterTrack><DeviceChain><Mixer><Tempo><Manual Value=\"128\"/></Tempo></Mixer></DeviceChain></MasterTrack>"
                + "</LiveSet></Ableton>");
        }
        final Project2 project = Project2.createNamed("Song");
        final ApiProject apiProject = new ApiProject(project);
        try {
            ((ProjectFileImporter) LiveSetImporterDefinition.getInstance()).importProject(file, apiProject.getFactory(), apiProject);
        } finally {
            apiProject.dispose();
            application.quit();
            events.join();
        }

        final List<?> tracks = project.getTracks(true);
        assertEquals(2, tracks.size());
        final ChannelTrack drums = (ChannelTrack) tracks.get(0);
        final ChannelTrack bass = (ChannelTrack) tracks.get(1);
        assertEquals("Drums", drums.getName());
        assertEquals(TrackType.AUDIO, drums.getTrackType());
        assertEquals(MonitorMode2.OFF, drums.getMonitorModeValue());
        final List<?> clips = drums.getArrangementTimeline().getClips();
        assertEquals(1, clips.size());
        final AudioNoteClip kick = (AudioNoteClip) clips.get(0);
        assertEquals("Kick", kick.getName());
        assertEquals(8.0, kick.getTime());
        assertEquals(4.0, kick.getLength());
        assertEquals(List.of(), bass.getArrangementTimeline().getClips());
        assertEquals("Bass", bass.getName());
        assertEquals(MonitorMode2.AUTO, bass.getMonitorModeValue());
        assertEquals(drums.getPostFader(), ((SourceSelectorNode) bass.getSourceSelector()).getSource());
        assertEquals(128.0, project.getTransportModel().getTempo().getValue());
    }
}
