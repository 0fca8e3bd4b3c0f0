/*
 * Keeps two zoom scales, seconds per dip and seconds per pixel, both starting at 0.1, plus an
 * optional Mixer2 context. Each setter goes to a DoubleRegister bound under a fixed name when one
 * exists; otherwise it calls the matching update method. That method compares, stores, runs a hook
 * and fires listeners. Listener lists live in two static HashMaps keyed by instance, shared by all
 * instances and created on first use. An entry is dropped when its list empties or when the
 * instance is disposed. Type accessors return TimeZoomKind.INSTANCE, and the object-form accessors
 * return fresh duplicates.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Mixer2;
import com.drarovan.ramona.core.DoubleValueParameter;
import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import java.util.HashMap;

public abstract class AbstractTimeZoom extends Target implements ZoomSettings {
    protected AbstractTimeZoom() {
        super();
    }

    /**
     * A null context is ignored, so the previous context stays in place.
     */
    protected final void setContext(Mixer2 context) {
        if (context != null) {
            this.context = context;
        }
    }

    /**
     * Drops this instance's listener lists from both static maps before the base dispose, so the
     * shared maps hold no lists for disposed instances.
     */
    @Override
    public void dispose() {
        assert AssertUtil.verify(!this.isDisposed());
        if (AbstractTimeZoom.dipListenerMap != null) {
            AbstractTimeZoom.dipListenerMap.remove(this);
        }
        if (AbstractTimeZoom.pixelListenerMap != null) {
            AbstractTimeZoom.pixelListenerMap.remove(this);
        }
        super.dispose();
    }

    /**
     * The instance must also be a TimeZoom, or the casts throw ClassCastException.
     */
    public TimeZoom duplicate() {
        return (TimeZoom) new DuplicationSession().duplicate((TimeZoom) this);
    }

    public TimeZoomKind getKind() {
        return TimeZoomKind.INSTANCE;
    }

    public Mixer2 getZoomContext() {
        return this.context;
    }

    /**
     * Each call builds a new parameter object for the seconds-per-dip property.
     */
    public DoubleValueParameter getDipParameter() {
        assert this.isNonRealtimeThread();
        return new DoubleValueParameter(this, this.getKind().getSecondsPerDipProperty());
    }

    public double getSecondsPerDip() {
        assert this.isNonRealtimeThread();
        return this.secondsPerDip;
    }

    /**
     * With a register bound, only the register is set, and only if it is settable; this method
     * does not call updateSecondsPerDip itself.
     */
    public void setSecondsPerDip(double value) {
        assert this.isNonRealtimeThread();
        double realValue = value;

        // A binding that exists but is not a DoubleRegister fails this cast.
        DoubleRegister valueReg = (DoubleRegister) this.getBinding("seconds_per_dip");
        if (valueReg != null) {
            if (valueReg.isSettable()) {
                valueReg.setDoubleValue(realValue);
            }
        } else {
            // no register for it, so update the field directly
            this.updateSecondsPerDip(realValue);
        }
    }

    /**
     * Exact double comparison: 0.1 to 0.1 does nothing, while 0.1 to 0.2 stores 0.2, runs the hook
     * with 0.1 and fires (0.2, 0.1). Because NaN != NaN, setting NaN again fires every time.
     */
    protected void updateSecondsPerDip(double realValue) {
        assert this.isNonRealtimeThread();
        if (realValue != this.secondsPerDip) {
            double oldValue = this.secondsPerDip;
            this.secondsPerDip = realValue;
            this.onSecondsPerDipChanged(oldValue);
            // The map stays null until some instance gets its first dip listener, and this
            // instance may have no list even when the map exists.
            if (AbstractTimeZoom.dipListenerMap != null) {
                ListenerList list = (ListenerList) AbstractTimeZoom.dipListenerMap.get(this);
                if (list != null) {
                    list.fireValueChanged(this.getDipParameter(), realValue, oldValue);
                }
            }
        }
    }

    protected void onSecondsPerDipChanged(double oldValue) {
        assert this.isNonRealtimeThread();
    }

    /**
     * Creates the shared map and this instance's list on first use; adding the same listener twice
     * is left to ListenerList.
     */
    public void addDipListener(ParameterValue listener) {
        assert AssertUtil.verify(listener != null);
        assert this.isNonRealtimeThread();
        assert AssertUtil.verify(!this.isDisposed());
        if (AbstractTimeZoom.dipListenerMap == null) {
            AbstractTimeZoom.dipListenerMap =
                    new HashMap();
        }
        ListenerList list =
                (ListenerList) AbstractTimeZoom.dipListenerMap.get(this);
        if (list == null) {
            list = new ListenerList();
            AbstractTimeZoom.dipListenerMap.put(this, list);
        }
        list.addListener(listener);
    }

    /**
     * When the last listener is removed, the instance's entry is deleted so the shared map does
     * not keep an empty list.
     */
    public void removeDipListener(ParameterValue listener) {
        assert this.isNonRealtimeThread();
        assert AssertUtil.verify(AbstractTimeZoom.dipListenerMap != null);
        if (AbstractTimeZoom.dipListenerMap != null) {
            ListenerList list =
                    (ListenerList) AbstractTimeZoom.dipListenerMap.get(this);
            if (list != null) {
                list.removeListener(listener);
                if (list.getListenerCount() == 0) {
                    AbstractTimeZoom.dipListenerMap.remove(this);
                }
            }
        }
    }

    public DoubleValueParameter getPixelParameter() {
        assert this.isNonRealtimeThread();
        return new DoubleValueParameter(this, this.getKind().getSecondsPerPixelProperty());
    }

    public double getSecondsPerPixel() {
        assert this.isNonRealtimeThread();
        return this.secondsPerPixel;
    }

    /**
     * Same register-or-field rule as setSecondsPerDip, using the "seconds_per_pixel" binding.
     */
    public void setSecondsPerPixel(double value) {
        assert this.isNonRealtimeThread();
        double realValue = value;

        DoubleRegister valueReg = (DoubleRegister) this.getBinding("seconds_per_pixel");
        if (valueReg != null) {
            if (valueReg.isSettable()) {
                valueReg.setDoubleValue(realValue);
            }
        } else {
            // no register for it, so update the field directly
            this.updateSecondsPerPixel(realValue);
        }
    }

    /**
     * Same exact-comparison rule as updateSecondsPerDip, firing the pixel listeners with the pixel
     * parameter.
     */
    protected void updateSecondsPerPixel(double realValue) {
        assert this.isNonRealtimeThread();
        if (realValue != this.secondsPerPixel) {
            double oldValue = this.secondsPerPixel;
            this.secondsPerPixel = realValue;
            this.onSecondsPerPixelChanged(oldValue);
            if (AbstractTimeZoom.pixelListenerMap != null) {
                ListenerList list = (ListenerList) AbstractTimeZoom.pixelListenerMap.get(this);
                if (list != null) {
                    list.fireValueChanged(this.getPixelParameter(), realValue, oldValue);
                }
            }
        }
    }

    protected void onSecondsPerPixelChanged(double oldValue) {
        assert this.isNonRealtimeThread();
    }

    /**
     * Uses the separate pixel map, so dip and pixel listeners of one instance never mix.
     */
    public void addPixelListener(ParameterValue listener) {
        assert AssertUtil.verify(listener != null);
        assert this.isNonRealtimeThread();
        assert AssertUtil.verify(!this.isDisposed());
        if (AbstractTimeZoom.pixelListenerMap == null) {
            AbstractTimeZoom.pixelListenerMap =
                    new HashMap();
        }
        ListenerList list =
                (ListenerList) AbstractTimeZoom.pixelListenerMap.get(this);
        if (list == null) {
            list = new ListenerList();
            AbstractTimeZoom.pixelListenerMap.put(this, list);
        }
        list.addListener(listener);
    }

    /**
     * Removing the last pixel listener deletes the instance's entry, as with dip listeners.
     */
    public void removePixelListener(ParameterValue listener) {
        assert this.isNonRealtimeThread();
        assert AssertUtil.verify(AbstractTimeZoom.pixelListenerMap != null);
        if (AbstractTimeZoom.pixelListenerMap != null) {
            ListenerList list =
                    (ListenerList) AbstractTimeZoom.pixelListenerMap.get(this);
            if (list != null) {
                list.removeListener(listener);
                if (list.getListenerCount() == 0) {
                    AbstractTimeZoom.pixelListenerMap.remove(this);
                }
            }
        }
    }

    /**
     * Adds no checks of its own to the inherited validation.
     */
    @Override
    public void validate() throws InvariantFailedException {
        super.validate();
    }

    /**
     * Both scales default to 0.1 until set.
     */
    protected double secondsPerDip = 0.1;
    protected double secondsPerPixel = 0.1;
    protected Mixer2 context;
    /**
     * Static, so one map serves every instance; each entry is keyed by the instance it belongs to.
     */
    private static HashMap dipListenerMap;
    private static HashMap pixelListenerMap;

    @Override
    public ItemDescriptor getTypeInfo() {
        return this.getKind();
    }

    @Override
    public Res asResource() {
        return this.duplicate();
    }

    @Override
    public WidgetSpec asTypeHandle() {
        return this.getKind();
    }

    @Override
    public Target getSelf() {
        return this.duplicate();
    }

    @Override
    public AbstractSpec asKind() {
        return this.getKind();
    }

    @Override
    public ItemLink asZoomable() {
        return this.duplicate();
    }

    @Override
    public ModelObject asDocumentElement() {
        return this.duplicate();
    }

    @Override
    public ItemFactory getTypeDescriptor() {
        return this.getKind();
    }

    @Override
    public Object clone() {
        return this.duplicate();
    }

}
