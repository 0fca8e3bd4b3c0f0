/*
 * Converts a parsed DAWproject model into the application's project document in two passes that
 * the caller runs in order. convertPhase1 copies transport values, sizes the scene list and builds
 * the track tree, recording in mTrackTrackMap and mChannelTrackMap which imported track stands for
 * each DAWproject track and channel. convertPhase2 relies on those maps to apply names, devices,
 * mixer values, sends and routing, then walks the arrangement and scene timelines. Timeline import
 * is recursive and keeps its context on stacks (time unit, track, open clips, warps), while each
 * parameter imported along the way is registered in mParameterMap so that later automation points
 * can find their target.
 */
package com.drarovan.flt.document.api.document;

import com.drarovan.base.geom.TimeRange;
import com.drarovan.base.io.FileHandle;
import com.drarovan.base.io.WarpsException;
import com.drarovan.base.serial.SerializationException;
import com.drarovan.dawproject.Arrangement;
import com.drarovan.dawproject.BoolParameter;
import com.drarovan.dawproject.Channel;
import com.drarovan.dawproject.ContentType;
import com.drarovan.dawproject.ExpressionType;
import com.drarovan.dawproject.FileReference;
import com.drarovan.dawproject.Interpolation;
import com.drarovan.dawproject.Lane;
import com.drarovan.dawproject.MixerRole;
import com.drarovan.dawproject.Parameter;
import com.drarovan.dawproject.Project;
import com.drarovan.dawproject.RealParameter;
import com.drarovan.dawproject.Scene;
import com.drarovan.dawproject.Send;
import com.drarovan.dawproject.TimeSignatureParameter;
import com.drarovan.dawproject.Track;
import com.drarovan.dawproject.Unit;
import com.drarovan.dawproject.device.ClapPlugin;
import com.drarovan.dawproject.device.Device;
import com.drarovan.dawproject.device.EqBand;
import com.drarovan.dawproject.device.Equalizer;
import com.drarovan.dawproject.device.Vst2Plugin;
import com.drarovan.dawproject.device.Vst3Plugin;
import com.drarovan.dawproject.timeline.Audio;
import com.drarovan.dawproject.timeline.BoolPoint;
import com.drarovan.dawproject.timeline.Clip;
import com.drarovan.dawproject.timeline.ClipSlot;
import com.drarovan.dawproject.timeline.Clips;
import com.drarovan.dawproject.timeline.Lanes;
import com.drarovan.dawproject.timeline.Marker;
import com.drarovan.dawproject.timeline.Markers;
import com.drarovan.dawproject.timeline.Note;
import com.drarovan.dawproject.timeline.Notes;
import com.drarovan.dawproject.timeline.Point;
import com.drarovan.dawproject.timeline.Points;
import com.drarovan.dawproject.timeline.RealPoint;
import com.drarovan.dawproject.timeline.TimeSignaturePoint;
import com.drarovan.dawproject.timeline.TimeUnit;
import com.drarovan.dawproject.timeline.Timeline;
import com.drarovan.dawproject.timeline.Warp;
import com.drarovan.dawproject.timeline.Warps;
import com.drarovan.flt.device.ClapDeviceId;
import com.drarovan.flt.device.DragPayload;
import com.drarovan.flt.device.InvalidDeviceIdException;
import com.drarovan.flt.device.Vst2DeviceId;
import com.drarovan.flt.device.Vst3DeviceId;
import com.drarovan.flt.document.core.master.device.ClapDevice;
import com.drarovan.flt.document.core.master.device.Device2;
import com.drarovan.flt.document.core.master.device.PluginDeviceDocument;
import com.drarovan.flt.document.core.master.device.SampleDevice;
import com.drarovan.flt.document.core.master.device.Vst2Device;
import com.drarovan.flt.document.file.FileDocument;
import com.drarovan.flt.packaging.core.CoreDeviceRegistry;
import com.drarovan.samplefile.WarpMarkerList;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EmptyStackException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.function.Function;

import unnamed.AbstractPlayableClip;
import unnamed.AssertUtil;
import unnamed.AudioEvent;
import unnamed.AutomationLane2;
import unnamed.AutomationLaneBase;
import unnamed.AutomationTypeRef;
import unnamed.BoolParam;
import unnamed.ChannelTrack;
import unnamed.Clip3;
import unnamed.ClipMarker;
import unnamed.ClipSettings;
import unnamed.ClipSlot2;
import unnamed.Color2;
import unnamed.ColorParseException;
import unnamed.CurveFlag;
import unnamed.CurvePoint;
import unnamed.DeviceEventSink;
import unnamed.DeviceSlot2;
import unnamed.EnumParameter;
import unnamed.ExponentialCurve;
import unnamed.ExponentialMarker;
import unnamed.FilterType;
import unnamed.MarkerItem;
import unnamed.MarkerList;
import unnamed.MathUtil;
import unnamed.MidiMessageType;
import unnamed.MidiMessages;
import unnamed.ModulatableValueAtom;
import unnamed.ModulationTarget;
import unnamed.NoteAutomationLane;
import unnamed.NoteClip2;
import unnamed.ParameterType;
import unnamed.PitchMath;
import unnamed.AppEnvironment;
import unnamed.PluginParameter;
import unnamed.PointFactory;
import unnamed.Project2;
import unnamed.RangeSelector;
import unnamed.RealParam;
import unnamed.SendSlot;
import unnamed.SignatureCurve;
import unnamed.SignatureEvent;
import unnamed.SceneItem;
import unnamed.AbstractTrack;
import unnamed.TimeSignatureParameter2;
import unnamed.TimelineRefA;
import unnamed.TrackReference;
import unnamed.TrackType;
import unnamed.TransportModel;
import unnamed.ListFilters;
import unnamed.ArrangementView;
import unnamed.ValueCurve;

/**
 * None of the maps filled during an import is ever cleared, so each instance carries the state of
 * exactly one conversion.
 */
public class ApiDawProjectImporter
{
    /**
     * streamProvider maps a path inside the DAWproject to an InputStream, or to null when the
     * entry is unavailable, and is used for sample files and plugin state; dawProjectParentDir is
     * the base for relative paths of external sample files.
     */
    public ApiDawProjectImporter(
        final Project2 projectDocument,
        final Project project,
        final Function streamProvider,
        final File dawProjectParentDir)
    {
        this.mProject = projectDocument;
        this.mDawProject = project;
        this.mStreamProvider = streamProvider;
        mDawProjectParentDir = dawProjectParentDir;
        mProjectDir = mProject.getProjectDir();
        // The project directory must already exist, because sample files are resolved inside it
        // and copied into it; the assert statement only runs when Java assertions are enabled.
        assert AssertUtil.check(mProjectDir.getDirectory().isDirectory());
    }

    /**
     * Transport first, then the scene count, then the track tree. The scene count is set here so
     * that importScenes in phase 2 can fetch each scene by index, and the tree must be complete
     * before phase 2 because every later lookup goes through the track and channel maps. Calling
     * this again on the same instance throws IllegalArgumentException as soon as a track or
     * channel is found already mapped.
     */
    public void convertPhase1()
    {
        importTransport();
        createScenes();
        importTracks();
    }

    public void convertPhase2() throws IOException
    {
        // Names, colors and loaded flags come first; group tracks and master-role tracks are
        // mapped to a master channel, so their settings land there.
        forEachTrack((daw, bw) -> importTrackSettings(daw, bw));
        // Devices are imported for every channel before any timeline, because the plugin creators
        // register each automated parameter in mParameterMap and importAutomation drops points
        // whose parameter is not registered yet.
        forEachChannel((daw, bw) -> importChannelDevices(daw, bw));
        // Mixer settings form a separate pass after all devices, and they can rely on every
        // channel existing, since sends and output routing look up destinations that may sit
        // anywhere in the structure.
        forEachChannel((daw, bw) -> importChannelSettings(daw, bw));

        // Arrangement and scenes come last: their timelines reach tracks through mTrackTrackMap
        // and parameters through mParameterMap, both complete by this point.
        importArrangement();
        importScenes();
    }

    /**
     * Nothing changes when the project has no transport. Tempo and time signature go through
     * importParameter, which also registers them in mParameterMap; a null tempo or time signature
     * is skipped there.
     */
    private void importTransport()
    {
        if (mDawProject.transport == null)
        {
            return;
        }
        final TransportModel transport = mProject.getTransportModel();
        importParameter(transport.getTempo(), mDawProject.transport.tempo);
        importParameter(transport.getTimeSignature(), mDawProject.transport.timeSignature);
    }

    /**
     * Builds the tree from the top-level structure into the root group, then calls
     * clearItemRegistry on the project once the whole tree is in place.
     */
    private void importTracks()
    {
        importTracks(mDawProject.structure, mProject.getRootGroup());
        mProject.clearItemRegistry();
    }

    /**
     * Calls the consumer for each mapped DAWproject track with its imported track converted by
     * asChannelTrack; HashMap iteration order is unspecified, so no consumer may depend on
     * visiting order.
     */
    private void forEachTrack(TrackConsumer consumer)
    {
        for (final Map.Entry<Track, AbstractTrack> t : mTrackTrackMap.entrySet())
        {
            consumer.accept(t.getKey(), t.getValue().asChannelTrack());
        }
    }

    /**
     * Same as forEachTrack but over channels, and the consumer may throw IOException, which stops
     * the loop.
     */
    private void forEachChannel(ChannelConsumer consumer) throws IOException
    {
        for (final Map.Entry<Channel, ChannelTrack> t : mChannelTrackMap.entrySet())
        {
            consumer.accept(t.getKey(), t.getValue().asChannelTrack());
        }
    }

    /**
     * Visits one level of structure lanes in list order. A track with neither a channel nor child
     * tracks is skipped entirely, a channel listed directly becomes a track of its own, and any
     * other lane type is ignored.
     */
    private void importTracks(final List lanes, final DeviceEventSink group)
    {
        for (final Lane lane : (List<Lane>)lanes)
        {
            if (lane instanceof Track)
            {
                final Track t = (Track)lane;
                if (shouldCreateTrack(t))
                {
                    importTrackToTrackGroup(t, group);
                }
            }
            else if (lane instanceof Channel)
            {
                importChannelToTrackGroup((Channel)lane, group);
            }
        }
    }

    /**
     * A channel listed directly in the structure becomes an audio track. The master channel gets
     * no new track: it is mapped onto the group's existing master channel and its settings are
     * applied in phase 2. An effect channel goes to the group's effect tracks, a vca channel is
     * mapped but added to neither list, and every other role becomes a normal track.
     */
    private void importChannelToTrackGroup(final Channel channel, final DeviceEventSink group)
    {
        if (channel.role == MixerRole.master)
        {
            assignChannelToResulting(group.getMasterChannel(), channel);
            return; // Apply in next pass
        }
        final ChannelTrack track = ChannelTrack.create();
        track.setTrackType(TrackType.AUDIO);
        // An empty or missing name leaves the name the new track was created with.
        if (channel.name != null && !channel.name.isEmpty())
        {
            track.setName(channel.name);
        }
        if (channel.color != null)
        {
            track.setColor(convertColor(channel.color));
        }
        assignChannelToResulting(track, channel);
        if (channel.role == MixerRole.effectTrack)
        {
            group.addEffectTracks(Collections.singletonList(track), group.getEffectTrackPosition(), false, (TrackReference)null);
        }
        else if (channel.role != MixerRole.vca)
        {
            group.addTracks(Collections.singletonList(track), group.getTrackPosition(), false, null);
        }
    }

    /**
     * True when the track has a channel or at least one child track; a track with no channel and
     * an empty or null tracks list fails. The same test decides in importTimeline whether a
     * timeline's track is pushed.
     */
    private boolean shouldCreateTrack(final Track track)
    {
        return track.channel != null || track.tracks != null && !track.tracks.isEmpty();
    }

    /**
     * A track whose content types include tracks becomes a group: it is created, added to the
     * parent, filled recursively with its children, and then mapped to the group's master channel,
     * so its own channel, if any, maps there too. Any other track is placed according to its
     * channel's role, as in importChannelToTrackGroup, and a track without a channel is added as a
     * normal track.
     */
    private void importTrackToTrackGroup(final Track track, final DeviceEventSink group)
    {
        final List<ContentType> contentType = track.contentType != null ? Arrays.asList(track.contentType) : Collections.emptyList();
        if (contentType.contains(ContentType.tracks))
        {
            final DeviceEventSink child = createGroupTrack();
            if (track.name != null)
            {
                child.setName(track.name);
            }
            if (track.color != null)
            {
                child.setColor(convertColor(track.color));
            }
            group.addTracks(Collections.singletonList(child), group.getTrackPosition(), false, null);
            importTracks(track.tracks, child);
            assignTrackToResulting(child.getMasterChannel(), track);
            return;
        }
        final Channel channel = track.channel;
        if (channel == null)
        {
            group.addTracks(Collections.singletonList(createTrack(track)), group.getTrackPosition(), false, null);
        }
        else
        {
            // A master-role track creates nothing and is mapped onto the group's existing master
            // channel; a vca-role track is neither created nor mapped.
            if (channel.role == MixerRole.master)
            {
                assignTrackToResulting(group.getMasterChannel(), track);
                return; // Apply in next pass
            }
            else if (channel.role == MixerRole.effectTrack)
            {
                group.addEffectTracks(Collections.singletonList(createTrack(track)), group.getEffectTrackPosition(), false, (TrackReference)null);
            }
            else if (channel.role != MixerRole.vca)
            {
                group.addTracks(Collections.singletonList(createTrack(track)), group.getTrackPosition(), false, null);
            }
        }
    }

    /**
     * Creates and maps the track first, then picks its type from the content types: audio plus
     * notes gives HYBRID, notes alone INSTRUMENT, and audio alone or neither gives AUDIO. With no
     * content types at all the type stays as ChannelTrack.create left it. Mapping also maps the
     * track's channel, so a track or channel seen twice throws IllegalArgumentException.
     */
    private ChannelTrack createTrack(final Track track)
    {
        final ChannelTrack inTrack = ChannelTrack.create();
        assignTrackToResulting(inTrack, track);
        if (track.contentType != null)
        {
            final List<ContentType> contentTypes = Arrays.asList(track.contentType);
            if (contentTypes.contains(ContentType.audio) && contentTypes.contains(ContentType.notes))
            {
                inTrack.setTrackType(TrackType.HYBRID);
            }
            else if (contentTypes.contains(ContentType.notes))
            {
                inTrack.setTrackType(TrackType.INSTRUMENT);
            }
            else if (contentTypes.contains(ContentType.audio))
            {
                inTrack.setTrackType(TrackType.AUDIO);
            }
            else
            {
                inTrack.setTrackType(TrackType.AUDIO);
            }
        }
        return inTrack;
    }

    /**
     * Every group is created from the root track group, even a nested one; the caller adds it
     * under the right parent.
     */
    private DeviceEventSink createGroupTrack()
    {
        return mProject.getRootTrackGroup().createGroup();
    }

    /**
     * Maps the DAWproject track and, when present, its channel to the same imported track. A track
     * or channel already in its map raises IllegalArgumentException, so each may be mapped only
     * once.
     */
    private void assignTrackToResulting(final ChannelTrack track, final Track t)
    {
        if (mTrackTrackMap.containsKey(t))
        {
            throw new IllegalArgumentException("Track already in map.");
        }
        mTrackTrackMap.put(t, track);
        if (t.channel != null)
        {
            assignChannelToResulting(track, t.channel);
        }
    }

    private void assignChannelToResulting(final ChannelTrack track, final Channel channel)
    {
        if (mChannelTrackMap.containsKey(channel))
        {
            throw new IllegalArgumentException("Channel already in map.");
        }
        mChannelTrackMap.put(channel, track);
    }

    /**
     * Applies only values the source sets; a null name, color or loaded flag leaves the imported
     * track's current value.
     */
    private void importTrackSettings(final Track daw, final ChannelTrack bw)
    {
        if (daw.name != null)
        {
            bw.setName(daw.name);
        }
        if (daw.color != null)
        {
            bw.setColor(convertColor(daw.color));
        }
        if (daw.loaded != null)
        {
            bw.setLoaded(daw.loaded);
        }

        // The mixer part is done later in importChannelSettings
        final Channel channel = daw.channel;
    }

    /**
     * Solo is a plain flag, while volume, pan and mute go through importParameter so that they are
     * registered for automation as well.
     */
    private void importChannelSettings(final Channel daw, final ChannelTrack bw)
    {
        if (daw.solo != null)
        {
            bw.getChannelStrip().setSolo(daw.solo);
        }
        importParameter(bw.getChannelStrip().getVolumeParam(), daw.volume);
        importParameter(bw.getChannelStrip().getPanParam(), daw.pan);
        importParameter(bw.getChannelStrip().getMuteParam(), daw.mute);

        if (daw.sends != null)
        {
            for (final Send send : daw.sends)
            {
                // A send whose destination channel was never mapped is skipped. Only send slots
                // that already exist on the channel strip and point at the destination track,
                // compared by identity, get the level; no send slot is created here.
                final ChannelTrack destinationTrack = mChannelTrackMap.get(send.destination);
                if (destinationTrack == null)
                {
                    continue;
                }
                // Get existing send...
                for (final SendSlot slot : bw.getChannelStrip().getSendSlots())
                {
                    if (slot.getDestination() == destinationTrack)
                    {
                        importParameter(slot.getLevelParam(), send.volume);
                    }
                }
            }
        }
        // Unlike a send, an output destination that is not in the channel map aborts phase 2 with
        // IllegalStateException naming the destination id.
        if (daw.destination != null)
        {
            final ChannelTrack destinationTrack = mChannelTrackMap.get(daw.destination);
            if (destinationTrack == null)
            {
                throw new IllegalStateException("destinationTrack is not found for " + daw.destination.id);
            }
            bw.getOutputRoute().setOutputTarget(destinationTrack.getTrackTarget());
        }
    }

    /**
     * A null channel or device list adds nothing. Devices are appended in source order; device
     * types other than CLAP, VST3, VST2 and the equalizer, and plugins without id or state, come
     * back null and are skipped.
     */
    private void importChannelDevices(final Channel daw, final ChannelTrack bw) throws IOException
    {
        if (daw == null || daw.devices == null)
        {
            return;
        }
        for (final Device device : daw.devices)
        {
            final Device2 deviceDoc = importDevice(device);
            if (deviceDoc == null)
            {
                continue;
            }
            bw.getDeviceChain().addDevice(deviceDoc);
            importDeviceSettings(device, deviceDoc);
        }
    }

    /**
     * Enabled goes through importParameter and is therefore registered for automation; loaded is a
     * plain flag.
     */
    private void importDeviceSettings(final Device daw, final Device2 device)
    {
        if (daw.enabled != null)
        {
            importParameter(device.getEnabled(), daw.enabled);
        }
        if (daw.loaded != null)
        {
            device.setLoaded(daw.loaded);
        }
    }

    /**
     * Returns null for any unsupported device type, which importChannelDevices skips.
     */
    private Device2 importDevice(final Device daw) throws IOException
    {
        if (daw instanceof ClapPlugin)
        {
            return createClapPlugin((ClapPlugin)daw);
        }
        else if (daw instanceof Vst3Plugin)
        {
            return createVst3Plugin((Vst3Plugin)daw);
        }
        else if (daw instanceof Vst2Plugin)
        {
            return createVst2Plugin((Vst2Plugin)daw);
        }
        else if (daw instanceof Equalizer)
        {
            return createEqualizer((Equalizer)daw);
        }
        return null;
    }

    private ValueCurve create(final Audio sourceDoc) throws IOException
    {
        if (sourceDoc.file != null)
        {
            File projectFile = mProject.getProjectDir().resolveFile(sourceDoc.file.path);
            requireInsideProjectDir(projectFile);
            if (!projectFile.exists())
            {
                final InputStream stream = (InputStream)mStreamProvider.apply(sourceDoc.file.path);
                if (stream != null)
                {
                    copyFileToProjectDir(stream, projectFile);
                }
            }
            if (projectFile.exists())
            {
                return createSampleReference(projectFile);
            }
        }
        return null;
    }

    /**
     * A plugin needs both an id and a saved state, otherwise it is skipped. The plugin is looked
     * up by "vst3:" plus its device ID, its state file is copied into the plugin data directory
     * under its bare file name, and each automated parameter is mapped to a PluginParameter whose
     * path holds the parameter ID in hexadecimal, e.g. ID 255 gives "CONTENTS/PIDff". A lookup
     * failure is rethrown as IOException.
     */
    private PluginDeviceDocument createVst3Plugin(final Vst3Plugin daw) throws IOException
    {
        if (daw.id == null)
        {
            return null;
        }
        if (daw.state == null)
        {
            return null;
        }
        try
        {
            final Vst3DeviceId deviceID = (Vst3DeviceId)DragPayload.lookup("vst3:" + daw.deviceID);
            // Only the last name element of the state path is kept, so state files from different
            // folders with the same name share one target file.
            final String fileName = new File(daw.state.path).getName();
            File projectFile = new File(AppEnvironment.getPluginDataDir(), fileName);
            // An existing file of that name is used as it is; copyFileToProjectDir is only ever
            // given a target that does not exist yet.
            if (!projectFile.exists())
            {
                copyFileToProjectDir(resolve(daw.state), projectFile);
            }
            final String pluginName = daw.deviceName != null ? daw.deviceName : "";
            final String deviceVersion = daw.pluginVersion != null ? daw.pluginVersion : "";
            final PluginDeviceDocument plugin = PluginDeviceDocument.fromFile(pluginName, deviceID, deviceVersion, projectFile);
            for (final Parameter p : daw.automatedParameters)
            {
                final String para = "CONTENTS/PID" + Integer.toHexString(p.parameterID);
                final PluginParameter pParam = PluginParameter.create(plugin, para, PLUGIN_VALUE_TYPE);
                mParameterMap.put(p, pParam);
            }
            return plugin;
        }
        catch (InvalidDeviceIdException e)
        {
            throw new IOException(e);
        }
    }

    /**
     * Same steps as createVst3Plugin with the "clap:" prefix and a ClapDevice; parameter paths
     * also use the hexadecimal ID.
     */
    private ClapDevice createClapPlugin(final ClapPlugin daw) throws IOException
    {
        if (daw.id == null)
        {
            return null;
        }
        if (daw.state == null)
        {
            return null;
        }
        try
        {
            final ClapDeviceId deviceID = (ClapDeviceId)DragPayload.lookup("clap:" + daw.deviceID);
            final String fileName = new File(daw.state.path).getName();
            File projectFile = new File(AppEnvironment.getPluginDataDir(), fileName);
            if (!projectFile.exists())
            {
                copyFileToProjectDir(resolve(daw.state), projectFile);
            }
            final String pluginName = daw.deviceName != null ? daw.deviceName : "";
            final String deviceVersion = daw.pluginVersion != null ? daw.pluginVersion : "";
            final ClapDevice plugin = ClapDevice.fromFile(pluginName, deviceID, deviceVersion, projectFile);
            for (final Parameter p : daw.automatedParameters)
            {
                final String para = "CONTENTS/PID" + Integer.toHexString(p.parameterID);
                final PluginParameter pParam = PluginParameter.create(plugin, para, PLUGIN_VALUE_TYPE);
                mParameterMap.put(p, pParam);
            }
            return plugin;
        }
        catch (InvalidDeviceIdException e)
        {
            throw new IOException(e);
        }
    }

    /**
     * Same steps as createVst3Plugin with the "vst:" prefix, except that the version must parse as
     * an integer (0 when absent, NumberFormatException when not numeric) and parameter paths use
     * the decimal ID, e.g. ID 255 gives "CONTENTS/PARAM255". Serialization failures are rethrown
     * as IOException as well.
     */
    private Vst2Device createVst2Plugin(final Vst2Plugin daw) throws IOException
    {
        if (daw.id == null)
        {
            return null;
        }
        if (daw.state == null)
        {
            return null;
        }
        try
        {
            final Vst2DeviceId deviceID = (Vst2DeviceId)DragPayload.lookup("vst:" + daw.deviceID);
            final String fileName = new File(daw.state.path).getName();
            File projectFile = new File(AppEnvironment.getPluginDataDir(), fileName);
            if (!projectFile.exists())
            {
                copyFileToProjectDir(resolve(daw.state), projectFile);
            }
            final String pluginName = daw.deviceName != null ? daw.deviceName : "";
            final int deviceVersion = daw.pluginVersion != null ? Integer.parseInt(daw.pluginVersion) : 0;
            final Vst2Device plugin = Vst2Device.fromFile(pluginName, deviceID, deviceVersion, projectFile);
            for (final Parameter p : daw.automatedParameters)
            {
                final String para = "CONTENTS/PARAM" + p.parameterID;
                final PluginParameter pParam = PluginParameter.create(plugin, para, PLUGIN_VALUE_TYPE);
                mParameterMap.put(p, pParam);
            }
            return plugin;
        }
        catch (InvalidDeviceIdException | SerializationException e)
        {
            throw new IOException(e);
        }
    }


    /**
     * Maps the equalizer onto the built-in device CoreDeviceRegistry.eqPlusDevice, whose bands
     * this code addresses as slots 1 to 8. Bands fill slots in source order; a band whose type has
     * no FilterType is skipped without using a slot, and only the first eight usable bands are
     * kept. Any exception raised while building the device is rethrown as IOException.
     */
    private SampleDevice createEqualizer(final Equalizer daw) throws IOException
    {
        try
        {
            final SampleDevice sampleDevice = SampleDevice.create(CoreDeviceRegistry.eqPlusDevice);
            int eqSlot = 1;
            for (final EqBand band : daw.bands)
            {
                final FilterType filterType = getFilterType(band);
                if (filterType == null)
                {
                    continue;
                }
                if (band.freq != null)
                {
                    // Parameter names carry the slot number, e.g. the third usable band sets
                    // FREQ3, GAIN3, Q3 and ENABLE3 under CONTENTS/; a null band value leaves that
                    // parameter alone.
                    importParameter(sampleDevice, "FREQ" + eqSlot, band.freq);
                }
                if (band.gain != null)
                {
                    importParameter(sampleDevice, "GAIN" + eqSlot, band.gain);
                }
                if (band.Q != null)
                {
                    importParameter(sampleDevice, "Q" + eqSlot, band.Q);
                }
                if (band.enabled != null)
                {
                    importParameter(sampleDevice, "ENABLE" + eqSlot, band.enabled);
                }
                final EnumParameter typeParam = (EnumParameter)sampleDevice.getParameter("CONTENTS/TYPE" + eqSlot);
                typeParam.setValueIndex(filterType.getValueIndex());
                eqSlot++;
                // After the eighth usable band eqSlot is 9, so the loop ends and any later bands
                // are dropped.
                if (eqSlot > 8)
                {
                    break;
                }
            }
            return sampleDevice;
        }
        catch (Exception e)
        {
            throw new IOException(e);
        }
    }

    /**
     * Pass filters take their slope from the order: 8 or more gives the 48 variant, 6 or 7 the 36
     * variant, 4 or 5 the 24 variant, exactly 1 the 6 variant, and anything else, such as 0, 2 or
     * 3, the 12 variant; e.g. a high pass of order 3 becomes HIGHPASS12. Shelves, bell and notch
     * map one to one, and any other type returns null so that the band is skipped.
     */
    private FilterType getFilterType(final EqBand band)
    {
        FilterType filterType;
        switch (band.type)
        {
            case highPass:
                if (band.order >= 8)
                {
                    filterType = FilterType.HIGHPASS48;
                }
                else if (band.order >= 6)
                {
                    filterType = FilterType.HIGHPASS36;
                }
                else if (band.order >= 4)
                {
                    filterType = FilterType.HIGHPASS24;
                }
                else if (band.order == 1)
                {
                    filterType = FilterType.HIGHPASS6;
                }
                else
                {
                    filterType = FilterType.HIGHPASS12;
                }
                break;
            case lowPass:
                if (band.order >= 8)
                {
                    filterType = FilterType.LOWPASS48;
                }
                else if (band.order >= 6)
                {
                    filterType = FilterType.LOWPASS36;
                }
                else if (band.order >= 4)
                {
                    filterType = FilterType.LOWPASS24;
                }
                else if (band.order == 1)
                {
                    filterType = FilterType.LOWPASS6;
                }
                else
                {
                    filterType = FilterType.LOWPASS12;
                }
                break;
            case highShelf:
                filterType = FilterType.HISHELF;
                break;
            case lowShelf:
                filterType = FilterType.LOSHELF;
                break;
            case bell:
                filterType = FilterType.BELL;
                break;
            case notch:
                filterType = FilterType.NOTCH;
                break;
            default:
                filterType = null;
                break;
        }
        return filterType;
    }

    /**
     * Finds the device parameter by path under CONTENTS/; that it exists is only asserted before
     * the generic importParameter runs.
     */
    private void importParameter(final Device2 device, final String path, final Parameter param)
    {
        final ModulatableValueAtom atom = (ModulatableValueAtom)device.getParameter("CONTENTS/" + path);
        assert AssertUtil.check(atom != null);
        importParameter(atom, param);
    }

    /**
     * Sets a value only when the atom and the DAWproject parameter are of matching kinds (bool,
     * real or time signature); a mismatched pair leaves the value untouched. A null parameter is
     * neither applied nor registered.
     */
    private void importParameter(final ModulatableValueAtom atom, final Parameter param)
    {
        if (param == null)
        {
            return;
        }
        // Convert for DAW PARAM Types.
        if (atom instanceof BoolParam && param instanceof BoolParameter)
        {
            importBoolParameter((BoolParam)atom, (BoolParameter)param);
        }
        else if (atom instanceof RealParam && param instanceof RealParameter)
        {
            importRealParameter((RealParam)atom, (RealParameter)param);
        }
        else if (atom instanceof TimeSignatureParameter2 && param instanceof TimeSignatureParameter)
        {
            importTimeSignatureParameter((TimeSignatureParameter2)atom, (TimeSignatureParameter)param);
        }
        // Every non-null parameter, matched or not, is registered with a ClipSlot2 for the atom so
        // that automation points aimed at it are imported later; registering the same parameter
        // again replaces the earlier target.
        mParameterMap.put(param, ClipSlot2.forTarget(atom));
    }

    private void importBoolParameter(final BoolParam atom, final BoolParameter param)
    {
        if (param.value != null)
        {
            atom.setValue(param.value);
        }
    }

    /**
     * The value is converted in the atom's own range by convertRealValue; a null value leaves the
     * atom unchanged.
     */
    private void importRealParameter(final RealParam atom, final RealParameter param)
    {
        if (param.value != null)
        {
            final ClipSettings paramSettings = atom.getRange();
            final double paramValue = convertRealValue(param.value, param.unit, paramSettings);
            atom.setValue(paramValue);
        }
    }

    /**
     * Needs both numerator and denominator; with either missing the signature stays unchanged. The
     * pair is packed by ModulationTarget.encodeSignature with 16 as third argument, the same call
     * insertPoints uses for time-signature points.
     */
    private void importTimeSignatureParameter(final TimeSignatureParameter2 atom, final TimeSignatureParameter param)
    {
        if (param.numerator != null && param.denominator != null)
        {
            final int sig = ModulationTarget.encodeSignature(param.numerator, param.denominator, 16);
            atom.setSignature(sig);
        }
    }

    /**
     * Normalized values are mapped with the range's fromNormalized; every other unit, null
     * included, goes through PitchMath.convert with the CurveFlag from convertUnit and the range's
     * scale. The normalized case has to be tested first because convertUnit throws for it. The
     * result is then passed through MathUtil.clamp with the range's minimum and maximum.
     */
    private double convertRealValue(final double val, final Unit unit, final ClipSettings paramSettings)
    {
        return MathUtil.clamp(
            unit == Unit.normalized
                ? paramSettings.fromNormalized(val)
                : PitchMath.convert(val, convertUnit(unit), paramSettings.getScale()), paramSettings.getMin(),
            paramSettings.getMax());
    }

    /**
     * Null, linear and unknown units give CurveFlag.NONE. Normalized raises IllegalStateException
     * because it cannot be converted without the target range, which only convertRealValue has.
     */
    private CurveFlag convertUnit(final Unit unit)
    {
        if (unit == null)
        {
            return CurveFlag.NONE;
        }
        switch (unit)
        {
            case linear:
                return CurveFlag.NONE;
            case normalized:
                throw new IllegalStateException("Needs context of value type");
            case percent:
                return CurveFlag.PERCENT;
            case decibel:
                return CurveFlag.DECIBEL;
            case hertz:
                return CurveFlag.HERTZ;
            case semitones:
                return CurveFlag.SEMITONES;
            case seconds:
                return CurveFlag.SECONDS;
            case beats:
                return CurveFlag.BEAT_TIME;
            case bpm:
                return CurveFlag.BPM;
            default:
                return CurveFlag.NONE;
        }
    }

    /**
     * Tempo and time-signature automation are imported before any lane, while no clip is open and
     * no track is on the stack, so importAutomationForAtom writes them as arrangement automation
     * on the track that the ClipSlot2 reports. The lanes then run with beats as the default time
     * unit, which nested timelines, clips or warps may override by pushing their own.
     */
    private void importArrangement() throws IOException
    {
        final Arrangement arrangement = mDawProject.arrangement;
        final TransportModel transport = mProject.getTransportModel();
        if (arrangement != null)
        {
            if (arrangement.tempoAutomation != null)
            {
                final ClipSlot2 clipSlot = ClipSlot2.forTarget(transport.getTempo());
                importAutomationForAtom(clipSlot, arrangement.tempoAutomation);
            }
            if (arrangement.timeSignatureAutomation != null)
            {
                final ClipSlot2 clipSlot = ClipSlot2.forTarget(transport.getTimeSignature());
                importAutomationForAtom(clipSlot, arrangement.timeSignatureAutomation);
            }
            timeUnit.push(TimeUnit.beats);
            if (arrangement.lanes != null)
            {
                importTimeline(arrangement.lanes);
            }
            timeUnit.pop();
        }
    }

    /**
     * With an empty unit stack, or any unit other than seconds on top, the time comes back
     * unchanged; only with seconds on top is it passed through mProject.toDecibelVolume.
     */
    private double getTimeAsBeats(final double time)
    {
        if (timeUnit.isEmpty())
        {
            return time;
        }
        if (timeUnit.peek() == TimeUnit.seconds)
        {
            return mProject.toDecibelVolume(time);
        }
        return time;
    }

    /**
     * Mirror of getTimeAsBeats: only with beats on top of the unit stack is the time passed
     * through mProject.toNormalizedVolume; otherwise it comes back as given.
     */
    private double getTimeAsSeconds(final double time)
    {
        if (timeUnit.isEmpty())
        {
            return time;
        }
        if (timeUnit.peek() == TimeUnit.beats)
        {
            return mProject.toNormalizedVolume(time);
        }
        return time;
    }

    /**
     * Runs in phase 1 so that the root group already has one scene per DAWproject scene when phase
     * 2 fills clip slots; without scenes nothing changes.
     */
    protected void createScenes()
    {
        if (mDawProject.scenes == null)
        {
            return;
        }
        mProject.getRootGroup().setSceneCount(mDawProject.scenes.size());
    }

    /**
     * Scene i of the DAWproject list fills scene i of the root group, relying on the count set by
     * createScenes.
     */
    private void importScenes() throws IOException
    {
        if (mDawProject.scenes == null)
        {
            return;
        }
        int index = 0;
        for (final Scene scene : mDawProject.scenes)
        {
            importScene(scene, mProject.getRootGroup().getScene(index++));
        }
    }

    /**
     * While the scene's content is imported, mScene points at the scene, which sends clip slots
     * and finished clips to the scene's slots instead of the arrangement; it is cleared
     * afterwards. Beats is pushed as the default time unit, as for the arrangement.
     */
    private void importScene(final Scene scene, final SceneItem sceneItem) throws IOException
    {
        if (scene.name != null)
        {
            sceneItem.rename(scene.name);
        }
        if (scene.color != null)
        {
            sceneItem.setColor(convertColor(scene.color));
        }
        mScene = sceneItem;
        timeUnit.push(TimeUnit.beats);
        importTimeline(scene.content);
        timeUnit.pop();
        mScene = null;
    }

    /**
     * Recursive entry for every timeline node. The node's own time unit and, when it names a
     * creatable track, that track are pushed for the node's duration and popped afterwards, so
     * child nodes inherit both. A named track missing from the map raises IOException; a track
     * that fails shouldCreateTrack is not pushed, so its content goes to the enclosing track.
     * Timeline kinds not listed here are passed over.
     */
    private void importTimeline(final Timeline timeline) throws IOException
    {
        if (timeline.timeUnit != null)
        {
            timeUnit.push(timeline.timeUnit);
        }
        if (timeline.track != null && shouldCreateTrack(timeline.track))
        {
            final AbstractTrack track = mTrackTrackMap.get(timeline.track);
            if (track == null)
            {
                throw new IOException("Importing timeline to track, but track with id " + timeline.track.id + " not imported yet.");
            }
            mTrack.push(track.asChannelTrack());
        }
        if (timeline instanceof Lanes)
        {
            importLanes((Lanes)timeline);
        }
        else if (timeline instanceof Clips)
        {
            importClips((Clips)timeline);
        }
        else if (timeline instanceof Markers)
        {
            importMarkers((Markers)timeline);
        }
        else if (timeline instanceof Warps)
        {
            importWarps((Warps)timeline);
        }
        else if (timeline instanceof Notes)
        {
            importNotes((Notes)timeline);
        }
        else if (timeline instanceof Audio)
        {
            importAudio((Audio)timeline);
        }
        else if (timeline instanceof Points)
        {
            importPoints((Points)timeline);
        }
        else if (timeline instanceof ClipSlot)
        {
            importClipSlot((ClipSlot)timeline);
        }
        if (timeline.track != null && shouldCreateTrack(timeline.track))
        {
            mTrack.pop();
        }
        if (timeline.timeUnit != null)
        {
            timeUnit.pop();
        }
    }

    private void importLanes(final Lanes timeline) throws IOException
    {
        for (final Timeline lane : timeline.lanes)
        {
            importTimeline(lane);
        }
    }

    /**
     * Fills nothing outside a scene. mTrack must not be empty here, since Stack.peek throws
     * EmptyStackException on an empty stack. The slot index is the scene's base index; the clip is
     * imported normally and placed in that slot by addClipToTimelineOrScene when its outermost
     * clip completes.
     */
    private void importClipSlot(final ClipSlot timeline) throws IOException
    {
        final ChannelTrack track = mTrack.peek();
        final DeviceSlot2 clipSlot = mScene == null || track == null ? null : track.getClipSlot(mScene.getBaseIndex());
        if (clipSlot != null)
        {
            if (timeline.hasStop != null)
            {
                clipSlot.setHasStop(timeline.hasStop);
            }
            if (timeline.clip != null)
            {
                importClip(timeline.clip);
            }
        }
    }

    private void importClips(final Clips timeline) throws IOException
    {
        for (final Clip clip : timeline.clips)
        {
            importClip(clip);
        }
    }

    /**
     * Clips may nest: the outermost clip defines the document clip, and the events of every clip
     * nested in it are collected into that one clip. Each clip pushes itself and its own range;
     * nested clips also push a visible range cut to the enclosing nested clip's range, e.g. a
     * nested clip at 2 to 10 holding one at 4 to 12 gives 4 to 10. Only when the outermost clip
     * finishes are the built note and audio clips placed on the track or scene and reset.
     */
    private void importClip(final Clip clip) throws IOException
    {
        // Start and end are converted in the unit active around the clip, before the clip's own
        // content unit is pushed.
        final double startTime = getTimeAsBeats(clip.time);
        final double endTime = getTimeAsBeats(clip.time + clip.duration);

        mDawClip.push(clip);
        mDawClipRange.push(new TimeRange(startTime, endTime));
        if (mDawClip.size() > 1)
        {
            // The first nested clip finds mClipRange empty, because the outermost clip pushes no
            // range there, so it keeps its own range.
            final TimeRange parentRange = mClipRange.isEmpty() ? null : mClipRange.peek();
            final TimeRange newTimeRange = parentRange != null
                ? new TimeRange(Math.max(startTime, parentRange.getStart()), Math.min(endTime, parentRange.getStop()))
                : new TimeRange(startTime, endTime);
            mClipRange.push(newTimeRange);
        }
        if (clip.contentTimeUnit != null)
        {
            timeUnit.push(clip.contentTimeUnit);
        }
        // Inline content takes precedence over a reference; a clip with neither still defines an
        // outermost range but creates no events.
        final Timeline toImport = clip.content != null ? clip.content : clip.reference;
        if (toImport != null)
        {
            importTimeline(toImport);
        }
        if (clip.contentTimeUnit != null)
        {
            timeUnit.pop();
        }

        if (mDawClip.size() > 1)
        {
            mClipRange.pop();
        }
        mDawClip.pop();
        mDawClipRange.pop();
        // Both kinds can exist when one outermost clip held audio and notes; each is placed
        // separately.
        if (mDawClip.isEmpty())
        {
            if (mInstrumentNoteClipEvent != null)
            {
                addClipToTimelineOrScene(mInstrumentNoteClipEvent);
            }
            if (mAudioNoteClipEvent != null)
            {
                addClipToTimelineOrScene(mAudioNoteClipEvent);
            }
            mAudioNoteClipEvent = null;
            mInstrumentNoteClipEvent = null;
        }
    }

    /**
     * Markers always go to the root arrangement's marker list at their raw time, whatever track,
     * scene or time unit is active.
     */
    private void importMarkers(final Markers markers)
    {
        final MarkerList markerList = mProject.getRootGroup().getArrangement().getMarkers();
        for (final Marker marker : markers.markers)
        {
            final MarkerItem markerDocument = MarkerItem.create(marker.time);
            if (marker.name != null)
            {
                markerDocument.setName(marker.name);
            }
            if (marker.color != null)
            {
                markerDocument.setColor(convertColor(marker.color));
            }
            markerList.addMarker(markerDocument);
        }

    }

    /**
     * A warp node needs a content time unit and a non-empty event list, checked before anything is
     * pushed. Its content is imported with the node on mWarps, which makes importAudio stretch,
     * and with the content time unit on top of the unit stack.
     */
    private void importWarps(final Warps warps) throws IOException
    {
        if (warps.contentTimeUnit == null)
        {
            throw new WarpsException("Warps must define a contentTimeUnit");
        }
        if (warps.events == null)
        {
            throw new WarpsException("Warps must define events");
        }
        if (warps.events.isEmpty())
        {
            throw new WarpsException("Warps must contain events");
        }
        mWarps.push(warps);
        timeUnit.push(warps.contentTimeUnit);
        importTimeline(warps.content);
        timeUnit.pop();
        mWarps.pop();
    }

    /**
     * Audio outside any clip is ignored. The first audio in an outermost clip creates the audio
     * clip from that clip's range as start plus length, e.g. a range of 4 to 12 gives start 4 and
     * length 8, and applies that clip's settings. Each audio node then becomes one AudioEvent on
     * the clip's note lane, spanning the innermost nested clip's range or, with no nested clip, 0
     * to the clip length.
     */
    private void importAudio(final Audio audio) throws IOException
    {
        if (mDawClip.size() < 1)
        {
            return;
        }
        if (mAudioNoteClipEvent == null)
        {
            final Clip clip = mDawClip.get(0);
            final TimeRange timeRange = mDawClipRange.get(0);
            mAudioNoteClipEvent = ClipMarker.create(timeRange.getStart(), timeRange.getEnd() - timeRange.getStart());
            importClipSettings(clip, mAudioNoteClipEvent);
            // An audio clip has nowhere to go without a track, so a missing track aborts the
            // import here.
            requireTrackForTimeline(audio);
        }
        final NoteAutomationLane noteLane = mAudioNoteClipEvent.getLaneHolder().getNoteLane(true);

        // A file that cannot be found or copied yields null and only this node is skipped; the
        // audio clip created above stays in place.
        final ValueCurve curve = createSampleReference(audio);
        if (curve == null)
        {
            // Could not load file.
            return;
        }

        final Warps warps = mWarps.isEmpty() ? null : mWarps.peek();
        final TimeRange timeRange = mClipRange.isEmpty() ? null : mClipRange.peek();
        final double importStart = timeRange != null ? timeRange.getStart() : 0;
        double importStop = timeRange != null ? timeRange.getEnd() : mAudioNoteClipEvent.getDuration();
        if (warps != null)
        {
            // Warped audio also ends at the last warp event's time, e.g. a range ending at 8 with
            // the last warp at 6 stops at 6.
            importStop = Math.min(importStop, warps.events.get(warps.events.size() - 1).time);
        }
        final AudioEvent audioEvent = AudioEvent.createOnSource(importStart, importStop, curve);
        // Play start, play stop and fades come from the innermost clip, while the clip settings
        // came from the outermost one.
        final Clip clip = mDawClip.peek();
        if (warps != null)
        {
            // Each warp pairs a timeline time with a content time; the pairs are copied in source
            // order, the event is set to STRETCH mode and play start is used as given.
            final WarpMarkerList mb = new WarpMarkerList(warps.events.size());
            for (final Warp warp : warps.events)
            {
                mb.add(warp.time, warp.contentTime);
            }
            audioEvent.getTempoMap().setWarpMarkers(mb);
            audioEvent.setWarpMode(ParameterType.STRETCH);
            if (clip.playStart != null)
            {
                audioEvent.setPlayStart(clip.playStart);
            }
        }
        else
        {
            // Without warps the event is set to RAW mode and play start and stop go through
            // getTimeAsSeconds.
            audioEvent.setWarpMode(ParameterType.RAW);
            if (clip.playStart != null)
            {
                audioEvent.setPlayStart(getTimeAsSeconds(clip.playStart));
            }
            if (clip.playStop != null)
            {
                // The raw event keeps where play stops in the source as its value.
                audioEvent.setValue2(getTimeAsSeconds(clip.playStop));
            }
        }
        // Fade-in and fade-out lengths go through getTimeAsBeats and are stored with setRate and
        // setDepth.
        if (clip.fadeInTime != null)
        {
            audioEvent.setRate(getTimeAsBeats(clip.fadeInTime));
        }
        if (clip.fadeOutTime != null)
        {
            audioEvent.setDepth(getTimeAsBeats(clip.fadeOutTime));
        }
        noteLane.addEvent(audioEvent);
    }

    /**
     * Throws when no track is on mTrack; the message names the timeline's id.
     */
    private void requireTrackForTimeline(final Timeline audio) throws IOException
    {
        if (mTrack.isEmpty())
        {
            throw new IOException("Importing timeline with id " + audio.id + " to track, but track is not specified.");
        }
    }

    /**
     * A file reference with a null or empty path raises IOException. External files are used in
     * place: an absolute path as is, a relative one against the DAWproject's parent directory,
     * with no existence check here. Embedded files are resolved inside the project directory and
     * copied there from the stream provider when absent; when the provider returns null the file
     * stays missing and null is returned, as it is when there is no file reference at all.
     */
    private ValueCurve createSampleReference(final Audio sourceDoc) throws IOException
    {
        if (sourceDoc.file != null)
        {
            if (sourceDoc.file.path == null || sourceDoc.file.path.isEmpty())
            {
                throw new IOException("FileReference path cannot be empty.");
            }

            if (Boolean.TRUE.equals(sourceDoc.file.external))
            {
                final File externalFile = new File(sourceDoc.file.path);
                if (externalFile.isAbsolute())
                {
                    return createSampleReference(externalFile);
                }
                final File resolvedFile = new File(mDawProjectParentDir, sourceDoc.file.path);
                return createSampleReference(resolvedFile);
            }
            final FileDocument projectDir = mProject.getProjectDir();
            File projectFile = projectDir.resolveFile(sourceDoc.file.path);
            requireInsideProjectDir(projectFile);
            if (!projectFile.exists())
            {
                final InputStream stream = resolve(sourceDoc.file);
                if (stream != null)
                {
                    copyFileToProjectDir(stream, projectFile);
                }
            }
            if (projectFile.exists())
            {
                return createSampleReference(projectFile);
            }
        }
        return null;
    }

    /**
     * Compares canonical paths, so ".." segments and symbolic links are resolved before the test.
     * Path.startsWith matches whole name elements, so a project at /work/proj accepts
     * /work/proj/audio/a.wav but rejects /work/proj2/a.wav and /work/proj/../b.wav with
     * IOException.
     */
    private void requireInsideProjectDir(final File file) throws IOException
    {
        final File base = mProject.getProjectDir().getDirectory().getCanonicalFile();
        if (!file.getCanonicalFile().toPath().startsWith(base.toPath()))
        {
            throw new IOException("FileReference path must be inside the project directory.");
        }
    }

    /**
     * Returns whatever the stream provider gives for the reference's path, possibly null; the
     * caller becomes responsible for closing the stream.
     */
    InputStream resolve(final FileReference file)
    {
        return (InputStream)mStreamProvider.apply(file.path);
    }

    /**
     * Takes over the stream and closes it even when copying fails. The target must not exist, as
     * Files.copy without REPLACE_EXISTING throws FileAlreadyExistsException otherwise. Missing
     * parent folders are created first; if that fails, Files.copy reports the error.
     */
    private void copyFileToProjectDir(final InputStream stream, final File projectFile) throws IOException
    {
        assert AssertUtil.check(mProject.getProjectDir().getDirectory().exists());
        assert AssertUtil.check(!projectFile.exists());
        projectFile.getParentFile().mkdirs();
        try
        {
            Files.copy(stream, projectFile.toPath());
        }
        finally
        {
            stream.close();
        }
    }

    /**
     * Wraps the file in a FileHandle and builds the sample reference from it.
     */
    private ValueCurve createSampleReference(final File projectFile) throws IOException
    {
        return ValueCurve.fromFile(new FileHandle(projectFile));
    }

    /**
     * The first Notes node in an outermost clip creates the note clip from that clip's start and
     * end, e.g. a range of 4 to 12 is passed as 4 and 12, whereas the audio clip is given a
     * length; the outermost clip's settings are applied once.
     */
    private void importNotes(final Notes notes) throws IOException
    {
        if (mDawClip.size() < 1)
        {
            return; // Ignore notes outside of a clip
        }
        if (mInstrumentNoteClipEvent == null)
        {
            final Clip clip = mDawClip.get(0);
            final TimeRange timeRange = mDawClipRange.get(0);
            mInstrumentNoteClipEvent = NoteClip2.create(timeRange.getStart(), timeRange.getEnd());
            importClipSettings(clip, mInstrumentNoteClipEvent);
        }

        for (final Note note : notes.notes)
        {
            importNote(note);
        }
    }

    /**
     * Note time and duration are used raw, with no unit conversion. While the note's content is
     * imported, mInstrumentNoteEvent points at the note so that expression points inside it become
     * per-note expression lanes; the note is added to the note clip with its channel and key only
     * after its content is done.
     */
    private void importNote(final Note note) throws IOException
    {
        final RangeSelector event = RangeSelector.create(note.time, note.duration);
        if (note.velocity != null)
        {
            event.setVelocity(note.velocity);
        }
        if (note.releaseVelocity != null)
        {
            event.setReleaseVelocity(note.releaseVelocity);
        }
        mInstrumentNoteEvent = event;
        if (note.content != null)
        {
            importTimeline(note.content);
        }
        mInstrumentNoteEvent = null;
        mInstrumentNoteClipEvent.addNote(event, null, note.channel, note.key);
    }

    /**
     * With no track on the stack the finished clip is dropped. In a scene it is passed to
     * onDeviceChanged of that track's slot at the scene's base index; in the arrangement it is
     * added to the track's arranger clips and every automation target the clip carries is attached
     * to the track.
     */
    private void addClipToTimelineOrScene(final Clip3 noteClip)
    {
        final ChannelTrack track = getTrack();
        if (track != null)
        {
            if (mScene != null)
            {
                final DeviceSlot2 slot = track.getClipSlot(mScene.getBaseIndex());
                slot.onDeviceChanged((NoteClip2) noteClip);
            }
            else
            {
                track.getArrangerLanes().getClips().addClip(noteClip);
                for (final TimelineRefA ref : (List<TimelineRefA>)noteClip.getAutomationSet().getTargets())
                {
                    track.attachAutomation(ref.getTarget(), (NoteClip2) noteClip, false, true);
                }
            }
        }
    }

    private ArrangementView getArrangement()
    {
        return mProject.getRootGroup().getArrangement();
    }

    /**
     * Copies only the values the source sets. Play start is passed to setClipLength, loop bounds
     * are set one by one and looping is switched on only when both bounds are present; fades apply
     * only to audio clips.
     */
    private void importClipSettings(final Clip clip, final Clip3 noteClip)
    {
        // DAW to Drarovan
        if (clip.name != null)
        {
            noteClip.setName(clip.name);
        }
        if (clip.color != null)
        {
            noteClip.setColor(convertColor(clip.color));
        }
        if (clip.playStart != null)
        {
            noteClip.setClipLength(clip.playStart);
        }
        if (clip.loopStart != null)
        {
            noteClip.getLoopRange().setLoopStart(clip.loopStart);
        }
        if (clip.loopEnd != null)
        {
            noteClip.getLoopRange().setLoopEnd(clip.loopEnd);
        }
        if (clip.loopStart != null && clip.loopEnd != null)
        {
            noteClip.setLoopEnabled(true);
        }
        if (noteClip instanceof ClipMarker)
        {
            final ClipMarker audioClip = (ClipMarker)noteClip;
            if (clip.fadeInTime != null)
            {
                audioClip.setFadeInTime(clip.fadeInTime);
            }
            if (clip.fadeOutTime != null)
            {
                audioClip.setFadeOutTime(clip.fadeOutTime);
            }
        }
    }

    /**
     * Chooses the target for a points node. Expression points inside a note go to that note;
     * outside a note, channel controller, channel pressure and pitch bend go to the track's MIDI
     * messages and other expressions are dropped. Points without an expression use their parameter
     * through mParameterMap. With an expression but no note and no track, nothing is imported.
     */
    private void importPoints(final Points points)
    {
        final RangeSelector rangeSelector = mInstrumentNoteEvent;
        final ChannelTrack track = mTrack.isEmpty() ? null : mTrack.peek();
        final ExpressionType expression = points.target.expression;
        if (expression != null)
        {
            if (rangeSelector != null)
            {
                importNoteExpression(points, rangeSelector);
            }
            else if (track != null)
            {
                final MidiMessages midiMessages = track.getMidiMessages();
                if (expression == ExpressionType.channelController)
                {
                    // The controller number selects the message; channel pressure and pitch bend
                    // have none, so 0 is passed.
                    final ClipSlot2 clipSlot = ClipSlot2.forTarget(midiMessages.getOrCreateMessage(points.target.channel,
                        MidiMessageType.CHANNEL_CONTROLLER, points.target.controller));
                    importAutomationForAtom(clipSlot, points);
                }
                else if (expression == ExpressionType.channelPressure)
                {
                    final ClipSlot2 clipSlot = ClipSlot2.forTarget(midiMessages.getOrCreateMessage(points.target.channel,
                        MidiMessageType.CHANNEL_PRESSURE, 0));
                    importAutomationForAtom(clipSlot, points);
                }
                else if (expression == ExpressionType.pitchBend)
                {
                    final ClipSlot2 clipSlot = ClipSlot2.forTarget(midiMessages.getOrCreateMessage(points.target.channel,
                        MidiMessageType.PITCH_BEND, 0));
                    importAutomationForAtom(clipSlot, points);
                }
            }
        }
        else if (points.target.parameter != null)
        {
            importAutomation(points);
        }
    }

    /**
     * Expression kinds without a lane name are ignored; the lane is created on first use.
     */
    private void importNoteExpression(final Points points, final AbstractPlayableClip noteEvent)
    {
        final String laneName = getExpressionName(points.target.expression);
        if (laneName == null)
        {
            return;
        }
        insertPoints(points, noteEvent.getExpressions().getOrCreateLane(laneName, true));
    }

    /**
     * Points for a parameter that was never registered, e.g. one on a skipped device or a plugin
     * parameter not listed as automated, are dropped without notice.
     */
    private void importAutomation(final Points points)
    {
        final ClipSlot2 clipSlot = mParameterMap.get(points.target.parameter);
        if (clipSlot == null)
        {
            return;
        }
        importAutomationForAtom(clipSlot, points);
    }

    /**
     * Uses the exponential point type when the lane's range is an ExponentialMarker, and a plain
     * curve point otherwise.
     */
    private CurvePoint createRealEvent(final double time2, final double value, final ClipSettings paramSettings)
    {
        if (paramSettings instanceof ExponentialMarker)
        {
            return ExponentialCurve.createSimple(time2, value);
        }
        return CurvePoint.createAtZero(time2, value);
    }

    /**
     * Writes points into an existing automation lane. Real points are used only when the lane's
     * curve is a ClipSettings; their unit is the Points unit, or else the target parameter's unit
     * when it is a real parameter, and values are converted as in convertRealValue. A hold point
     * is repeated at the next later point's time, making a step: hold 0.2 at 0 then 0.8 at 4 gives
     * 0.2 at 0, 0.2 at 4 and 0.8 at 4. Time-signature and bool points are added as their own
     * kinds; other combinations are skipped.
     */
    private void insertPoints(final Points points, final AutomationLane2 lane)
    {
        Double prevVal = null;
        double prevTime = 0;
        boolean needPriorEvent = false;
        final PointFactory pointFactory = lane.getCurve();
        for (final Point point : points.points)
        {
            // Check point type
            if (point instanceof RealPoint && pointFactory instanceof ClipSettings)
            {
                final Unit unit = points.unit != null
                    ? points.unit
                    : (points.target.parameter instanceof RealParameter ? ((RealParameter)points.target.parameter).unit : null);
                final RealPoint realPoint = (RealPoint)point;
                final ClipSettings realSettings = (ClipSettings)pointFactory;
                final double val = convertRealValue(realPoint.value, unit, realSettings);
                if (needPriorEvent && prevVal != null && point.time > prevTime)
                {
                    lane.addEvent(createRealEvent(point.time, prevVal, realSettings));
                }
                lane.addEvent(createRealEvent(point.time, val, realSettings));
                prevVal = val;
                prevTime = point.time;
                needPriorEvent = realPoint.interpolation == Interpolation.hold;
            }
            else if (point instanceof TimeSignaturePoint && pointFactory instanceof SignatureCurve)
            {
                // Packed the same way as in importTimeSignatureParameter, so lane points and the
                // plain value agree.
                final TimeSignaturePoint sigPoint = (TimeSignaturePoint)point;
                final int sig = ModulationTarget.encodeSignature(sigPoint.numerator, sigPoint.denominator, 16);
                final SignatureEvent event = SignatureEvent.create(point.time, sig);
                lane.addEvent(event);
            }
            else if (point instanceof BoolPoint)
            {
                final BoolPoint boolPoint = (BoolPoint)point;
                // Bool points become 1 or 0 through insertPoint.
                lane.insertPoint(point.time, boolPoint.value ? 1 : 0, 0, -1, null);
            }
        }
    }

    /**
     * Inside a clip the points become clip automation: real points are converted in the target's
     * range, collected into parallel time and value lists and handed to the track in one call,
     * using only the Points unit. A hold step is added there only when the value changes, e.g.
     * hold 0.5 at 0 then 0.5 at 4 adds just the second point once. Outside a clip an arrangement
     * automation lane is created for the target, rebuilt and filled by insertPoints.
     */
    private void importAutomationForAtom(final ClipSlot2 clipSlot, final Points points)
    {
        final Clip3 clip = getCurrentClip();
        // The track comes from the stack when an enclosing timeline set one, otherwise from the
        // ClipSlot2, as for tempo automation.
        final ChannelTrack track = mTrack.isEmpty() ? clipSlot.getTrack() : mTrack.peek();
        if (clip != null)
        {
            final List<Double> times = new ArrayList(points.points.size());
            final List<Double> values = new ArrayList(points.points.size());
            int index = 0;
            boolean needPriorEvent = false;
            double prevVal = 0;
            double prevTime = 0;
            for (final Point point : points.points)
            {
                if (point instanceof RealPoint)
                {
                    final RealPoint realPoint = (RealPoint)point;
                    final double value = convertRealValue(realPoint.value, points.unit, (ClipSettings)clipSlot.getValueCurve());
                    if (needPriorEvent && point.time > prevTime && value != prevVal)
                    {
                        times.add(point.time);
                        values.add(prevVal);
                    }
                    times.add(point.time);
                    values.add(value);
                    prevVal = value;
                    prevTime = point.time;
                    needPriorEvent = realPoint.interpolation == Interpolation.hold;
                }
                index++;
            }
            track.addClipAutomationPoints(clipSlot, AutomationTypeRef.ABSOLUTE, clip, ListFilters.copyOf(times), ListFilters.copyOf(
                values), null, null);
        }
        else
        {
            track.addAutomationLane(clipSlot, AutomationTypeRef.ABSOLUTE, false);
            final AutomationLaneBase lane = track.getArrangement().getAutomation(clipSlot).getCurve().getPointList();
            lane.rebuild();
            insertPoints(points, lane);
        }
    }

    /**
     * The note clip takes precedence when one outermost clip has produced both kinds.
     */
    private Clip3 getCurrentClip()
    {
        if (mInstrumentNoteClipEvent != null)
        {
            return mInstrumentNoteClipEvent;
        }
        return mAudioNoteClipEvent;
    }

    /**
     * Maps per-note expression kinds to lane names; kinds with no per-note lane, such as
     * channelController or pitchBend, return null.
     */
    private String getExpressionName(final ExpressionType expression)
    {
        switch (expression)
        {
            case gain:
                return "amplitude";
            case pan:
                return "panning";
            case transpose:
                return "transpose";
            case timbre:
                return "timbre";
            case formant:
                return "formant";
            case pressure:
                return "pressure";
        }
        return null;
    }

    private TimeUnit getTimeUnit()
    {
        try
        {
            return timeUnit.peek();
        }
        catch (final EmptyStackException e)
        {
            return null;
        }
    }

    /**
     * Like peek, but returns null instead of throwing when no track is on the stack.
     */
    private ChannelTrack getTrack()
    {
        try
        {
            return mTrack.peek();
        }
        catch (final EmptyStackException e)
        {
            return null;
        }
    }

    /**
     * A color that fails to parse is reported through printStackTrace and replaced with
     * Color2.TRANSPARENT, so one bad color does not stop the import.
     */
    private Color2 convertColor(final String daw)
    {
        try
        {
            return Color2.parse(daw);
        }
        catch (final ColorParseException e)
        {
            e.printStackTrace();
            return Color2.TRANSPARENT;
        }
    }

    /**
     * DAWproject track to imported track, filled in phase 1; group and master-role tracks map to a
     * master channel.
     */
    private final Map<Track, AbstractTrack> mTrackTrackMap = new HashMap<>();
    /**
     * DAWproject channel to the imported track that carries its mixer settings; used for settings,
     * devices, sends and routing.
     */
    private final Map<Channel, ChannelTrack> mChannelTrackMap = new HashMap<>();
    /**
     * Audio clip being built for the open outermost clip; null between outermost clips.
     */
    private ClipMarker mAudioNoteClipEvent;
    /**
     * Note clip being built for the open outermost clip; null between outermost clips.
     */
    private NoteClip2 mInstrumentNoteClipEvent;
    /**
     * Visible ranges of open nested clips, each cut to its enclosing nested clip; the outermost
     * clip pushes none.
     */
    private final Stack<TimeRange> mClipRange = new Stack<>();
    /**
     * DAWproject clips currently open, outermost at index 0; the size is the nesting depth.
     */
    private final Stack<Clip> mDawClip = new Stack<>();
    /**
     * Own ranges of the open clips, kept parallel to mDawClip.
     */
    private final Stack<TimeRange> mDawClipRange = new Stack<>();
    /**
     * Tracks named by enclosing timelines; the top is where clips and track-level expressions go.
     */
    private final Stack<ChannelTrack> mTrack = new Stack<>();
    /**
     * Active time units, innermost on top; arrangement and scenes push beats first.
     */
    private final Stack<TimeUnit> timeUnit = new Stack<>();
    /**
     * Each DAWproject parameter imported so far, with the ClipSlot2 that its automation points are
     * written to.
     */
    private final Map<Parameter, ClipSlot2> mParameterMap = new HashMap<>();
    /**
     * Warp nodes around the current content; the top one applies to audio events.
     */
    private final Stack<Warps> mWarps = new Stack<>();
    /**
     * Scene being imported, or null while the arrangement is imported.
     */
    private SceneItem mScene;
    /**
     * Note whose content is being imported, or null outside note content.
     */
    private RangeSelector mInstrumentNoteEvent;
    private final FileDocument mProjectDir;
    private final Project2 mProject;
    private final Project mDawProject;
    private final Function mStreamProvider;
    private final File mDawProjectParentDir;
    /**
     * Value range shared by every PluginParameter created for automated plugin parameters.
     */
    private static ClipSettings PLUGIN_VALUE_TYPE = ClipSettings.createRange(0, 1, 0);
}
