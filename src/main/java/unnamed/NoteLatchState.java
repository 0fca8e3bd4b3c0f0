package unnamed;

import com.drarovan.ramona.core.EnumValue;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.NamedBinding;

/**
 * The state of a note latch, as {@link NoteLatchComponent} describes it: whether it is enabled,
 * its mode, the notes held on, the velocity threshold, whether it is mono, the engine analysis
 * helper and the request-release-notes signal. A setter stores the value and tells the member's
 * value listeners when it changes, an update always; bind and its fallback add and remove an
 * observer of the member.
 */
public class NoteLatchState extends Bounded {
    protected int notesOn;
    protected int velocityThreshold;
    protected boolean enabled;
    protected boolean mono;
    protected EnumValue mode;
    protected Defaults engineAnalysisHelper;
    protected ActionInvoker requestReleaseNotes;

    /** A new state with every member at its default. */
    public static NoteLatchState createDefault()
    {
        return new NoteLatchState();
    }

    public int getNotesOn()
    {
        return notesOn;
    }

    public void setNotesOn(final int value)
    {
        if (this.notesOn != value) {
            updateNotesOn(value);
        }
    }

    public void updateNotesOn(final int value)
    {
        this.notesOn = value;
        fire(10693, value);
    }

    public void bindNotesOn(final FieldObserver observer)
    {
        getValueListeners(10693).add(observer);
    }

    public void bindNotesOnFallback(final FieldObserver observer)
    {
        getValueListeners(10693).remove(observer);
    }

    public int getVelocityThreshold()
    {
        return velocityThreshold;
    }

    public void setVelocityThreshold(final int value)
    {
        if (this.velocityThreshold != value) {
            updateVelocityThreshold(value);
        }
    }

    public void updateVelocityThreshold(final int value)
    {
        this.velocityThreshold = value;
        fire(10694, value);
    }

    public void bindVelocityThreshold(final FieldObserver observer)
    {
        getValueListeners(10694).add(observer);
    }

    public void bindVelocityThresholdFallback(final FieldObserver observer)
    {
        getValueListeners(10694).remove(observer);
    }

    public boolean isEnabled()
    {
        return enabled;
    }

    public void setEnabled(final boolean value)
    {
        if (this.enabled != value) {
            updateEnabled(value);
        }
    }

    public void updateEnabled(final boolean value)
    {
        this.enabled = value;
        fire(10691, value);
    }

    public void bindEnabled(final FieldObserver observer)
    {
        getValueListeners(10691).add(observer);
    }

    public void bindEnabledFallback(final FieldObserver observer)
    {
        getValueListeners(10691).remove(observer);
    }

    public boolean isMono()
    {
        return mono;
    }

    public void setMono(final boolean value)
    {
        if (this.mono != value) {
            updateMono(value);
        }
    }

    public void updateMono(final boolean value)
    {
        this.mono = value;
        fire(10695, value);
    }

    public void bindMono(final FieldObserver observer)
    {
        getValueListeners(10695).add(observer);
    }

    public void bindMonoFallback(final FieldObserver observer)
    {
        getValueListeners(10695).remove(observer);
    }

    public NamedBinding getMode()
    {
        return (NamedBinding) mode;
    }

    public void setMode(final EnumValue value)
    {
        if (!java.util.Objects.equals(this.mode, value)) {
            updateMode(value);
        }
    }

    public void updateMode(final EnumValue value)
    {
        this.mode = value;
        fire(10692, value);
    }

    public void bindMode(final FieldObserver observer)
    {
        getValueListeners(10692).add(observer);
    }

    public void bindModeFallback(final FieldObserver observer)
    {
        getValueListeners(10692).remove(observer);
    }

    /** Field 14 of every record: its index in the list that holds it, -1 while it is in none. */
    public int getInheritedInt()
    {
        return getLocation() != null ? getLocation().getIndex() : -1;
    }

    /** Member 6194, the settings the node inherits from the graph node base. */
    public ModelObject getInheritedModel()
    {
        return settings();
    }

    public ModelObject getEngineAnalysisHelper()
    {
        return (ModelObject) engineAnalysisHelper;
    }

    /** The invoker of the request-release-notes signal (10697). */
    public void setRequestReleaseNotes(final ActionInvoker invoker)
    {
        this.requestReleaseNotes = invoker;
        fire(10697, invoker);
    }

    private void fire(final int id, final Object value)
    {
        for (final ParameterValue listener : getValueListeners(id)) {
            listener.eventOccurred(value);
        }
    }
}
