package unnamed;

import com.drarovan.flt.document.core.iface.AutomationTargetModel;
import com.drarovan.flt.document.core.iface.More;
import com.drarovan.flt.document.core.iface.ValueHolder;
import com.drarovan.ramona.core.DocumentObject;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.PassThroughValue;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * The automation slot of one parameter: the curve and points that automate the parameter on a track or in a clip.
 */
public class ClipSlot2 extends ModelObject implements More, AutomationSlot, AutomationTarget, AutomationTargetModel, TrackAutomationLaneHost {
    private ChannelTrack track;
    private final Map<AutomationTypeRef, PointFactory> pointFactories = new EnumMap<>(AutomationTypeRef.class);
    private Object valueCurve;
    private BeatUnit timeUnit = BeatUnit.BEATS;
    private PermanentAutomationLane automationLane;
    private ModulatableValueAtom targetAtom;
    /**
     * The automated parameter when it is no value atom: the project tempo, a MIDI parameter of a
     * note clip or an exposed unit of a device graph.
     */
    private Object parameter;

    public ChannelTrack getTrack() {
        return track;
    }

    public ChannelTrack getChannelTrack() {
        return track;
    }

    @Override
    public Object getOwnerTrack() {
        return track;
    }

    /**
     * The factory of points for absolute automation.
     */
    public PointFactory getPointFactory() {
        return getPointFactory(AutomationTypeRef.ABSOLUTE);
    }

    /** The curve the slot's lanes are written in: its factory of absolute points. */
    public PointFactory getCurve() {
        return getPointFactory();
    }

    /**
     * The factory of points for the kind of automation, or null when the slot has none.
     */
    public PointFactory getPointFactory(final AutomationTypeRef type) {
        return pointFactories.get(type);
    }

    public void setPointFactory(final AutomationTypeRef type, final PointFactory factory) {
        pointFactories.put(type, factory);
    }

    public PointFactory pointFactoryFor(final AutomationTypeRef type) {
        return getPointFactory(type);
    }

    /**
     * The value a curve of the kind starts from where it has no points: its point factory's default
     * when it has one, else the slot's offset.
     */
    public double defaultOffset(final AutomationTypeRef type) {
        final PointFactory factory = getPointFactory(type);
        return factory != null && factory.hasDefault() ? factory.getDefault() : getOffset();
    }

    /** The unit the slot's automation times are kept in. */
    public BeatUnit getTimeUnit() {
        return timeUnit;
    }

    public void setTimeUnit(final BeatUnit timeUnit) {
        this.timeUnit = timeUnit;
    }

    /** The host a track's permanent lane and the copied connections and links refer to: this slot. */
    public ClipSlot2 getOwnerRef() {
        return this;
    }

    /**
     * A slot for the automation of the value atom.
     */
    public static ClipSlot2 create(final ModulatableValueAtom atom) {
        final ClipSlot2 slot = new ClipSlot2();
        slot.setTargetAtom(atom);
        return slot;
    }

    /** A slot for the automation of the value atom, on the track the atom belongs to. */
    public static ClipSlot2 forTarget(final ModulatableValueAtom atom) {
        return forAutomated(atom);
    }

    /** A slot for the automation of a cached MIDI message, as {@link #forMessage(MidiMessage)}. */
    public static ClipSlot2 forTarget(final MidiMessage message) {
        return forMessage(message);
    }

    /**
     * A slot for the automation of the project tempo.
     */
    public static ClipSlot2 of(final TempoParameter tempo) {
        return forObject(tempo);
    }

    /**
     * A slot for the automation of an exposed unit of a device graph.
     */
    public static ClipSlot2 of(final UnitNode unit) {
        return forObject(unit);
    }

    /**
     * A slot for the automation of a MIDI parameter (a controller, pitch bend or pressure) in a
     * note clip.
     */
    public static ClipSlot2 forParameter(final MidiParameter parameter) {
        return forObject(parameter);
    }

    /**
     * A slot for the automation of a cached MIDI message (MidiMessages lists one per message).
     */
    public static ClipSlot2 forMessage(final MidiMessage message) {
        return forObject(message);
    }

    private static ClipSlot2 forObject(final Object parameter) {
        final ClipSlot2 slot = new ClipSlot2();
        slot.parameter = parameter;
        return slot;
    }

    /**
     * True when the other slot automates the same atom or parameter as this one.
     */
    public boolean matches(final ValueHolder other) {
        return automatesSameAs(other);
    }

    /** True when the other slot automates the same atom or parameter as this one. */
    public boolean matches(final com.drarovan.flt.document.core.iface.SlotTarget other) {
        return automatesSameAs(other);
    }

    /** True when the other slot automates the same atom or parameter as this one. */
    @Override
    public boolean matches(final AutomationSlot other) {
        return automatesSameAs(other);
    }

    public boolean isSameAs(final More other) {
        return automatesSameAs(other);
    }

    private boolean automatesSameAs(final Object other) {
        if (!(other instanceof ClipSlot2)) {
            return false;
        }
        final ClipSlot2 slot = (ClipSlot2) other;
        return slot.targetAtom == targetAtom && slot.getAutomatedObject() == getAutomatedObject();
    }

    /**
     * The factory that makes the points of the given type of automation.
     */
    public PointFactory findSource(final AutomationTypeRef type) {
        return pointFactoryFor(type);
    }

    public Object getValueCurve() {
        return valueCurve;
    }

    public PermanentAutomationLane getAutomationLane() {
        return automationLane;
    }

    /** The automated parameter when it is no value atom (see {@link #parameter}), else null. */
    public Object getParameterObject() {
        return parameter;
    }

    public ModulatableValueAtom getTargetAtom() {
        return targetAtom;
    }

    public ModulatableValueAtom getAtom() {
        return targetAtom;
    }

    /**
     * The default value of the automated atom, as a level from 0 to 1; -1.0 when the slot automates
     * no atom.
     */
    public double getDefaultValue() {
        return targetAtom != null ? targetAtom.getDefaultValue() : -1.0;
    }

    /**
     * The level the automated atom stands at now, from 0 to 1, where breakpoints written for the
     * slot start from; without an atom, the amount set (-1.0 until one is).
     */
    public double getAmount() {
        return targetAtom != null ? targetAtom.getNormalizedValue() : amount;
    }

    public void setTrack(final ChannelTrack track) {
        this.track = track;
    }

    public void setValueCurve(final Object valueCurve) {
        this.valueCurve = valueCurve;
    }

    public void setAutomationLane(final PermanentAutomationLane automationLane) {
        this.automationLane = automationLane;
    }

    public void setTargetAtom(final ModulatableValueAtom targetAtom) {
        this.targetAtom = targetAtom;
    }

    /**
     * True when the automated atom lies inside the given device.
     */
    public boolean belongsTo(final Object device) {
        return targetAtom != null && targetAtom.isDescendantOf(device);
    }

    /**
     * True when the slot's track is one of the given project.
     */
    public boolean isOwnedBy(final Project2 project) {
        return track != null && project != null && track.getProject() == project;
    }

    /**
     * The one of the given objects (the devices being copied) that the automated atom lies in, or
     * null when it lies in none of them.
     */
    public ModelObject getCopy(final List objects) {
        if (targetAtom == null) {
            return null;
        }
        for (final Object object : objects) {
            if (object == targetAtom || targetAtom.isDescendantOf(object)) {
                return (ModelObject) object;
            }
        }
        return null;
    }

    /**
     * The slot of the atom that stands in the copy where this slot's atom stands in the original
     * (an object being copied, as {@link #getCopy(List)} gives it, and its copy), or null when the
     * copy holds no such atom.
     */
    public ClipSlot2 getCopyOf(final ModelObject original, final ModelObject copy) {
        if (targetAtom == null) {
            return null;
        }
        final String path = original.getPathTo(targetAtom, true);
        final ModelObject atom = path != null ? copy.resolvePath(path) : null;
        return atom instanceof ModulatableValueAtom ? create((ModulatableValueAtom) atom) : null;
    }

    /** A slot for the same atom or parameter on the same track, with the same point factories. */
    @Override
    public ClipSlot2 copy() {
        final ClipSlot2 slot = targetAtom != null ? create(targetAtom) : forObject(parameter);
        slot.setTrack(track);
        slot.pointFactories.putAll(pointFactories);
        slot.timeUnit = timeUnit;
        return slot;
    }

    /**
     * The slot for the same value on the destination track: the same atom or parameter where the
     * tracks share their devices (changeTarget), else the atom at the same path below the
     * destination; null when the destination holds none.
     */
    public ClipSlot2 remapTo(final ChannelTrack destination, final RemapContext context, final boolean changeTarget) {
        final ClipSlot2 slot;
        if (changeTarget) {
            slot = targetAtom != null ? create(targetAtom) : forObject(parameter);
        } else {
            slot = track != null ? getCopyOf(track, destination) : null;
        }
        if (slot != null) {
            slot.setTrack(destination);
        }
        return slot;
    }

    /**
     * The slot of the atom that the map (from objects to their converted copies) puts in place of
     * this slot's atom, or null when the map holds none for it.
     */
    public ClipSlot2 remap(final Map objectMap) {
        final Object atom = objectMap.get(targetAtom);
        return atom instanceof ModulatableValueAtom ? create((ModulatableValueAtom) atom) : null;
    }

    /** The automated object: the value atom, else the parameter. */
    public Object getAutomatedObject() {
        return targetAtom != null ? targetAtom : parameter;
    }

    /**
     * The id the slot's lanes and automation data are made under: a slot lies in no tree, so it is
     * the id of the atom or parameter it automates (0 until that joins a tree).
     */
    @Override
    public int getId() {
        final int own = super.getId();
        final Object automated = getAutomatedObject();
        return own == 0 && automated instanceof ModelObject ? ((ModelObject) automated).getId() : own;
    }

    /**
     * The automation target of the parameter (AutomationTarget.of): a slot for it, on the track
     * that holds it.
     */
    static ClipSlot2 forAutomated(final Object automated) {
        final ClipSlot2 slot = automated instanceof ModulatableValueAtom
                ? create((ModulatableValueAtom) automated) : forObject(automated);
        final Object owningTrack = automated instanceof com.drarovan.flt.document.core.iface.AutomatableParameter
                ? ((com.drarovan.flt.document.core.iface.AutomatableParameter) automated).getTrack()
                : automated instanceof TimedObject ? ((TimedObject) automated).findAncestorOfType(ChannelTrack.class)
                : automated instanceof ModelObject ? ((ModelObject) automated).getAncestor(ChannelTrack.class) : null;
        if (owningTrack instanceof ChannelTrack) {
            slot.setTrack((ChannelTrack) owningTrack);
        }
        return slot;
    }

    private final List<Consumer> observers = new ArrayList<>();
    private final Map<Integer, AutomationSource> sources = new HashMap<>();
    private final Map<Integer, PathConnector> connectors = new HashMap<>();
    private final Map<AutomationTypeRef, List> segments = new EnumMap<>(AutomationTypeRef.class);
    private final List<ClipRef> clips = new ArrayList<>();

    private boolean hasSlot;
    private int slot;
    private boolean hasStep;
    private int step;
    private boolean hasProgress;
    private double progress;
    private double duration;

    private PanelSliderStyle sourceStyle;
    private PassThroughValue settings;
    private ParamsType paramsType;
    private ClipParamView clipParamView;

    private double amount = -1.0;
    private boolean amountEnabled;
    private double offset;
    private boolean offsetEnabled;
    private UpdateMode updateMode;
    private boolean updateModeEnabled;
    private int count;
    private boolean countEnabled;
    private int index;
    private double scale = 1.0;
    private double value;
    private boolean active;
    private boolean visible = true;
    private UpdateMode mode;
    private boolean selectable = true;
    private int steps;
    private boolean locked;
    private double balance;
    private double minimum = 0.0;
    private double maximum = 1.0;
    private double start;
    private int layer;
    private double width;

    private String dataName;
    private double[] firstData;
    private double[] secondData;
    private double[] thirdData;
    private boolean dataFlag;
    private double dataAmount;
    private ValueFormatter formatter;

    @Override
    public String getName() {
        final Object automated = getAutomatedObject();
        if (automated instanceof ModelObject) {
            return ((ModelObject) automated).getName();
        }
        return automated != null ? String.valueOf(automated) : super.getName();
    }

    @Override
    public ResourceOwner getOwner() {
        final Object automated = getAutomatedObject();
        if (automated instanceof ResourceOwner) {
            return (ResourceOwner) automated;
        }
        return automated instanceof ModelObject ? (ResourceOwner) ((ModelObject) automated).getAncestor(ResourceOwner.class) : null;
    }

    @Override
    public boolean hasParameter() {
        return getParameter() != null;
    }

    @Override
    public AutomatableParameter getParameter() {
        final Object automated = getAutomatedObject();
        return automated instanceof AutomatableParameter ? (AutomatableParameter) automated : null;
    }

    /**
     * How the automated value can be automated: the parameter's spec; for a value atom, read-only
     * while the atom is frozen, with curves made onto this target, as the tempo's spec does.
     */
    @Override
    public com.drarovan.flt.document.core.iface.AutomationSpec getAutomationSpec() {
        if (getParameter() != null) {
            return getParameter().getAutomationSpec();
        }
        return new com.drarovan.flt.document.core.iface.AutomationSpec() {
            @Override
            public boolean isReadOnly() {
                return targetAtom != null && targetAtom.isFrozen();
            }

            @Override
            public AutomationCurve createCurve(final AutomationTimeMode mode, final BeatUnit unit) {
                final AutomationCurve curve = PointListCurve.create(mode, unit);
                curve.setTarget(ClipSlot2.this);
                return curve;
            }
        };
    }

    /** Whether the automated atom or parameter is the object or lies below it. */
    @Override
    public boolean belongsTo(final DocumentObject object) {
        final Object automated = getAutomatedObject();
        return automated == object || automated instanceof ModelObject && ((ModelObject) automated).isDescendantOf(object);
    }

    @Override
    public boolean isSameTarget(final AutomationTargetModel other) {
        return automatesSameAs(other);
    }

    @Override
    public boolean refersToSlot(final int slotIndex, final boolean includeScenes) {
        return hasSlot && slot == slotIndex;
    }

    /** A target of the track's own value, owned by the track itself. */
    @Override
    public boolean isRoot() {
        return track != null && getOwner() == track;
    }

    @Override
    public double getDuration() {
        return duration;
    }

    public void setDuration(final double duration) {
        this.duration = duration;
    }

    /** The segments held for the type of automation. */
    @Override
    public AutomationSegments findSegments(final LaneConnector connector, final AutomationTypeRef type) {
        final List found = segments.computeIfAbsent(type, key -> new ArrayList());
        return () -> found;
    }

    @Override
    public PanelSliderStyle getSource() {
        return sourceStyle;
    }

    public void setSource(final PanelSliderStyle source) {
        this.sourceStyle = source;
    }

    @Override
    public boolean hasSlot() {
        return hasSlot;
    }

    @Override
    public int getSlot() {
        return slot;
    }

    public void setSlot(final int slot) {
        this.slot = slot;
        this.hasSlot = true;
    }

    @Override
    public boolean hasStep() {
        return hasStep;
    }

    @Override
    public Int32Holder getStepSetting() {
        return () -> step;
    }

    public void setStep(final int step) {
        this.step = step;
        this.hasStep = true;
    }

    @Override
    public boolean hasProgress() {
        return hasProgress;
    }

    @Override
    public double getProgress() {
        return progress;
    }

    public void setProgress(final double progress) {
        this.progress = progress;
        this.hasProgress = true;
    }

    @Override
    public AutomationSource getSource(final int slot) {
        return sources.get(slot);
    }

    /** A new source for the slot, kept for it from then on. */
    @Override
    public AutomationSource createSource(final int slot, final boolean spread, final boolean stepped) {
        final AutomationSource source = new SlotAutomationSource(this, slot, spread, stepped);
        sources.put(slot, source);
        return source;
    }

    /** The source kept for the output (slot) index, or null. */
    @Override
    public AutomationSource findSource(final int outputIndex) {
        return sources.get(outputIndex);
    }

    /** A node is accepted unless it is connected already. */
    @Override
    public boolean acceptsNode(final PathConnector node) {
        return node != null && !connectors.containsValue(node);
    }

    @Override
    public int getFlags() {
        return buildFlags();
    }

    @Override
    public void removeObserver(final Consumer observer) {
        observers.remove(observer);
    }

    @Override
    public boolean addObserver(final Consumer observer) {
        return !observers.contains(observer) && observers.add(observer);
    }

    /** Hands the target to each observer. */
    protected void notifyObservers() {
        for (final Consumer observer : new ArrayList<>(observers)) {
            observer.accept(this);
        }
    }

    @Override
    public boolean isMuted() {
        return track instanceof TrackBase && ((TrackBase) track).isMuted();
    }

    @Override
    public boolean isArmed() {
        return track instanceof TrackBase && ((TrackBase) track).isArmed();
    }

    @Override
    public TrackTarget getTarget() {
        return track instanceof TrackTarget ? (TrackTarget) track : null;
    }

    @Override
    public PassThroughValue getSettings() {
        return settings;
    }

    public void setSettings(final PassThroughValue settings) {
        this.settings = settings;
    }

    /** Whether the owning track is soloed (its solo state is its mixer's). */
    @Override
    public boolean isSoloed() {
        return track instanceof TrackBase && ((TrackBase) track).getMixer() != null && ((TrackBase) track).getMixer().getSolo();
    }

    @Override
    public boolean isRecording() {
        return track instanceof Target2 && ((Target2) track).isRecording();
    }

    @Override
    public ParamsType getParamsType() {
        return paramsType;
    }

    public void setParamsType(final ParamsType paramsType) {
        this.paramsType = paramsType;
    }

    @Override
    public void setAmount(final double amount) {
        if (targetAtom != null) {
            targetAtom.setNormalizedValue(amount);
        }
        this.amount = amount;
        notifyObservers();
    }

    @Override
    public boolean isAmountEnabled() {
        return amountEnabled;
    }

    @Override
    public void setAmountEnabled(final boolean enabled) {
        this.amountEnabled = enabled;
    }

    @Override
    public double getOffset() {
        return offset;
    }

    @Override
    public void setOffset(final double offset) {
        this.offset = offset;
        notifyObservers();
    }

    @Override
    public boolean isOffsetEnabled() {
        return offsetEnabled;
    }

    @Override
    public void setOffsetEnabled(final boolean enabled) {
        this.offsetEnabled = enabled;
    }

    @Override
    public UpdateMode getUpdateMode() {
        return updateMode;
    }

    @Override
    public void setUpdateMode(final UpdateMode mode) {
        this.updateMode = mode;
    }

    @Override
    public boolean isUpdateModeEnabled() {
        return updateModeEnabled;
    }

    @Override
    public void setUpdateModeEnabled(final boolean enabled) {
        this.updateModeEnabled = enabled;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public void setCount(final int count) {
        this.count = count;
    }

    @Override
    public boolean isCountEnabled() {
        return countEnabled;
    }

    @Override
    public void setCountEnabled(final boolean enabled) {
        this.countEnabled = enabled;
    }

    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public void setIndex(final int index) {
        this.index = index;
    }

    @Override
    public double getScale() {
        return scale;
    }

    @Override
    public void setScale(final double scale) {
        this.scale = scale;
    }

    @Override
    public double getValue() {
        return value;
    }

    @Override
    public void setValue(final double value) {
        this.value = value;
        notifyObservers();
    }

    @Override
    public void setActive(final boolean active) {
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }

    @Override
    public boolean isVisible() {
        return visible;
    }

    @Override
    public void setVisible(final boolean visible) {
        this.visible = visible;
    }

    @Override
    public UpdateMode getMode() {
        return mode;
    }

    @Override
    public void setMode(final UpdateMode mode) {
        this.mode = mode;
    }

    @Override
    public boolean isSelectable() {
        return selectable;
    }

    @Override
    public void setSelectable(final boolean selectable) {
        this.selectable = selectable;
    }

    @Override
    public int getSteps() {
        return steps;
    }

    @Override
    public void setSteps(final int steps) {
        this.steps = steps;
    }

    @Override
    public boolean isLocked() {
        return locked;
    }

    @Override
    public void setLocked(final boolean locked) {
        this.locked = locked;
    }

    @Override
    public double getBalance() {
        return balance;
    }

    @Override
    public void setBalance(final double balance) {
        this.balance = balance;
    }

    @Override
    public String getLabel() {
        return dataName != null ? dataName : getName();
    }

    /** Available while the parameter is attached to its owner. */
    @Override
    public boolean isAvailable() {
        final Object automated = getAutomatedObject();
        return automated != null && (!(automated instanceof com.drarovan.flt.document.core.iface.AutomatableParameter)
                || ((com.drarovan.flt.document.core.iface.AutomatableParameter) automated).isAttached());
    }

    /** The number of sources kept. */
    @Override
    public int getSize() {
        return sources.size();
    }

    /**
     * Stepped (flag set): the value of the step at the index between minimum and maximum; else the
     * held value scaled and offset.
     */
    @Override
    public double computeValue(final boolean flag, final int index) {
        if (flag && steps > 1) {
            return minimum + (maximum - minimum) * index / (steps - 1);
        }
        return value * scale + offset;
    }

    @Override
    public double getMinimum() {
        return minimum;
    }

    @Override
    public double getMaximum() {
        return maximum;
    }

    /** The clip held at the index; past the end, the last one when flag is set, else null. */
    @Override
    public ClipRef getClip(final int index, final boolean flag) {
        if (index >= 0 && index < clips.size()) {
            return clips.get(index);
        }
        return flag && !clips.isEmpty() ? clips.get(clips.size() - 1) : null;
    }

    /** The first clip the slot holds, or null when it holds none. */
    public ClipRef getClip() {
        return getClip(0, false);
    }

    public void addClip(final ClipRef clip) {
        clips.add(clip);
    }

    @Override
    public void setData(final String name, final double[] first, final double[] second, final double[] third,
            final boolean flag, final double amount, final ValueFormatter formatter) {
        this.dataName = name;
        this.firstData = first;
        this.secondData = second;
        this.thirdData = third;
        this.dataFlag = flag;
        this.dataAmount = amount;
        this.formatter = formatter;
        notifyObservers();
    }

    @Override
    public void setData(final String name, final double[] first, final double[] second, final double[] third,
            final boolean flag, final double amount) {
        setData(name, first, second, third, flag, amount, null);
    }

    public ValueFormatter getFormatter() {
        return formatter;
    }

    /** Connects the node at the index; false when the index already has it. */
    @Override
    public boolean connect(final int index, final PathConnector connector) {
        return connectors.put(index, connector) != connector;
    }

    @Override
    public ClipParamView getClipParamView() {
        return clipParamView;
    }

    public void setClipParamView(final ClipParamView clipParamView) {
        this.clipParamView = clipParamView;
    }

    @Override
    public double getStart() {
        return start;
    }

    public void setStart(final double start) {
        this.start = start;
    }

    @Override
    public void setLayer(final int layer) {
        this.layer = layer;
    }

    @Override
    public void setWidth(final double width) {
        this.width = width;
    }
}
