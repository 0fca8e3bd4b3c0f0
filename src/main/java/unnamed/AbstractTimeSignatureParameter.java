package unnamed;

import com.drarovan.base.platform.NativeMemoryView;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;

import java.util.EnumSet;

/**
 * Base of a time signature parameter: the packed signature index it stores (valueIndex) and plays
 * (signatureIndex), the fields decoded from it, the position and playback data of the signature in
 * force, the timeline of signatures it writes into and the edits that change them.
 */
public abstract class AbstractTimeSignatureParameter extends ModulatableValueAtom implements EnumSelection
{
    /** The packed index as a value in 0..1 and back; every packed signature fits in 31 bits. */
    public static final class SignatureScale
    {
        public int getDefaultIndex()
        {
            return TimeSignatures.defaultIndex();
        }

        public double toNormalized(final int index)
        {
            return index / (double) Integer.MAX_VALUE;
        }

        public int toIndex(final double value)
        {
            return (int) Math.round( value * Integer.MAX_VALUE );
        }
    }

    private static final SignatureScale SCALE = new SignatureScale();

    /** The stored (persistent) signature index. */
    protected int valueIndex;
    /** The signature index in force, which a timeline signature can set apart from valueIndex. */
    protected int signatureIndex;
    protected int numeratorIndex;
    protected int denominatorIndex;
    protected int tickRateIndex;
    /** The numerator grouping of the signature in force. */
    protected int sourceState;
    /** The timeline of signatures, set by setTimelineSource. */
    protected SignatureTimelineData signatures;
    /** The length of the timeline, in beats. */
    protected double lengthBeats;
    /** Set while the parameter is bypassed or muted. */
    protected boolean suspended;
    /** The parameter's value as a number (the signature index in force). */
    protected final NumericValue numericValue = new NumericValue()
    {
        @Override
        public boolean isCompatibleWith(final NumericValue value)
        {
            return value != null && value.getClass() == getClass();
        }

        @Override
        public double getNumericValue()
        {
            return getCurrentValue();
        }
    };

    private boolean initialized;
    private boolean active;
    private boolean bypassed;
    private boolean muted;
    private int playBehavior;
    private double position;
    private int secondaryValue;
    private double playheadPosition;
    private int barIndex;
    private int editDepth;
    private EditContext editContext;
    private String editName;
    private ChangeKind changeKind;

    protected AbstractTimeSignatureParameter()
    {
    }

    /** Marks the set-up done; the fields are complete from here on. */
    protected void finishInitialization()
    {
        initialized = true;
    }

    /** Whether the set-up is done (the state the create method asserts after finishInitialization). */
    public boolean getModelState()
    {
        return initialized;
    }

    /**
     * Sets the stored and the playing index and the decoded fields at once, without an edit.
     */
    protected void initSignature(final int valueIndex, final int signatureIndex, final int numerator,
                                 final int denominator, final int tickRate, final int mode)
    {
        this.valueIndex = valueIndex;
        this.signatureIndex = signatureIndex;
        this.numeratorIndex = numerator;
        this.denominatorIndex = denominator;
        this.tickRateIndex = tickRate;
        this.sourceState = mode;
    }

    public SignatureScale getValueScale()
    {
        return SCALE;
    }

    /** The signature in force as text, such as "7/8". */
    public String getDisplayName()
    {
        return ModulationTarget.format( signatureIndex );
    }

    // -- Index -- //
    public int getIndex()
    {
        return valueIndex;
    }

    /** Sets the stored and the playing signature to the index. */
    public void setIndex(final int index)
    {
        adjustTimeSignature( index );
    }

    /** The stored signature, packed as ModulationTarget.encodeSignature packs it. */
    public int getEncodedSignature()
    {
        return valueIndex;
    }

    public int getPersistentIndex()
    {
        return valueIndex;
    }

    protected void setPersistentIndex(final int index)
    {
        valueIndex = index;
    }

    /** Applies the index to the playing signature and stores it. */
    protected void adjustTimeSignature(final int index)
    {
        setSignatureState( index );
        setPersistentIndex( index );
    }

    protected void setSignatureState(final int index)
    {
        signatureIndex = index;
    }

    /** Stores the index as the parameter's value; the playing signature is left to the caller. */
    protected void resetSignature(final int index)
    {
        valueIndex = index;
    }

    protected void setNumerator(final int numerator)
    {
        numeratorIndex = numerator;
    }

    protected void setDenominatorIndex(final int index)
    {
        denominatorIndex = index;
    }

    protected void setTickIndex(final int index)
    {
        tickRateIndex = index;
    }

    protected void setModeIndex(final int mode)
    {
        sourceState = mode;
    }

    // -- Position and playback -- //
    protected void setPlayBehavior(final int playBehavior)
    {
        this.playBehavior = playBehavior;
    }

    protected void setPosition(final double position)
    {
        this.position = position;
    }

    protected void setSecondaryValue(final int secondaryValue)
    {
        this.secondaryValue = secondaryValue;
    }

    protected void setPlayheadPosition(final double playheadPosition)
    {
        this.playheadPosition = playheadPosition;
    }

    protected void setBarIndex(final int barIndex)
    {
        this.barIndex = barIndex;
    }

    /** Sets the timeline of signatures; null drops it. */
    protected void setTimelineSource(final TimelineSource source)
    {
        signatures = (SignatureTimelineData) source;
    }

    /** The timeline of signatures the parameter writes into, or null while it has none. */
    public SignatureTimelineData getSignatureTimeline()
    {
        return signatures;
    }

    /** The parameter owner holding the parameter. */
    @Override
    public com.drarovan.flt.document.core.master.device.ParameterOwner getContainer()
    {
        return super.getContainer();
    }

    // -- Edits -- //
    /** The context the parameter's edits are made in (its beginEdit calls pass it); null until one is set. */
    public EditContext getEditContext()
    {
        return editContext;
    }

    public void setEditContext(final EditContext context)
    {
        editContext = context;
    }

    protected void beginUndoableEdit(final String name)
    {
        if( editDepth++ == 0 )
        {
            editName = name;
            changeKind = ChangeKind.DIRECT;
        }
    }

    protected void beginEdit(final EditContext context, final Object target, final ChangeKind kind)
    {
        if( editDepth++ == 0 )
        {
            editName = null;
            changeKind = kind;
        }
    }

    protected void endEdit()
    {
        assert editDepth > 0;
        if( --editDepth == 0 )
        {
            editName = null;
            changeKind = null;
        }
    }

    /** Edits are blocked while the parameter is bypassed or muted. */
    protected boolean isEditingBlocked()
    {
        return suspended;
    }

    // -- Life cycle -- //
    protected void onActivated(final boolean toInsert)
    {
        active = toInsert;
    }

    protected void onBypassChanged(final boolean isBypassed)
    {
        bypassed = isBypassed;
        suspended = bypassed || muted;
    }

    protected void onMuteChanged(final boolean isMuted)
    {
        muted = isMuted;
        suspended = bypassed || muted;
    }

    /** A change of a parameter it depends on reapplies the signature in force. */
    protected void onParameterChanged(final Object key, final Object newValue, final ModelObject depAtom)
    {
        setSignatureState( signatureIndex );
    }

    /** Checks that both indices hold a valid signature. */
    public void validateState() throws InvariantFailedException
    {
        assert AssertUtil.check( initialized );
        assert AssertUtil.check( TimeSignatures.isValid( valueIndex ) );
        assert AssertUtil.check( TimeSignatures.isValid( signatureIndex ) );
    }

    // -- Hooks -- //
    public abstract DisplayModel getDisplayModel();

    public abstract AbstractValueParameter getValueDisplay();

    public abstract DeviceNode2 getDisplayAdapter();

    public abstract void resetToDefault();

    public abstract double getValue();

    public abstract double getCurrentValue();

    public abstract double getDisplayedValue();

    protected abstract void setValue(double value);

    protected abstract void adjustByStep(double steps);

    protected abstract void setRoundedValue(double value);

    protected abstract void nudgeValue(double direction);

    public abstract void copyTo(ModulatableValueAtom target);

    /** Takes the source's signature, as the source's copyTo gives it. */
    @Override
    public void copyValueFrom(final ModulatableValueAtom sourceAtom)
    {
        ((AbstractTimeSignatureParameter) sourceAtom).copyTo( this );
    }

    public abstract NumericValue createFormatter(ValueContext owner);

    public abstract EnumSelection createEnumSelection(EnumSet mode);

    /** The choice among the time signatures the parameter offers: the parameter itself. */
    public EnumSelection getEnumSelection()
    {
        return this;
    }

    protected abstract void applySignatureChange(int index, double beat, int playBehavior, int value,
                                                 boolean addPoint);

    protected abstract void setNumeratorIndex(int index);

    protected abstract void setDenominator(int denominator);

    protected abstract void setTickRate(int tickRate);

    protected abstract void parseSignature(String signature);

    public abstract int getKind();

    public abstract int getFlags();

    public abstract void loadState(NativeMemoryView view);

    public abstract void saveState(NativeMemoryView view);

    public abstract void onLoaded();

    public abstract boolean isAutomatable();

    public abstract boolean isStepped();

    public abstract ParameterSnapshot createSnapshot();

    public abstract ParameterSnapshot createSnapshotForEdit();

    public abstract LinkTarget getLinkedTarget();

    /** A new view showing this parameter. */
    @Override
    public ValueView buildView()
    {
        final ValueViewWidget view = new ValueViewWidget();
        view.setValue( this );
        return view;
    }

    /** The output model of the parameter: a new one carrying this parameter. */
    @Override
    public OutputModel createOutputModel()
    {
        return new OutputModel( this );
    }
}
