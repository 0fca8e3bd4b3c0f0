package unnamed;

import com.drarovan.flt.document.core.iface.AutomationTargetModel;
import com.drarovan.ramona.core.DocumentObject;
import java.util.function.Consumer;

/**
 * What an automation lane of a track automates: a parameter of the track or of one of its devices,
 * on top of the TrackStateQuery contract. As a device's parameters (DeviceParams) it also holds
 * the automation sources of its slots and packs its slot, step and progress into flag bits.
 */
public interface AutomationTarget
    extends TrackStateQuery, DeviceParams, com.drarovan.flt.document.core.iface.AutomationTarget
{
    /** The id the target's lanes and automation data are created under. */
    int getId();

    String getName();

    /** The track that holds the automated value. */
    Object getTrack();

    ResourceOwner getOwner();

    boolean hasParameter();

    /** The automated parameter, or null when the target has none. */
    AutomatableParameter getParameter();

    /** How the automated parameter can be automated. */
    default com.drarovan.flt.document.core.iface.AutomationSpec getAutomationSpec() {
        return getParameter().getAutomationSpec();
    }

    /** Whether the automated value belongs to the object (a device of the track). */
    boolean belongsTo(DocumentObject object);

    boolean isSameTarget(AutomationTargetModel other);

    /** Whether the target is a value of the clip slot at the index. */
    boolean refersToSlot(int slotIndex, boolean includeScenes);

    boolean isRoot();

    double getDuration();

    AutomationSegments findSegments(LaneConnector connector, AutomationTypeRef type);

    /** The track state's source (TrackStateQuery's reading, over DeviceParams' typed-as-read one). */
    PanelSliderStyle getSource();

    boolean hasSlot();

    /** The slot the target's automation is read from. */
    int getSlot();

    boolean hasStep();

    Int32Holder getStepSetting();

    boolean hasProgress();

    double getProgress();

    public AutomationSource getSource(final int slot);

    public AutomationSource createSource(final int slot, boolean spread, boolean stepped);

    public AutomationSource findSource(final int outputIndex);

    public boolean acceptsNode(final PathConnector node);

    public int getFlags();

    public void removeObserver(final Consumer observer);

    public boolean addObserver(final Consumer observer);

    /** The target that automates the parameter (a parameter, MIDI parameter or value atom). */
    public static AutomationTarget of(final Object parameter) {
        return ClipSlot2.forAutomated(parameter);
    }

    /** A reference to the target's item at the index, of the given type. */
    public default AutomationTargetRef createRef(final int index, final AbstractSpec type) {
        return new AutomationTargetRef(this, index, type);
    }

    public default int buildFlags() {
        return packFlags(this.hasSlot(), this.getSlot(), this.hasStep(), this.getStepSetting().getValue(), this.hasProgress(), this.getProgress());
    }

    // bits 22, 23 and 24 mark which of the three values are present
    public static int packFlags(final boolean hasSlot, final int slot, final boolean hasStep, final int step, final boolean hasProgress, final double progress) {
        int flags = 0;
        if (hasSlot) {
            flags |= (1 << 22 | slot);
        }
        if (hasStep) {
            flags |= (1 << 23 | step << 11);
        }
        if (hasProgress) {
            flags |= (1 << 24 | MathUtil2.clamp((int)(100.0 * progress), 0, 100) << 15);
        }
        return flags;
    }

    /**
     * Stores count minus one in the low three bits, so a count of 1..8 becomes 0..7. For example
     * count 8 with bits 0 gives 7.
     */
    public default int encodeIndex(final int count, final int bits) {
        assert DebugAssert.check(isValidStepCount(count));
        return count - 1 | bits;
    }

    public static boolean isValidStepCount(final int count)
    {
        assert DebugAssert.check(count >= 1);
        assert DebugAssert.check(count <= 8);
        return true;
    }

    /**
     * Flag bits start at bit 3, above the three-bit count field, so bit 0 maps to mask 8 and bit 7
     * maps to mask 1024.
     */
    public static int withBit(final int flags, final int bit, final boolean set) {
        final int mask = 1 << 3 + bit;
        if (set) {
            return flags | mask;
        }
        return flags & ~mask;
    }

    /**
     * Keeps only bits 3..10, the eight flags written by withBit, and drops the encoded count.
     */
    public static int maskBits(final int flags) {
        return flags & 0x7F8;
    }

    public static boolean isBitSet(final int flags, final int bit) {
        assert DebugAssert.check(isValidSlot(flags));
        assert DebugAssert.check(bit >= 0);
        assert DebugAssert.check(bit <= 7);
        return (flags & 1 << 3 + bit) != 0x0;
    }

    public static boolean isValidSlot(final int flags) {
        final int slot = clampSlot(flags);
        assert DebugAssert.check(isValidStepCount(slot));
        return true;
    }

    public static int clampSlot(final int flags) {
        // Reverses encodeIndex: the low three bits plus one give a value that is always 1..8.
        return MathUtil2.clamp(1 + (flags & 0x7), 1, 8);
    }

    public static boolean isPositive(final int value) {
        return value > 0;
    }

    public static boolean isNegative(final int value) {
        return value < 0;
    }

    /**
     * Any value of zero or below yields 1.
     */
    public static int incrementIfPositive(final int value) {
        if (value > 0) {
            return value + 1;
        }
        return 1;
    }

    /**
     * Yields 0 for zero and positive values; -3 yields 4.
     */
    public static int negativeOffset(final int value) {
        if (value < 0) {
            return -value + 1;
        }
        return 0;
    }

    /**
     * Applying the curve twice with bias b bends the value toward 1 for positive b and toward 0
     * for negative b. The endpoints 0 and 1 stay fixed. For example 0.5 with b = 1 gives 0.75,
     * then about 0.94.
     */
    public static double applyCurve(double value, final double bias) {
        assert DebugAssert.check(value >= 0.0 && value <= 1.0);
        assert DebugAssert.check(bias >= -1.0 && bias <= 1.0);
        value *= 1.0 + bias - bias * value;
        value *= 1.0 + bias - bias * value;
        assert DebugAssert.check(value >= 0.0 && value <= 1.0);
        return value;
    }

    /**
     * Interpolates from the base toward the biased base; amount 0 returns the base unchanged.
     */
    public static double mapValue(final CurveSettings settings, final double amount) {
        assert DebugAssert.ensure(amount >= 0.0 && amount <= 1.0);
        assert DebugAssert.ensure(settings != null);
        assert DebugAssert.ensure(settings.isEnabled());
        assert DebugAssert.ensure(settings.getMode() != 0);
        final double base = settings.getBase();
        return base + amount * (applyBias(settings.getBase(), settings.getBias()) - base);
    }

    /**
     * A positive bias moves the value toward 1 by that fraction, and a negative bias moves it
     * toward 0. For example 0.4 with bias 0.5 gives 0.7.
     */
    public static double applyBias(final double value, final double bias) {
        assert DebugAssert.ensure(value >= 0.0 && value <= 1.0);
        assert DebugAssert.ensure(bias >= -1.0 && bias <= 1.0);
        if (bias == 0.0) {
            return value;
        }
        if (bias > 0.0) {
            return value + (1.0 - value) * bias;
        }
        return value + value * bias;
    }

    /**
     * Inverse of applyBias: returns the bias that moves value to target. For example value 0.4 and
     * target 0.7 gives 0.5. The value must not be 1 when target is above it, nor 0 when target is
     * below it.
     */
    public static double inverseBias(final double value, final double target) {
        assert DebugAssert.ensure(value >= 0.0 && value <= 1.0);
        assert DebugAssert.ensure(target >= 0.0 && target <= 1.0);
        if (target == value) {
            return 0.0;
        }
        if (target > value) {
            return (target - value) / (1.0 - value);
        }
        return -(1.0 - target / value);
    }
}
