/*
 * Decides what dropping or pasting a set of files does at each kind of insertion point in the
 * document. The constructor walks the files once and reduces their kinds to a set of
 * all-or-nothing capability flags. Each visit method then checks those flags, the file count and
 * the held modifier keys, and either builds an insertion operation for that point or returns null
 * to refuse it. resolveTarget can redirect a point that suits the files poorly to one they fit: a
 * track header, a modulator grid, clip contents, a document-open point or a palette-import point.
 * applyTo is a separate path that hands every path string straight to the target's timeline.
 */
package com.drarovan.flt.document.core.iface.clipboard.clip;

import com.drarovan.flt.document.core.iface.ClipLauncherTarget;
import com.drarovan.flt.document.core.iface.TimelineEditor;
import com.drarovan.flt.document.core.iface.TrackGroup2;
import com.drarovan.flt.document.core.iface.clipboard.ClipboardKeys;
import com.drarovan.flt.document.core.iface.clipboard.DocumentInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.application.ApplicationInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.application.ApplicationInsertionVisitor;
import com.drarovan.flt.document.core.iface.clipboard.curve.CurveInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.curve.CurveInsertionVisitor;
import com.drarovan.flt.document.core.iface.clipboard.device.ChainListInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.device.DeviceChainInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.device.DeviceInsertionVisitor;
import com.drarovan.flt.document.core.iface.clipboard.device.DrumMixerChannelInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.device.DrumPadInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.document.DocumentInsertionVisitor;
import com.drarovan.flt.document.core.iface.clipboard.document.OpenDocumentInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.impulse.ConvolutionAtomInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.impulse.ImpulseInsertionVisitor;
import com.drarovan.flt.document.core.iface.clipboard.modulator.ModulatorGridInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.modulator.ModulatorInsertionVisitor;
import com.drarovan.flt.document.core.iface.clipboard.module.ModuleGridInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.module.ModuleInsertMode;
import com.drarovan.flt.document.core.iface.clipboard.module.ModuleInsertionVisitor;
import com.drarovan.flt.document.core.iface.clipboard.note.ArrangerNoteInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.note.ClipContentsNoteInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.palette.ImportPaletteFromImageInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.palette.PaletteImportTarget;
import com.drarovan.flt.document.core.iface.clipboard.palette.PaletteImporter;
import com.drarovan.flt.document.core.iface.clipboard.sample.MultisampleZoneContentInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.sample.MultisampleZoneGroupInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.sample.MultisampleZoneInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.sample.SamplerResourceComponentSampleInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.sample.SampleInsertionVisitor;
import com.drarovan.flt.document.core.iface.clipboard.sample.ZoneOptions;
import com.drarovan.flt.document.core.iface.clipboard.track.ArrangerTrackInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.track.ClipLauncherTrackInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.track.TrackHeaderInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.track.TrackInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.wavetable.WavetableAtomInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.wavetable.WavetableInsertionVisitor;

import java.util.List;

import unnamed.Assertions3;
import unnamed.BooleanFlagBase;
import unnamed.ChainList;
import unnamed.ClipNoteTarget;
import unnamed.CurveFile;
import unnamed.Cursor2;
import com.drarovan.flt.document.core.master.device.Device2;
import com.drarovan.flt.document.core.master.device.DeviceChain;
import unnamed.FileContents;
import unnamed.FileKinds;
import unnamed.Formatter;
import unnamed.ImpulseBankFile;
import unnamed.ImpulseFile;
import unnamed.ImpulseSetFile;
import unnamed.InsertModifier;
import unnamed.InsertionOperation;
import unnamed.InsertionPoint2;
import unnamed.InsertionResolver;
import unnamed.ItemProvider;
import unnamed.LaneOwner;
import unnamed.LauncherSettings;
import unnamed.MainTrackFile;
import unnamed.MathUtil2;
import unnamed.MediaTypeFilterBase;
import unnamed.ModifierState;
import unnamed.ModuleFile;
import unnamed.ModulatorGrid;
import unnamed.NullFileType;
import unnamed.PaletteFile;
import unnamed.PathConnector;
import unnamed.PluralFormatter;
import com.drarovan.flt.document.core.master.device.PortNode;
import unnamed.ProjectFile;
import unnamed.Resource;
import unnamed.SampleFileContents;
import unnamed.SampleResource;
import unnamed.Strings;
import unnamed.TimeGrid;
import unnamed.TimePosition;
import unnamed.TrackRole;
import unnamed.ValueBlock;
import unnamed.WavetableUtil;
import unnamed.ZoneSettings;

/**
 * One object plays every visitor role. Each operation it builds gets this handler twice as its
 * first two arguments, then the point, then a flag word holding the bits of the modifiers that
 * shaped it, or 0 where no modifier is recorded.
 */
public class MediaFileInsertionHandler extends BooleanFlagBase
    implements InsertionResolver,
    ApplicationInsertionVisitor,
    ClipInsertionVisitor,
    TakeLaneInsertionTarget,
    CurveInsertionVisitor,
    DeviceInsertionVisitor,
    DocumentInsertionVisitor,
    ImpulseInsertionVisitor,
    ModulatorInsertionVisitor,
    ModuleInsertionVisitor,
    PaletteImportTarget,
    SampleInsertionVisitor,
    WavetableInsertionVisitor {

    /**
     * The dropped items are cast to Clip2 wherever they are read. The constructor requires a
     * non-null, non-empty list, and many visits read only its first element.
     */
    final List files;
    /**
     * Strings built from the list by Clip2.toStringArray. paths[0] is the path handed to
     * single-file operations, and paths.length stands for the file count in the zone key
     * arithmetic.
     */
    final String[] paths;
    /**
     * Each of these flags is true only if every file passed its test in the constructor, so one
     * unsuitable file turns off the matching kind of insertion.
     */
    private final boolean allAudioSources;
    private final boolean allInstrumentSources;
    /**
     * Set by the same test as allInstrumentSources, so the two always hold the same value.
     */
    private final boolean allVoiceSources;
    private final boolean canInsertTracks;
    private final boolean canInsertModulators;
    private final boolean canInsertModules;
    private final boolean canInsertClips;
    /**
     * This can stay true even when canInsertTracks is false. It is cleared only by a file that
     * fails the track test and is also not a MainTrackFile.
     */
    private final boolean canInsertMainTrack;
    private final boolean canInsertDocuments;
    private final boolean allPalettes;
    private final boolean canInsertWavetables;
    private final boolean canInsertCurves;
    private final boolean canInsertImpulses;

    /**
     * Each flag starts true and the loop clears it when a file fails its test. Nothing sets a flag
     * back, so each result is a logical AND over all files. For example, a sample file plus a
     * curve file leaves allAudio false, because of the curve, and canCurves false, because of the
     * sample.
     */
    public MediaFileInsertionHandler(List files) {
        // These checks run only with Java assertions enabled. The code below, including every read
        // of paths[0] in the visits, relies on there being at least one file.
        assert Assertions3.check(files != null);
        assert Assertions3.check(!files.isEmpty());
        this.files = files;
        this.paths = Clip2.toStringArray(this.files);
        boolean allAudio = true;
        boolean allInstrument = true;
        boolean allVoice = true;
        boolean canTracks = true;
        boolean canModulators = true;
        boolean canModules = true;
        boolean canClips = true;
        boolean canMainTrack = true;
        boolean canDocuments = true;
        boolean canWavetables = true;
        boolean canImpulses = true;
        boolean allPal = true;
        boolean canCurves = true;

        // The raw list is cast element by element, so an entry that is not a Clip2 raises
        // ClassCastException here.
        for (Clip2 clip : (List<Clip2>) files) {
            FileContents type = clip.getType();
            if (!(type instanceof SampleFileContents)) {
                allAudio = false;
            }
            // Any of the three impulse file kinds counts, so a mix of single impulses, sets and
            // banks still allows impulse insertion.
            if (!(type instanceof ImpulseFile)
                && !(type instanceof ImpulseSetFile)
                && !(type instanceof ImpulseBankFile)) {
                canImpulses = false;
            }
            if (!(type instanceof CurveFile)) {
                canCurves = false;
            }
            // A wavetable found in the file qualifies it for wavetable atoms and also satisfies
            // the track test below.
            boolean hasWavetable = WavetableUtil.find(type) != null;
            if (!hasWavetable) {
                canWavetables = false;
            }
            // A file qualifies for tracks if it is a ReferencedClip, or if its type is a sample, a
            // MediaTypeFilterBase or holds a wavetable. Only a file that fails all four is then
            // checked against the main-track kind.
            if (!(clip instanceof ReferencedClip)
                && !(type instanceof SampleFileContents)
                && !(type instanceof MediaTypeFilterBase)
                && !hasWavetable) {
                canTracks = false;
                if (!(type instanceof MainTrackFile)) {
                    canMainTrack = false;
                }
            }
            if (!(clip instanceof ModulatorClip)) {
                canModulators = false;
            }
            // A DeviceClip, a sample, a MediaTypeFilterBase or a ModuleFile each qualify a file
            // for module grids.
            if (!(clip instanceof DeviceClip)
                && !(type instanceof SampleFileContents)
                && !(type instanceof MediaTypeFilterBase)
                && !(type instanceof ModuleFile)) {
                canModules = false;
            }
            // A ScaledValueExpression clip, or a clip-like or sample-like type, qualifies a file
            // for clip slots and arrangements.
            if (!(clip instanceof ScaledValueExpression)
                && !FileKinds.isClipLike(type)
                && !FileKinds.isSampleLike(type)) {
                canClips = false;
            }
            // The main-track and project kinds are compared by identity with their singleton
            // instances; any document-like kind also passes.
            if (type != MainTrackFile.instance()
                && type != ProjectFile.instance()
                && !FileKinds.isDocumentLike(type)) {
                canDocuments = false;
            }
            // This one test clears both instrument flags together.
            if (!(type instanceof MediaTypeFilterBase)) {
                allInstrument = false;
                allVoice = false;
            }
            if (!(type instanceof PaletteFile)) {
                allPal = false;
            }
        }

        this.allAudioSources = allAudio;
        this.allInstrumentSources = allInstrument;
        this.allVoiceSources = allVoice;
        this.canInsertTracks = canTracks;
        this.canInsertModulators = canModulators;
        this.canInsertModules = canModules;
        this.canInsertClips = canClips;
        this.canInsertMainTrack = canMainTrack;
        this.canInsertDocuments = canDocuments;
        this.allPalettes = allPal;
        this.canInsertWavetables = canWavetables;
        this.canInsertCurves = canCurves;
        this.canInsertImpulses = canImpulses;
    }

    @Override
    public boolean isLocked() {
        return true;
    }

    /**
     * The clips are made from the files, so none of them belongs to the document yet.
     */
    @Override
    public boolean isOwned() {
        return false;
    }

    /**
     * Uses the audio-files label only when every file is a sample; a mixed set falls back to the
     * base class label.
     */
    @Override
    public String getLabel() {
        return this.isAllAudio() ? Strings.audioFiles() : super.getLabel();
    }

    /**
     * Chooses the singular word for exactly one file and the plural for more. The assertion switch
     * is passed through to the formatter.
     */
    @Override
    public Formatter describe() {
        return
            new PluralFormatter(Assertions3.ENABLED, this.files.size() > 1
                ? "files"
                : "file");
    }

    /**
     * Reads the constructor's flag. The same flag also picks the label and the multisample
     * branches.
     */
    public boolean isAllAudio() {
        return this.allAudioSources;
    }

    public boolean isAllPalettes() {
        return this.allPalettes;
    }

    /**
     * Refuses more than 128 files. Dropping onto a track needs every file to pass the track test;
     * it pastes by the first file's path and records the layer key in the flags. Any other
     * placement accepts only a main-track set at a main-track role, and pastes into the point's
     * target block.
     */
    @Override
    public InsertionOperation visitTrackHeader(TrackHeaderInsertionPoint point, ModifierState modifiers) {
        if (this.files.size() > 128) {
            return null;
        } else {
            String path = this.paths[0];
            ValueBlock block = point.getTarget();
            if (point.shouldDropOnto()) {
                if (!this.canInsertTracks) {
                    return null;
                } else {
                    boolean layer = modifiers.isHeld(ClipboardKeys.layerKey);
                    return
                        new TrackNamePasteCommand(this, this, point, ClipboardKeys.layerKey.bitIf(layer), point, path, layer);
                }
            } else {
                if (!this.canInsertMainTrack) {
                    return null;
                } else if (point.getRole() != TrackRole.MAIN_TRACK) {
                    return null;
                } else {
                    return new TrackPasteCommand(this, this, point, 0, point, block);
                }
            }
        }
    }

    /**
     * Checks run in order: a main-track role, at most 128 files, then every file clip-capable.
     * Holding the single-track key, or having exactly one file, sends the paste to one track, and
     * that choice is the only flag bit recorded. For example, three files with the key released
     * give single false.
     */
    @Override
    public InsertionOperation visitClipLauncherTrack(ClipLauncherTrackInsertionPoint point, ModifierState modifiers) {
        if (point.getRole() != TrackRole.MAIN_TRACK) {
            return null;
        } else if (this.files.size() > 128) {
            return null;
        } else if (!this.canInsertClips) {
            return null;
        } else {
            TrackGroup2 trackGroup = point.getTrackGroup();
            int index = point.getSlotIndex();
            int count = point.getRowCount();
            boolean single = modifiers.isHeld(insertAsSingleTrack) || this.files.size() == 1;
            LauncherSettings settings = point.getSettings();
            return
                new ClipLauncherTrackPasteJob(this, this, point, insertAsSingleTrack.bitIf(single), trackGroup, count, index, single, settings);
        }
    }

    /**
     * Quantizing needs both the key and a grid, so a held key without a grid places the paste at
     * the raw start. The start, snapped or not, is clamped at 0.0, so a raw start of -0.25 becomes
     * 0.0. Both the single-track bit and the quantize bit go into the flags.
     */
    @Override
    public InsertionOperation visitArrangerTrack(ArrangerTrackInsertionPoint point, ModifierState modifiers) {
        TimeGrid grid = point.getTimeGrid();
        boolean quantize = modifiers.isHeld(ClipboardKeys.quantizeTimeKey) && grid != null;
        boolean single = modifiers.isHeld(insertAsSingleTrack) || this.files.size() == 1;
        if (this.files.size() > 128) {
            return null;
        } else if (!this.canInsertClips) {
            return null;
        } else if (point.getRole() != TrackRole.MAIN_TRACK) {
            return null;
        } else {
            assert Assertions3.check(this.canInsertClips);

            TrackGroup2 trackGroup = point.getTrackGroup();
            double start = point.getStart();
            int depth = point.getIndex();
            TimePosition position = point.getPosition();
            double snapped = quantize
                ? grid.snapToGrid(start)
                : start;
            snapped = Math.max(0.0, snapped);
            return
                new ValuePasteCommand(this, this, point, insertAsSingleTrack.bitIf(single) | ClipboardKeys.quantizeTimeKey.bitIf(quantize), trackGroup, snapped, single, position, depth);
        }
    }

    /**
     * Takes one file at a time, and it must pass the track test. When dropping onto a device, the
     * layer key passes the clip itself to the job; without the key only its path is passed. Any
     * other placement inserts the clip into the chain at the point.
     */
    @Override
    public InsertionOperation visitDeviceChain(DeviceChainInsertionPoint point, ModifierState modifiers) {
        if (!this.canInsertTracks) {
            return null;
        } else if (this.files.size() > 1) {
            return null;
        } else {
            DeviceChain chain = point.getChain();
            Clip2 clip = (Clip2) this.files.get(0);
            if (point.shouldDropOnto()) {
                Device2 device = point.getDevice();
                if (modifiers.isHeld(ClipboardKeys.layerKey)) {
                    return
                        new LabelPasteCommand(this, this, point, ClipboardKeys.layerKey.getBit(), device, clip);
                } else {
                    String path = this.paths[0];
                    return
                        new NamedPasteJob(this, this, point, 0, device, path);
                }
            }
            return
                new DeviceChainPasteJob(this, this, point, 0, chain, clip, point);
        }
    }

    /**
     * Only modulator clips go into a modulator grid. No modifier affects the operation, so its
     * flags are 0.
     */
    @Override
    public InsertionOperation visitModulatorGrid(ModulatorGridInsertionPoint point, ModifierState modifiers) {
        if (!this.canInsertModulators) {
            return null;
        } else {
            ModulatorGrid grid = point.getGrid();
            return
                new ModulatorGridPasteCommand(this, this, point, 0, grid, point);
        }
    }

    /**
     * REPLACE accepts exactly one file and passes its path. Other modes pass the point and the
     * modifiers on. For INSERT_FOR_PORT at a PortNode, the flag word is the OR of every held
     * modifier bit instead of 0.
     */
    @Override
    public InsertionOperation visitModuleGrid(ModuleGridInsertionPoint point, ModifierState modifiers) {
        if (!this.canInsertModules) {
            return null;
        } else {
            ModuleInsertMode mode = point.getMode();
            if (mode == ModuleInsertMode.REPLACE) {
                if (this.paths.length != 1) {
                    return null;
                }
                String path = this.paths[0];
                return
                    new ModuleGridPasteJob(this, this, point, 0, point, path);
            } else {
                assert Assertions3.check(mode != ModuleInsertMode.REPLACE);
                int index = 0;
                if (mode == ModuleInsertMode.INSERT_FOR_PORT && point.getPort() instanceof PortNode) {
                    index = this.portInsertionFlags((PortNode) point.getPort(), modifiers);
                }
                return
                    new ModulePasteJob(this, this, point, index, point, mode, modifiers);
            }
        }
    }

    /**
     * Has no effect for this handler.
     */
    @Override
    public void onRangeChanged(int start, int end) {
    }

    /**
     * The layer key picks the layering job and records its bit. Without the key, the items go to
     * the plain job with flags 0.
     */
    @Override
    public InsertionOperation visitDrumPad(DrumPadInsertionPoint point, ModifierState modifiers) {
        if (!this.canInsertTracks) {
            return null;
        } else if (this.files.size() > 128) {
            return null;
        } else {
            boolean layer = modifiers.isHeld(ClipboardKeys.layerKey);
            ItemProvider items = point.getItems();
            return layer ? new DrumPadPasteJob(this, this, point, ClipboardKeys.layerKey.getBit(), items)
                : new ValueClipPasteJob(this, this, point, 0, items);
        }
    }

    /**
     * Never builds an operation here; resolveTarget forwards drum mixer channel points to their
     * track instead.
     */
    @Override
    public InsertionOperation visitDrumMixerChannel(DrumMixerChannelInsertionPoint point, ModifierState modifiers) {
        return null;
    }

    /**
     * A single-chain point takes only the first clip, and passes the layer choice both as a bit
     * and as a boolean. Otherwise the chain list and the point go to the list job with flags 0.
     */
    @Override
    public InsertionOperation visitChainList(ChainListInsertionPoint point, ModifierState modifiers) {
        if (!this.canInsertTracks) {
            return null;
        } else if (this.files.size() > 128) {
            return null;
        } else {
            ChainList chainList = point.getChainList();
            Clip2 clip = (Clip2) this.files.get(0);
            boolean layer = modifiers.isHeld(ClipboardKeys.layerKey);
            return
                point.isSingle()
                    ? new ClipChainPasteJob(this, this, point, ClipboardKeys.layerKey.bitIf(layer), point, clip, layer)
                    : new ChainListPasteJob(this, this, point, 0, chainList, point);
        }
    }

    /**
     * Uses the same single-track rule as the launcher-track visit but has no role check. Any slot
     * is accepted once the file count and the clip test pass.
     */
    @Override
    public InsertionOperation visitClipLauncherClip(ClipLauncherClipInsertionPoint point, ModifierState modifiers) {
        if (this.files.size() > 128) {
            return null;
        } else if (!this.canInsertClips) {
            return null;
        } else {
            ClipLauncherTarget slot = point.getTrack2();
            int index = point.getIndex();
            boolean single = modifiers.isHeld(insertAsSingleTrack) || this.files.size() == 1;
            LauncherSettings settings = point.getSettings();
            return
                new IndexedPasteCommand(this, this, point, insertAsSingleTrack.bitIf(single), slot, index, single, settings);
        }
    }

    /**
     * Quantizes with grid.quantize rather than the track visit's snapToGrid, and clamps at 0.0 the
     * same way. Only the quantize bit enters the flags; the single-track choice is passed as a
     * boolean.
     */
    @Override
    public InsertionOperation visitArrangerClip(ArrangerClipInsertionPoint point, ModifierState modifiers) {
        if (this.files.size() > 128) {
            return null;
        } else if (!this.canInsertClips) {
            return null;
        } else {
            ClipLauncherTarget clipSlot = point.getClipSlot();
            clipSlot = point.getClipSlot();
            double time = point.getTime();
            TimeGrid grid = point.getGrid();
            boolean quantizeFlag = modifiers.isHeld(ClipboardKeys.quantizeTimeKey) && grid != null;
            boolean single = modifiers.isHeld(insertAsSingleTrack) || this.files.size() == 1;
            TimePosition position = point.getInsertion();
            double snapped = quantizeFlag
                ? grid.quantize(time)
                : time;
            snapped = Math.max(0.0, snapped);
            return
                new DoublePasteCommand(this, this, point, ClipboardKeys.quantizeTimeKey.bitIf(quantizeFlag), clipSlot, snapped, single, position);
        }
    }

    /**
     * Accepts exactly one file. A sample file dropped on a ClipNoteTarget clip is refused. The
     * file must itself be a ScaledValueExpression, and its path goes to the job with the time,
     * lane, key and target block.
     */
    @Override
    public InsertionOperation visitClipContents(ClipContentsNoteInsertionPoint point, ModifierState modifiers) {
        if (this.files.size() > 128) {
            return null;
        } else if (!this.canInsertClips) {
            return null;
        } else if (this.files.size() == 1) {
            FileContents type = ((Clip2) this.files.get(0)).getType();
            PathConnector clip = point.getClip();
            if (type instanceof SampleFileContents && clip instanceof ClipNoteTarget) {
                return null;
            }
            clip = point.getClip();
            double time = point.getTime();
            if (!(this.files.get(0) instanceof ScaledValueExpression)) {
                return null;
            }
            ScaledValueExpression clipEntry = (ScaledValueExpression) this.files.get(0);
            String path = this.paths[0];
            TimelineEditor timeline = point.getTrack();
            ValueBlock block = point.getTarget();
            // The int cast truncates toward zero, so a key of 60.7 becomes 60.
            int key = (int) point.getKey();
            int lane = point.getLane();
            TimeGrid grid = point.getGridSettings();
            boolean quantizeFlag = modifiers.isHeld(ClipboardKeys.quantizeTimeKey) && grid != null;
            double snapped = quantizeFlag
                ? grid.quantize(time)
                : time;
            return
                new ClipInsertionJob(this, this, point, ClipboardKeys.quantizeTimeKey.bitIf(quantizeFlag), clipEntry, timeline, clip, path, snapped, lane, key, block);
        } else {
            return null;
        }
    }

    /**
     * Has no file-count limit, unlike the other clip visits. Whether the drop lands onto a lane is
     * passed to the job as a boolean, and the time is quantized only when both the key and a lane
     * grid are present.
     */
    @Override
    public InsertionOperation visitAudioClipTakeLane(AudioClipTakeLaneInsertionPoint point, ModifierState modifiers) {
        if (!this.canInsertClips) {
            return null;
        } else {
            LaneOwner takeLanes = point.getTakeLanes();
            boolean first = point.shouldDropOnto();
            int laneIndex = point.getLaneIndex();
            double time = point.getTime();
            TimeGrid grid = point.getLaneTime();
            boolean quantizeFlag = modifiers.isHeld(ClipboardKeys.quantizeTimeKey) && grid != null;
            double snapped = quantizeFlag
                ? grid.quantize(time)
                : time;
            return
                new ParameterClipPasteJob(this, this, point, ClipboardKeys.quantizeTimeKey.bitIf(quantizeFlag), takeLanes, laneIndex, first, snapped);
        }
    }

    /**
     * A purely audio set builds round-robin zones and a purely instrument set builds spread zones.
     * A set that is neither, or both, gets null.
     */
    @Override
    public InsertionOperation visitMultisampleZone(MultisampleZoneInsertionPoint point, ModifierState modifiers) {
        if (this.allAudioSources && !this.allInstrumentSources) {
            return this.buildRoundRobinZone(point, modifiers);
        } else {
            return this.allInstrumentSources && !this.allAudioSources
                ? this.buildSpreadZone(point, modifiers)
                : null;
        }
    }

    /**
     * Each modifier counts only where it can matter. Ignoring root-key metadata needs a real start
     * key (not -1), and spreading or round robin need more than one file. The bits of the
     * modifiers that count are ORed into the flag word.
     */
    private InsertionOperation buildRoundRobinZone(MultisampleZoneInsertionPoint point, ModifierState modifiers) {
        assert Assertions3.check(this.allAudioSources);
        assert Assertions3.check(!this.allInstrumentSources);
        Resource resource = point.getResource();
        ZoneSettings zoneSettings = point.getZoneSettings();
        int index = point.getIndex();
        int start = point.getStart();
        double amount = point.getAmount();
        boolean ignoreMeta = modifiers.isHeld(ignoreFileRootKeyMetadata) && start != -1;
        boolean spread = modifiers.isHeld(spreadBySecondaryAxis) && this.files.size() > 1;
        ZoneOptions zoneOptions = point.getOptions();
        boolean roundRobinFlag = modifiers.isHeld(roundRobin) && this.files.size() > 1;
        if (this.files.size() > 128) {
            return null;
        } else {
            // Keys per file, scaled by the squared amount and kept within the remaining key range
            int count = Math.max(1, Math.min(12, 128 / this.paths.length));
            // Worked example with three files: 128 / 3 is 42, capped at 12. With amount 0.5 this
            // gives round(11 * 0.25 + 1) = round(3.75) = 4 keys per file. Because the amount is
            // squared, -0.5 also gives 4, and an amount of 0 gives 1.
            count = (int) Math.round((count - 1) * amount * amount + 1.0);
            count = MathUtil2.clamp(count, 1, 128);
            // The exact ends of the amount range override the formula: 1.0 and a missing start
            // (-1) both give the full 128, and -1.0 gives 0. Only otherwise is the span checked
            // against the top. Start 120 with 4 keys for 3 files needs 132, which is over 128, so
            // the count becomes round(8 / 3) = 3. The clamp keeps at least 1 even when the start
            // leaves no room.
            if (amount == 1.0) {
                count = 128;
            } else if (amount == -1.0) {
                count = 0;
            } else if (start == -1) {
                count = 128;
            } else if (start + count * this.paths.length > 128) {
                count = (int) Math.round((128 - start) / (double) this.paths.length);
                count = MathUtil2.clamp(count, 1, 127);
            }

            return
                new DebugScope(this, this, point, ignoreFileRootKeyMetadata.bitIf(ignoreMeta) | spreadBySecondaryAxis.bitIf(spread) | roundRobin.bitIf(roundRobinFlag), resource, zoneSettings, index, start, count, ignoreMeta, spread, zoneOptions, roundRobinFlag);
        }
    }

    /**
     * The release-zones key picks the release job and records its bit. Otherwise the default job
     * gets the resource and zone settings with flags 0.
     */
    private InsertionOperation buildSpreadZone(MultisampleZoneInsertionPoint point, ModifierState modifiers) {
        assert Assertions3.check(this.allInstrumentSources);
        assert Assertions3.check(!this.allAudioSources);
        Resource resource = point.getResource();
        ZoneSettings zoneSettings = point.getZoneSettings();
        return
            modifiers.isHeld(useReleaseZones)
                ? new SetPasteJob(this, this, point, useReleaseZones.getBit(), resource)
                : new ToggleActionPasteCommand(this, this, point, 0, resource, zoneSettings);
    }

    /**
     * Zone groups never accept files.
     */
    @Override
    public InsertionOperation visitMultisampleZoneGroup(MultisampleZoneGroupInsertionPoint point, ModifierState modifiers) {
        return null;
    }

    /**
     * Passes only the point to the job; no modifier is read.
     */
    @Override
    public InsertionOperation visitMultisampleZoneContent(MultisampleZoneContentInsertionPoint point, ModifierState modifiers) {
        // Operator precedence makes this all-audio OR (all-instrument AND a single file).
        if (this.allAudioSources || this.allInstrumentSources && this.files.size() == 1) {
            return
                new MultisamplePasteCommand(this, this, point, 0, point);
        } else {
            return null;
        }
    }

    /**
     * The two modifier jobs apply only when the component's resource is a Resource and the files
     * are all instruments and not audio. If both keys are held, release zones win. Without either
     * key the plain job applies under the rule below.
     */
    @Override
    public InsertionOperation visitSamplerResourceComponentSample(SamplerResourceComponentSampleInsertionPoint point, ModifierState modifiers) {
        SampleResource sampleResource = point.getResource().getResource();
        if (sampleResource instanceof Resource) {
            if (!this.allAudioSources && this.allInstrumentSources) {
                if (modifiers.isHeld(useReleaseZones)) {
                    Resource asResource = (Resource) sampleResource;
                    return
                        new ClipSetPasteJob(this, this, point, useReleaseZones.getBit(), asResource);
                }

                if (modifiers.isHeld(mergeMultisamples)) {
                    return
                        new MergeMultisamplesPasteJob(this, this, point, mergeMultisamples.getBit(), sampleResource);
                }
            }
        }

        // Here the grouping is all-audio OR (all-instrument AND a single file), as in the
        // zone-content rule above.
        if (this.allAudioSources || this.allInstrumentSources && this.files.size() == 1) {
            return
                new SamplerResourcePasteJob(this, this, point, 0, point);
        } else {
            return null;
        }
    }

    /**
     * Needs a single file that holds a wavetable.
     */
    @Override
    public InsertionOperation visitWavetableAtom(WavetableAtomInsertionPoint point, ModifierState modifiers) {
        return this.canInsertWavetables && this.files.size() == 1
            ? new WavetableAtomPasteCommand(this, this, point, 0, point)
            : null;
    }

    /**
     * Needs a single curve file.
     */
    @Override
    public InsertionOperation visitCurve(CurveInsertionPoint point, ModifierState modifiers) {
        return this.canInsertCurves && this.files.size() == 1
            ? new CurvePasteCommand(this, this, point, 0, point)
            : null;
    }

    /**
     * Needs a single file that is either an impulse kind or a sample; it is refused only when it
     * is neither.
     */
    @Override
    public InsertionOperation visitConvolutionAtom(ConvolutionAtomInsertionPoint point, ModifierState modifiers) {
        if (this.files.size() != 1) {
            return null;
        } else {
            return !this.canInsertImpulses && !this.allAudioSources
                ? null
                : new ConvolutionPasteJob(this, this, point, 0, point);
        }
    }

    /**
     * Redirects a point the files cannot use directly to one they can. Branches are tested in the
     * order written, so at an application point a document set wins over a palette set. Any branch
     * that does not return falls through to the base class.
     */
    @Override
    public InsertionPoint2 resolveTarget(InsertionPoint2 target) {
        if (this.canInsertDocuments && target instanceof ApplicationInsertionPoint) {
            return new OpenDocumentInsertionPoint();
        } else if (this.isAllPalettes() && target instanceof ApplicationInsertionPoint) {
            return new ImportPaletteFromImageInsertionPoint();
        } else if (this.canInsertModulators && target instanceof DeviceChainInsertionPoint) {
            // Modulators dropped onto a device go to that device's modulator grid at position 0,
            // 0. Any other placement gets null.
            if (target.shouldDropOnto()) {
                Device2 device = ((DeviceChainInsertionPoint) target).getDevice();
                return
                    new ModulatorGridInsertionPoint(device.getModulatorGrid(), 0, 0, null);
            } else {
                return null;
            }
        } else if (target instanceof ArrangerNoteInsertionPoint) {
            ClipLauncherTarget slot = ((ArrangerNoteInsertionPoint) target).getClipSlot();
            // A single file of a real kind, meaning not NullFileType, dropped on a Cursor2 slot,
            // is turned into a clip-contents point.
            if (this.files.size() == 1
                && ((Clip2) this.files.get(0)).getType() != NullFileType.instance()
                && target instanceof ArrangerNoteInsertionPoint
                && slot instanceof Cursor2) {
                return ((ArrangerNoteInsertionPoint) target).toClipContentsPoint();
            }
        } else if (target instanceof ClipInsertionPoint) {
            ClipLauncherTarget slot = ((ClipInsertionPoint) target).getTrack2();
            // Sets that pass the track test but not the clip test are moved from a clip slot to a
            // track header point built from the slot and the target.
            if (this.canInsertTracks && !this.canInsertClips) {
                return TrackHeaderInsertionPoint.create(slot, false, ((ClipInsertionPoint) target).getTarget());
            }
        } else if (target instanceof TrackInsertionPoint) {
            // When clips are not possible, a track point becomes its header for track-capable
            // sets, the header's track point for main-track sets, or null otherwise. Clip-capable
            // sets keep the base handling.
            if (!this.canInsertClips) {
                if (this.canInsertTracks) {
                    return ((TrackInsertionPoint) target).getHeader();
                } else if (this.canInsertMainTrack) {
                    return ((TrackInsertionPoint) target).getHeader().getTrackPoint();
                } else {
                    return null;
                }
            }
        } else if (target instanceof DrumMixerChannelInsertionPoint) {
            // Always forwards to the track, which matches the refusal in visitDrumMixerChannel.
            return ((DrumMixerChannelInsertionPoint) target).getTrack();
        } else if (target instanceof ClipContentsNoteInsertionPoint) {
            // A track-only set dropped on clip contents is moved to a header point built from the
            // clip's group.
            if (this.canInsertTracks && !this.canInsertClips) {
                ClipContentsNoteInsertionPoint notePoint = (ClipContentsNoteInsertionPoint) target;
                return
                    TrackHeaderInsertionPoint.create(notePoint.getClip().getGroup(), false, notePoint.getTarget());
            }
        } else if (target instanceof ApplicationInsertionPoint && this.canInsertDocuments) {
            return new OpenDocumentInsertionPoint();
        }

        return super.resolveTarget(target);
    }

    /**
     * Application points get no operation here; resolveTarget maps them to document-open or
     * palette-import points when the files allow it.
     */
    @Override
    public InsertionOperation visitApplication(ApplicationInsertionPoint point, ModifierState modifiers) {
        return null;
    }

    /**
     * Takes one file only, and it must be a main-track, project or document-like kind.
     */
    @Override
    public InsertionOperation visitOpenDocument(OpenDocumentInsertionPoint point, ModifierState modifiers) {
        return this.files.size() > 1 ? null : (this.canInsertDocuments
            ? new OpenDocumentPasteJob(this, this, point, 0, point)
            : null);
    }

    /**
     * Takes one palette file only. The importer is built on the clip's input resource and creates
     * the operation for the same point and modifiers.
     */
    @Override
    public InsertionOperation createImportOperation(ImportPaletteFromImageInsertionPoint point, ModifierState modifiers) {
        if (this.files.size() > 1) {
            return null;
        } else {
            Clip2 clip = (Clip2) this.files.get(0);
            return this.isAllPalettes() && clip.getType() instanceof PaletteFile
                ? new PaletteImporter(clip.getInput().getResource()).createImportOperation(point, modifiers)
                : null;
        }
    }

    /**
     * The flags of an insertion at a module's port: the bit of each modifier held.
     */
    int portInsertionFlags(PortNode port, ModifierState modifiers) {
        int flags = 0;
        // For example, two held modifiers with bits 1 and 4 give 5.
        for (InsertModifier modifier : modifiers.getHeld()) {
            flags |= modifier.getBit();
        }
        return flags;
    }

    /**
     * Bypasses the visitors. If the target resolves to a timeline editor, every path is handed to
     * it in one call; a target with no timeline is ignored.
     */
    @Override
    public void applyTo(InsertionPoint2 target) {
        TimelineEditor timeline = DocumentInsertionPoint.trackOf(target);
        if (timeline != null) {
            timeline.insertFiles(this.paths);
        }

    }

    /**
     * Modifier keys read by the visits. In the launcher and arranger-track visits the flag word
     * gets a key's bit when the choice it controls ends up true. So with one file the single-track
     * bit is set even when the key is released.
     */
    public static final InsertModifier insertAsSingleTrack = new InsertModifier("insert_as_single_track");
    public static final InsertModifier roundRobin = new InsertModifier("round_robin");
    public static final InsertModifier spreadBySecondaryAxis = new InsertModifier("spread_by_secondary_axis");
    public static final InsertModifier ignoreFileRootKeyMetadata = new InsertModifier("ignore_file_root_key_metadata");
    public static final InsertModifier mergeMultisamples = new InsertModifier("merge_multisamples");
    public static final InsertModifier useReleaseZones = new InsertModifier("use_release_zones");
}
