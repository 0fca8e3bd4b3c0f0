package com.drarovan.extension.api.project;

import com.drarovan.base.io.InvalidDataException;
import com.drarovan.extension.api.project.file.SampleReference;
import com.drarovan.extension.api.project.mixer.NativeDevice;
import com.drarovan.extension.api.project.mixer.PluginPreset;
import com.drarovan.extension.api.project.mixer.PluginStateID;
import com.drarovan.extension.api.project.parameter.AutomationEvents;
import com.drarovan.extension.api.project.parameter.Unit;
import com.drarovan.extension.api.project.timeline.AudioClip;
import com.drarovan.extension.api.project.timeline.AudioNote;
import com.drarovan.extension.api.project.timeline.CueMarker;
import com.drarovan.extension.api.project.timeline.InstrumentNote;
import com.drarovan.extension.api.project.timeline.MidiEvent;
import com.drarovan.extension.api.project.timeline.MidiEvents;
import com.drarovan.extension.api.project.timeline.NoteClip;
import com.drarovan.extension.api.project.timeline.TimeSignature;
import com.drarovan.extension.api.project.timeline.WarpMarker;
import com.drarovan.extension.api.project.timeline.WarpMarkers;
import com.drarovan.extension.api.project.track.Track;
import com.drarovan.extension.api.project.track.TrackGroup;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collection;
import java.util.UUID;

/**
 * The factory can be used to create new content an objects only valid in the context of a document,
 * for example timeline clips.
 */
public interface Factory
{
    /**
     * Creates an empty instrument track, not yet placed in any track list.
     */
    Track createInstrumentTrack();

    /**
     * Creates an empty audio track, not yet placed in any track list.
     */
    Track createAudioTrack();

    /**
     * Creates a track that can hold both note and audio content.
     */
    Track createHybridTrack();

    /**
     * Creates an empty track group that other tracks can be nested in.
     */
    TrackGroup createTrackGroup();

    /**
     * Create a note clip object. The object can be configured and then added to the timeline.
     *
     * @return new object
     */
    NoteClip createNoteClip();

    /**
     * Create a audio clip object. The object can be configured and then added to the timeline.
     *
     * @return new object
     */
    AudioClip createAudioClip();

    /**
     * Create an audio note object. This object describes a embedded audio clip and it's playback parameters
     * that can be added to the timeline.
     * Creating it requires a sample reference that can be obtained from a sampler resource or the sample service.
     *
     * @param beatTime        start of embedded clip playback
     * @param duration        duration of playback (after start time), untill fully playes out or looped or muted.
     * @param sampleReference a sample reference.
     * @return new object
     */
    AudioNote createAudioNote(double beatTime, double duration, SampleReference sampleReference);

    /**
     * Create a SampleReference that points at a local file with absolute path on the current operating system.
     * The absolute path will not be saved in the project file over different systems.
     *
     * @param file reference pointing to a file that can be read on the system.
     * @return new object
     * @throws IOException
     */
    SampleReference createSampleReferenceForLocalFile(File file) throws IOException;

    /**
     * Creates a note with its key, channel, start and length in beats, and its attack and release
     * velocities. Throws InvalidDataException when the given values are rejected.
     */
    InstrumentNote createInstrumentNote(int key, int channel, double beatTime, double beatDuration,
        double attackVelocity, double releaseVelocity) throws InvalidDataException;

    /**
     * Create a SampleReference that points at a local file that will be streamed to a shared project directory.
     * This aggregates all content that is part of a project and makes it more easy to transfer or copy it,
     * instead of only pointing to a scattered file on the system. But it also uses more drive space.
     *
     * @param inputStream where data is streamed from
     * @param fileName    that is stored in the project bundle
     * @return new object
     * @throws IOException
     */
    SampleReference createSampleReferenceForInputStream(InputStream inputStream, String fileName) throws IOException;

    /**
     * @return new object
     */
    SampleReference createSampleReferenceForRelativePath(String filePath, int channelCount, int bitDepth,
        int sampleRate, Collection projectDirectories);

    /**
     * SamplerReference that points at an absolute path on the operating system. This information will not be
     * saved in the project.
     *
     * @param absolutePath on the file system
     * @param channelCount number of channels
     * @param bitDepth     bit depth of the sample data
     * @param sampleRate   sample rate
     * @return new object
     */
    SampleReference createSampleReferenceForAbsolutePath(File absolutePath, int channelCount, int bitDepth,
        int sampleRate);

    /**
     * Creates a new list of warp markers.
     *
     * @return new object
     */
    WarpMarkers createWarpEvents();

    /**
     * A new warp marker object.
     *
     * @param  beatTime   position in beats
     * @param  sampleTime time in seconds
     * @return            new object
     */
    WarpMarker createWarpEvent(double beatTime, double sampleTime);

    /**
     * Creates a new list of midi markers, which can be used for example to store midi notes.
     *
     * @return new object
     */
    MidiEvents createMidiEvents();

    /**
     * Creates a new midi event that has its status and two potential data bytes.
     *
     * @return           new object
     */
    MidiEvent createMidi1Event(double beatTime, int status, int data1, int data2);

    /**
     * Creates a cue marker that also specifies an axis (e.g. time) position in the timeline
     *
     * @return new object
     */
    CueMarker createCueMarker(double position);

    /**
     * Creates a VST2 preset descriptor to be used when inserting a VST2 plugin into the mixer
     *
     * @return new object
     */
    PluginPreset createVst2DevicePreset(String name, int fxId, int preset);

    /**
     * Creates a VST3 preset descriptor to be used when inserting a VST3 plugin into the mixer
     *
     * @return new object
     */
    PluginPreset createVst3DevicePreset(String category, byte[] fxId) throws IOException;

    /**
     * Creates a VST3 preset descriptor to be used when inserting a VST3 plugin into the mixer
     *
     * @return new object
     */
    PluginPreset createVst3DevicePreset(String category, byte[] fxId, final int deviceId) throws IOException;

    /**
     * Creates a native device descriptor to be used when inserting a native plugin into the mixer
     *
     * @return new object
     */
    NativeDevice createNativeDevice(UUID dawId) throws IOException;

    /**
     * @return new object
     */
    AutomationEvents createBooleanAutomationEvents();

    /**
     * @return new object
     */
    AutomationEvents createIntegerAutomationEvents();

    /**
     * @return new object
     */
    AutomationEvents createDoubleAutomationEvents(Unit unit);

    /**
     * @return new object
     */
    AutomationEvents createTimeSignatureEvents();

    /**
     * @return new object
     */
    PluginStateID createPluginStateID(String id);

    /**
     * @return new object
     */
    OutputStream createPluginStateOutput(PluginStateID pluginStateID) throws FileNotFoundException;

    /**
     * @return new object
     */
    InputStream createPluginStateInput(PluginStateID pluginStateID) throws FileNotFoundException;

    /**
     * Creates a time signature event that can be used with automation on the master track.
     *
     * @return new object
     */
    TimeSignature createTimeSignature(int numerator, int denominator, int flag);

}
