/*
 * Contract for an owner of toggles, volume and pan values and their parameter objects. It also
 * declares operations to bind, ramp and apply values for a given source resource, and to attach
 * and detach item lists. It is a ResultHolder whose group view is its send list. It only declares
 * these operations; their effects and call order are up to implementers.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanValueParameter;
import com.drarovan.ramona.core.DoubleValueParameter;
import com.drarovan.ramona.core.Res;
import java.util.List;

public interface ParameterOwner extends ResultHolder
{
    boolean isEnabled();

    BooleanValueParameter  getPrimaryToggle();

    double getVolume();

    void setVolume(final double value);

    DoubleValueParameter  getVolumeParameter();

    double getPan();

    void setPan(final double value);

    DoubleValueParameter  getPanParameter();

    /** The owner's current parameter, as a modulation mapping view matches it; null where it has none. */
    Parameter getParameter();

    Group getSendList();

    BooleanValueParameter  getSoloToggle();

    BooleanValueParameter  getMuteToggle();

    BooleanValueParameter  getArmToggle();

    BooleanValueParameter  getMonitorToggle();

    BooleanValueParameter  getAutomationToggle();

    BooleanValueParameter  getLatchToggle();

    BooleanValueParameter  getTouchToggle();

    BooleanValueParameter  getRecordToggle();

    BooleanValueParameter  getBypassToggle();

    void reset();

    void setRange(final double min, final double max);

    /**
     * Target checks come in two forms: one takes the target alone, and the At forms also take an
     * int index.
     */
    boolean canAcceptTarget(final AutomationTarget target);

    boolean canAcceptTargetAt(final AutomationTarget target, final int index);

    boolean hasTargetAt(final AutomationTarget target, final int index);

    boolean acceptsTrack(final TrackBase track);

    boolean acceptsTimedItem(final TimedItem item);

    boolean acceptsBreakpoint(final Breakpoint breakpoint);

    boolean hasBreakpoint(final Breakpoint breakpoint);

    void attachItems(final List<? extends Res> list, final Res source);

    void clearBindings();

    void clearAll();

    void setValueDirect(final double value);

    /**
     * Overload of attachItems that adds the initial flag; the shorter form takes only the list and
     * the source.
     */
    void attachItems(final List<? extends Res> list, final Res source, final boolean initial);

    void commit();

    void rollback();

    void setDefaultValue(final double value);

    /**
     * bindRange and unbindRange share one signature: a source, a second resource and a value.
     */
    void bindRange(final Res source, final Res other, final double value);

    void unbindRange(final Res source, final Res other, final double value);

    void detachItems(final List<? extends Res> list);

    void activate();

    void deactivate();

    void setScale(final double weight);

    void enable();

    void disable();

    void show();

    void hide();

    void select();

    void deselect();

    void lock();

    void unlock();

    void setSelected(final boolean value);

    void setVisible(final boolean visible);

    void addEvaluators(final List<Object> list, final EvaluatorMarker marker, final double time, final boolean isSelected);

    void begin();

    void end();

    void setMax(final double value);

    /**
     * Each value-setting variant takes the source resource first; they differ in the extra flag or
     * time value they carry.
     */
    void setValueFor(final Res source, final double value, final boolean performAction);

    void applyValue(final Res source, final double value, final boolean setDefault);

    void applyValueOnly(final Res source, final double value);

    void updateValue(final Res source, final double time);

    void updateValueFlag(final Res source, final double time, final boolean isModulation);

    /**
     * The three ramp forms share the isAbsolute flag; the Only and To forms below do not take it.
     */
    void rampValue(final Res source, final double value, final boolean isAbsolute);

    void rampTo(final Res source, final double target, final boolean isAbsolute);

    void rampFrom(final Res source, final double start, final boolean isAbsolute);

    void rampValueOnly(final Res source, final double step);

    void rampValueTo(final Res source, final double target);

    void bind(final Res source);

    /**
     * Like bind with an automationMode flag added; unbindWith does the same for unbind.
     */
    void bindWith(final Res source, final boolean automationMode);

    void unbind(final Res source);

    void unbindWith(final Res source, final boolean automationMode);

    void setDefaultFor(final Res source);

    void setDefaultForFlag(final Res source, final boolean isSelection);

    void touch();

    void release();

    void latch();

    void setMin(final double value);

    void setStep(final double value);

    void setOffset(final double value);

    void setDepth(final double value);

    /**
     * By default the send list group serves as this holder's result, so an implementer only has to
     * supply getSendList.
     */
    @Override
    default Result asGroup()
    { return getSendList(); }
}
