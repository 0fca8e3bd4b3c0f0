/*
 * Converts a source project and its groups, channel tracks, devices, clips, automation and markers
 * into an exchange-format Project object tree, and records which files on disk must be embedded
 * alongside it. convert drives a fixed order of passes: transport, the track tree, routing, the
 * arrangement timeline and finally scenes. The track pass fills three maps shared by the later
 * passes: source track to exported track, source atom to exported parameter, and the ordered list
 * of every exported source track. Routing, automation targets and clip slots are resolved only
 * through those maps, so the later passes must not run before the track pass. Each source file
 * that audio or plugin state needs is added to the caller-supplied file-to-archive-path map as a
 * side effect.
 */
package com.drarovan.flt.document.api.document;

import com.drarovan.dawproject.Arrangement;
import com.drarovan.dawproject.BoolParameter;
import com.drarovan.dawproject.Channel;
import com.drarovan.dawproject.ContentType;
import com.drarovan.dawproject.EnumParameter;
import com.drarovan.dawproject.ExpressionType;
import com.drarovan.dawproject.FileReference;
import com.drarovan.dawproject.IntegerParameter;
import com.drarovan.dawproject.Interpolation;
import com.drarovan.dawproject.MixerRole;
import com.drarovan.dawproject.Parameter;
import com.drarovan.dawproject.Project;
import com.drarovan.dawproject.RealParameter;
import com.drarovan.dawproject.Referenceable;
import com.drarovan.dawproject.Scene;
import com.drarovan.dawproject.Send;
import com.drarovan.dawproject.SendType;
import com.drarovan.dawproject.TimeSignatureParameter;
import com.drarovan.dawproject.Track;
import com.drarovan.dawproject.Transport;
import com.drarovan.dawproject.Unit;
import com.drarovan.dawproject.device.BuiltinDevice;
import com.drarovan.dawproject.device.ClapPlugin;
import com.drarovan.dawproject.device.Device;
import com.drarovan.dawproject.device.DeviceRole;
import com.drarovan.dawproject.device.EqBand;
import com.drarovan.dawproject.device.EqBandType;
import com.drarovan.dawproject.device.Equalizer;
import com.drarovan.dawproject.device.Plugin;
import com.drarovan.dawproject.device.Vst2Plugin;
import com.drarovan.dawproject.device.Vst3Plugin;
import com.drarovan.dawproject.timeline.Audio;
import com.drarovan.dawproject.timeline.BoolPoint;
import com.drarovan.dawproject.timeline.Clip;
import com.drarovan.dawproject.timeline.ClipSlot;
import com.drarovan.dawproject.timeline.Clips;
import com.drarovan.dawproject.timeline.EnumPoint;
import com.drarovan.dawproject.timeline.IntegerPoint;
import com.drarovan.dawproject.timeline.Lanes;
import com.drarovan.dawproject.timeline.Marker;
import com.drarovan.dawproject.timeline.Markers;
import com.drarovan.dawproject.timeline.Note;
import com.drarovan.dawproject.timeline.Notes;
import com.drarovan.dawproject.timeline.Points;
import com.drarovan.dawproject.timeline.RealPoint;
import com.drarovan.dawproject.timeline.TimeSignaturePoint;
import com.drarovan.dawproject.timeline.TimeUnit;
import com.drarovan.dawproject.timeline.Timeline;
import com.drarovan.dawproject.timeline.Warp;
import com.drarovan.dawproject.timeline.Warps;
import com.drarovan.flt.document.core.master.device.ClapDeviceNode;
import com.drarovan.flt.document.core.master.device.DeviceNode;
import com.drarovan.flt.document.core.master.device.Device2;
import com.drarovan.flt.document.core.master.device.DeviceOwner;
import com.drarovan.flt.document.core.master.device.ParameterNode;
import com.drarovan.flt.document.core.master.device.PluginDeviceDocument;
import com.drarovan.flt.document.core.master.device.SampleDevice;
import com.drarovan.flt.document.core.master.device.Vst2DeviceNode;
import com.drarovan.flt.packaging.core.CoreDeviceRegistry;
import com.drarovan.ramona.core.UnimplementedException;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Consumer;
import java.util.function.DoubleUnaryOperator;

import lombok.SneakyThrows;

import unnamed.AssertUtil;
import unnamed.AudioEvent;
import unnamed.Automatable;
import unnamed.AutomationEntry;
import unnamed.AutomationLane2;
import unnamed.AutomationPoint;
import unnamed.BeatMarker;
import unnamed.Breakpoint2;
import unnamed.BoolBreakpoint;
import unnamed.ChannelStrip;
import unnamed.ChannelTrack;
import unnamed.ChildList;
import unnamed.ClipMarker;
import unnamed.ClipSettings;
import unnamed.Color2;
import unnamed.ControllerAtom;
import unnamed.ControllerKind;
import unnamed.CueMarker;
import unnamed.CurveFlag;
import unnamed.CurvePoint;
import unnamed.CurveTable;
import unnamed.CurveType;
import unnamed.DeviceSlot2;
import unnamed.EnumAtom;
import unnamed.EnumSpec;
import unnamed.FileReference2;
import unnamed.FilterType;
import unnamed.GroupKey;
import unnamed.GroupedBinding;
import unnamed.Handle;
import unnamed.IntegerAtom;
import unnamed.IntegerBreakpoint;
import unnamed.LaneEntry;
import unnamed.MarkerSet;
import unnamed.ModulatableValueAtom;
import unnamed.NoteAutomationLane;
import unnamed.NoteClip2;
import unnamed.Clip3;
import unnamed.NoteStore;
import unnamed.OutputRoute;
import unnamed.ArrangerLanes;
import unnamed.PitchMath;
import unnamed.PluginIdentifier;
import unnamed.AppEnvironment;
import unnamed.RangeSelector;
import unnamed.RealAtom;
import unnamed.ParameterType;
import unnamed.Project2;
import unnamed.SendModeType;
import unnamed.SendSlot;
import unnamed.TakeLane;
import unnamed.Target2;
import unnamed.TimeSignatureBreakpoint;
import unnamed.TimeSignatureParameter2;
import unnamed.TimelineRefA;
import unnamed.TransportModel;
import unnamed.ToggleAtom;
import unnamed.ValueCurve;
import unnamed.PointFactory;

public class ApiDawProjectExporter {

    /**
     * The embedded-files map is owned by the caller and is filled in place (file on disk mapped to
     * its path inside the exported package), so the caller can read it after convert returns to
     * know which files to copy.
     */
    public ApiDawProjectExporter(final Project2 source, final Map embeddedFiles) {
        mSourceProject = source;
        mEmbeddedFiles = embeddedFiles;
    }

    /**
     * Runs the passes in dependency order and returns the finished model. createRootTracks must
     * come before routeTracks, createArrangement and createScenes, because those passes only find
     * exported tracks and parameters through the maps it fills. The maps are never cleared, so
     * each exporter instance is meant for one call.
     */
    public Project convert() {
        // Called before any model object is created, so every referenceable object built below
        // gets its identifier after the reset.
        Referenceable.resetID();

        mProject = new Project();
        mProject.application.name = "Drarovan Studio";
        mProject.application.version = "5.0.7";

        createTransport();
        createRootTracks();
        routeTracks();
        createArrangement();
        createScenes();

        return mProject;
    }

    /**
     * Emits one Scene per entry in the root group's scene list, in list order. Each scene covers
     * every exported track.
     */
    private void createScenes() {
        final GroupKey root = mSourceProject.getRootGroup();
        for (final GroupedBinding scene : (List<GroupedBinding>) root.getScenes().getSceneList())
            mProject.scenes.add(createScene(scene));
    }

    /**
     * Tempo and time signature go through createParameter like any other atom, which also
     * registers them in mAtomReferences. createArrangement compares automation lanes against these
     * same atoms to route them to the arrangement-level tempo and time-signature automation.
     */
    private void createTransport() {
        final TransportModel trans = mSourceProject.getTransportModel();

        mProject.transport = new Transport();
        mProject.transport.tempo = (RealParameter) createParameter(trans.getTempo());
        final TimeSignatureParameter2 sign = trans.getTimeSignature();
        mProject.transport.timeSignature = (TimeSignatureParameter) createParameter(sign);
    }

    /**
     * Builds the top level of the track tree. Direct children come first, in child order, with
     * groups recursing through createGroupTrack. Orphan tracks come after them and the root master
     * track is always appended last. Any child that is neither a channel track nor a group stops
     * the export with IllegalStateException.
     */
    private void createRootTracks() {
        final GroupKey root = mSourceProject.getRootGroup();
        final List structure = mProject.structure;
        for (final Target2 track : (ChildList<Target2>) root.getChildren()) {
            if (track instanceof ChannelTrack)
                structure.add(createTrack((ChannelTrack) track));
            else if (track instanceof GroupKey)
                structure.add(createGroupTrack((GroupKey) track));
            else
                throw new IllegalStateException();
        }
        for (final ChannelTrack track : (List<ChannelTrack>) root.getOrphanTracks())
            structure.add(createTrack(track));
        structure.add(createTrack(root.getMasterTrack()));
    }

    /**
     * A group becomes its own master track, exported with createTrack and then renamed and
     * recoloured from the group. It is marked as holding tracks, and its children and orphans are
     * nested inside it in the same order the root uses. Because the master is created first, it
     * precedes its children in mAllTracks.
     */
    private Track createGroupTrack(final GroupKey tree) {
        final Track track = createTrack(tree.getMasterTrack());
        track.name = tree.getName();
        track.color = getColor(tree.getColor());
        track.contentType = new ContentType[]{ContentType.tracks};

        final List tracks = track.tracks;
        for (final Target2 child : (ChildList<Target2>) tree.getChildren()) {
            if (child instanceof ChannelTrack)
                tracks.add(createTrack((ChannelTrack) child));
            else if (child instanceof GroupKey)
                tracks.add(createGroupTrack((GroupKey) child));
            else
                throw new IllegalStateException();
        }
        for (final ChannelTrack orphanTrack : (List<ChannelTrack>) tree.getOrphanTracks())
            tracks.add(createTrack(orphanTrack));
        // The group's master channel must carry the master role set by createTrack; the assertion
        // checks that the group's master track reports itself as master.
        assert AssertUtil.check(track.channel.role == MixerRole.master);
        return track;
    }

    /**
     * Creates the exported track and its channel from one source channel track: mixer parameters,
     * role, device chain and content type. Routing is left to routeTracks, because send and output
     * targets may not have been created yet.
     */
    private Track createTrack(final ChannelTrack source) {
        final Track track = new Track();
        track.channel = new Channel();

        // Registered before any other work so routeTrack, createArrangement and createScene can
        // later look this track up. mAllTracks keeps creation order, which sets the order of
        // arrangement lanes and scene slots.
        mTrackToTrackMap.put(source, track);

        mAllTracks.add(source);
        track.name = source.getName();
        track.color = getColor(source.getColor());
        track.loaded = source.isLoaded();

        final ChannelStrip strip = source.getChannelStrip();
        track.name = source.getName();
        track.color = getColor(source.getColor());
        final Channel channel = track.channel;
        channel.volume = (RealParameter) createParameter(strip.getVolume());
        // Pan is forced to the normalized unit, so assignUnitAndValue skips curve-based unit
        // detection and converts value, min and max with curve.toNormalized.
        channel.pan = (RealParameter) createParameter(strip.getPan(), Unit.normalized);
        channel.mute = (BoolParameter) createParameter(strip.getMute());
        // Solo is copied as a plain value rather than a parameter, so it is not registered in
        // mAtomReferences and cannot be an automation target.
        channel.solo = strip.getSolo();
        // Master takes precedence over effect track. A track reporting both is exported as master;
        // all other tracks are regular.
        if (source.isMaster())
            channel.role = MixerRole.master;
        else if (source.isEffectTrack())
            channel.role = MixerRole.effectTrack;
        else
            channel.role = MixerRole.regular;

        for (final Device2 device : (List<Device2>) source.getDeviceChain().getDevices()) {
            // The device list is created lazily, so a track with an empty chain keeps a null
            // device list instead of an empty one.
            if (channel.devices == null)
                channel.devices = new ArrayList<>();
            // createDevice yields null for device kinds it does not handle, and that result is
            // added to the list as is.
            channel.devices.add(createDevice(device));
        }

        final ContentType[] note = new ContentType[]{ContentType.notes};
        final ContentType[] audio = new ContentType[]{ContentType.audio};
        final ContentType[] both = new ContentType[]{ContentType.audio, ContentType.notes};
        // Instrument tracks carry notes, audio tracks audio and hybrid tracks both. Any other
        // track type leaves contentType unset. Group tracks overwrite this afterwards with the
        // tracks content type.
        switch (source.getTrackType()) {
            case INSTRUMENT:
                track.contentType = note;
                break;
            case AUDIO:
                track.contentType = audio;
                break;
            case HYBRID:
                track.contentType = both;
                break;
            default:
                break;
        }

        return track;
    }

    /**
     * Runs after the whole tree exists, so every source track in mAllTracks already has an
     * exported counterpart to point at.
     */
    private void routeTracks() {
        for (final ChannelTrack track : (List<ChannelTrack>) mAllTracks)
            routeTrack(track);
    }

    /**
     * Links a channel to its output destination and its sends. Targets are looked up in
     * mTrackToTrackMap, so they must be tracks exported by createRootTracks.
     */
    private void routeTrack(final ChannelTrack source) {
        final Channel channel = ((Track) mTrackToTrackMap.get(source)).channel;

        final OutputRoute output = source.getRouting().getOutputTarget();
        ChannelTrack target = null;
        // With no output route, or a route that names no track, the destination stays unset.
        if (output != null) {
            target = output.getTrack();
        }
        if (target != null)
            channel.destination = ((Track) mTrackToTrackMap.get(target)).channel;

        final int sendCount = source.getChannelStrip().getSendCount();
        // The sends list is created only when there is at least one send, so a track without sends
        // keeps a null list.
        if (sendCount > 0)
            channel.sends = new ArrayList<>();
        for (int i = 0; i < sendCount; i++) {
            final SendSlot itsend = source.getChannelStrip().getSend(i);
            final Send send = new Send();
            send.volume = (RealParameter) createParameter(itsend.getVolume());
            // Each send's target is resolved to a channel track and then to its exported channel.
            // The send mode is resolved separately by getEffectiveSendMode.
            final ChannelTrack sendTarget = itsend.getTarget().asChannelTrack();
            send.destination = ((Track) mTrackToTrackMap.get(sendTarget)).channel;
            send.type = getEffectiveSendMode(itsend);

            channel.sends.add(send);
        }
    }

    /**
     * Convenience overload with no forced unit, so real-valued atoms pick their unit from their
     * curve type and time unit.
     */
    Parameter createParameter(final ModulatableValueAtom source) {
        return createParameter(source, null);
    }

    /**
     * Every exported parameter goes through here, and the source-to-parameter mapping is what
     * later lets automation lanes find their target. If an atom is exported twice, the later put
     * replaces the earlier one, so automation then points at the most recently created parameter.
     */
    Parameter createParameter(final ModulatableValueAtom source, final Unit unitToUse) {
        final Parameter parameter = createParameterOfType(source, unitToUse);
        // An empty source name becomes null, so the name is left out of the output instead of
        // being written as empty.
        parameter.name = nullIfEmpty(source.getName());
        mAtomReferences.put(source, parameter);
        return parameter;
    }

    /**
     * Picks the parameter kind from the first matching atom type in the chain below. An atom
     * matching none of them stops the export with UnimplementedException carrying its class name.
     */
    private Parameter createParameterOfType(final ModulatableValueAtom source, final Unit unitToUse) {

        if (source instanceof ToggleAtom) {
            final BoolParameter parameter = new BoolParameter();
            parameter.value = ((ToggleAtom) source).getBoolValue();
            return parameter;
        } else if (source instanceof RealAtom) {
            final RealParameter parameter = new RealParameter();
            assignUnitAndValue((RealAtom) source, parameter, unitToUse);
            return parameter;
        } else if (source instanceof ParameterNode) {
            final RealParameter parameter = new RealParameter();
            final ParameterNode param = (ParameterNode) source;
            parameter.value = param.getValue();
            parameter.min = 0.0;
            parameter.max = 1.0;
            parameter.unit = Unit.normalized;
            parameter.parameterID = param.getParameterId();
            return parameter;

        } else if (source instanceof EnumAtom) {
            final EnumParameter parameter = new EnumParameter();
            // Enum parameters store the selected index together with the option count and labels
            // taken from the atom's spec.
            parameter.value = ((EnumAtom) source).getIndex();
            final EnumSpec spec = ((EnumAtom) source).getSpec();
            parameter.count = spec.getCount();
            parameter.labels = spec.getLabels();
            return parameter;
        } else if (source instanceof IntegerAtom) {
            final IntegerParameter parameter = new IntegerParameter();
            // The value is narrowed to int, while min and max come from the atom's range.
            parameter.value = (int) ((IntegerAtom) source).getValue();
            parameter.min = ((IntegerAtom) source).getRange().getMin();
            parameter.max = ((IntegerAtom) source).getRange().getMax();
            return parameter;
        } else if (source instanceof TimeSignatureParameter2) {
            final TimeSignatureParameter parameter = new TimeSignatureParameter();
            final TimeSignatureParameter2 sign = (TimeSignatureParameter2) source;
            parameter.numerator = sign.getNumerator();
            parameter.denominator = sign.getDenominator();
            return parameter;
        } else {
            throw new UnimplementedException(source.getClass().getName());
        }
    }

    /**
     * Chooses the unit, then converts value, min and max with the same unit so the range stays
     * consistent with the value. A forced unit wins. Otherwise decibel curves become decibels,
     * pitch and relative-pitch curves become semitones, and anything else starts as linear. A
     * linear result is then refined by the time unit: beat time, BPM, seconds or hertz. For
     * example, a linear curve with a seconds time unit ends up in seconds.
     */
    private void assignUnitAndValue(final RealAtom source, final RealParameter parameter, final Unit unitToUse) {
        final ClipSettings unitInfo = source.getUnitInfo();
        if (unitToUse != null) {
            parameter.unit = unitToUse;
        } else {
            switch (unitInfo.getCurveType()) {
                case DECIBEL:
                    parameter.unit = Unit.decibel;
                    break;
                case PITCH:
                case PITCH_RELATIVE:
                    parameter.unit = Unit.semitones;
                    break;
                default:
                    parameter.unit = Unit.linear;
                    break;
            }
            if (parameter.unit == Unit.linear) {
                switch (unitInfo.getTimeUnit()) {
                    case BEAT_TIME:
                        parameter.unit = Unit.beats;
                        break;
                    case BPM:
                        parameter.unit = Unit.bpm;
                        break;
                    case SECONDS:
                        parameter.unit = Unit.seconds;
                        break;
                    case HERTZ:
                        parameter.unit = Unit.hertz;
                        break;
                    default:
                        // no matching unit in the API -> stays linear
                        break;
                }
            }
        }
        // Value and bounds all pass through convertValue with the chosen unit. A forced normalized
        // unit therefore maps min and max through the same curve as the value.
        parameter.value = convertValue(source.getValue(), unitInfo, parameter.unit);
        parameter.min = convertValue(unitInfo.getMin(), unitInfo, parameter.unit);
        parameter.max = convertValue(unitInfo.getMax(), unitInfo, parameter.unit);
    }


    /**
     * Translates the exchange unit into the curve flag PitchMath.convert expects. Null, linear and
     * normalized all mean no flag; a unit missing from the switch yields null.
     */
    private CurveFlag convertUnit(final Unit unit) {
        if (unit == null)
            return CurveFlag.NONE;
        switch (unit) {
            case linear:
                return CurveFlag.NONE;
            case normalized:
                return CurveFlag.NONE;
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
        }
        return null;
    }

    /**
     * Normalized targets are mapped through the curve's own toNormalized. Every other unit goes
     * through PitchMath.convert using the curve type and the matching flag. The assertions require
     * a finite result in both paths.
     */
    private double convertValue(final double value, final ClipSettings curve,
                                final Unit targetUnit) {
        final CurveType type = curve.getCurveType();
        if (targetUnit == Unit.normalized) {
            final double tempValue = curve.toNormalized(value);
            assert AssertUtil.check(Double.isFinite(tempValue));
            return tempValue;
        }
        final double tempValue = PitchMath.convert(value, type, convertUnit(targetUnit));
        assert AssertUtil.check(Double.isFinite(tempValue));
        return tempValue;
    }

    /**
     * Builds the arrangement timeline in beats. It holds one lane group per exported track, in
     * mAllTracks order, each starting with a clip lane followed by that track's automation lanes.
     * Tempo and time-signature lanes are lifted out to the arrangement itself, and cue markers are
     * added last.
     */
    private void createArrangement() {
        final Arrangement arrangement = new Arrangement();

        final Lanes lanes = new Lanes();
        arrangement.lanes = lanes;
        lanes.timeUnit = TimeUnit.beats;

        for (final ChannelTrack track : (List<ChannelTrack>) mAllTracks) {
            final Lanes trackLanes = new Lanes();
            trackLanes.track = (Track) mTrackToTrackMap.get(track);
            lanes.lanes.add(trackLanes);

            final Clips clips = new Clips();
            trackLanes.lanes.add(clips);

            final ArrangerLanes al = track.getArrangerLanes();

            for (final NoteClip2 clip : (List<NoteClip2>) al.getClipLane().getItems())
                clips.clips.add(createArrangerClip(clip));

            for (final LaneEntry laneEntry : al.getAutomationLanes()) {
                final ModulatableValueAtom parameter = laneEntry.getParameter();
                final Points points = createPoints(laneEntry);
                // Identity comparison with the transport atoms decides the destination. If more
                // than one track carries a tempo or time-signature lane, the last one processed
                // wins.
                if (parameter == mSourceProject.getTransportModel().getTempo())
                    arrangement.tempoAutomation = points;
                else if (parameter == mSourceProject.getTransportModel().getTimeSignature()) {
                    arrangement.timeSignatureAutomation = points;
                } else {
                    // A lane whose parameter was never exported (so getParameter found nothing) or
                    // whose controller kind has no expression mapping ends up with neither target
                    // set. It is dropped so no lane without a target is written.
                    if (points.target.parameter == null && points.target.expression == null) {
                        continue;
                    }
                    trackLanes.lanes.add(points);
                }
            }
        }
        arrangement.markers = createCueMarkers();

        mProject.arrangement = arrangement;
    }

    /**
     * Builds one scene from the clip slot at the scene's base index on every exported track. Every
     * track gets a slot entry even when empty, so scene contents line up with the track list. A
     * slot holding a clip also gets that clip's automation.
     */
    private Scene createScene(final GroupedBinding scene) {
        final Scene output = new Scene();
        output.name = nullIfEmpty(scene.getName());
        output.color = getColor(scene.getColor());

        final Lanes lanes = new Lanes();
        output.content = lanes;
        final int baseIndex = scene.getBaseIndex();

        for (final ChannelTrack track : (List<ChannelTrack>) mAllTracks) {
            final DeviceSlot2 slot = track.getClipSlot(baseIndex);
            final ClipSlot clipLane = new ClipSlot();
            clipLane.track = (Track) mTrackToTrackMap.get(track);
            // The stop-button flag is copied for empty and filled slots alike.
            clipLane.hasStop = slot.hasStopButton();
            lanes.lanes.add(clipLane);
            final NoteClip2 clip = slot.getClip();
            if (clip != null) {
                clipLane.clip = createClip(clip);
                addClipAutomation(clipLane.clip, clip);
            }
        }
        return output;
    }

    /**
     * Converts one automation entry into a point lane with a target. Controller atoms become
     * MIDI-style expression lanes in normalized units. Any other atom must already be exported,
     * and its lane uses the parameter's unit so point values match the parameter's scale.
     */
    private Points createPoints(final AutomationEntry entry) {
        final ModulatableValueAtom parameter = entry.getParameter();
        if (parameter instanceof ControllerAtom) {
            final ControllerAtom controller = (ControllerAtom) parameter;
            final ControllerKind kind = controller.getControllerKind();
            // controller lanes are exported as normalized values
            final Points points = createPoints(entry.getEventLane(), Unit.normalized, null);
            // Only controller, channel pressure and pitch bend set an expression, and only
            // controller lanes carry a controller number. Other kinds leave the expression unset,
            // which createArrangement then skips.
            switch (kind) {
                case CHANNEL_CONTROLLER:
                    points.target.expression = ExpressionType.channelController;
                    points.target.controller = controller.getController();
                    break;
                case CHANNEL_PRESSURE:
                    points.target.expression = ExpressionType.channelPressure;
                    break;
                case PITCH_BEND:
                    points.target.expression = ExpressionType.pitchBend;
                    break;
            }
            points.target.channel = controller.getChannel();
            points.unit = Unit.normalized;
            return points;
        }
        // getParameter is null when the atom was never exported; the assertion flags that, and
        // createArrangement drops such lanes.
        final Parameter p = getParameter(parameter);
        assert AssertUtil.check(p != null);
        final Points points = createPoints(entry.getEventLane(), getUnit(p), null);
        points.target.parameter = p;
        return points;
    }

    /**
     * Only real parameters have a unit. Bool, enum, integer and time-signature lanes get a null
     * unit, which convertValue would only reach for curve points.
     */
    private Unit getUnit(final Parameter p) {
        if (p instanceof RealParameter) {
            return ((RealParameter) p).unit;
        } else {
            return null;
        }
    }

    /**
     * Walks the lane's breakpoints and emits the point type matching each one. Breakpoints of any
     * other type are skipped. Curve values are converted with the lane's curve and the requested
     * unit, and every call in this class passes a null postProcess, so converted values are used
     * unchanged.
     */
    private Points createPoints(final AutomationLane2 lane, final Unit unit, final DoubleUnaryOperator postProcess) {
        final Points points = new Points();
        final PointFactory factory = lane.getCurve();
        points.unit = unit;

        for (final Breakpoint2 event : (List<Breakpoint2>) lane.getPoints()) {
            if (event instanceof CurvePoint) {
                final RealPoint point = new RealPoint();
                point.time = event.getTime();
                final double value = convertValue(((CurvePoint) event).getValue(), (ClipSettings) factory, unit);
                point.value = postProcess != null ? postProcess.applyAsDouble(value) : value;
                // Curve points are always written with linear interpolation; no per-point curve
                // shape is carried over.
                point.interpolation = Interpolation.linear;
                points.points.add(point);
            } else if (event instanceof BoolBreakpoint) {
                final BoolPoint point = new BoolPoint();
                point.time = event.getTime();
                point.value = ((BoolBreakpoint) event).getValue();
                points.points.add(point);
            } else if (event instanceof AutomationPoint) {
                final AutomationPoint value = (AutomationPoint) event;
                final EnumPoint point = new EnumPoint();

                final EnumSpec spec = (EnumSpec) value.getSpec();
                point.time = event.getTime();
                // Enum points carry the label for the stored value, not its numeric index.
                point.value = spec.getLabelFor(value.getValue());
                points.points.add(point);
            } else if (event instanceof IntegerBreakpoint) {
                final IntegerPoint point = new IntegerPoint();
                point.time = event.getTime();
                point.value = ((IntegerBreakpoint) event).getValue();
                points.points.add(point);
            } else if (event instanceof TimeSignatureBreakpoint) {
                final TimeSignaturePoint point = new TimeSignaturePoint();
                point.time = event.getTime();
                final TimeSignatureBreakpoint timeSig = (TimeSignatureBreakpoint) event;
                point.numerator = timeSig.getNumerator();
                point.denominator = timeSig.getDenominator();
                points.points.add(point);
            }
        }
        return points;
    }

    /**
     * Returns null for atoms that createParameter has not seen, which is why the tracks and
     * devices must be exported before any automation.
     */
    private Parameter getParameter(final ModulatableValueAtom source) {
        return (Parameter) mAtomReferences.get(source);
    }

    /**
     * Returns null when the root group has no cue markers, so no empty marker list is written.
     * Otherwise it emits one marker per cue, with an empty name turned into null.
     */
    private Markers createCueMarkers() {
        final GroupKey root = mSourceProject.getRootGroup();
        final MarkerSet markers = root.getMarkerSource().getMarkers();
        if (markers.getCount() == 0)
            return null;

        final Markers output = new Markers();

        for (final CueMarker marker : markers.getItems()) {
            final Marker m = new Marker();
            m.time = marker.getTime();
            m.name = nullIfEmpty(marker.getName());
            m.color = getColor(marker.getColor());
            output.markers.add(m);
        }
        return output;
    }

    /**
     * Transparent colours are exported as null, which leaves the colour out; all others use the
     * colour's hex string form.
     */
    private String getColor(final Color2 color) {
        return color.isTransparent() ? null : color.toHexString();
    }

    private Clip createArrangerClip(final NoteClip2 source) {
        return createClip(source);
    }

    /**
     * Copies the timing shared by every clip. Loop start and end come from the loop range and are
     * set only for looping clips. Audio clips get their events as nested clips with fades in
     * beats, note clips get a note list, and any other clip kind gets no content.
     */
    private Clip createClip(final NoteClip2 clipSource) {
        final Clip clip = new Clip();
        clip.name = nullIfEmpty(clipSource.getName());
        clip.color = getColor(clipSource.getColor());
        clip.time = clipSource.getTime();
        clip.duration = clipSource.getDuration();
        clip.playStart = clipSource.getPlayStart();
        if (clipSource.isLooping()) {
            clip.loopStart = clipSource.getLoopRange().getTime();
            clip.loopEnd = clipSource.getLoopRange().getEnd();
        }
        if (clipSource instanceof ClipMarker) {
            final ClipMarker ac = (ClipMarker) clipSource;
            clip.fadeTimeUnit = TimeUnit.beats;
            clip.fadeInTime = ac.getFadeIn();
            clip.fadeOutTime = ac.getFadeOut();
            clip.content = createAudioEventTimeline(ac.getAudioEvents());

        } else if (clipSource instanceof Clip3) {
            clip.content = createNoteTimeline(clipSource.getNoteStore());
        }
        return clip;
    }

    /**
     * Turns empty strings into null so optional names are omitted. A null name is not handled
     * here.
     */
    private String nullIfEmpty(final String name) {
        if (name.isEmpty())
            return null;
        return name;
    }

    /**
     * Leaves the clip untouched when it has no automation lanes. Otherwise its content is replaced
     * by a Lanes container whose first lane is the original content, followed by one point lane
     * per automation lane. Unlike the arrangement path, lanes without a target are not filtered
     * out here.
     */
    private void addClipAutomation(final Clip clip, final NoteClip2 clipSource) {
        final List list = clipSource.getAutomation().getAutomationLanes();
        if (list.isEmpty())
            return;

        final Lanes lanes = new Lanes();
        lanes.lanes.add(clip.content);
        clip.content = lanes;

        for (final TimelineRefA control : (List<TimelineRefA>) list) {
            lanes.lanes.add(createPoints(control));
        }
    }

    /**
     * Each event in the note store becomes one exported note, in store order.
     */
    private Notes createNoteTimeline(final NoteStore source) {
        final Notes notes = new Notes();
        source.getEvents().getList().forEach(item -> notes.notes.add(createNote((RangeSelector) item)));
        return notes;
    }

    /**
     * Only the current take is exported. With no current take the clip content is null.
     */
    private Clips createAudioEventTimeline(final TakeLane lane) {
        final NoteAutomationLane events = lane.getCurrentTake();
        if (events == null)
            return null;
        final Clips clips = new Clips();
        for (final AudioEvent event : (List<AudioEvent>) events.getItems())
            clips.clips.add(createAudioNote(event));
        return clips;
    }

    /**
     * Builds one audio event. In raw mode the audio file is placed directly on a seconds timeline,
     * with play start and stop taken from source offsets. Otherwise the audio is wrapped in warps
     * so the content runs in beats through the event's tempo map. In both modes, per-event
     * expression lanes are layered on top by wrapAudioContentWithExpressions.
     */
    private Clip createAudioNote(final AudioEvent event) {
        final Clip clip = new Clip();
        clip.time = event.getTime();
        clip.duration = event.getDuration();
        clip.fadeTimeUnit = TimeUnit.beats;
        clip.fadeInTime = event.getRate();
        clip.fadeOutTime = event.getDepth();
        final Audio audio = createAudio(event);
        if (event.getWarpMode() == ParameterType.RAW) {
            clip.contentTimeUnit = TimeUnit.seconds;
            clip.content = wrapAudioContentWithExpressions(event, audio);
            clip.playStart = event.getSourceOffset();
            // In raw mode the marker position is where play stops in the source, in seconds.
            clip.playStop = event.getMarkerPosition();
        } else {
            clip.contentTimeUnit = TimeUnit.beats;
            clip.content = wrapAudioContentWithExpressions(event, createWarps(event.getTempoMap(), audio));
            clip.playStart = event.getPlayLength();

        }
        return clip;
    }

    /**
     * With no expressions the content is returned as is. Otherwise it becomes the first lane of a
     * Lanes container, followed by one lane per expression.
     */
    private Timeline wrapAudioContentWithExpressions(final AudioEvent event, final Timeline content) {
        final List expressions = event.getExpressions().getBankItems();
        if (!expressions.isEmpty()) {
            final Lanes lanes = new Lanes();
            lanes.lanes.add(content);
            for (final Handle expr : (List<Handle>) expressions) {
                lanes.lanes.add(createExpressionTimeline(expr));
            }
            return lanes;
        }
        return content;
    }

    /**
     * Each source file is embedded once. A file already in mEmbeddedFiles reuses its archive path;
     * a new one gets a unique path under audio/ based on its file name. Duration, sample rate,
     * channel count and the stretch algorithm name are copied from the media and warp mode.
     */
    private Audio createAudio(final AudioEvent event) {
        final Audio audio = new Audio();
        final ValueCurve media = event.getSourceMedia();
        final File file = getFile(media);
        if (!mEmbeddedFiles.containsKey(file))
            embed(getUniquePath("audio/" + file.getName()), file);
        audio.file.path = (String) mEmbeddedFiles.get(file);
        audio.duration = media.getDurationValue();
        audio.sampleRate = media.getSampleRate();
        audio.channels = media.getChannels();

        audio.algorithm = event.getWarpMode().getAlgorithmName();
        return audio;
    }

    /**
     * Resolves the media file in order of preference: a direct file if the media has one, then a
     * non-empty reference path resolved against the project directory, and finally the path
     * carried by the reference's identifier.
     */
    private File getFile(final ValueCurve audioTable) {
        final File table = audioTable.getFile();
        if (table != null)
            return table;
        final FileReference2 reference = audioTable.getReference();
        final String path = reference.getPath();
        if (path != null && !path.isEmpty())
            return mSourceProject.getProjectDir().resolveFile(path);
        final PluginIdentifier param = reference.getIdentifier();
        return new File(param.getPath());
    }

    /**
     * Emits one warp per tempo-map point, pairing a beat position with the matching time in the
     * audio content in seconds. Points are written in map index order.
     */
    private Warps createWarps(final CurveTable map, final Audio audio) {
        final int count = map.getCount();
        final Warps warps = new Warps();
        warps.timeUnit = TimeUnit.beats;
        warps.contentTimeUnit = TimeUnit.seconds;
        warps.content = audio;
        for (int i = 0; i < count; i++) {
            final BeatMarker marker = map.getPoint(i);
            final Warp warp = new Warp();
            warp.time = marker.getTime();
            warp.contentTime = marker.getContentTime();
            warps.events.add(warp);
        }
        return warps;
    }

    /**
     * Appends "2" before the extension until no embedded path matches ignoring case. For example,
     * if "audio/kick.wav" is taken it tries "audio/kick2.wav", and if that is taken too,
     * "audio/kick22.wav". A name with no dot just gets "2" appended.
     */
    private String getUniquePath(final String path) {
        for (final String _path : (Collection<String>) mEmbeddedFiles.values()) {
            if (_path.equalsIgnoreCase(path)) {
                final int index = path.lastIndexOf(".");
                if (index == -1)
                    return getUniquePath(path + "2");
                else
                    return getUniquePath(path.substring(0, index) + "2" + path.substring(index));
            }
        }
        return path;
    }

    /**
     * Copies the note's timing, channel, key and velocities. Per-note expressions become its
     * content: a single expression is attached directly as a point lane, while two or more are
     * grouped in a Lanes container.
     */
    private Note createNote(final RangeSelector note) {
        final Note output = new Note();
        output.time = note.getTime();
        output.duration = note.getDuration();
        output.channel = note.getChannel();
        output.key = note.getKey();
        output.velocity = note.getVelocity();
        output.releaseVelocity = note.getReleaseVelocity();

        final List expressions = note.getEvents().getExpressions();
        if (!expressions.isEmpty()) {
            if (expressions.size() == 1) {
                output.content = createExpressionTimeline((Handle) expressions.get(0));
            } else {
                final Lanes lanes = new Lanes();
                output.content = lanes;

                for (final Handle expr : (List<Handle>) expressions) {
                    lanes.lanes.add(createExpressionTimeline(expr));
                }
            }
        }

        return output;
    }

    /**
     * Looks up both the target expression and the unit from the expression name. An unrecognised
     * name leaves both null, so its points are converted with no unit.
     */
    private Points createExpressionTimeline(final Handle expr) {
        final String expressionName = expr.getExpressionName();
        final Unit unit = getExpressionUnit(expressionName);
        final Points points = createPoints((AutomationLane2) expr, unit, null);
        points.target.expression = getExpression(expressionName);
        points.unit = unit;
        return points;
    }

    /**
     * Maps the known expression names to exchange expression types; any other name yields null.
     * The set of names here must stay matched with getExpressionUnit.
     */
    private ExpressionType getExpression(final String name) {
        if (name.equals("amplitude"))
            return ExpressionType.gain;
        if (name.equals("panning"))
            return ExpressionType.pan;
        if (name.equals("transpose"))
            return ExpressionType.transpose;
        if (name.equals("timbre"))
            return ExpressionType.timbre;
        if (name.equals("formant"))
            return ExpressionType.formant;
        if (name.equals("pressure"))
            return ExpressionType.pressure;
        return null;
    }

    /**
     * Gain, pan, timbre and pressure lanes use linear units, while transpose and formant are in
     * semitones. Unknown names yield null.
     */
    private Unit getExpressionUnit(final String name) {
        if (name.equals("amplitude"))
            return Unit.linear;
        if (name.equals("panning"))
            return Unit.linear;
        if (name.equals("transpose"))
            return Unit.semitones;
        if (name.equals("timbre"))
            return Unit.linear;
        if (name.equals("formant"))
            return Unit.semitones;
        if (name.equals("pressure"))
            return Unit.linear;
        return null;
    }

    /**
     * Auto mode follows the target track: pre-fader if that track reports pre-fader, post
     * otherwise. An explicit pre mode gives pre, and every other mode falls back to post.
     */
    public SendType getEffectiveSendMode(final SendSlot source) {
        final SendModeType mode = source.getSendMode();
        if (mode == SendModeType.AUTO) {
            return source.getTarget().asChannelTrack().isPreFader() ? SendType.pre : SendType.post;
        } else if (mode == SendModeType.PRE)
            return SendType.pre;
        return SendType.post;
    }

    /**
     * Dispatches on the device's runtime type. Unhandled device kinds yield null.
     */
    private Device createDevice(final Device2 source) {
        if (source instanceof ClapDeviceNode)
            return createClapDevice((ClapDeviceNode) source);
        if (source instanceof PluginDeviceDocument)
            return createVst3Device((PluginDeviceDocument) source);
        if (source instanceof Vst2DeviceNode)
            return createVst2Device((Vst2DeviceNode) source);
        if (source instanceof SampleDevice)
            return createBuiltinDevice((SampleDevice) source);
        return null;
    }

    /**
     * initPlugin first stores the plugin ID's string form as deviceID; the assignment below
     * replaces it with the ID's getId value. The VST2 path keeps the string form.
     */
    private ClapPlugin createClapDevice(final ClapDeviceNode node) {
        final ClapPlugin output = new ClapPlugin();
        initPlugin(node, output);
        output.deviceID = node.getPluginId().getId();
        return output;
    }

    private Vst3Plugin createVst3Device(final PluginDeviceDocument node) {
        final Vst3Plugin output = new Vst3Plugin();
        initPlugin(node, output);
        output.deviceID = node.getPluginId().getId();
        return output;
    }

    private Vst2Plugin createVst2Device(final Vst2DeviceNode node) {
        final Vst2Plugin output = new Vst2Plugin();
        initPlugin(node, output);
        return output;
    }

    /**
     * Creates the model object for a built-in device. EQ+ and EQ5 become equalizers with 8 and 5
     * numbered bands, EQ2 becomes a two-band low/high equalizer, and any other built-in device
     * becomes a plain BuiltinDevice. Every band's parameters are exported, and so registered for
     * automation, even for bands that are then left out of the band list.
     */
    private BuiltinDevice createBuiltinDeviceObject(SampleDevice source, ArrayList unsupportedDeviceList) {
        final UUID id = source.getUuidHolder().getUuid();
        final boolean isEqPlus = id.equals(CoreDeviceRegistry.eqPlusDevice);
        final boolean isEq5 = id.equals(CoreDeviceRegistry.eq5Device);
        final boolean isEq2 = id.equals(CoreDeviceRegistry.eq2Device);
        if (isEqPlus || isEq5) {
            final Equalizer equalizer = new Equalizer();

            final int bandCount = isEqPlus ? 8 : 5;
            for (int i = 0; i < bandCount; i++) {
                final EqBand band = new EqBand();
                // Band suffixes are 1-based: for i = 0 the parameters looked up are FREQ1, GAIN1,
                // Q1, ENABLE1 and TYPE1.
                final String p = "" + (i + 1);
                band.freq = (RealParameter) createParameter(getDeviceParameter(source, "FREQ" + p));
                band.gain = (RealParameter) createParameter(getDeviceParameter(source, "GAIN" + p));
                band.Q = (RealParameter) createParameter(getDeviceParameter(source, "Q" + p));
                band.enabled = (BoolParameter) createParameter((ModulatableValueAtom) source.getChildNode("CONTENTS/ENABLE" + p));
                final FilterType iType = FilterType.fromIndex(getIndexedValueAtom(source, "TYPE" + p).getIndex());
                band.type = convertEqType(iType);
                band.order = convertEqOrder(iType);
                // Bands whose filter type has no exchange equivalent (bypass, allpass, or anything
                // unmapped) are omitted from the equalizer.
                if (band.type != null)
                    equalizer.bands.add(band);
            }
            return equalizer;
        } else if (isEq2) {
            final Equalizer equalizer = new Equalizer();

            // The two-band device has individually named parameters, so each band reads its names
            // from these arrays by index: index 0 is the low band and index 1 the high band.
            final String[] freqNames = new String[]{"LO_FREQ", "HI_FREQ"};
            final String[] gainNames = new String[]{"LO_GAIN", "HI_GAIN"};
            final String[] qNames = new String[]{"LO_Q", "HI_Q"};
            final String[] typeNames = new String[]{"TYPE1", "HI_TYPE"};
            final String[] enableNames = new String[]{"LO_ENABLE", "HI_ENABLE"};

            final int BAND_COUNT = 2;
            for (int i = 0; i < BAND_COUNT; i++) {
                final EqBand band = new EqBand();
                band.freq = (RealParameter) createParameter(getDeviceParameter(source, freqNames[i]));
                band.gain = (RealParameter) createParameter(getDeviceParameter(source, gainNames[i]));
                band.Q = (RealParameter) createParameter(getDeviceParameter(source, qNames[i]));
                band.enabled = (BoolParameter) createParameter((ModulatableValueAtom) source.getChildNode("CONTENTS/" + enableNames[i]));
                final FilterType iType = FilterType.fromIndex(getIndexedValueAtom(source, typeNames[i]).getIndex());
                band.type = convertEqType(iType);
                band.order = convertEqOrder(iType);
                if (band.type != null)
                    equalizer.bands.add(band);
            }
            return equalizer;
        }
        return new BuiltinDevice();
    }

    /**
     * Collapses every low-pass and high-pass slope into a single band type; the slope is carried
     * separately by convertEqOrder. Bypass, allpass and unknown types give null, which removes the
     * band.
     */
    private EqBandType convertEqType(final FilterType type) {
        switch (type) {
            case BYPASS:
                return null;
            case LOWPASS6:
            case LOWPASS12:
            case LOWPASS24:
            case LOWPASS36:
            case LOWPASS48:
                return EqBandType.lowPass;
            case HIGHPASS6:
            case HIGHPASS12:
            case HIGHPASS24:
            case HIGHPASS36:
            case HIGHPASS48:
                return EqBandType.highPass;
            case BANDPASS:
            case BANDPASS12:
                return EqBandType.bandPass;
            case ALLPASS:
                return null;
            case BELL:
                return EqBandType.bell;
            case NOTCH:
                return EqBandType.notch;
            case LOSHELF:
                return EqBandType.lowShelf;
            case HISHELF:
                return EqBandType.highShelf;
            default:
                return null;
        }
    }

    /**
     * The filter order follows the slope in 6 dB steps: 6 dB gives 1, 12 dB gives 2, 24 dB gives
     * 4, 36 dB gives 6 and 48 dB gives 8. Bell, notch and shelf bands count as order 2, and the 12
     * dB band-pass as 4.
     */
    private int convertEqOrder(final FilterType type) {
        switch (type) {
            case BYPASS:
            case ALLPASS:
                return 0;
            case LOWPASS6:
            case HIGHPASS6:
                return 1;
            case LOWPASS12:
            case HIGHPASS12:
            case BANDPASS:
            case BELL:
            case NOTCH:
            case LOSHELF:
            case HISHELF:
                return 2;
            case LOWPASS24:
            case HIGHPASS24:
            case BANDPASS12:
                return 4;
            case LOWPASS36:
            case HIGHPASS36:
                return 6;
            case LOWPASS48:
            case HIGHPASS48:
                return 8;
            default:
                return 0;
        }
    }

    /**
     * Device parameters live under the CONTENTS/ path of the device node. The cast assumes the
     * child node is an enum atom, and the assertion requires it to exist.
     */
    private EnumAtom getIndexedValueAtom(final SampleDevice device, final String name) {
        final EnumAtom parameter = (EnumAtom) device.getChildNode("CONTENTS/" + name);
        assert AssertUtil.check(parameter != null);
        return parameter;
    }

    private ModulatableValueAtom getDeviceParameter(final SampleDevice device, final String name) {
        final ModulatableValueAtom parameter = (ModulatableValueAtom) device.getChildNode("CONTENTS/" + name);
        assert AssertUtil.check(parameter != null);
        return parameter;
    }

    /**
     * Builds the device object, fills the common device fields, and sets deviceID to the device
     * UUID string. It then exports each automated automatable atom. Exporting an equalizer
     * parameter a second time here makes mAtomReferences point at this newer copy.
     */
    private BuiltinDevice createBuiltinDevice(final SampleDevice source) {
        final ArrayList unsupportedDeviceList = new ArrayList();
        final BuiltinDevice output = createBuiltinDeviceObject(source, unsupportedDeviceList);
        initDevice(source, output);
        output.deviceID = source.getUuidHolder().getUuid().toString();
        source.getAutomatables().forEach((Consumer<Automatable>) parameter -> {
            if (parameter instanceof ModulatableValueAtom) {
                final ModulatableValueAtom real = (ModulatableValueAtom) parameter;
                if (real.isAutomated()) {
                    output.automatedParameters.add(createParameter(real));
                }
            }
        });
        return output;
    }

    /**
     * Copies the fields shared by all devices. The enabled parameter goes through createParameter,
     * so device bypass can be an automation target. A signal type not in the switch leaves the
     * role null.
     */
    private void initDevice(final Device2 source, final Device output) {
        output.name = nullIfEmpty(source.getName());
        output.deviceName = source.getDeviceName();
        output.enabled = (BoolParameter) createParameter(source.getEnabledParameter());
        output.loaded = source.isLoaded();

        DeviceRole role = null;
        switch (source.getSignalType()) {
            case AUDIO_TO_AUDIO:
                role = DeviceRole.audioFX;
                break;
            case AUDIO_TO_NOTE:
                role = DeviceRole.analyzer;
                break;
            case NOTE_TO_AUDIO:
                role = DeviceRole.instrument;
                break;
            case NOTE_TO_NOTE:
                role = DeviceRole.noteFX;
                break;
        }
        output.deviceRole = role;
    }

    /**
     * Fills the common fields and plugin ID, embeds the saved plugin state under plugins/ when
     * that file exists, and exports each automated plugin parameter as a normalized parameter.
     */
    private void initPlugin(final DeviceNode node, final Plugin output) {
        initDevice(node, output);
        output.deviceID = node.getPluginId().toString();
        final DeviceOwner state = node.getState();
        final File file = getFile(state.getStatePath());
        // Missing state files are skipped, not reported. The archive path uses only the file name
        // and does not go through getUniquePath.
        if (file.exists()) {
            output.state = new FileReference();
            output.state.path = "plugins/" + file.getName();
            embed(output.state.path, file);
        }
        for (final ParameterNode parameter : state.getParameters()) {
            if (parameter.isAutomated())
                output.automatedParameters.add(createParameter(parameter));
        }
    }

    /**
     * Plugin state paths are resolved relative to the application's plugin data directory.
     */
    File getFile(final String slotPath) {
        return new File(AppEnvironment.getPluginDataDir(), slotPath);
    }

    /**
     * The checked FileNotFoundException is rethrown without a throws clause, so any path that is
     * not a regular file aborts the export. Only the mapping is recorded here; no bytes are
     * copied.
     */
    @SneakyThrows
    void embed(final String path, final File fileEntry) {
        if (!fileEntry.isFile())
            throw new FileNotFoundException(fileEntry.getAbsolutePath());
        mEmbeddedFiles.put(fileEntry, path);
    }

    /**
     * Every exported source track, in creation order. It drives routing, arrangement lanes and
     * scene slots.
     */
    private final List mAllTracks = new ArrayList<>();
    /**
     * Maps each source channel track to the exported Track built for it; used to resolve
     * destinations, sends and lane owners.
     */
    private final Map mTrackToTrackMap = new HashMap<>();
    private final Map mEmbeddedFiles;
    private final Project2 mSourceProject;
    private Project mProject;
    /**
     * Maps each exported source atom to its exchange Parameter, so automation lanes can target the
     * same parameter object.
     */
    private Map mAtomReferences = new HashMap<>();

}
