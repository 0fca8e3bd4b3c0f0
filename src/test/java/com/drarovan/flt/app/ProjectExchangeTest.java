package com.drarovan.flt.app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.dawproject.DawProject;
import com.drarovan.dawproject.ExpressionType;
import com.drarovan.dawproject.MixerRole;
import com.drarovan.dawproject.Project;
import com.drarovan.dawproject.Track;
import com.drarovan.dawproject.Unit;
import com.drarovan.dawproject.timeline.Audio;
import com.drarovan.dawproject.timeline.Clip;
import com.drarovan.dawproject.timeline.Clips;
import com.drarovan.dawproject.timeline.Lanes;
import com.drarovan.dawproject.timeline.Note;
import com.drarovan.dawproject.timeline.Notes;
import com.drarovan.dawproject.timeline.Points;
import com.drarovan.dawproject.timeline.RealPoint;
import com.drarovan.dawproject.timeline.Warps;
import com.drarovan.extension.exporter.ProjectFileExporter;
import com.drarovan.extension.importer.FileImporterExtensionDefinition;
import com.drarovan.extension.importer.ProjectFileImporter;
import com.drarovan.flt.document.api.document.ApiProject;
import com.drarovan.flt.widget.core.timeline.ArrangerEditor;
import com.drarovan.flt.widget.core.timeline.ArrangerTrackLane;
import com.drarovan.ramona.core.AbstractAction;
import com.drarovan.ramona.core.MoveValidator;
import com.drarovan.base.io.FileHandle;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPOutputStream;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import unnamed.ArrangementAutomationWrite;
import unnamed.AudioEvent;
import unnamed.AudioNoteClip;
import unnamed.AutomationCurve;
import unnamed.AutomationLaneModel;
import unnamed.AutomationTarget;
import unnamed.AutomationTypeRef;
import unnamed.BoolParam;
import unnamed.ChannelStrip;
import unnamed.ChannelTrack;
import unnamed.ClipDescriptor;
import unnamed.ClipSlot2;
import unnamed.DeviceEventSink;
import unnamed.Handle;
import unnamed.Label;
import unnamed.MonitorMode2;
import unnamed.NoteClip2;
import unnamed.ParameterType;
import unnamed.Project2;
import unnamed.RangeSelector;
import unnamed.RealParam;
import unnamed.SourceSelectorNode;
import unnamed.TimeSignatures;
import unnamed.TrackType;
import unnamed.ValueCurve;

/**
 * Projects exchanged with other programs, from the program started behind the licence step, with the
 * DAWproject exchange turned on in its config file: a project exported through the program's export
 * action and imported back; a Live set imported, its unnamed clip showing the name its track and place make, as
 * it does once written and opened in a new start. The export runs beneath the export action's licence
 * check (demo mode refuses it, as it refuses saving) through the task the action starts.
 */
class ProjectExchangeTest
{
    @TempDir
    File home;

    @Test
    void aProjectIsExportedThroughTheExportActionAndImportedBack() throws Exception
    {
        configure();
        final File file = new File(home, "Song.dawproject");
        final File wav = writeWav();
        final MainApplication app = ProgramStart.start(home);
        try
        {
            final ProjectDocument document = (ProjectDocument) app.getCurrentTrackRef();
            final Project2 project = document.getProject();
            ProgramStart.run(app, () -> {
                // One edit of the document, as the program's editing makes one.
                final AbstractAction edit = new AbstractAction()
                {
                    @Override
                    protected void visitItems(final MoveValidator validator)
                    {
                    }
                };
                assertTrue(edit.begin(project, "Song"));
                ((RealParam) project.getTransportModel().getTempo()).setValue(110.0);
                project.getTransportModel().getTimeSignature().setSignature(TimeSignatures.encode(7, 8, 16));
                final DeviceEventSink root = project.getRootGroup();
                final ChannelTrack keys = root.createTrack(TrackType.INSTRUMENT);
                root.attachTrack(keys);
                keys.setName("Keys");
                final NoteClip2 riff = keys.createNoteClip(4.0, 4.0);
                riff.addNote(RangeSelector.create(0.0, 1.0, 0.5), 0, 60);
                riff.addNote(RangeSelector.create(1.0, 1.0, 0.75), 0, 64);
                // A pitch expression on the first note, as the note editor's action inserts one.
                firstNote(riff).getExpressions().insertNoteExpressionEvents("transpose", new double[] {0.0, 0.5},
                    new double[] {0.0, 2.0}, null, false, 0.0, null);
                keys.createNoteClip(12.0, 2.0).addNote(RangeSelector.create(0.5, 1.0, 0.5), 0, 67);
                final ChannelTrack loop = root.createTrack(TrackType.AUDIO);
                root.attachTrack(loop);
                loop.setName("Loop");
                // Volume automation (decibels) on each track, as the automation tools write it.
                for (final ChannelTrack track : List.of(keys, loop))
                {
                    track.prepareAutomationLane((ClipSlot2) AutomationTarget.of(track.getVolume()), AutomationTypeRef.ABSOLUTE, true);
                    project.submitWrite(new ArrangementAutomationWrite(new double[] {0.0, 8.0}, new double[] {-12.0, -3.0},
                        (AutomationLaneModel) track.getAutomationLanes().get(0)));
                }
                final ChannelStrip strip = loop.getChannelStrip();
                ((RealParam) strip.getVolumeParam()).setValue(-6.0);
                ((RealParam) strip.getPanParam()).setValue(-0.5);
                ((BoolParam) strip.getMuteParam()).setValue(true);
                // One second of a WAV file, stretched over the clip's two beats.
                final AudioNoteClip beat = (AudioNoteClip) loop.createAudioClip(16.0, 2.0);
                beat.getLaneHolder().getNoteLane(true).addEvent(AudioEvent.createOnSource(0.0, 2.0, ValueCurve.fromFile(new FileHandle(wav))));
                // And the same file unwarped, played from the file's seconds as they are.
                final AudioEvent raw = AudioEvent.createOnSource(0.0, 2.0, ValueCurve.fromFile(new FileHandle(wav)));
                raw.setWarpMode(ParameterType.RAW);
                ((AudioNoteClip) loop.createAudioClip(20.0, 2.0)).getLaneHolder().getNoteLane(true).addEvent(raw);
                edit.commit();
            });

            // The export action offers the exporter config.json turns on; in demo mode it writes nothing.
            ProgramStart.run(app, () -> app.exportProjectToFile(document, file, null));
            ProgramStart.run(app, () -> { });
            assertFalse(file.exists());
            final ProjectFileExporter exporter = (ProjectFileExporter) app.getFileExporters().get(0);
            final CompletableFuture<Void> exported = new CompletableFuture<>();
            ProgramStart.run(app, () -> new ProjectExportTask(document, file, () -> exported.complete(null), exporter).start());
            exported.get(60, TimeUnit.SECONDS);

            // The file: the transport, the mixer's values in the exchange's units, the clips with
            // their notes in time order, each with its time within its clip.
            final Project written = DawProject.loadProject(file);
            assertEquals(110.0, written.transport.tempo.value);
            assertEquals(Unit.bpm, written.transport.tempo.unit);
            assertEquals(List.of(7, 8), List.of(written.transport.timeSignature.numerator, written.transport.timeSignature.denominator));
            // The new document's default track comes first.
            final Track loop = (Track) written.structure.get(2);
            assertEquals(List.of(-6.0, 0.25, true), List.of(loop.channel.volume.value, loop.channel.pan.value, loop.channel.mute.value));
            assertEquals(List.of(Unit.decibel, Unit.normalized), List.of(loop.channel.volume.unit, loop.channel.pan.unit));
            assertEquals(MixerRole.master, ((Track) written.structure.get(3)).channel.role);
            final Lanes arrangement = written.arrangement.lanes;
            final Lanes keysLanes = (Lanes) arrangement.lanes.get(1);
            assertEquals(written.structure.get(1), keysLanes.track);
            final Clip riff = ((Clips) keysLanes.lanes.get(0)).clips.get(0);
            assertEquals(List.of(4.0, 4.0), List.of(riff.time, riff.duration));
            final Note second = ((Notes) riff.content).notes.get(1);
            assertEquals(List.of(64, 0, 1.0, 1.0, 0.75), List.of(second.key, second.channel, second.time, second.duration, second.velocity));
            final Points transpose = (Points) ((Notes) riff.content).notes.get(0).content;
            assertEquals(List.of(ExpressionType.transpose, Unit.semitones), List.of(transpose.target.expression, transpose.unit));
            assertEquals(List.of(0.0, 0.0, 0.5, 2.0), transpose.points.stream()
                .flatMap(point -> java.util.stream.Stream.of(point.time, ((RealPoint) point).value)).toList());
            // Each track's volume automation: points on the track's lanes, on its volume, in decibels.
            for (int i = 1; i < 3; i++)
            {
                final Points volume = (Points) ((Lanes) arrangement.lanes.get(i)).lanes.get(1);
                assertEquals(((Track) written.structure.get(i)).channel.volume, volume.target.parameter);
                assertEquals(Unit.decibel, volume.unit);
                assertEquals(List.of(0.0, -12.0, 8.0, -3.0), volume.points.stream()
                    .flatMap(point -> java.util.stream.Stream.of(point.time, ((RealPoint) point).value)).toList());
            }
            final Clip audio = ((Clips) ((Lanes) arrangement.lanes.get(2)).lanes.get(0)).clips.get(0);
            assertEquals(List.of(16.0, 2.0), List.of(audio.time, audio.duration));
            // Its audio, warped from beats to the file's seconds.
            final Clip event = ((Clips) audio.content).clips.get(0);
            final Warps warps = (Warps) event.content;
            assertEquals(List.of(0.0, 0.0, 2.0, 1.0), warps.events.stream().flatMap(warp -> java.util.stream.Stream.of(warp.time, warp.contentTime)).toList());
            final Audio sample = (Audio) warps.content;
            assertEquals(List.of("audio/beat.wav", 1.0, 44100, 1), List.of(sample.file.path, sample.duration, sample.sampleRate, sample.channels));
            final Clip rawEvent = ((Clips) ((Clips) ((Lanes) arrangement.lanes.get(2)).lanes.get(0)).clips.get(1).content).clips.get(0);
            assertEquals(List.of(com.drarovan.dawproject.timeline.TimeUnit.seconds, 0.0, 1.0), List.of(rawEvent.contentTimeUnit, rawEvent.playStart, rawEvent.playStop));
            assertEquals("audio/beat.wav", ((Audio) rawEvent.content).file.path);

            final Project2 back = importFile(app, file);
            assertEquals(110.0, back.getTransportModel().getTempo().getValue());
            final List<?> tracks = back.getTracks(true);
            final ChannelTrack keys = (ChannelTrack) tracks.get(1);
            assertEquals("Keys", keys.getName());
            final List<?> clips = keys.getArrangementClips();
            assertEquals(2, clips.size());
            assertEquals(4.0, ((NoteClip2) clips.get(0)).getTime());
            assertEquals(List.of(60, 64), keysOf((NoteClip2) clips.get(0)));
            final Handle pitch = firstNote((NoteClip2) clips.get(0)).getExpressions().getTranspose();
            assertEquals(List.of(2, 0.0, 1.0, 2.0), List.of(pitch.getPointCount(), pitch.valueAt(0.0, false), pitch.valueAt(0.25, false), pitch.valueAt(0.5, false)));
            assertEquals(12.0, ((NoteClip2) clips.get(1)).getTime());
            assertEquals(List.of(67), keysOf((NoteClip2) clips.get(1)));
            for (final Object track : tracks.subList(1, 3))
            {
                final AutomationCurve volume = ((ChannelTrack) track).getAutomationFor(((ChannelTrack) track).getVolume()).getCurve();
                assertEquals(List.of(2, -12.0, -3.0), List.of(volume.getPointCount(), volume.valueAt(0.0, false), volume.valueAt(8.0, false)));
            }
            assertEquals("Loop", ((ChannelTrack) tracks.get(2)).getName());
            assertEquals(TrackType.AUDIO, ((ChannelTrack) tracks.get(2)).getTrackType());
            final AudioNoteClip beat = (AudioNoteClip) ((ChannelTrack) tracks.get(2)).getArrangementClips().get(0);
            final AudioEvent backEvent = (AudioEvent) beat.getAudioEvents().getCurrentTake().getItems().get(0);
            // The audio clip's file, copied into the imported project's folder, warped as it was.
            final File copied = backEvent.getSourceMedia().getFile();
            assertTrue(copied.getPath().startsWith(new File(home, "Imported Song.dawproject").getPath()), copied.getPath());
            assertEquals(wav.length(), copied.length());
            assertEquals(1.0, backEvent.getTempoMap().toSourceTime(2.0));
            final AudioNoteClip rawBack = (AudioNoteClip) ((ChannelTrack) tracks.get(2)).getArrangementClips().get(1);
            final AudioEvent rawBackEvent = (AudioEvent) rawBack.getAudioEvents().getCurrentTake().getItems().get(0);
            assertEquals(ParameterType.RAW, rawBackEvent.getWarpMode());
            assertEquals(copied, rawBackEvent.getSourceMedia().getFile());
        }
        finally
        {
            ProgramStart.end(app);
        }
    }

    @Test
    void aLiveSetsMidiAndAudioTracksAreImportedAndCorruptFilesAreRefused() throws Exception
    {
        configure();
        final File saved = new File(home, "Set.bwproject");
        final File set = new File(home, "Set.als");
        final File wav = writeWav();
        try (Writer out = new OutputStreamWriter(new GZIPOutputStream(new FileOutputStream(set)), StandardCharsets.UTF_8))
        {
            out.write("<Ableton MajorVersion=\"5\" MinorVersion=\"11.0_433\"><LiveSet><Tracks>"
                + "<MidiTrack Id=\"1\"><Name><EffectiveName Value=\"Lead\"/></Name><DeviceChain><MainSequencer>"
                + "<ClipTimeable><ArrangerAutomation><Events><MidiClip Id=\"0\" Time=\"4\">"
                + "<CurrentStart Value=\"4\"/><CurrentEnd Value=\"12\"/><Name Value=\"Hook\"/>"
                + "<Notes><KeyTracks><KeyTrack Id=\"0\"><Notes><MidiNoteEvent Time=\"0\" Duration=\"1\" Velocity=\"127\"/>"
                + "<MidiNoteEvent Time=\"4\" Duration=\"2\" Velocity=\"100\"/></Notes><MidiKey Value=\"60\"/></KeyTrack>"
                + "<KeyTrack Id=\"1\"><Notes><MidiNoteEvent Time=\"6.5\" Duration=\"0.25\" Velocity=\"64\"/>"
                + "</Notes><MidiKey Value=\"67\"/></KeyTrack></KeyTracks></Notes>"
                + "</MidiClip><MidiClip Id=\"1\" Time=\"16\"><CurrentStart Value=\"16\"/><CurrentEnd Value=\"20\"/><Name Value=\"\"/>"
                + "</MidiClip></Events></ArrangerAutomation></ClipTimeable></MainSequencer></DeviceChain></MidiTrack>"
                + "<AudioTrack Id=\"2\"><Name><EffectiveName Value=\"Loop\"/></Name><DeviceChain><MainSequencer>"
                + "<Sample><ArrangerAutomation><Events><AudioClip Time=\"0\">"
                + "<CurrentStart Value=\"0\"/><CurrentEnd Value=\"2\"/><Name Value=\"Groove\"/>"
                + "<SampleRef><FileRef><Path Value=\"" + wav.getAbsolutePath() + "\"/></FileRef></SampleRef>"
                + "</AudioClip></Events></ArrangerAutomation></Sample><MonitoringEnum Value=\"2\"/></MainSequencer></DeviceChain></AudioTrack>"
                + "<AudioTrack Id=\"3\"><Name><EffectiveName Value=\"Bass\"/></Name><DeviceChain><AudioInputRouting>"
                + "<Target Value=\"AudioIn/Track.2/PostFxOut\"/></AudioInputRouting></DeviceChain></AudioTrack>"
                + "</Tracks><MasterTrack><DeviceChain><Mixer><Tempo><Manual Value=\"96\"/></Tempo></Mixer></DeviceChain>"
                + "</MasterTrack></LiveSet></Ableton>");
        }
        final MainApplication app = ProgramStart.start(home);
        try
        {
            final Project2 project = importFile(app, set);
            assertEquals(96.0, project.getTransportModel().getTempo().getValue());
            final List<?> tracks = project.getTracks(true);
            final ChannelTrack lead = (ChannelTrack) tracks.get(0);
            assertEquals("Lead", lead.getName());
            assertEquals(TrackType.INSTRUMENT, lead.getTrackType());
            final NoteClip2 hook = (NoteClip2) lead.getArrangementClips().get(0);
            assertEquals("Hook", hook.getName());
            assertEquals(4.0, hook.getTime());
            assertEquals(8.0, hook.getDuration());
            assertEquals(List.of(60, 60, 67), keysOf(hook));
            // An unnamed clip shows the name its track and place make.
            assertEquals("Lead #2", ((NoteClip2) lead.getArrangementClips().get(1)).getName());
            // Each note with the start and length the set gives it.
            assertEquals(List.of(0.0, 1.0, 4.0, 2.0, 6.5, 0.25), hook.getNoteStore().getEvents().getList().stream()
                .flatMap(note -> java.util.stream.Stream.of(((RangeSelector) note).getTime(), ((RangeSelector) note).getDuration())).toList());
            assertEquals(1.0, ((RangeSelector) hook.getNoteStore().getEvents().getList().get(0)).getVelocity());
            final ChannelTrack loop = (ChannelTrack) tracks.get(1);
            assertEquals("Loop", loop.getName());
            assertEquals(TrackType.AUDIO, loop.getTrackType());
            final AudioNoteClip beat = (AudioNoteClip) loop.getArrangementClips().get(0);
            assertEquals(List.of("Groove", 0.0, 2.0), List.of(beat.getName(), beat.getTime(), beat.getLength()));
            final AudioEvent sample = (AudioEvent) beat.getAudioEvents().getCurrentTake().getItems().get(0);
            assertEquals(wav.length(), sample.getSourceMedia().getFile().length());
            assertEquals(MonitorMode2.OFF, loop.getMonitorModeValue());
            // A track whose input is another track's output is routed from that track's post fader.
            final ChannelTrack bass = (ChannelTrack) tracks.get(2);
            assertEquals(MonitorMode2.AUTO, bass.getMonitorModeValue());
            assertEquals(loop.getPostFader(), ((SourceSelectorNode) bass.getSourceSelector()).getSource());
            // The clips' names survive a write (beneath the refusal of demo mode, through the application's own save) and an open.
            ProjectDocumentJobTest.write(app, ProgramStart.call(app, () -> new ProjectDocumentAdapter(app, project)), saved);
            final Project2 opened = ProjectDocumentJobTest.reopen(app, saved);
            assertEquals(List.of("Hook", "Groove"), ProgramStart.call(app, () -> opened.getTracks(true).subList(0, 2).stream()
                .map(track -> ((NoteClip2) ((ChannelTrack) track).getArrangementClips().get(0)).getName()).toList()));

            // A corrupt file of each kind is refused with a message.
            for (final String name : List.of("Broken.dawproject", "Broken.als", "Broken.aaf"))
            {
                final File broken = new File(home, name);
                Files.writeString(broken.toPath(), "not a project");
                final Exception refused = assertThrows(Exception.class, () -> importFile(app, broken), name);
                assertNotNull(refused.getMessage(), name);
                assertTrue(!refused.getMessage().isEmpty(), name);
            }
        }
        finally
        {
            ProgramStart.end(app);
        }
        // Opened in a new start, the unnamed clip shows the name its place makes, through getName and in the arranger's
        // item, its stored name still empty.
        final MainApplication again = ProgramStart.start(home);
        try
        {
            final Project2 opened = ProjectDocumentJobTest.reopen(again, saved);
            assertEquals(List.of("Hook", "Lead #2", "Hook", "Lead #2", ""), ProgramStart.call(again, () -> {
                final ArrangerTrackLane lane = ((ArrangerEditor) again.getMainWindow().getCurrentSurface()).getTrackLanes().get(0);
                assertEquals(opened.getTracks(true).get(0), lane.getTrack());
                return List.of(((NoteClip2) lane.getClips().get(0)).getName(), ((NoteClip2) lane.getClips().get(1)).getName(),
                    ((Label) lane.getChildWidget(0)).getText(), ((Label) lane.getChildWidget(1)).getText(),
                    ClipDescriptor.INSTANCE.name.getString((NoteClip2) lane.getClips().get(1)));
            }));
        }
        finally
        {
            ProgramStart.end(again);
        }
    }

    /** One second of silence, 16-bit mono at 44.1 kHz, in a WAV file in the test's folder. */
    private File writeWav() throws Exception
    {
        final File wav = new File(home, "beat.wav");
        AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(new byte[2 * 44100]), new AudioFormat(44100f, 16, 1, true, false), 44100),
            javax.sound.sampled.AudioFileFormat.Type.WAVE, wav);
        return wav;
    }

    /** Turns on the DAWproject and AAF exchange in the config file the program reads (on Linux). */
    private void configure() throws Exception
    {
        final File configDir = new File(home, ".DrarovanStudio");
        Files.createDirectories(configDir.toPath());
        Files.writeString(new File(configDir, "config.json").toPath(), "{\"dawproject\": true, \"aaf\": true}");
    }

    /**
     * Imports the file into a new project through the importer the program offers for its extension,
     * as the program's importer tests do.
     */
    private Project2 importFile(final MainApplication app, final File file) throws Exception
    {
        ProjectFileImporter importer = null;
        for (final FileImporterExtensionDefinition definition : app.getFileImporters().getDefinitions())
        {
            if (List.of(definition.getSupportedFileExtensions()).contains(com.drarovan.base.io.FileUtil.getExtension(file)))
            {
                importer = (ProjectFileImporter) definition;
            }
        }
        final Project2 project = ProgramStart.call(app, () -> Project2.createNamed(""));
        // A project imported into has a file in a folder of its own, as the program gives it one.
        final File folder = new File(home, "Imported " + file.getName());
        assertTrue(folder.mkdirs());
        project.setPath(new File(folder, "Imported").getAbsolutePath());
        final ApiProject apiProject = new ApiProject(project);
        try
        {
            importer.importProject(file, apiProject.getFactory(), apiProject);
        }
        finally
        {
            apiProject.dispose();
        }
        return project;
    }

    private static RangeSelector firstNote(final NoteClip2 clip)
    {
        return (RangeSelector) clip.getNoteStore().getEvents().getList().get(0);
    }

    private static List<Integer> keysOf(final NoteClip2 clip)
    {
        return clip.getNoteStore().getEvents().getList().stream().map(note -> ((RangeSelector) note).getKey()).toList();
    }
}
