/*
 * Builds detached API objects that an extension hands to a project. Tracks and groups come from
 * the project's root track group, while clips, markers, notes and events come from static creators
 * of the model types; most results are wrapped in their Api class through wrap. The project passed
 * in is the only state kept, and it supplies the root group, the sample folder and the location of
 * plugin state files. Plugin state IDs and sample references made here are cast back to their Api
 * classes by the methods that take them, so other implementations of those interfaces fail with a
 * ClassCastException.
 */
package com.drarovan.flt.document.api.document;

import com.drarovan.base.io.FileHandle;
import com.drarovan.base.io.InvalidDataException;
import com.drarovan.base.io.PathUtils;
import com.drarovan.extension.api.project.Factory;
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
import com.drarovan.flt.device.InvalidDeviceIdException;
import com.drarovan.samplefile.WarpMarkerList;
import com.drarovan.samplefile.WarpPoint;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collection;
import java.util.UUID;

import unnamed.AudioEvent;
import unnamed.ChannelTrack;
import unnamed.ClipMarker;
import unnamed.CueMarkerBase;
import unnamed.DeviceEventSink;
import unnamed.FileReference2;
import unnamed.MathUtil;
import unnamed.NoteClip2;
import unnamed.Project2;
import unnamed.TrackType;
import unnamed.ValueCurve;

/**
 * Factory for project objects; each track or group it creates is made by the project's root track
 * group and placed by the caller (TrackGroup.addMainTrack), and clips, markers and events are made
 * detached too; all are wrapped as API objects.
 */
public class ApiFactory extends ApiRelatedObject implements Factory {
   /**
    * Project this factory serves, fixed at construction and used for the root track group, the
    * sample folder and resolving plugin state files.
    */
   private final Project2 mProject;

   public ApiFactory(final Project2 project) {
      mProject = project;
   }

   @Override
   public Track createInstrumentTrack() {
      // Every track type is made by the root group, never by a nested group; the caller places it.
      final ChannelTrack trackEvent = getRootTrackGroup().createTrack(TrackType.INSTRUMENT);
      return wrap(trackEvent, ApiTrack.class);
   }

   /**
    * The root group is looked up on each call rather than cached, so it always follows what
    * rootTrackGroup returns at that moment.
    */
   private DeviceEventSink getRootTrackGroup() {
      return mProject.rootTrackGroup();
   }

   @Override
   public Track createAudioTrack() {
      final ChannelTrack trackEvent = getRootTrackGroup().createTrack(TrackType.AUDIO);
      return wrap(trackEvent, ApiTrack.class);
   }

   @Override
   public Track createHybridTrack() {
      final ChannelTrack trackEvent = getRootTrackGroup().createTrack(TrackType.HYBRID);
      return wrap(trackEvent, ApiTrack.class);
   }

   @Override
   public TrackGroup createTrackGroup() {
      return wrap(getRootTrackGroup().createGroup(), ApiTrackGroup.class);
   }

   @Override
   public NoteClip createNoteClip() {
      // Note clips and audio clips are both created with the arguments 0.0 and 1.0 and stay
      // detached; a note clip is wrapped as ApiInstrumentNoteClipEvent, whose content is an
      // ApiInstrumentNoteClipContentTimeline.
      final NoteClip2 noteClip = NoteClip2.create(0.0, 1.0);
      return wrap(noteClip, ApiInstrumentNoteClipEvent.class);
   }

   @Override
   public AudioClip createAudioClip() {
      return wrap(ClipMarker.create(0.0, 1.0), ApiAudioNoteClipEvent.class);
   }

   @Override
   public WarpMarkers createWarpEvents() {
      return new ApiWarpMarkers(new WarpMarkerList(32));
   }

   @Override
   public WarpMarker createWarpEvent(final double time, final double sampleTime) {
      return new ApiWarpMarker(new WarpPoint(time, sampleTime));
   }

   @Override
   public MidiEvents createMidiEvents() {
      return new ApiMidiEvents();
   }

   @Override
   public MidiEvent createMidi1Event(final double time, final int statusByte, final int data1, final int data2) {
      // The MIDI bytes are stored as given with no range check; only when the event is passed to
      // setMidiEvents does its status byte decide whether it is used or dropped.
      return new ApiMidiEvent(time, statusByte, data1, data2);
   }

   @Override
   public CueMarker createCueMarker(final double timeInBeats) {
      return wrap(CueMarkerBase.createAt(timeInBeats), ApiTitledCueMarker.class);
   }

   @Override
   public NativeDevice createNativeDevice(final UUID deviceId) throws IOException {
      // Any exception from ApiNativeDevice.create, checked or unchecked, is rethrown as an
      // IOException with it as the cause, so callers see a single failure type.
      try {
         return ApiNativeDevice.create(deviceId);
      } catch (final Exception e) {
         throw new IOException(e);
      }
   }

   @Override
   public PluginPreset createVst2DevicePreset(final String name, final int vstUniqueId, final int vendorVersion) {
      return new ApiVst2Preset(name, vstUniqueId, vendorVersion);
   }

   @Override
   public PluginPreset createVst3DevicePreset(final String name, final byte[] presetData) throws IOException {
      try {
         // Both VST3 overloads pass an empty third string argument, and an
         // InvalidDeviceIdException from the preset constructor becomes an IOException with it as
         // the cause.
         return new ApiVst3Preset(name, presetData, "");
      } catch (final InvalidDeviceIdException e) {
         throw new IOException(e);
      }
   }

   @Override
   public PluginPreset createVst3DevicePreset(final String name, final byte[] presetData, int vendorVersion)
      throws IOException {
      try {
         return new ApiVst3Preset(name, presetData, "", vendorVersion);
      } catch (final InvalidDeviceIdException e) {
         throw new IOException(e);
      }
   }

   @Override
   public AutomationEvents createBooleanAutomationEvents() {
      // Boolean, integer and time signature automation all use Unit.NONE; only double automation
      // takes the caller's unit.
      return new ApiAutomationEvents(Unit.NONE);
   }

   @Override
   public AutomationEvents createIntegerAutomationEvents() {
      return new ApiAutomationEvents(Unit.NONE);
   }

   @Override
   public AutomationEvents createDoubleAutomationEvents(final Unit unit) {
      return new ApiAutomationEvents(unit);
   }

   @Override
   public AutomationEvents createTimeSignatureEvents() {
      return new ApiAutomationEvents(Unit.NONE);
   }

   @Override
   public PluginStateID createPluginStateID(final String fileSuffix) {
      // The ID is random with the given suffix, and the file it names is resolved against mProject
      // only when a stream is opened.
      return ApiPluginStateID.randomWithExtension(fileSuffix);
   }

   @Override
   public OutputStream createPluginStateOutput(final PluginStateID pluginStateID) throws FileNotFoundException {
      // The ID must be an ApiPluginStateID, such as one from createPluginStateID; any other
      // implementation fails the cast.
      final File file = ((ApiPluginStateID) pluginStateID).getFile(mProject);
      // Parent folders are made first so a new ID can be written; if that fails, the
      // FileOutputStream constructor reports it as FileNotFoundException. The caller owns the
      // buffered stream and must close it so the data is flushed.
      file.getParentFile().mkdirs();
      return new BufferedOutputStream(new FileOutputStream(file));
   }

   @Override
   public InputStream createPluginStateInput(final PluginStateID pluginStateID) throws FileNotFoundException {
      // Unlike the output side, no folders are made here, so reading an ID that was never written
      // throws FileNotFoundException.
      final File file = ((ApiPluginStateID) pluginStateID).getFile(mProject);
      return new BufferedInputStream(new FileInputStream(file));
   }

   @Override
   public AudioNote createAudioNote(final double startTime, final double endTime, final SampleReference sampleReference) {
      // The sample reference must be an ApiSampleReference, and its underlying curve becomes the
      // source of the new audio event.
      final ValueCurve apiSampleReference = ((ApiSampleReference) sampleReference).getTarget();
      // Only the end time goes through MathUtil.clampTime; the start time is passed on unchanged.
      final AudioEvent audioNoteEvent = AudioEvent.createOnSource(startTime, MathUtil.clampTime(endTime), //
         apiSampleReference);
      return wrap(audioNoteEvent, ApiAudioNoteEvent.class);
   }

   @Override
   public SampleReference createSampleReferenceForLocalFile(final File file) throws IOException {
      // The curve is built from the file through a FileHandle, and any IOException raised there
      // passes to the caller.
      final ValueCurve curve = ValueCurve.fromFile(new FileHandle(file));
      return wrap(curve, ApiSampleReference.class);
   }

   @Override
   public InstrumentNote createInstrumentNote(final int key, final int channel, //
                                              final double startTime, final double stopTime, //
                                              final double onVelocity, final double offVelocity) throws InvalidDataException {
      // Channel and key swap places for the constructor, and the end beat is startTime plus
      // stopTime, so start 4.0 with stopTime 1.0 gives an end of 5.0. Range checks happen in the
      // constructor and surface as InvalidDataException.
      return new ApiInstrumentNoteEvent(channel, key, startTime, startTime + stopTime, onVelocity, offVelocity);
   }

   @Override
   public SampleReference createSampleReferenceForInputStream(final InputStream inputStream,
                                                              final String relPathFromRoot) throws IOException {
      // Backslashes become slashes and the path is normalized before the check, so "a/../../x.wav"
      // becomes "../x.wav" and is rejected; an absolute path has a root and is rejected too.
      final Path relPath = Paths.get(relPathFromRoot.replace('\\', '/')).normalize();
      if (relPath.getRoot() != null || relPath.startsWith("..")) {
         throw new IOException("Path must stay inside the sample folder: " + relPathFromRoot);
      }
      // The target file is resolved against the project's sample folder, and parent folders are
      // made so nested relative paths can be written.
      final File file = mProject.getSampleFolder().resolve(relPathFromRoot);
      file.getParentFile().mkdirs();
      // Files.copy without options throws FileAlreadyExistsException when the target exists, so
      // the same relative path cannot be filled twice; the stream is read to its end.
      Files.copy(inputStream, file.toPath());
      // The copied file is then referenced exactly as a local file would be.
      return createSampleReferenceForLocalFile(file);
   }

   @Override
   public SampleReference createSampleReferenceForRelativePath(//
                                                               final String relPathFromRoot, //
                                                               final int lengthInSamples, //
                                                               final int sampleRateInHz, //
                                                               final int numChannels, //
                                                               final Collection alternateReferences) {
      // The path is split into name and folder: the curve gets only the name, and the folder goes
      // on the file reference.
      final String name = PathUtils.getName(relPathFromRoot);
      final String folder = PathUtils.getFolder(relPathFromRoot);
      // Length in seconds is samples over rate in double arithmetic, so 96000 samples at 48000 Hz
      // give 2.0. A rate of 0 gives infinity, or NaN when the length is also 0, and no exception
      // is thrown.
      final double lengthInSeconds = lengthInSamples / (double) sampleRateInHz;
      final ValueCurve curve = ValueCurve.create(name, "", lengthInSeconds, sampleRateInHz, numChannels);
      // The file reference is built around the curve and given the folder; it is not kept here,
      // and only the curve is wrapped and returned.
      FileReference2.create(name, curve, 0).setFolder(folder);
      return wrap(curve, ApiSampleReference.class);
   }

   @Override
   public SampleReference createSampleReferenceForAbsolutePath(//
                                                               final File absolutePath, //
                                                               final int lengthInSamples, //
                                                               final int sampleRateInHz, //
                                                               final int numChannels) {
      // Works like the relative case, except that the reference stores the full absolute path
      // instead of a folder.
      final String name = absolutePath.getName();
      final double lengthInSeconds = lengthInSamples / (double) sampleRateInHz;
      final ValueCurve curve = ValueCurve.create(name, "", lengthInSeconds, sampleRateInHz, numChannels);
      FileReference2.create(name, curve, 0).setPath(absolutePath.getAbsolutePath());
      return wrap(curve, ApiSampleReference.class);
   }

   @Override
   public TimeSignature createTimeSignature(int numerator, int denominator, int textIndex) {
      // A denominator of 1 is doubled on both sides, so 3/1 becomes 6/2, the same ratio.
      if (denominator == 1) {
         numerator *= 2;
         denominator *= 2;
      }
      final ApiTimeSignature signature = new ApiTimeSignature(numerator, denominator, textIndex);
      // A result of -1 from getIntValue marks a combination ApiTimeSignature cannot encode, and
      // the message shows the values after any doubling.
      if (signature.getIntValue() == -1) {
         throw new IllegalArgumentException(//
            "Invalid time signature " + numerator + "/" + denominator + "," + textIndex);
      }
      return signature;
   }
}
