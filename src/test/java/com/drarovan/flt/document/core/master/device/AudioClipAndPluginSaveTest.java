/*
 * Builds a project with one audio track holding a clip on a WAV file and two VST2 devices, saves
 * it to a file, opens that file and checks that each part came back. The clip's event is compared
 * field by field against what was set. So are the first device, made from a plug-in file, and the
 * second, made from a preset reference. The second device's parent is checked against the opened
 * chain.
 */
package com.drarovan.flt.document.core.master.device;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.List;

import com.drarovan.base.io.FileHandle;
import com.drarovan.flt.device.Vst2DeviceId;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.serial.SerialOptions;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import unnamed.AudioEvent;
import unnamed.AudioNoteClip;
import unnamed.ChannelTrack;
import unnamed.ParameterType;
import unnamed.Project2;
import unnamed.TrackType;
import unnamed.ValueCurve;
import unnamed.Version;
import unnamed.Vst2PresetRef;

class AudioClipAndPluginSaveTest {
    @Test
    void aTrackWithAnAudioClipAndPlugInDevicesIsSavedAndOpenedBack(@TempDir final File directory) throws Exception {
        final Project2 project = Project2.createNamed("Demo");
        final ChannelTrack track = ChannelTrack.create();
        track.setTrackType(TrackType.AUDIO);
        project.getRootGroup().attachTrack(track);
        // One second of a WAV file over the clip's two beats, played unwarped, as the DAWproject importer adds one.
        final File wav = new File(directory, "beat.wav");
        // 88200 zero bytes of 16-bit mono at 44100 Hz make 44100 frames, which is one second of
        // silence.
        AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(new byte[2 * 44100]), new AudioFormat(44100f, 16, 1, true, false), 44100),
            AudioFileFormat.Type.WAVE, wav);
        // The event starts at 0 and lasts two beats on that file.
        final AudioEvent sample = AudioEvent.createOnSource(0.0, 2.0, ValueCurve.fromFile(new FileHandle(wav)));
        // The RAW warp mode is saved with the event and checked after opening.
        sample.setWarpMode(ParameterType.RAW);
        ((AudioNoteClip) track.createAudioClip(4.0, 2.0)).getLaneHolder().getNoteLane(true).addEvent(sample);
        // A VST2 plug-in as the DAWproject importer makes one (createVst2Plugin), and one as a
        // Live-set's plug-in device is made from its preset (ApiVst2Preset.createDeviceInstance).
        track.getDeviceChain().addDevice(Vst2Device.fromFile("Verb", new Vst2DeviceId(1234, 2), 3, new File(directory, "verb.fxp")));
        // A preset reference named Delay with the numbers 5678 and 1, and null as the second
        // argument.
        track.getDeviceChain().addDevice(Vst2PluginDeviceDocument.fromPreset(Vst2PresetRef.create("Delay", 5678, 1), null));

        final File file = new File(directory, "Demo.bwproject");
        ((ModelObject) project).save(file, SerialOptions.defaults(), null);
        final ChannelTrack opened = (ChannelTrack) Project2.load(file, Version.parse("5.0.7")).getTracks(true).get(0);

        final AudioNoteClip clip = assertInstanceOf(AudioNoteClip.class, opened.getArrangementClips().get(0));
        // The clip keeps its start at beat 4 and its length of 2.
        assertEquals(List.of(4.0, 2.0), List.of(clip.getStart(), clip.getLength()));
        // The clip's audio: its event on the same file, placed, as long and warped as it was saved.
        final List<?> events = clip.getAudioEvents().getCurrentTake().getItems();
        assertEquals(1, events.size());
        final AudioEvent event = (AudioEvent) events.get(0);
        // Length and duration are compared with the sample's own values rather than with fixed
        // numbers.
        assertEquals(List.of(wav, 0.0, sample.getLength(), sample.getDuration(), ParameterType.RAW),
            List.of(event.getSourceMedia().getFile(), event.getTime(), event.getLength(), event.getDuration(), event.getWarpMode()));
        final List<?> devices = opened.getDeviceChain().getDevices();
        assertEquals(2, devices.size());
        final Vst2Device verb = assertInstanceOf(Vst2Device.class, devices.get(0));
        assertEquals(new Vst2DeviceId(1234, 2), verb.getPluginId());
        // The device made from the file keeps Verb as its id, 3 as its version and only the file's
        // name as its name, not its path.
        assertEquals(List.of("Verb", "3", "verb.fxp"),
            List.of(verb.getDeviceData().getId(), verb.getDeviceData().getVersion(), verb.getDeviceData().getName()));
        final Vst2PluginDeviceDocument delay = assertInstanceOf(Vst2PluginDeviceDocument.class, devices.get(1));
        // From the preset's 5678 and 1, the device id comes back as 5678 with 0 and the version as
        // 1.
        assertEquals(List.of("Delay", new Vst2DeviceId(5678, 0), "1"),
            List.of(delay.getDeviceData().getId(), delay.getDeviceData().getDeviceId(), delay.getDeviceData().getVersion()));
        // The opened device is parented to the opened track's chain.
        assertEquals(opened.getDeviceChain(), delay.getParent());
    }
}
