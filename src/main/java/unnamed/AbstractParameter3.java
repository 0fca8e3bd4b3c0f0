/*
 * Holds a clip's three parameter values (a byte array, a double and a string) and routes value
 * changes through a chain of set, apply and change methods. Each change step compares against the
 * current value, records the change under the owner's attribute via recordChange, stores the new
 * value, runs an overridable hook and then notifies the listeners registered for this instance.
 * Listener lists live in static maps keyed by instance and are dropped on delete. The other
 * editing entry points assert accessibility and forward to abstract steps. The many view getters
 * delegate to getOwner, getHost, getDeviceRef, getAutomation or getParamContext.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.DeviceOwner;
import java.util.HashMap;
import java.util.List;

public abstract class AbstractParameter3 extends AutomatedClip implements ParameterSetter {

    /**
     * Starts null, so getBytes returns null until a value is stored; setBytesDirect writes here
     * without recording a change or notifying listeners.
     */
    protected byte[] bytesValue = null;
    // Listener lists per instance, created on first registration
    private static HashMap bytesListeners;
    /**
     * Starts at -1, so a change request to exactly -1 on a fresh instance is ignored as no change.
     */
    protected double doubleValue = -1;
    /**
     * Created on the first addDoubleListener call and shared by all instances; each key is one
     * instance and each value is its ListenerList.
     */
    private static HashMap doubleListeners;
    /**
     * Starts empty rather than null, which matches changeString asserting that new values are
     * non-null.
     */
    protected String stringValue = "";
    /**
     * Same layout as doubleListeners, for string listeners.
     */
    private static HashMap stringListeners;

    protected AbstractParameter3() {
    }

    /**
     * Stores the array as it is, with no accessibility assert, no recordChange, no hook and no
     * listener call, so nothing observes this write.
     */
    protected final void setBytesDirect(byte bytes[]) {
        bytesValue = bytes;
    }

    /**
     * Places the clip from the anchor time for the duration in beats, linked to the clip it is
     * anchored to (null for none).
     */
    protected void setup(final double anchorTime, final double beatDuration, final AbstractNoteClip anchor) {
        // The end bound is the start plus the duration: anchorTime 4.0 and beatDuration 2.0 give
        // bounds 4.0 to 6.0.
        setBounds(anchorTime, anchorTime + beatDuration);
        setLinked(anchor);
    }

    @Override
    public void delete() {
        // Deleting twice trips this assertion. Removing the listener entries before super.delete
        // means the shared static maps keep no list for a deleted instance.
        assert AssertHelper.check(!isDeleted());
        if (bytesListeners != null) {
            bytesListeners.remove(this);
        }
        if (doubleListeners != null) {
            doubleListeners.remove(this);
        }
        if (stringListeners != null) {
            stringListeners.remove(this);
        }
        super.delete();
    }

    /**
     * Supplies the value returned by getResource, getNoteView, getValueSlot, getClipContext,
     * getSignal, getOwnedResource, getDeviceRefBase and clone.
     */
    public abstract NoteClip2 getDeviceRef();

    public ClipCursorType getOwner() {
        // The base version always throws. changeBytes, changeDouble, changeString, the get...Event
        // methods and the owner-facing getters all call it, so a subclass that stores values must
        // override it.
        throw new IllegalStateException();
    }

    public AbstractNoteClip getHost() {
        // getTrackBase is overridden below to return getHost, so this reads the superclass
        // implementation directly; calling getTrackBase here would recurse.
        return super.getTrackBase();
    }

    public com.drarovan.ramona.core.BytesValueParameter getBytesEvent() {
        assert isAccessible();
        // A new event object is built on each call, pairing this instance with the owner's bytes
        // attribute; it is what listeners receive from changeBytes.
        return new com.drarovan.ramona.core.BytesValueParameter(this, this.getOwner().getBytesAttribute());
    }

    public byte[] getBytes() {
        assert this.isAccessible();
        return this.bytesValue;
    }

    protected void setBytes(byte bytes[]) {
        assert this.isAccessible();
        applyBytes(bytes);
    }

    protected void applyBytes(byte bytes[]) {
        assert this.isAccessible();
        changeBytes(bytes);
    }

    /**
     * Order matters here. The change is recorded while bytesValue still holds the old array, and
     * the field is updated before onBytesChanged runs. As a result, the hook and listeners see the
     * new value through getBytes while receiving the old one as an argument.
     */
    protected void changeBytes(byte bytes[]) {
        assert this.isAccessible();
        assert AssertHelper.check(bytes != null);
        if (!bytes.equals(bytesValue)) {
            recordChange(getOwner().getBytesAttribute(), this, bytes);
            byte oldBytes[] = bytesValue;
            bytesValue = bytes;
            onBytesChanged(oldBytes);
            if (bytesListeners != null) {
                ListenerList listeners = (ListenerList) bytesListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(getBytesEvent(), bytes, oldBytes);
                }
            }
        }
    }

    /**
     * Empty hook for subclasses; it runs after the field is updated and before listeners are
     * notified.
     */
    protected void onBytesChanged(byte oldBytes[]) {
        assert this.isAccessible();
    }

    /**
     * Registering lazily creates the static map and this instance's list, so an instance with no
     * listeners has no map entry.
     */
    public void addBytesListener(ParameterValue listener) {
        assert AssertHelper.check(listener != null);
        assert this.isAccessible();
        assert AssertHelper.check(!isDeleted());
        if (bytesListeners == null) {
            bytesListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList) bytesListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            bytesListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * With assertions disabled, removing a listener before any registration, or one this instance
     * never had, does nothing. When the count reaches zero, the instance's entry is removed from
     * the map.
     */
    public void removeBytesListener(ParameterValue listener) {
        assert this.isAccessible();
        assert AssertHelper.check(bytesListeners != null);
        if (bytesListeners != null) {
            ListenerList listeners = (ListenerList) bytesListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    bytesListeners.remove(this);
                }
            }
        }
    }

    /**
     * Built fresh on each call with the owner's double attribute, so it throws when getOwner is
     * not overridden.
     */
    public com.drarovan.ramona.core.DoubleValueParameter getDoubleEvent() {
        assert this.isAccessible();
        return new com.drarovan.ramona.core.DoubleValueParameter(this, this.getOwner().getDoubleAttribute());
    }

    public double getDouble() {
        assert this.isAccessible();
        return doubleValue;
    }

    @Override
    public final void setDouble(double value) {
        assert this.isAccessible();
        applyDouble(value);
    }

    protected void applyDouble(double value) {
        assert isAccessible();
        assert isAccessible();
        changeDouble(value);
    }

    /**
     * The != test compares exact doubles. From the starting -1, setting 0.5 records the change,
     * stores 0.5, calls onDoubleChanged(-1) and fires listeners with 0.5 and -1; setting 0.5 again
     * does nothing. NaN never equals itself, so storing NaN repeatedly fires every time.
     */
    protected void changeDouble(double value) {
        assert this.isAccessible();
        if (value != doubleValue) {
            recordChange(getOwner().getDoubleAttribute(), this, value);
            double oldValue = doubleValue;
            doubleValue = value;
            onDoubleChanged(oldValue);
            if (doubleListeners != null) {
                ListenerList listeners = (ListenerList) doubleListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(getDoubleEvent(), value, oldValue);
                }
            }
        }
    }

    protected void onDoubleChanged(double oldValue) {
        assert this.isAccessible();
    }

    public void addDoubleListener(ParameterValue listener) {
        assert AssertHelper.check(listener != null);
        assert this.isAccessible();
        assert AssertHelper.check(!isDeleted());
        if (doubleListeners == null) {
            doubleListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList) doubleListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            doubleListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeDoubleListener(ParameterValue listener) {
        assert this.isAccessible();
        assert AssertHelper.check(doubleListeners != null);
        if (doubleListeners != null) {
            ListenerList listeners = (ListenerList) doubleListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    doubleListeners.remove(this);
                }
            }
        }
    }

    public com.drarovan.ramona.core.StringValueParameter getStringEvent() {
        assert this.isAccessible();
        return new com.drarovan.ramona.core.StringValueParameter(this, this.getOwner().getStringAttribute());
    }

    public String getString() {
        assert this.isAccessible();
        return stringValue;
    }

    @Override
    public final void setString(String value) {
        assert this.isAccessible();
        applyString(value);
    }

    protected void applyString(String value) {
        assert this.isAccessible();
        changeString(value);
    }

    /**
     * Uses equals rather than identity, so a different String with the same characters counts as
     * no change. A null value fails the assertion, and with assertions off it throws
     * NullPointerException at the equals call.
     */
    protected void changeString(String value) {
        assert this.isAccessible();
        assert AssertHelper.check(value != null);
        if (!value.equals(stringValue)) {
            recordChange(getOwner().getStringAttribute(), this, value);
            String oldValue = stringValue;
            stringValue = value;
            onStringChanged(oldValue);
            if (stringListeners != null) {
                ListenerList listeners = (ListenerList) stringListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(getStringEvent(), value, oldValue);
                }
            }
        }
    }

    protected void onStringChanged(String oldValue) {
        assert this.isAccessible();
    }

    /**
     * Mirrors addBytesListener; adding to a deleted instance is refused by assertion, since delete
     * has already removed its entry.
     */
    public void addStringListener(ParameterValue listener) {
        assert AssertHelper.check(listener != null);
        assert this.isAccessible();
        assert AssertHelper.check(!isDeleted());
        if (stringListeners == null) {
            stringListeners = new HashMap();
        }
        ListenerList listeners = (ListenerList) stringListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerList();
            stringListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Same removal rules as removeBytesListener, applied to the string map.
     */
    public void removeStringListener(ParameterValue listener) {
        assert this.isAccessible();
        assert AssertHelper.check(stringListeners != null);
        if (stringListeners != null) {
            ListenerList listeners = (ListenerList) stringListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    stringListeners.remove(this);
                }
            }
        }
    }

    /**
     * Narrows the superclass container to ContainerRef. It reads super.getContainer because
     * getContainer is overridden below to call this method.
     */
    public ContainerRef getContainerView() {
        return (ContainerRef) super.getContainer();
    }

    @Override
    public void changePoints(List l, ClipRef effectHost, double startValueA, double startValueB, int i, int j, boolean flagA, boolean flagB, boolean skipOthers, ValueFormatter curve, double blend, double fixedLane, java.lang.Object outBuffer) {
        // Casts to the narrower types, which throws ClassCastException for any other argument. It
        // then goes through the final applyPoints, so the accessibility assertion runs before the
        // subclass step.
        applyPoints(l, (PointBuffer) effectHost, startValueA, startValueB, i, j, flagA, flagB, skipOthers, (CurveShape) curve, blend, fixedLane, outBuffer);
    }

    public final void applyPoints(List l, PointBuffer effectHost, double startValueA, double startValueB, int i, int j, boolean flagA, boolean flagB, boolean skipOthers, CurveShape curve, double blend, double fixedLane, java.lang.Object outBuffer) {
        assert this.isAccessible();
        // With PointBuffer and CurveShape arguments, this call binds to the protected abstract
        // overload, not back to the public one above.
        changePoints(l, effectHost, startValueA, startValueB, i, j, flagA, flagB, skipOthers, curve, blend, fixedLane, outBuffer);
    }

    protected abstract void changePoints(List notes, PointBuffer pointBuffer, double d, double d1, int i, int j, boolean flag, boolean flag1, boolean
            flag2, CurveShape curve, double d2, double d3, java.lang.Object obj);

    @Override
    public void changePointsNoZ(List l, ClipRef effectHost, double startValueA, double startValueB, int i, int j, boolean flagA, boolean flagB, ValueFormatter curve, double blend, double fixedLane, java.lang.Object outBuffer) {
        // Same cast-then-apply route as changePoints, without the skipOthers flag.
        applyPointsNoZ(l, (PointBuffer) effectHost, startValueA, startValueB, i, j, flagA, flagB, (CurveShape) curve, blend, fixedLane, outBuffer);
    }

    public final void applyPointsNoZ(List l, PointBuffer effectHost, double startValueA, double startValueB, int i, int j, boolean flagA, boolean flagB, CurveShape curve, double blend, double fixedLane, java.lang.Object outBuffer) {
        assert this.isAccessible();
        changePointsNoZ(l, effectHost, startValueA, startValueB, i, j, flagA, flagB, curve, blend, fixedLane, outBuffer);
    }

    protected abstract void changePointsNoZ(List notes, PointBuffer pointBuffer, double d, double d1, int i, int j, boolean flag, boolean flag1
            , CurveShape curve, double d2, double d3, java.lang.Object obj);

    @Override
    public void setBlock(String name, double value, int start, int count, ValueBlock block, Envelope envelope) {
        // Same cast-then-apply pattern: a block that is not a SelectionTarget throws
        // ClassCastException.
        applyBlock(name, value, start, count, (SelectionTarget) block, envelope);
    }

    public final void applyBlock(String name, double value, int start, int count, SelectionTarget block, Envelope envelope) {
        assert this.isAccessible();
        changeBlock(name, value, start, count, block, envelope);
    }

    protected abstract void changeBlock(String s, double d, int i, int j, SelectionTarget block, Envelope envelope);

    /**
     * setNotes reaches changeNotes and setNotesApplied reaches applyNotes; both take the same
     * arguments and differ only in which abstract step they call.
     */
    public final void setNotes(List l, AbstractNoteHolder target, double fixedLane, double intensity, double randomValue, AbstractClipSelectionEditor physicsState, double scalar, boolean skipOthers) {
        assert this.isAccessible();
        changeNotes(l, target, fixedLane, intensity, randomValue, physicsState, scalar, skipOthers);
    }

    protected abstract void changeNotes(List list, AbstractNoteHolder noteHolder, double d, double d1, double d2, 
                AbstractClipSelectionEditor abstractClipSelectionEditor, double d3, boolean flag
                );

    public final void setNotesApplied(List l, AbstractNoteHolder target, double fixedLane, double intensity, double randomValue, AbstractClipSelectionEditor physicsState, double scalar, boolean skipOthers) {
        assert this.isAccessible();
        applyNotes(l, target, fixedLane, intensity, randomValue, physicsState, scalar, skipOthers);
    }

    protected abstract void applyNotes(List list, AbstractNoteHolder noteHolder, double d, double d1, double d2, AbstractClipSelectionEditor abstractClipSelectionEditor, double d3, boolean flag);

    @Override
    public void setCurve(double blend, double fixedLane, int destIndex, int sourceIndex, float heightA, ValueFormatter heightB) {
        // Forwards arguments by position. blend and fixedLane arrive as applyCurve's start and end
        // times, and destIndex and sourceIndex arrive as its velocity bounds.
        applyCurve(blend, fixedLane, destIndex, sourceIndex, heightA, (CurveShape) heightB);
    }

    protected abstract void applyCurve(double startTime, double endTime, int velocityMin, int velocityMax, float probability, CurveShape curve);

    public final void applyRange(RangeSelector selector, CurveShape curve, int channel, int key) {
        assert this.isAccessible();
        changeRange(selector, curve, channel, key);
    }

    protected abstract void changeRange(RangeSelector selector, CurveShape curve, int channel, int key);

    public TimelineTrack2 getAutomation() {
        // Reads super.getAutomationHolder because the getAutomationHolder override below calls
        // this method; going through the override would recurse.
        return (TimelineTrack2) super.getAutomationHolder();
    }

    public abstract EventTarget getParamContext();

    public final void applyPair(double startTime, double endTime, int channel, int key) {
        assert this.isAccessible();
        changePair(startTime, endTime, channel, key);
    }

    protected abstract void changePair(double startTime, double endTime, int channel, int key);

    @Override
    public void setTarget(com.drarovan.flt.document.core.iface.ValueHolder targetSlot, PathConnector sourceClip, com.drarovan.flt.document.core.iface.ValueHolder sourceSlot, boolean copy) {
        // Both slots are cast to ClipSlot2 and the source clip to NoteClip2 before the final
        // applyTarget runs the assertion.
        applyTarget((ClipSlot2) targetSlot, (NoteClip2) sourceClip, (ClipSlot2) sourceSlot, copy);
    }

    public final void applyTarget(ClipSlot2 targetSlot, NoteClip2 sourceClip, ClipSlot2 sourceSlot, boolean copy) {
        assert this.isAccessible();
        changeTarget(targetSlot, sourceClip, sourceSlot, copy);
    }

    protected abstract void changeTarget(ClipSlot2 targetSlot, NoteClip2 sourceClip, ClipSlot2 sourceSlot, boolean copy);

    @Override
    public void setCurves(String name, double values[], double times[], double lastvalues[], boolean nonzeroStartTime, double endTime, ValueFormatter controlPoints) {
        applyCurves(name, values, times, lastvalues, nonzeroStartTime, endTime, (CurveShape) controlPoints);
    }

    public final void applyCurves(String name, double values[], double times[], double lastvalues[], boolean nonzeroStartTime, double endTime, CurveShape controlPoints) {
        assert this.isAccessible();
        changeCurves(name, values, times, lastvalues, nonzeroStartTime, endTime, controlPoints);
    }

    protected abstract void changeCurves(String s, double ad[], double ad1[], double ad2[], boolean flag, double d, CurveShape curveShape
            );

    @Override
    public final void setCurvesNoCurve(String name, double values[], double times[], double lastvalues[], boolean nonzeroStartTime, double endTime) {
        assert this.isAccessible();
        applyCurvesNoCurve(name, values, times, lastvalues, nonzeroStartTime, endTime);
    }

    protected abstract void applyCurvesNoCurve(String s, double ad[], double ad1[], double ad2[], boolean flag, double d
            );

    @Override
    public final void setObject(double lastInterval, java.lang.Object lastPoint) {
        assert this.isAccessible();
        applyObject(lastInterval, lastPoint);
    }

    protected abstract void applyObject(double d, java.lang.Object obj);

    /**
     * The getters from here down adapt this object to the interfaces it implements. Each returns
     * one of getAutomation, getHost, getOwner, getDeviceRef, getContainerView or getParamContext,
     * cast where the interface type is narrower.
     */
    @Override
    public AutomationView getAutomationView() {
        return getAutomation();
    }

    @Override
    public TrackView getTrackView() {
        return getHost();
    }

    @Override
    public DeviceOwner getDeviceOwner() {
        // Getters that return getOwner throw IllegalStateException unless a subclass overrides
        // getOwner.
        return getOwner();
    }

    @Override
    public TimeView getTimeView() {
        return getAutomation();
    }

    @Override
    public ParamView getParamView() {
        // The cast throws ClassCastException if the automation object is not also a ParamView;
        // getLane and getAutomationHolder cast the same way.
        return (ParamView) getAutomation();
    }

    @Override
    public com.drarovan.ramona.core.Res getResource() {
        return getDeviceRef();
    }

    @Override
    public AutomationHolder getAutomationHolder() {
        return (AutomationHolder) getAutomation();
    }

    @Override
    public ContainerModel getContainer() {
        // Goes through getContainerView, which reads super.getContainer, so this override does not
        // call itself.
        return (ContainerModel) getContainerView();
    }

    @Override
    public AbstractNoteClip getTrackBase() {
        // Returns getHost, which reads super.getTrackBase, so there is no recursion.
        return getHost();
    }

    @Override
    public ParamHolder getParamHolder() {
        return getOwner();
    }

    @Override
    public AutomatedClip getDeviceRefBase() {
        return getDeviceRef();
    }

    @Override
    public Lane getLane() {
        return (Lane) getAutomation();
    }

    @Override
    public HostView getHostView() {
        return getHost();
    }

    @Override
    public ParamOwner getParamOwner() {
        return getOwner();
    }

    @Override
    public NoteView getNoteView() {
        return getDeviceRef();
    }

    @Override
    public ParameterHost getParameterHost() {
        return getOwner();
    }

    @Override
    public ValueSlot getValueSlot() {
        return getDeviceRef();
    }

    @Override
    public CurveView getCurveView() {
        return getAutomation();
    }

    @Override
    public OwnerView getOwnerView() {
        return getOwner();
    }

    @Override
    public ClipContext getClipContext() {
        return getDeviceRef();
    }

    @Override
    public SourceHost getSourceHost() {
        return getOwner();
    }

    @Override
    public AbstractClip getSignal() {
        return getDeviceRef();
    }

    @Override
    public com.drarovan.ramona.core.ModelObject getOwnedResource() {
        return getDeviceRef();
    }

    @Override
    public OwnedObject getOwned() {
        return getOwner();
    }

    @Override
    public Object clone() {
        return getDeviceRef();
    }

    @Override
    public Container getContainerNode() {
        // The only getter that uses getParamContext.
        return getParamContext();
    }

    @Override
    public LaneView getLaneView() {
        return getAutomation();
    }

    @Override
    public HolderView getHolderView() {
        return getContainerView();
    }

    @Override
    public Channel2 getChannel() {
        // getHostView, getTrackView, getChannel and getTrackBase all return the same getHost
        // result under different interface types.
        return getHost();
    }
}
