package unnamed;

import com.drarovan.flt.document.core.iface.AutomationTargetModel;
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
 * The automation target of one parameter (AutomationTarget.of): the held parameter, the track that
 * holds it and its owner. Two targets are the same when they automate the same parameter. The
 * other values of the target (slot, step, progress, the device-parameter settings, the sources per
 * slot) are kept here as they are set.
 */
public class ParameterAutomationTarget implements AutomationTarget, AutomationTargetModel {
    private final Object parameter;
    private final Object track;
    private final ResourceOwner owner;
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

    private double amount;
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

    public ParameterAutomationTarget(final Object parameter) {
        this.parameter = parameter;
        if (parameter instanceof com.drarovan.flt.document.core.iface.AutomatableParameter) {
            this.track = ((com.drarovan.flt.document.core.iface.AutomatableParameter) parameter).getTrack();
        } else if (parameter instanceof ModelObject) {
            this.track = ((ModelObject) parameter).getAncestor(ChannelTrack.class);
        } else {
            this.track = null;
        }
        if (parameter instanceof ResourceOwner) {
            this.owner = (ResourceOwner) parameter;
        } else if (parameter instanceof ModelObject) {
            this.owner = (ResourceOwner) ((ModelObject) parameter).getAncestor(ResourceOwner.class);
        } else {
            this.owner = null;
        }
    }

    /** The automated object, whatever its type. */
    public Object getAutomatedObject() {
        return parameter;
    }

    @Override
    public String getId() {
        if (parameter instanceof ValueAtom) {
            return ((ValueAtom) parameter).getIdentifier();
        }
        if (parameter instanceof ModelObject) {
            return Integer.toString(((ModelObject) parameter).getId());
        }
        return Integer.toHexString(System.identityHashCode(parameter));
    }

    @Override
    public String getName() {
        if (parameter instanceof ValueAtom) {
            return ((ValueAtom) parameter).getName();
        }
        if (parameter instanceof ModelObject) {
            return ((ModelObject) parameter).getName();
        }
        return String.valueOf(parameter);
    }

    @Override
    public Object getTrack() {
        return track;
    }

    @Override
    public ResourceOwner getOwner() {
        return owner;
    }

    @Override
    public boolean hasParameter() {
        return getParameter() != null;
    }

    @Override
    public AutomatableParameter getParameter() {
        return parameter instanceof AutomatableParameter ? (AutomatableParameter) parameter : null;
    }

    /** Whether the parameter is the object or lies below it. */
    @Override
    public boolean belongsTo(final DocumentObject object) {
        if (parameter == object) {
            return true;
        }
        if (parameter instanceof ModelObject) {
            for (ModelObject node = ((ModelObject) parameter).getParent(); node != null; node = node.getParent()) {
                if (node == object) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean isSameTarget(final AutomationTargetModel other) {
        return other instanceof ParameterAutomationTarget
                && ((ParameterAutomationTarget) other).parameter == parameter;
    }

    /** Equal when automating the same parameter (lookups such as Arrangement.getAutomation compare so). */
    @Override
    public boolean equals(final Object other) {
        return other instanceof AutomationTargetModel && isSameTarget((AutomationTargetModel) other);
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(parameter);
    }

    @Override
    public boolean refersToSlot(final int slotIndex, final boolean includeScenes) {
        return hasSlot && slot == slotIndex;
    }

    /** A target of the track's own value, owned by the track itself. */
    @Override
    public boolean isRoot() {
        return owner != null && owner == track;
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
    public double getAmount() {
        return amount;
    }

    @Override
    public void setAmount(final double amount) {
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
        return parameter != null && (!(parameter instanceof com.drarovan.flt.document.core.iface.AutomatableParameter)
                || ((com.drarovan.flt.document.core.iface.AutomatableParameter) parameter).isAttached());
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

    public void addClip(final ClipRef clip) {
        clips.add(clip);
    }

    @Override
    public void setData(final String name, final double[] first, final double[] second, final double[] third,
            final boolean flag, final double amount, final ValueFormatter formatter) {
        setData(name, first, second, third, flag, amount);
        this.formatter = formatter;
    }

    @Override
    public void setData(final String name, final double[] first, final double[] second, final double[] third,
            final boolean flag, final double amount) {
        this.dataName = name;
        this.firstData = first;
        this.secondData = second;
        this.thirdData = third;
        this.dataFlag = flag;
        this.dataAmount = amount;
        this.formatter = null;
        notifyObservers();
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
