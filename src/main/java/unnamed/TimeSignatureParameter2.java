/*
 * Time signature parameter that keeps one packed signature index and unpacks it through
 * TimeSignatures into numerator, denominator, tick rate and mode fields. It can also hold a list
 * of signature points over beats. Edits go through adjustTimeSignature, which wraps
 * setSignatureState and setPersistentIndex in one undoable edit unless editing is blocked. The
 * stored valueIndex and the active signatureIndex are kept apart and normalized through the value
 * scale. Timeline lookups go through the session context's holder for this parameter, while the
 * inherited signatures list is filled by applySignatureChange and insertSignatureAt and disposed
 * by updateFromValue and by bypass or mute changes.
 */
package unnamed;

import com.drarovan.base.platform.NativeMemoryView;
import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.serial.DocumentReader;

import java.util.Collections;
import java.util.EnumSet;
import java.util.List;

public class TimeSignatureParameter2 extends AbstractTimeSignatureParameter implements SignatureProvider, Lockable2
{
    /**
     * Order matters: defaults are set first, then initialization is finished, and only then is the
     * model state checked for consistency (with assertions enabled).
     */
    public static TimeSignatureParameter2 createDefault()
    {
        final TimeSignatureParameter2 tz     = new TimeSignatureParameter2();
        tz.initDefaults();

        tz.finishInitialization();
        assert ModelChecks.isConsistent(
                tz.getModelState());

        return tz;
    }

    protected TimeSignatureParameter2() {};

    /**
     * Passes the default index twice, together with its decoded numerator, denominator, tick rate
     * and mode.
     */
    protected final void initDefaults() { super.initialize(ParameterDefinitions.timeSignature()); int index = TimeSignatures.defaultIndex( ); assert AssertUtil.check( TimeSignatures.isValid( index ) ); initSignature( index, index, TimeSignatures.numerator( index ), TimeSignatures.denominator( index ), TimeSignatures.tickRate( index ), TimeSignatures.mode( index ) ); }

    @Override
    public void readFromDocument(final DocumentReader reader)
            throws InvalidDocumentException
    {
        // Once the base has read valueIndex, the active index and every unpacked part are derived
        // from it rather than read separately.
        super.readFromDocument(reader);
        signatureIndex = valueIndex;
        numeratorIndex = TimeSignatures.numerator(valueIndex);
        denominatorIndex = TimeSignatures.denominator(valueIndex);
        tickRateIndex = TimeSignatures.tickRate(valueIndex);
        sourceState = TimeSignatures.mode(valueIndex);
    }


    @Override
    public DisplayModel getDisplayModel()
    {
        return null;
    }

    @Override
    public AbstractValueParameter getValueDisplay()
    {
        return null;
    }

    @Override
    public void resetToDefault()
    {
        // Applies the scale's default index as a single undoable edit.
        beginUndoableEdit( "Set to default" );

        setIndex( getValueScale().getDefaultIndex( ) );

        endEdit();
    }

    @Override
    public double getValue()
    {
        // The stored index, as opposed to getCurrentValue, which reports the active
        // signatureIndex.
        return getValueScale().toNormalized( valueIndex );
    }

    @Override
    public double getCurrentValue()
    {
        return getValueScale().toNormalized( signatureIndex );
    }

    @Override
    public double getDisplayedValue()
    {
        return getCurrentValue();
    }

    @Override
    protected void setValue(final double value) {
        // Maps the normalized value to an index on the value scale and applies it as a direct
        // edit.
        beginEdit( getEditContext(), this, ChangeKind.DIRECT );

        setIndex( getValueScale().toIndex( value ) );

        endEdit();
    }

    /**
     * Only the sign of steps counts: a positive amount adds one beat to the numerator, and zero or
     * a negative amount removes one. The result is clamped to 1..99, with denominator and tick
     * rate kept. For example, 4/4 with steps 2.5 becomes 5/4, while 1/4 with steps -1 stays 1/4.
     */
    @Override
    protected void adjustByStep(final double steps)
    {
        beginEdit( getEditContext(), this, ChangeKind.DIRECT );
        final int index = getIndex();
        final int rate = TimeSignatures.numerator( index );
        final int newRate = MathUtil2.clamp( rate + ( ( steps > 0 ) ? 1 : -1 ), 1, 99 );
        final int newIndex = TimeSignatures.encode( newRate, TimeSignatures.denominator( index ), TimeSignatures.tickRate( index ) );
        setIndex( newIndex );

        endEdit();
    }

    /**
     * Here the value is a packed index, not a normalized one. It is rounded (2.6 becomes 3), and
     * an invalid result is ignored without opening an edit.
     */
    @Override
    protected void setRoundedValue(final double value)
    {
        final int index = (int) Math.round( value );

        if( TimeSignatures.isValid( index ) )
        {
            beginEdit( getEditContext(), this, ChangeKind.DIRECT );

            setIndex( index );
            endEdit();
        }
    }

    @Override
    protected void nudgeValue( final double direction ) { adjustByStep( direction ); }

    /**
     * The target must be a TimeSignatureParameter2, or the cast throws; only the persistent index
     * is copied.
     */
    @Override
    public void copyTo(final ModulatableValueAtom target)
    {
        ( ( TimeSignatureParameter2 ) target ).setPersistentIndex( getPersistentIndex() );
    }

    @Override
    public NumericValue createFormatter(final ValueContext owner)
    {
        return numericValue;
    }

    @Override
    public EnumSelection createEnumSelection( final EnumSet mode ) { return getEnumSelection(); }

    @Override
    public String getDisplayName() { return super.getDisplayName(); }

    /**
     * Falls back to the current index when getSignatureAt yields null.
     */
    public int getIndexForValue(final double value)
    {
        final Signature signature = getSignatureAt( value );
        return signature != null ? signature.getIndex() : getIndex();
    }

    /**
     * Returns null when no timeline holder exists for this parameter.
     */
    public Signature getSignatureAt(final double beat)
    {
        final SignatureTimelineData data = getSignatureList();

        return (data != null) ? data.signatureAt( beat ) : null;
    }

    public Signature getSignatureByIndex(final int index)
    {
        final SignatureTimelineData data = getSignatureList();
        return (data != null) ? data.signatureByIndex(index) : null;
    }

    public double getNumeratorDisplay() { return TimeSignatures.numeratorDisplay( signatureIndex ); }

    /** The beats of a bar of the signature in force. */
    public int getNumerator() { return numeratorIndex; }

    /** The note value of a beat of the signature in force (4 for quarter notes). */
    public int getDenominator() { return denominatorIndex; }

    /** The length of one bar in beats (quarter notes): the numerator's beats of the denominator's note value. */
    public double getBarLength() { return numeratorIndex * 4.0 / denominatorIndex; }

    /** Changes to the signature of the packed index, as one undoable edit. */
    public void setSignature(final int index) { adjustTimeSignature( index ); }

    /**
     * A blocked edit is dropped without notice. This is the shared path for the checked setters,
     * parseSignature, setSignature and onActivated.
     */
    @Override
    protected void adjustTimeSignature(final int index)
    {
        if (!isEditingBlocked())
        {
            beginUndoableEdit( "Adjust Time Signature" );

            setSignatureState( index );
            setPersistentIndex( index );
            endEdit();
        }
    }

    /**
     * The index must be valid. The base stores it first, then the four unpacked fields are set
     * from it, which keeps them in step with signatureIndex as validateState requires.
     */
    @Override
    protected void setSignatureState(final int index)
    {
        assert AssertUtil.checkValue( TimeSignatures.isValid( index ) );
        super.setSignatureState( index );

        setNumerator(TimeSignatures.numerator(index));
        setDenominatorIndex(TimeSignatures.denominator(index));
        setTickIndex(TimeSignatures.tickRate(index));

        setModeIndex( TimeSignatures.mode(index) );
    }

    /**
     * After the base call, the active state is rebuilt from the stored valueIndex rather than the
     * argument, and play behavior, position and secondary value return to zero.
     */
    @Override
    protected void resetSignature(final int index)
    {
        assert AssertUtil.checkValue( TimeSignatures.isValid( index ) );
        super.resetSignature( index );

        setSignatureState( valueIndex );
        setPlayBehavior( 0 );
        setPosition( 0.0 );
        setSecondaryValue( 0 );
    }

    @Override
    protected void applySignatureChange(final int index, final double beat,
                                        final int playBehavior, final int value,
                                        final boolean addPoint)
    {
        // The beat is normalized, and the active state takes the new values whether or not a point
        // is added.
        final double position = MathUtil.normalizeBeat( beat );

        setSignatureState( index );

        setPosition( position );
        setPlayBehavior( playBehavior );
        setSecondaryValue( value );

        if( addPoint )
        {
            final Signature signature = Signature.create( position, index );
            signature.setPlayBehavior( playBehavior );
            signature.setSecondaryValue( value );

            if( signatures == null )
            {
                setTimelineSource( (TimelineSource) SignatureTimelineData.create( ) );
            }

            // Removes every point from the first one returned up to the end, working backwards so
            // lower indexes stay put. For example, with points at 0, 8 and 16 and a change at 12,
            // if the lookup returns the point at 16, only that point goes.
            final List<CurveRef> elements = signatures.getPointsFrom( position );

            if( elements.size() > 0 )
            {
                final int firstIndex = signatures.indexOf( elements.get( 0 ) );
                final int count = signatures.getPointCount( ) ;

                for( int i = count - 1; i >= firstIndex; --i )
                {
                    signatures.removePoint( signatures.getPoint( i ), true );
                }
            }

            // If no points remain and the change is past beat 0, the list is seeded so earlier
            // beats still have a signature: either copies of the holder timeline's signatures
            // before the position, or one point at 0 using valueIndex.
            if( position > 0 && signatures.getPointCount( ) == 0 )
            {
                final TimelineHolder holder = getTimelineHolder();

                final List<Signature> signatures1 = ( holder != null )
                        ? holder.getTimeline().getSignaturesBefore(position)
                        : Collections.emptyList();

                if (signatures1.isEmpty())
                {
                    signatures.addPoint(Signature.create(0.0, valueIndex));
                }
                else
                {
                    for( final Signature curve : signatures1 )
                    {
                        signatures.addPoint( curve.copy( ) );
                    }
                }
            }

            signatures.addPoint( signature );
        }
    }

    // -- Setters -- //
    @Override
    protected void setNumeratorIndex(final int index)
    {
        // An invalid numerator fails the assertion, or with assertions off logs a warning and
        // changes nothing. Otherwise it is re-encoded with the current denominator and tick rate
        // and applied as an undoable edit.
        final boolean isValid = TimeSignatures.isValidNumerator( index );

        assert AssertUtil.checkValue( isValid );

        if( !isValid )
        {
            AssertUtil.LOG.warn( "Invalid numerator (256) for time signature" );
            return;
        }

        adjustTimeSignature( TimeSignatures.encode( index, denominatorIndex, tickRateIndex ) );
    }

    @Override
    protected void setNumerator(final int numerator)
    {
        // Low-level setter called from setSignatureState; it goes straight to the base, bypassing
        // adjustTimeSignature.
        assert AssertUtil.check( TimeSignatures.isValidNumerator( numerator ) );
        super.setNumerator( numerator );
    }

    @Override
    protected void setDenominator(final int denominator)
    {
        // Same rule as the numerator: an invalid denominator is logged and ignored, and a valid
        // one is re-encoded with the current numerator and tick rate.
        final boolean isValid = TimeSignatures.isValidDenominator( denominator );

        assert AssertUtil.checkValue( isValid );

        if( !isValid )
        {
            AssertUtil.LOG.warn( "Invalid denominator (256) for time signature" );
            return;
        }

        adjustTimeSignature( TimeSignatures.encode( numeratorIndex, denominator, tickRateIndex ) );
    }

    @Override
    protected void setDenominatorIndex(final int index)
    {
        // Low-level counterpart used by setSignatureState.
        assert AssertUtil.check( TimeSignatures.isValidDenominator( index ) );
        super.setDenominatorIndex( index );
    }

    @Override
    protected void setTickRate(final int tickRate)
    {
        // The tick rate must be both valid and compatible with the current denominator; otherwise
        // nothing changes and a warning is logged.
        final boolean valid = TimeSignatures.isValidTickRate( tickRate );
        final boolean compatible = TimeSignatures.isCompatible( denominatorIndex, tickRate );

        assert AssertUtil.checkValue( valid );
        assert AssertUtil.checkValue( compatible );

        if( valid && compatible )
        {
            adjustTimeSignature( TimeSignatures.encode( numeratorIndex, denominatorIndex, tickRate ) );
            return;
        }

        AssertUtil.LOG.warn( "Invalid tick rate (" + tickRate + ")" );
    }

    @Override
    protected void setTickIndex(final int index)
    {
        // Low-level counterpart used by setSignatureState.
        assert AssertUtil.check( TimeSignatures.isValidTickRate( index ) );
        super.setTickIndex( index );
    }

    @Override
    protected void parseSignature(final String signature)
    {
        // Only the packed index from the parse callback is used; the other parsed parts are
        // ignored.
        TimeSignatures.parse( signature, (index, numDenom, startNum, startDenom, size, tickRate, bars, beats) ->
        {
            adjustTimeSignature( index );
        } );
    }


    /** The latency the connection graph last gave the parameter, and the graph layer it falls in. */
    private int assignedLatency;
    private int assignedLayer;

    @Override
    public void onSplitterChanged(final LatencyGraph processingNode, final int latency, final int layer)
    {
        assignedLatency = latency;
        assignedLayer = layer;
    }


    // ------------- //
    // --- Local --- //
    // ------------- //
    private SignatureTimelineData getSignatureList()
    {
        // Returns null when the parameter has no holder.
        final TimelineHolder provider = getTimelineHolder();
        return ( provider != null ) ? provider.getTimeline() : null;
    }

    private TimelineHolder getTimelineHolder()
    {
        return getSessionContext().holderFor(this);
    }

    private TimelineHolderSource getSessionContext() { return getContainer().getDocument().getModel().getSessionContext( ); }

    @Override
    public int getKind() { return 4; }

    @Override
    public int getFlags() { return 0; }

    @Override
    public void loadState(final NativeMemoryView view)
    {
    }

    /**
     * Writes the current index as one int.
     */
    @Override
    public void saveState( final NativeMemoryView lightBuffer ) { lightBuffer.writeInt( getIndex( ) ); }

    @Override
    public void onLoaded() {
    }

    @Override
    protected void onActivated(final boolean to_insert)
    {
        // Unless suspended, re-applies the stored valueIndex through adjustTimeSignature and
        // rewinds the playhead and bar index to zero.
        super.onActivated( to_insert );

        if( !suspended )
        {
            adjustTimeSignature( valueIndex );
            setPlayheadPosition( 0.0 );
            setBarIndex( 0 );
        }
    }

    public void updateFromValue(final double value)
    {
        // Does nothing without a points list. Otherwise the signature is looked up in the holder's
        // timeline rather than the local list; if none is found, the stored index and zeroed
        // fields are used. The local list is then disposed and a change is fired, so later calls
        // do nothing until points are added again.
        if( signatures != null )
        {
            final Signature s = getSignatureAt( value );

            if( s != null )
            {
                setSignatureState( s.getIndex( ) );
                setPlayBehavior( s.getPlayBehavior( ) );
                setPosition( s.getPosition( ) );
                setSecondaryValue( s.getSecondaryValue( ) );
            }
            else
            {
                setSignatureState( valueIndex );
                setPlayBehavior( 0 );
                setPosition( 0.0 );
                setSecondaryValue( 0 );
            }

            clearSignatures();
            fireChanged();
        }
    }

    public void insertSignatureAt(final double position)
    {
        if (signatures == null )
        {
            return;
        }

        // Acts only when the list is empty or its first point lies after the position.
        if(
                signatures.getPointCount() > 0 &&
                        signatures.getFirstPoint().getPosition( ) <= position
        )
        {
            return;
        }

        // One bar in beats, the same as getBarLength.
        final double horizon = numeratorIndex * 4.0 / denominatorIndex;
        final double offset = lengthBeats - position;

        // Align beginning
        double startingPoint = lengthBeats - Math.ceil(offset / horizon) * horizon;

        // If we left the timeline (before beat 0, that is)
        while(startingPoint < 0)
        {
            startingPoint += horizon;
        }

        final Signature s = Signature.create( startingPoint, signatureIndex );
        // Clears points from the start onward, then adds one point carrying the active
        // signatureIndex.
        signatures.removePointsFrom(startingPoint);

        signatures.addPoint( s );
    }

    private void clearSignatures()
    {
        // Disposes and detaches the list; with no list this is a no-op.
        if( signatures != null )
        {
            signatures.dispose();
            setTimelineSource((TimelineSource) null );
        }
    }

    @Override
    protected void onBypassChanged(final boolean isBypassed)
    {
        super.onBypassChanged(isBypassed);
        clearSignatures();
    }

    @Override
    protected void onMuteChanged(final boolean isMuted)
    {
        super.onMuteChanged(isMuted);
        clearSignatures();
    }

    @Override
    protected void onParameterChanged(final Object key, final Object newValue,
                                      final ModelObject depAtom)
    {
        // The key is compared by identity. Only signature-list changes are handled here, copying
        // position, play behavior and secondary value from the first point while leaving the
        // signature state alone. Any other key, or any key when no list exists, goes to the base.
        if( signatures != null && key == SignatureTimelineData.SIGNATURES_KEY )
        {
            final Signature newSignature = (Signature) signatures.getFirstPoint();

            if( newSignature != null )
            {
                setPosition( newSignature.getPosition( ) );
                setPlayBehavior( newSignature.getPlayBehavior( ) );
                setSecondaryValue( newSignature.getSecondaryValue( ) );
            }
        }
        else
        {
            super.onParameterChanged( key, newValue, depAtom );
        }
    }

    @Override
    public boolean isAutomatable()
    {
        return false;
    }

    @Override
    public boolean isStepped()
    {
        return false;
    }

    @Override
    public ParameterSnapshot createSnapshot()
    {
        return new SignatureSnapshot( sourceState );
    }

    @Override
    public ParameterSnapshot createSnapshotForEdit()
    {
        // Not expected to be called: it fails when assertions run, and otherwise behaves like
        // createSnapshot.
        assert AssertUtil.expect( false );
        return new SignatureSnapshot( sourceState );
    }

    @Override
    public LinkTarget getLinkedTarget()
    {
        return null;
    }

    @Override
    public void validateState() throws InvariantFailedException
    {
        // With assertions enabled, checks that each unpacked part is valid, that the tick rate
        // suits the denominator, and that both the stored and the active index are valid.
        super.validateState();

        assert AssertUtil.check( TimeSignatures.isValidNumerator( numeratorIndex ) );
        assert AssertUtil.check( TimeSignatures.isValidDenominator( denominatorIndex ) );
        assert AssertUtil.check( TimeSignatures.isValidTickRate( tickRateIndex ) );
        assert AssertUtil.check( TimeSignatures.isCompatible( denominatorIndex, tickRateIndex ) );
        assert AssertUtil.check( TimeSignatures.isValid( valueIndex ) );
        assert AssertUtil.check( TimeSignatures.isValid( signatureIndex ) );
    }

    @Override
    public DeviceNode2 getDisplayAdapter() { return getValueDisplay(); }
}
