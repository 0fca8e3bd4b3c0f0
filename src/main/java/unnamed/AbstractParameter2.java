/*
 * Holds eleven automatable clip parameters: value, offset, rate, depth, mix, gain, feedback, pan,
 * curve, slope curve and smoothing. Each is kept in a protected field and changed through the same
 * chain of steps. A setter calls a "Recorded" step, which calls an "apply" step. The apply step
 * compares the new value with the old one, calls recordChange, stores the value, runs a change
 * hook and notifies listeners. Listener lists live in static HashMaps that all instances share,
 * keyed by the instance itself. One time-base object from getTimeBase supplies the property type
 * for each descriptor and answers every type accessor, and every copy accessor goes through
 * copy().
 */
package unnamed;

import java.util.HashMap;
import com.drarovan.ramona.core.ModelNode;

/**
 * Abstract, so instances exist only as subclasses. A subclass must implement the six abstract
 * factory and apply methods declared near the end. The setters for every property except feedback
 * and pan are final, so a subclass that wants different behaviour overrides the protected
 * Recorded, apply or on...Changed steps instead.
 */
public abstract class AbstractParameter2 extends AbstractPlayableClip implements Automatable2
{
   /**
    * Protected, so only subclasses construct instances. The property fields start from their
    * declared defaults: 0.0 for value, offset, rate and depth, 1.0 for mix, gain, feedback and
    * pan, S_CURVE for both curves, and a smoothing default that lies inside [0, 1].
    */
   protected AbstractParameter2()
   {
   }
   
   /**
    * Removes this instance's entry from each of the eleven static listener maps that has been
    * created, before handing off to the superclass dispose. Because the maps are static and hold
    * their keys strongly, skipping this step would keep the instance and its listener lists
    * reachable from every map that still held an entry for it.
    */
   @Override
   public void dispose()
   {
      assert Checks.check(!isDisposed());
      // A null map means no instance has ever added a listener for that property, so there is no
      // entry to remove.
      if (valueListeners != null)
         valueListeners.remove(this);
      if (offsetListeners2 != null)
         offsetListeners2.remove(this);
      if (rateListeners != null)
         rateListeners.remove(this);
      if (depthListeners != null)
         depthListeners.remove(this);
      if (mixListeners != null)
         mixListeners.remove(this);
      if (gainListeners != null)
         gainListeners.remove(this);
      if (feedbackListeners != null)
         feedbackListeners.remove(this);
      if (panListeners != null)
         panListeners.remove(this);
      if (curveListeners != null)
         curveListeners.remove(this);
      if (slopeCurveListeners != null)
         slopeCurveListeners.remove(this);
      if (smoothingListeners != null)
         smoothingListeners.remove(this);
      super.dispose();
   }

    /**
     * Passes this object to a new DuplicationSession and casts the duplicate back to AudioEvent.
     * The cast of this throws ClassCastException if the concrete subclass is not an AudioEvent.
     * Every copy-style accessor at the end of the class, including clone, delegates here, so
     * changing this method changes all of them together.
     */
    public AudioEvent copy()
    {
        return (AudioEvent) new com.drarovan.ramona.core.DuplicationSession().duplicate((AudioEvent) this);
    }

    /**
     * Returns the shared DEFAULT time base. The method is not final, so a subclass override
     * changes at once the property type used by every descriptor factory, the first argument of
     * every recordChange call, and the result of every type accessor below.
     */
    public FrozenAudioType getTimeBase()
    {
        return FrozenAudioType.DEFAULT;
    }

    /**
     * Narrows the inherited owner by casting it to CurveSource2. An owner of any other type throws
     * ClassCastException, while a null owner comes through the cast as null.
     */
    public CurveSource2 getCurveSource()
    {
        return (CurveSource2) super.getOwner();
    }

    /**
     * Builds a new descriptor on each call, pairing this object with the time base's value type.
     * applyValue2 passes it to listeners as the first argument of fireValueChanged.
     */
    public com.drarovan.ramona.core.DoubleValueParameter getValueDescriptor()
    {
        assert isAccessAllowed();
        return new com.drarovan.ramona.core.DoubleValueParameter(this, getTimeBase().valueType());
    }

    @Override
    public double getValue()
    {
        assert isAccessAllowed();
        return value4;
    }

    /**
     * Final, so no subclass can skip the Recorded and apply steps. To change how a value is
     * applied, override setValueRecorded or applyValue2 instead.
     */
    public final void setValue2(final double v)
    {
        assert isAccessAllowed();

        setValueRecorded(v);
    }


    
    /**
     * Wraps the apply step between ReferenceChecker.trackObject and untrackObject on this object.
     * There is no finally block, so if applyValue2 or one of its listeners throws, untrackObject
     * is not reached.
     */
    protected void setValueRecorded(double v)
    {
       assert isAccessAllowed();
       assert isAccessAllowed();
       final AbstractParameter2  p = this;
       final double             newValue = v;
       com.drarovan.ramona.core.ReferenceChecker.trackObject(p);
       p.applyValue2(newValue);
       com.drarovan.ramona.core.ReferenceChecker.untrackObject(p);
    }

    /**
     * Marks the object dirty even when the value does not change, then acts only on a real change,
     * in a fixed order. First recordChange receives the new value while value4 still holds the old
     * one. Then the field is updated, onValueChanged receives the old value, and listeners fire
     * with descriptor, new value and old value. Example: with value4 = 0.5, applyValue2(0.8)
     * records 0.8, stores it, calls onValueChanged(0.5) and fires (0.8, 0.5). A second
     * applyValue2(0.8) only marks the object dirty.
     */
    protected void applyValue2(double value)
    {
        assert isAccessAllowed();
        com.drarovan.ramona.core.ReferenceChecker.markDirty(this);

        // This is a plain double comparison. 0.0 and -0.0 compare equal, so switching between them
        // is ignored. NaN never equals itself, so applying NaN records a change and fires
        // listeners every time.
        if (value != this.value4)
        {
            recordChange(this.getTimeBase().valueType() ,this, value);
            final double oldValue = this.value4;
            this.value4 = value;
            onValueChanged(oldValue);

            // Finding the static map non-null only shows that some instance added a value
            // listener. Looking up this returns this instance's own list, or null if it has none.
            if (valueListeners != null)
            {
                final ListenerList listeners = (ListenerList)valueListeners.get(this);
                if (listeners != null)
                {
                    listeners
                            .fireValueChanged(getValueDescriptor(),
                                    value,
                                    oldValue);
                }
            }
        }
    }

    /**
     * An empty hook for subclasses. It runs after value4 already holds the new value and before
     * any listener fires, and its argument is the previous value4.
     */
    protected void onValueChanged(double value)
    {
        assert isAccessAllowed();
    }


    /**
     * Creates the shared static map the first time any instance adds a value listener, then
     * creates this instance's ListenerList keyed by this. HashMap keys compare with equals and
     * hashCode, so instances that compare equal would share one list. A null listener, or a call
     * after dispose, fails the asserts when assertions are on.
     */
    public void addValueListener2(final ParameterValue valueListener)
    {
        assert Checks.check(valueListener != null);
        assert isAccessAllowed();
        assert Checks.check(!isDisposed());

        if (valueListeners == null)
            valueListeners = new HashMap();

        ListenerList listenerList = (ListenerList)valueListeners.get(this);
        if (listenerList == null)
        {
            listenerList = new ListenerList();
            valueListeners.put(this, listenerList);
        }

        listenerList.addListener(valueListener);
    }

    /**
     * Asserts that the map exists, but at run time a missing map or list leaves nothing to remove.
     * Once the last listener goes, the empty list is dropped from the map, so the next add starts
     * a fresh list. The map itself is never set back to null.
     */
    public void removeValueListener2(final ParameterValue valueListener)
    {
        assert isAccessAllowed();
        assert Checks.check(valueListeners != null);

        if (valueListeners != null)
        {
            final ListenerList listenerList = (ListenerList)valueListeners.get(this);
            if (listenerList != null)
            {
                listenerList.removeListener(valueListener);
                if (listenerList.getListenerCount() == 0)
                    valueListeners.remove(this);
            }
        }
    }

    /**
     * Shared by every instance. An entry stays until the instance's last value listener is removed
     * or dispose runs.
     */
    private static HashMap valueListeners;


    /**
     * A new descriptor on each call, tagged with the time base's offset type. applyOffset passes
     * it to listeners.
     */
    public com.drarovan.ramona.core.DoubleValueParameter getOffsetDescriptor()
    {
        assert isAccessAllowed();
        return new com.drarovan.ramona.core.DoubleValueParameter(this, getTimeBase().offsetType());
    }

    public double getOffset()
    {
        assert isAccessAllowed();
        return offset2;
    }

    /**
     * Final, like setValue2. Override setOffsetRecorded or applyOffset to change offset handling.
     */
    public final void setOffset(final double v)
    {
        assert isAccessAllowed();
        setOffsetRecorded(v);
    }


    /**
     * Brackets applyOffset with trackObject and untrackObject, as setValueRecorded does. An
     * exception inside skips untrackObject.
     */
    protected void setOffsetRecorded(double v)
    {
       assert isAccessAllowed();
       assert isAccessAllowed();
       final AbstractParameter2  p = this;
       final double             newValue = v;
       com.drarovan.ramona.core.ReferenceChecker.trackObject(p);
       p.applyOffset(newValue);
       com.drarovan.ramona.core.ReferenceChecker.untrackObject(p);
    }

    /**
     * Uses the same order as applyValue2: mark dirty, compare, record, store, run the hook with
     * the old value, then notify. Example: with offset2 = 0.0, applyOffset(2.5) records 2.5, sets
     * offset2 to 2.5, calls onOffsetChanged(0.0) and fires (2.5, 0.0).
     */
    protected void applyOffset(double offset)
    {
        assert isAccessAllowed();
        com.drarovan.ramona.core.ReferenceChecker.markDirty(this);

        if (offset != offset2)
        {
            recordChange(this.getTimeBase().offsetType() ,this, offset);
            final double oldOffset = this.offset2;
            this.offset2 = offset;
            onOffsetChanged(oldOffset);

            if (offsetListeners2 != null)
            {
                final ListenerList listeners = (ListenerList)offsetListeners2.get(this);
                if (listeners != null)
                    listeners.fireValueChanged(getOffsetDescriptor(), offset, oldOffset);
            }
        }
    }


    /**
     * An empty subclass hook. It runs after offset2 already holds the new offset, and its argument
     * is the previous offset.
     */
    protected void onOffsetChanged(double oldOffset)
    {
        assert isAccessAllowed();
    }

    /**
     * Creates the static offset map and this instance's list on first use, the same way
     * addValueListener2 does.
     */
    public void addOffsetListener(final ParameterValue parameterValue)
    {
        assert Checks.check(parameterValue != null);
        assert isAccessAllowed();
        assert Checks.check(!isDisposed());

        if (offsetListeners2 == null)
            offsetListeners2 = new HashMap();

        ListenerList listenerList = (ListenerList)offsetListeners2.get(this);
        if (listenerList == null)
        {
            listenerList = new ListenerList();
            offsetListeners2.put(this, listenerList);
        }

        listenerList.addListener(parameterValue);
    }

    /**
     * Drops this instance's entry once its list becomes empty. A remove with no prior add does
     * nothing at run time.
     */
    public void removeOffsetListener(final ParameterValue parameterValue)
    {
        assert isAccessAllowed();
        assert Checks.check(offsetListeners2 != null);

        if (offsetListeners2 != null)
        {
            final ListenerList listenerList = (ListenerList)offsetListeners2.get(this);
            if (listenerList != null)
            {
                listenerList.removeListener(parameterValue);
                if (listenerList.getListenerCount() == 0)
                    offsetListeners2.remove(this);
            }
        }
    }

    /**
     * Shared by every instance and keyed by instance, like the value listener map.
     */
    private static HashMap offsetListeners2;

    /**
     * Both start at 0.0. Since the apply steps compare against the current field, setting 0.0 on a
     * new instance records nothing and fires nothing.
     */
    protected double offset2 = 0.0;
    protected double value4 = 0.0;


/////////////////////////////////////////////////////////////////////////////////////////////////
//
//   Rate Property
//
/////////////////////////////////////////////////////////////////////////////////////////////////

    public com.drarovan.ramona.core.DoubleValueParameter getRateDescriptor()
    {
        // A new descriptor on each call, carrying the time base's rate type.
        assert isAccessAllowed();
        return new com.drarovan.ramona.core.DoubleValueParameter(this, getTimeBase().rateType());
    }

    @Override
    public double getRate()
    {
        assert isAccessAllowed();
        return rate;
    }

    /**
     * Final entry point for rate. Subclasses override setRateRecorded or applyRate instead.
     */
    public final void setRate(double v)
    {
        assert isAccessAllowed();
            setRateRecorded(v);
    }



    /**
     * Wraps applyRate in ReferenceChecker tracking, with no finally block.
     */
    protected void setRateRecorded(double v)
    {
       assert isAccessAllowed();
       assert isAccessAllowed();
       final AbstractParameter2  p = this;
       final double             newValue = v;
       com.drarovan.ramona.core.ReferenceChecker.trackObject(p);
       p.applyRate(newValue);
       com.drarovan.ramona.core.ReferenceChecker.untrackObject(p);
    }

    /**
     * Runs the common order: mark dirty, compare, record, store, call the hook, fire listeners.
     * Example: with rate = 0.0, applyRate(1.25) records 1.25, stores it, calls onRateChanged(0.0)
     * and fires (1.25, 0.0).
     */
    protected void applyRate(double value)
    {
        assert isAccessAllowed();
        com.drarovan.ramona.core.ReferenceChecker.markDirty(this);

        if (value != rate)
        {
            recordChange(this.getTimeBase().rateType() ,this, value);
            final double oldRate = this.rate;
            this.rate = value;
            onRateChanged(oldRate);

            if (rateListeners != null)
            {
                final ListenerList listeners = (ListenerList)rateListeners.get(this);
                if (listeners != null)
                    listeners.fireValueChanged(getRateDescriptor(), value, oldRate);
            }
        }
    }

    /**
     * The argument is named value, but applyRate passes the previous rate. The field already holds
     * the new rate when this runs.
     */
    protected void onRateChanged(double value)
    {
        assert isAccessAllowed();
    }


    /**
     * Lazily creates the static rate map and this instance's list.
     */
    public void addRateListener(final ParameterValue parameterValue)
    {
        assert Checks.check(parameterValue != null);
        assert isAccessAllowed();
        assert Checks.check(!isDisposed());

        if (rateListeners == null)
            rateListeners = new HashMap();

        ListenerList listenerList = (ListenerList)rateListeners.get(this);
        if (listenerList == null)
        {
            listenerList = new ListenerList();
            rateListeners.put(this, listenerList);
        }

        listenerList.addListener(parameterValue);
    }

    /**
     * Removes the listener and drops the empty list.
     */
    public void removeRateListener(final ParameterValue parameterValue)
    {
        assert isAccessAllowed();
        assert Checks.check(rateListeners != null);

        if (rateListeners != null)
        {
            final ListenerList listenerList = (ListenerList)rateListeners.get(this);
            if (listenerList != null)
            {
                listenerList.removeListener(parameterValue);
                if (listenerList.getListenerCount() == 0)
                    rateListeners.remove(this);
            }
        }
    }

    private static HashMap rateListeners;
    /**
     * The starting rate is 0.0, so setRate(0.0) on a new instance changes nothing.
     */
    protected double rate = 0.0;


/////////////////////////////////////////////////////////////////////////////////////////////////
//
//   Depth Property
//
/////////////////////////////////////////////////////////////////////////////////////////////////

    public com.drarovan.ramona.core.DoubleValueParameter getDepthDescriptor()
    {
        // A new descriptor on each call, carrying the time base's depth type.
        assert isAccessAllowed();
        return new com.drarovan.ramona.core.DoubleValueParameter(this, getTimeBase().depthType());
    }

    @Override
    public double getDepth()
    {
        assert isAccessAllowed();

            return depth;
    }

    /**
     * Final entry point for depth. Overrides belong in setDepthRecorded or applyDepth.
     */
    public final void setDepth(double v)
    {
       assert isAccessAllowed();
          setDepthRecorded(v);
    }


    /**
     * Brackets applyDepth with trackObject and untrackObject.
     */
    protected void setDepthRecorded(double v)
    {
       assert isAccessAllowed();
       assert isAccessAllowed();
       final AbstractParameter2  p = this;
       final double             newValue = v;
       com.drarovan.ramona.core.ReferenceChecker.trackObject(p);
       p.applyDepth(newValue);
       com.drarovan.ramona.core.ReferenceChecker.untrackObject(p);
    }


    /**
     * The parameter shadows the depth field, which is why the body uses this.depth for the stored
     * value throughout.
     */
    protected void applyDepth(double depth)
    {
        assert isAccessAllowed();
        com.drarovan.ramona.core.ReferenceChecker.markDirty(this);

        // Without the this. prefix, the comparison would test the argument against itself and the
        // field would never change.
        if (depth != this.depth)
        {
            recordChange(this.getTimeBase().depthType() ,this, depth);
            final double oldDepth = this.depth;
            this.depth = depth;
            onDepthChanged(oldDepth);

            if (depthListeners != null)
            {
                final ListenerList listeners = (ListenerList)depthListeners.get(this);
                if (listeners != null)
                {
                    listeners.fireValueChanged(getDepthDescriptor(), depth, oldDepth);
                }
            }
        }
    }

    /**
     * An empty hook. Its argument is the previous depth, and it runs before listeners fire.
     */
    protected void onDepthChanged(double value)
    {
        assert isAccessAllowed();
    }

    /**
     * Creates the static depth map and this instance's list on first use.
     */
    public void addDepthListener(final ParameterValue parameterValue)
    {
        assert Checks.check(parameterValue != null);
        assert isAccessAllowed();
        assert Checks.check(!isDisposed());

        if (depthListeners == null)
            depthListeners = new HashMap();

        ListenerList listenerList = (ListenerList)depthListeners.get(this);
        if (listenerList == null)
        {
            listenerList = new ListenerList();
            depthListeners.put(this, listenerList);
        }

        listenerList.addListener(parameterValue);
    }

    /**
     * Drops this instance's entry when its last depth listener goes.
     */
    public void removeDepthListener(final ParameterValue parameterValue)
    {
        assert isAccessAllowed();
        assert Checks.check(depthListeners != null);

        if (depthListeners != null)
        {
            final ListenerList listenerList = (ListenerList)depthListeners.get(this);
            if (listenerList != null)
            {
                listenerList.removeListener(parameterValue);
                if (listenerList.getListenerCount() == 0)
                    depthListeners.remove(this);
            }
        }
    }

    private static HashMap depthListeners;

    protected double depth = 0.0;


/////////////////////////////////////////////////////////////////////////////////////////////////
//
//   Mix Property
//
/////////////////////////////////////////////////////////////////////////////////////////////////

    public com.drarovan.ramona.core.DoubleValueParameter getMixDescriptor()
    {
        // A new descriptor on each call, carrying the time base's mix type.
        assert isAccessAllowed();
        return new com.drarovan.ramona.core.DoubleValueParameter(this, getTimeBase().mixType());
    }

    public double getMix()
    {
        assert isAccessAllowed();
        return mix;
    }

    /**
     * Final entry point for mix. Overrides go in setMixRecorded or applyMix.
     */
    public final void setMix(double v)
    {
       assert isAccessAllowed();
          setMixRecorded(v);
    }


    /**
     * Wraps applyMix in ReferenceChecker tracking.
     */
    protected void setMixRecorded(double v)
    {
       assert isAccessAllowed();
       assert isAccessAllowed();
       final AbstractParameter2  p = this;
       final double             newValue = v;
       com.drarovan.ramona.core.ReferenceChecker.trackObject(p);
       p.applyMix(newValue);
       com.drarovan.ramona.core.ReferenceChecker.untrackObject(p);
    }

    /**
     * The parameter shadows the mix field, so this.mix refers to the stored value. Example: with
     * mix = 1.0, applyMix(0.4) records 0.4, stores it, calls onMixChanged(1.0) and fires (0.4,
     * 1.0).
     */
    protected void applyMix(double mix)
    {
        assert isAccessAllowed();
        com.drarovan.ramona.core.ReferenceChecker.markDirty(this);

        if (mix != this.mix)
        {
            recordChange(this.getTimeBase().mixType() ,this, mix);
            final double oldMix = this.mix;
            this.mix = mix;
            onMixChanged(oldMix);

            if (mixListeners != null)
            {
                final ListenerList listeners = (ListenerList)mixListeners.get(this);
                if (listeners != null)
                {
                   listeners.fireValueChanged(getMixDescriptor(), mix, oldMix);
                }
            }
        }
    }

    /**
     * Receives the previous mix, even though the parameter is named mix.
     */
    protected void onMixChanged(double mix)
    {
        assert isAccessAllowed();
    }

    /**
     * Creates the static mix map and this instance's list on first use.
     */
    public void addMixListener(final ParameterValue parameterValue)
    {
        assert Checks.check(parameterValue != null);
        assert isAccessAllowed();
        assert Checks.check(!isDisposed());

        if (mixListeners == null)
            mixListeners = new HashMap();

        ListenerList listenerList = (ListenerList)mixListeners.get(this);
        if (listenerList == null)
        {
            listenerList = new ListenerList();
            mixListeners.put(this, listenerList);
        }

        listenerList.addListener(parameterValue);
    }

    /**
     * Drops this instance's entry once its list is empty.
     */
    public void removeMixListener(final ParameterValue parameterValue)
    {
        assert isAccessAllowed();
        assert Checks.check(mixListeners != null);

        if (mixListeners != null)
        {
            final ListenerList listenerList = (ListenerList)mixListeners.get(this);
            if (listenerList != null)
            {
                listenerList.removeListener(parameterValue);
                if (listenerList.getListenerCount() == 0)
                    mixListeners.remove(this);
            }
        }
    }

    private static HashMap mixListeners;

    /**
     * Mix starts at 1.0, so setMix(1.0) on a new instance records and fires nothing.
     */
    protected double mix = 1.0;

/////////////////////////////////////////////////////////////////////////////////////////////////
//
//   Gain Property
//
/////////////////////////////////////////////////////////////////////////////////////////////////

    public com.drarovan.ramona.core.DoubleValueParameter getGainDescriptor()
    {
        // A new descriptor on each call, carrying the time base's gain type.
        assert isAccessAllowed();
        return new com.drarovan.ramona.core.DoubleValueParameter(this, getTimeBase().gainType());
    }

    public double getGain()
    {
        assert isAccessAllowed();
        return gain;
    }

    /**
     * Final entry point for gain. Overrides go in setGainRecorded or applyGain.
     */
    public final void setGain(double v)
    {
       assert isAccessAllowed();
          setGainRecorded(v);
    }


    /**
     * Wraps applyGain in ReferenceChecker tracking.
     */
    protected void setGainRecorded(double v)
    {
       assert isAccessAllowed();
       assert isAccessAllowed();
       final AbstractParameter2  p = this;
       final double             newValue = v;
       com.drarovan.ramona.core.ReferenceChecker.trackObject(p);
       p.applyGain(newValue);
       com.drarovan.ramona.core.ReferenceChecker.untrackObject(p);
    }


    /**
     * Follows the common order. Example: with gain = 1.0, applyGain(0.5) records 0.5, stores it,
     * calls onGainChanged(1.0) and fires (0.5, 1.0).
     */
    protected void applyGain(double value)
    {
        assert isAccessAllowed();
        com.drarovan.ramona.core.ReferenceChecker.markDirty(this);

        if (value != gain)
        {
            recordChange(this.getTimeBase().gainType() ,this, value);
            final double oldGain = this.gain;
            this.gain = value;
            onGainChanged(oldGain);

            if (gainListeners != null)
            {
                final ListenerList listeners = (ListenerList)gainListeners.get(this);
                if (listeners != null)
                    listeners.fireValueChanged(getGainDescriptor(),
                            value, oldGain);
            }
        }
    }

    /**
     * The parameter is named newGain, but applyGain passes the previous gain. The field already
     * holds the new one when this runs.
     */
    protected void onGainChanged(double newGain)
    {
        assert isAccessAllowed();
    }


    /**
     * Creates the static gain map and this instance's list on first use.
     */
    public void addGainListener(final ParameterValue parameterValue)
    {

        assert Checks.check(parameterValue != null);
        assert isAccessAllowed();
        assert Checks.check(!isDisposed());

        if (gainListeners == null)
            gainListeners = new HashMap();

        ListenerList listenerList = (ListenerList)gainListeners.get(this);
        if (listenerList == null)
        {
            listenerList = new ListenerList();
            gainListeners.put(this, listenerList);
        }

        listenerList.addListener(parameterValue);
    }

    /**
     * Drops this instance's entry when its last gain listener is removed.
     */
    public void removeGainListener(final ParameterValue parameterValue)
    {
        assert isAccessAllowed();
        assert Checks.check(gainListeners != null);

        if (gainListeners != null)
        {
            final ListenerList listenerList = (ListenerList)gainListeners.get(this);
            if (listenerList != null)
            {
                listenerList.removeListener(parameterValue);
                if (listenerList.getListenerCount() == 0)
                    gainListeners.remove(this);
            }
        }
    }


    private static HashMap gainListeners;


    /**
     * Gain starts at 1.0.
     */
    protected double gain = 1.0;


/////////////////////////////////////////////////////////////////////////////////////////////////
//
//   Feedback Property
//
/////////////////////////////////////////////////////////////////////////////////////////////////

    public com.drarovan.ramona.core.DoubleValueParameter getFeedbackDescriptor()
    {
        // A new descriptor on each call, carrying the time base's feedback type.
        assert isAccessAllowed();
        return new com.drarovan.ramona.core.DoubleValueParameter(this, getTimeBase().feedbackType());
    }

    public double getFeedback()
    {
        assert isAccessAllowed();
        return feedback;
    }

    /**
     * Protected and not final, unlike the public setters of the earlier properties. Feedback can
     * therefore be changed only from subclasses or this package, and a subclass may override this
     * entry point itself.
     */
    protected void setFeedbackWithUndo(double v)
    {
       assert isAccessAllowed();
         setFeedbackRecorded(v);
    }

    /**
     * Calls applyFeedback directly. There is no trackObject or untrackObject around it, unlike the
     * Recorded steps of value, offset, rate, depth, mix, gain, curve, slope curve and smoothing.
     */
    protected void setFeedbackRecorded(double feedback)
    {
        assert isAccessAllowed();
        assert isAccessAllowed();

        applyFeedback(feedback);
    }

    /**
     * Makes no markDirty call. Otherwise it uses the common order: compare, record, store, run
     * onFeedbackChanged with the old value, then notify. The parameter shadows the field, hence
     * this.feedback.
     */
    protected void applyFeedback(double feedback)
    {
        assert isAccessAllowed();

        if (feedback != this.feedback)
        {
            recordChange(this.getTimeBase().feedbackType() ,this, feedback);
            final double oldFeedback = this.feedback;
            this.feedback = feedback;
            onFeedbackChanged(oldFeedback);

            if (feedbackListeners != null)
            {
                final ListenerList listeners = (ListenerList)feedbackListeners.get(this);
                if (listeners != null)
                {
                    listeners.fireValueChanged(getFeedbackDescriptor(),
                            feedback,
                            oldFeedback);
                }
            }
        }
    }

    /**
     * Receives the previous feedback value.
     */
    protected void onFeedbackChanged(double feedback)
    {
        assert isAccessAllowed();
    }

    /**
     * Creates the static feedback map and this instance's list on first use.
     */
    public void addFeedbackListener(final ParameterValue parameterValue)
    {
        assert Checks.check(parameterValue != null);
        assert isAccessAllowed();
        assert Checks.check(!isDisposed());

        if (feedbackListeners == null)
            feedbackListeners = new HashMap();

        ListenerList listenerList = (ListenerList)feedbackListeners.get(this);
        if (listenerList == null)
        {
            listenerList = new ListenerList();
            feedbackListeners.put(this, listenerList);
        }

        listenerList.addListener(parameterValue);
    }

    /**
     * Drops this instance's entry once its list is empty.
     */
    public void removeFeedbackListener(final ParameterValue parameterValue)
    {
        assert isAccessAllowed();
        assert Checks.check(feedbackListeners != null);

        if (feedbackListeners != null)
        {
            final ListenerList listenerList = (ListenerList)feedbackListeners.get(this);
            if (listenerList != null)
            {
                listenerList.removeListener(parameterValue);
                if (listenerList.getListenerCount() == 0)
                    feedbackListeners.remove(this);
            }
        }
    }

    private static HashMap feedbackListeners;

    /**
     * Feedback starts at 1.0.
     */
    protected double feedback = 1.0;


/////////////////////////////////////////////////////////////////////////////////////////////////
//
//   Pan Property
//
/////////////////////////////////////////////////////////////////////////////////////////////////

    public com.drarovan.ramona.core.DoubleValueParameter getPanDescriptor()
    {
        // A new descriptor on each call, carrying the time base's pan type.
        assert isAccessAllowed();
        return new com.drarovan.ramona.core.DoubleValueParameter(this, getTimeBase().panType());
    }

    public double getPan()
    {
        assert isAccessAllowed();
        return pan;
    }

    /**
     * Protected and not final, like setFeedbackWithUndo, so pan is set only from subclasses or
     * this package.
     */
    protected void setPanWithUndo(double v)
    {
       assert isAccessAllowed();
         setPanRecorded(v);
    }


    /**
     * Goes straight to applyPan, with no ReferenceChecker tracking.
     */
    protected void setPanRecorded(final double pan)
    {
        assert isAccessAllowed();
        assert isAccessAllowed();

        applyPan(pan);
    }


    /**
     * Like applyFeedback, it makes no markDirty call. The parameter shadows the field, so this.pan
     * refers to the stored value.
     */
    protected void applyPan(double pan)
    {
        assert isAccessAllowed();

        // Example: with pan = 1.0, applyPan(0.0) records 0.0, stores it, calls onPanChanged(1.0)
        // and fires (0.0, 1.0). A second applyPan(0.0) does nothing at all.
        if (pan != this.pan)
        {
            recordChange(this.getTimeBase().panType() ,this, pan);
            final double oldPan = this.pan;
            this.pan = pan;
            onPanChanged(oldPan);

            if (panListeners != null)
            {
                final ListenerList listeners = (ListenerList)panListeners.get(this);
                if (listeners != null)
                {
                    listeners.fireValueChanged(getPanDescriptor(),
                            pan,
                            oldPan);
                }
            }
        }
    }


    /**
     * Receives the previous pan, even though the parameter is named pan.
     */
    protected void onPanChanged(double pan)
    {
        assert isAccessAllowed();
    }

    /**
     * Creates the static pan map and this instance's list on first use.
     */
    public void addPanListener(final ParameterValue parameterValue)
    {
        assert Checks.check(parameterValue != null);
        assert isAccessAllowed();
        assert Checks.check(!isDisposed());

        if (panListeners == null)
            panListeners = new HashMap();

        ListenerList listenerList = (ListenerList)panListeners.get(this);
        if (listenerList == null)
        {
            listenerList = new ListenerList();
            panListeners.put(this, listenerList);
        }

        listenerList.addListener(parameterValue);
    }

    /**
     * Drops this instance's entry when its last pan listener goes.
     */
    public void removePanListener(final ParameterValue parameterValue)
    {
        assert isAccessAllowed();
        assert Checks.check(panListeners != null);

        if (panListeners != null)
        {
            final ListenerList listenerList = (ListenerList)panListeners.get(this);
            if (listenerList != null)
            {
                listenerList.removeListener(parameterValue);
                if (listenerList.getListenerCount() == 0)
                    panListeners.remove(this);
            }
        }
    }


    private static HashMap panListeners;
    /**
     * Pan starts at 1.0.
     */
    protected double pan = 1.0;

/////////////////////////////////////////////////////////////////////////////////////////////////
//
//   Curve Property
//
/////////////////////////////////////////////////////////////////////////////////////////////////

    public com.drarovan.ramona.core.PassThroughValue getCurveDescriptor()
    {
        // Builds a PassThroughValue rather than a DoubleValueParameter, because curve values are
        // CurveType objects rather than doubles.
        assert isAccessAllowed();
        return new com.drarovan.ramona.core.PassThroughValue(this, getTimeBase().curveType());
    }

    public CurveType getCurve()
    {
        assert isAccessAllowed();
        return curve;
    }

    /**
     * Final entry point for the curve. Overrides go in setCurveRecorded or applyCurve.
     */
    public final void setCurve(final CurveType newCurve)
    {
        assert isAccessAllowed();
           setCurveRecorded(newCurve);
    }

    /**
     * Wraps applyCurve in ReferenceChecker tracking.
     */
    protected void setCurveRecorded(CurveType v)
    {
       assert isAccessAllowed();
       final AbstractParameter2  p = this;
       final CurveType          newValue = v;
       com.drarovan.ramona.core.ReferenceChecker.trackObject(p);
       p.applyCurve(newValue);
       com.drarovan.ramona.core.ReferenceChecker.untrackObject(p);
    }


    /**
     * Compares with equals rather than !=, so a distinct CurveType that equals the current one
     * counts as unchanged. With assertions off, a null newCurve is not caught by the assert and
     * throws NullPointerException at the equals call.
     */
    protected void applyCurve(CurveType newCurve)
    {
        assert isAccessAllowed();
        com.drarovan.ramona.core.ReferenceChecker.markDirty(this);

        assert Checks.check(newCurve != null);
        if (!newCurve.equals(curve))
        {
            recordChange(this.getTimeBase().curveType() ,this, newCurve);
            // The old curve is saved before the field is overwritten, so both the hook and the
            // listeners can receive it.
            final CurveType oldCurve = curve;
            curve = newCurve;
            onCurveChanged(oldCurve);

            if (curveListeners != null)
            {
                final ListenerList listeners = (ListenerList)curveListeners.get(this);
                if (listeners != null)
                {
                    listeners.fireValueChanged(getCurveDescriptor(), newCurve, oldCurve);
                }
            }
        }
    }


    /**
     * Receives the curve that was replaced. By this point the field holds the new one.
     */
    protected void onCurveChanged(CurveType oldCurve)
    {
        assert isAccessAllowed();
    }

    /**
     * Creates the static curve map and this instance's list on first use.
     */
    public void addCurveListener(final ParameterValue parameterValue)
    {
        assert Checks.check(parameterValue != null);
        assert isAccessAllowed();
        assert Checks.check(!isDisposed());

        if (curveListeners == null)
            curveListeners = new HashMap();

        ListenerList listenerList = (ListenerList)curveListeners.get(this);
        if (listenerList == null)
        {
            listenerList = new ListenerList();
            curveListeners.put(this, listenerList);
        }

        listenerList.addListener(parameterValue);
    }


    /**
     * Drops this instance's entry once its list is empty.
     */
    public void removeCurveListener(final ParameterValue parameterValue)
    {
        assert isAccessAllowed();
        assert Checks.check(curveListeners != null);

        if (curveListeners != null)
        {
            final ListenerList listenerList = (ListenerList)curveListeners.get(this);
            if (listenerList != null)
            {
                listenerList.removeListener(parameterValue);
                if (listenerList.getListenerCount() == 0)
                    curveListeners.remove(this);
            }
        }
    }

    private static HashMap curveListeners;
    /**
     * The curve starts as S_CURVE, so setting S_CURVE on a new instance records nothing.
     */
    protected CurveType curve = CurveType.S_CURVE;

/////////////////////////////////////////////////////////////////////////////////////////////////
//
//   Slope Curve Property
//
/////////////////////////////////////////////////////////////////////////////////////////////////

    public com.drarovan.ramona.core.PassThroughValue getSlopeCurveDescriptor()
    {
        // A PassThroughValue descriptor tagged with the time base's slope-curve type, built on
        // each call.
        assert isAccessAllowed();
        return new com.drarovan.ramona.core.PassThroughValue(this, getTimeBase().slopeCurveType());
    }

    public CurveType getSlopeCurve()
    {
        assert isAccessAllowed();
        return slopeCurve;
    }

    /**
     * Final entry point for the slope curve. Overrides go in setSlopeCurveRecorded or
     * applySlopeCurve.
     */
    public final void setSlopeCurve(CurveType newCurve)
    {
        assert isAccessAllowed();
          setSlopeCurveRecorded(newCurve);
    }



    /**
     * Wraps applySlopeCurve in ReferenceChecker tracking.
     */
    protected void setSlopeCurveRecorded(CurveType v)
    {
       assert isAccessAllowed();
       final AbstractParameter2  p = this;
       final CurveType          newValue = v;
       com.drarovan.ramona.core.ReferenceChecker.trackObject(p);
       p.applySlopeCurve(newValue);
       com.drarovan.ramona.core.ReferenceChecker.untrackObject(p);
    }


    /**
     * Same rules as applyCurve: the comparison uses equals, and a null argument throws
     * NullPointerException at equals when assertions are off.
     */
    protected void applySlopeCurve(CurveType newCurve)
    {
        assert isAccessAllowed();
        com.drarovan.ramona.core.ReferenceChecker.markDirty(this);

        assert Checks.check(newCurve != null);
        if (!newCurve.equals(slopeCurve))
        {
            recordChange(this.getTimeBase().slopeCurveType() ,this, newCurve);
            final CurveType oldCurve = slopeCurve;
            slopeCurve = newCurve;
            onSlopeCurveChanged(oldCurve);

            if (slopeCurveListeners != null)
            {
                final ListenerList listeners = (ListenerList)slopeCurveListeners.get(this);
                if (listeners != null)
                {
                    listeners.fireValueChanged(getSlopeCurveDescriptor(), newCurve, oldCurve);
                }
            }
        }
    }

    /**
     * Receives the slope curve that was replaced.
     */
    protected void onSlopeCurveChanged(CurveType oldCurve)
    {
        assert isAccessAllowed();
    }

    /**
     * Creates the static slope-curve map and this instance's list on first use.
     */
    public void addSlopeCurveListener(final ParameterValue parameterValue)
    {
        assert Checks.check(parameterValue != null);
        assert isAccessAllowed();
        assert Checks.check(!isDisposed());

        if (slopeCurveListeners == null)
            slopeCurveListeners = new HashMap();

        ListenerList listenerList = (ListenerList)slopeCurveListeners.get(this);
        if (listenerList == null)
        {
            listenerList = new ListenerList();
            slopeCurveListeners.put(this, listenerList);
        }

        listenerList.addListener(parameterValue);
    }

    /**
     * Drops this instance's entry when its last slope-curve listener goes.
     */
    public void removeSlopeCurveListener(final ParameterValue parameterValue)
    {
        assert isAccessAllowed();
        assert Checks.check(slopeCurveListeners != null);

        if (slopeCurveListeners != null)
        {
            final ListenerList listenerList = (ListenerList)slopeCurveListeners.get(this);
            if (listenerList != null)
            {
                listenerList.removeListener(parameterValue);
                if (listenerList.getListenerCount() == 0)
                    slopeCurveListeners.remove(this);
            }
        }
    }


    private static HashMap slopeCurveListeners;
    /**
     * Starts as S_CURVE, independent of the curve field.
     */
    protected CurveType slopeCurve = CurveType.S_CURVE;

/////////////////////////////////////////////////////////////////////////////////////////////////
//
//   Smoothing Property
//
/////////////////////////////////////////////////////////////////////////////////////////////////

    public com.drarovan.ramona.core.DoubleValueParameter getSmoothingDescriptor()
    {
        // A new descriptor on each call, carrying the time base's smoothing type.
        assert isAccessAllowed();
        return new com.drarovan.ramona.core.DoubleValueParameter(this, getTimeBase().smoothingType());
    }

    public double getSmoothing()
    {
        assert isAccessAllowed();
        return smoothing;
    }

    /**
     * Final entry point for smoothing. Out-of-range input is clamped in setSmoothingRecorded
     * rather than rejected.
     */
    public final void setSmoothing(double v)
    {
        assert isAccessAllowed();
          setSmoothingRecorded(v);
    }



    protected void setSmoothingRecorded(double v)
    {
       assert isAccessAllowed();
       assert isAccessAllowed();
       final AbstractParameter2  p = this;
       // Example: 1.7 becomes 1.0 and -0.3 becomes 0.0 before the apply step. NaN passes through
       // both Math calls unchanged, so the asserts in applySmoothing reject it when assertions are
       // on.
       double newValue = v;
       // smoothing is kept within [0, 1]
       newValue = Math.min(Math.max(newValue,0.0),1.0);
       com.drarovan.ramona.core.ReferenceChecker.trackObject(p);
       p.applySmoothing(newValue);
       com.drarovan.ramona.core.ReferenceChecker.untrackObject(p);
    }


    /**
     * Protected, so subclasses can call it without the clamp. In that case the two asserts are the
     * only range check, and with assertions off an out-of-range value is stored as given.
     */
    protected void applySmoothing(double value)
    {
        assert Checks.check(value >= 0.0);
        assert Checks.check(value <= 1.0);
        assert isAccessAllowed();
        com.drarovan.ramona.core.ReferenceChecker.markDirty(this);

        // Example: with smoothing at its default, applySmoothing(0.5) records 0.5, stores it,
        // calls onSmoothingChanged with the old default and fires (0.5, old default).
        if (value != smoothing)
        {
            recordChange(this.getTimeBase().smoothingType() ,this, value);
            final double oldSmoothing = smoothing;
            smoothing = value;
            onSmoothingChanged(oldSmoothing);

            if (smoothingListeners != null)
            {
                final ListenerList listeners = (ListenerList)smoothingListeners.get(this);
                if (listeners != null)
                {
                    listeners.fireValueChanged(getSmoothingDescriptor(), value, oldSmoothing);
                }
            }
        }
    }

    /**
     * Receives the previous smoothing value.
     */
    protected void onSmoothingChanged(double oldValue)
    {
        assert isAccessAllowed();
    }

    /**
     * Creates the static smoothing map and this instance's list on first use.
     */
    public void addSmoothingListener(final ParameterValue parameterValue)
    {
        assert Checks.check(parameterValue != null);
        assert isAccessAllowed();
        assert Checks.check(!isDisposed());

        if (smoothingListeners == null)
            smoothingListeners = new HashMap();

        ListenerList listenerList = (ListenerList)smoothingListeners.get(this);
        if (listenerList == null)
        {
            listenerList = new ListenerList();
            smoothingListeners.put(this, listenerList);
        }

        listenerList.addListener(parameterValue);
    }

    /**
     * Drops this instance's entry once its list is empty.
     */
    public void removeSmoothingListener(final ParameterValue parameterValue)
    {
        assert isAccessAllowed();
        assert Checks.check(smoothingListeners != null);

        if (smoothingListeners != null)
        {
            final ListenerList listenerList = (ListenerList)smoothingListeners.get(this);
            if (listenerList != null)
            {
                listenerList.removeListener(parameterValue);
                if (listenerList.getListenerCount() == 0)
                    smoothingListeners.remove(this);
            }
        }
    }

    private static HashMap smoothingListeners;
    /**
     * The default already lies inside the [0, 1] range that the setter enforces.
     */
    protected double smoothing = 0.215443469;


    /**
     * A subclass factory. newTarget exposes its result cast to AutomationTarget.
     */
    public abstract CurveTable createTarget();

    /**
     * A subclass factory. newSegment passes copySteps through unchanged and casts the result to
     * Segment.
     */
    public abstract AudioEvent createSegment(final boolean copySteps);

    /**
     * A subclass factory. newReversedSegment passes transferNoteEvents through unchanged and casts
     * the result to Segment.
     */
    public abstract AudioEvent createReversedSegment(final boolean transferNoteEvents);



    /**
     * A final entry point that hands both arrays straight to the subclass, with no
     * ReferenceChecker tracking here. Any rule that times and values must pair up is left to
     * applyPoints.
     */
    public final void setPoints(final double[] times, final double[] values)
    {
        assert isAccessAllowed();
        applyPoints(times, values);
    }

    protected abstract void applyPoints(double[] times, double[] values);

    /**
     * A final entry point. How a normalized value maps onto the stored properties is defined by
     * the subclass in applyNormalizedValue.
     */
    public final void setNormalizedValue(final double v)
    {
        assert isAccessAllowed();
        applyNormalizedValue(v);
    }

    protected abstract void applyNormalizedValue(double normalizedValue);


    /**
     * Casts the generic state to BeatMarker, so a state of any other type throws
     * ClassCastException. It then goes through setState, which asserts access before the subclass
     * applies the state.
     */
    @Override
    public void applyState(final TimedItem state)
    {
        setState((BeatMarker)state);
    }

    /**
     * Final, so every state change reaches applyStateImpl only after the access assert.
     */
    public final void setState(final BeatMarker state)
    {
        assert isAccessAllowed();
        applyStateImpl(state);
    }

    protected abstract void applyStateImpl(BeatMarker state);


    // Accessors declared by the supertypes with their own return types

    @Override
    public ParentContainer getParentContainer()
    {
        // Returns the same object as getCurveSource, cast again to ParentContainer. A curve source
        // that is not a ParentContainer throws ClassCastException.
        return (ParentContainer) getCurveSource();
    }

    @Override
    public PropertyType getPropertyType()
    {
        // This and the other type accessors below each return the same getTimeBase object, seen
        // through a different supertype.
        return getTimeBase();
    }

    @Override
    public com.drarovan.ramona.core.CoreObject copyCoreObject()
    {
        // This and the other copy accessors below all delegate to copy, so each returns a
        // DuplicationSession duplicate.
        return copy();
    }

    @Override
    public Owner getOwner()
    {
        // Gives the owner as a CurveSource2, by way of the cast in getCurveSource.
        return getCurveSource();
    }

    @Override
    public ObjectType2 getObjectType()
    {
        return getTimeBase();
    }

    @Override
    public AbstractPlayableClip copyClip()
    {
        return copy();
    }

    @Override
    public ModelNode getParentModelNode()
    {
        // Casts the curve source to ModelNode, throwing ClassCastException if it is not one.
        return (ModelNode) getCurveSource();
    }

    @Override
    public ElementType getElementType()
    {
        return getTimeBase();
    }

    @Override
    public PlayableItem copyPlayableItem()
    {
        // Casts the copied AudioEvent to PlayableItem, throwing ClassCastException if the
        // duplicate is not one.
        return (PlayableItem) copy();
    }

    @Override
    public ClipType getClipType()
    {
        return getTimeBase();
    }

    @Override
    public TimelineObject copyTimelineObject()
    {
        return copy();
    }

    @Override
    public EventType getEventType()
    {
        return getTimeBase();
    }

    @Override
    public ArrangeableItem copyArrangeableItem()
    {
        return copy();
    }

    @Override
    public ItemType getItemType()
    {
        return getTimeBase();
    }

    @Override
    public EditableItem copyEditableItem()
    {
        return copy();
    }

    @Override
    public CoreElement copyCoreElement()
    {
        return copy();
    }

    @Override
    public NodeType getNodeType()
    {
        // Casting through Object removes any compile-time check between the two types. The check
        // happens only at run time, where it throws ClassCastException if the time base is not a
        // NodeType.
        return (NodeType) (Object) getTimeBase();
    }

    @Override
    public Object clone()
    {
        // Returns copy instead of calling super.clone, so cloning follows the same
        // DuplicationSession path as every other copy accessor.
        return copy();
    }

    @Override
    public Segment newReversedSegment(final boolean transferNoteEvents)
    {
        // Passes the flag unchanged to the abstract factory and casts its AudioEvent result to
        // Segment.
        return (Segment) createReversedSegment(transferNoteEvents);
    }

    @Override
    public Segment newSegment(final boolean copySteps)
    {
        // Same cast pattern as newReversedSegment, over createSegment.
        return (Segment) createSegment(copySteps);
    }

    @Override
    public AutomationTarget newTarget()
    {
        // Casts the subclass's CurveTable to AutomationTarget, throwing ClassCastException if it
        // is not one.
        return (AutomationTarget) createTarget();
    }

    @Override
    public ParentElement getParentElement()
    {
        // Returns the curve source as the parent element, with no further cast beyond the one in
        // getCurveSource.
        return getCurveSource();
    }
}
