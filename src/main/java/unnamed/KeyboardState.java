package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * The state of the on-screen keyboard source (OnscreenKeyboardSource describes it): the note LED
 * output (member 10299) and the listeners of that member.
 * <p>
 * setNoteLed records the change, stores the value and tells the member's listeners;
 * setNoteLedOutput only stores and tells.
 */
public class KeyboardState extends ModelObject {
    /** The note LED output (10299). */
    NoteLed noteLed;

    public ModelObject getNoteLed()
    {
        return (ModelObject) noteLed;
    }

    public void setNoteLed(final NoteLed noteLed)
    {
        recordChange(getDescriptor().findProperty(10299), this, noteLed);
        setNoteLedOutput(noteLed);
    }

    public void setNoteLedOutput(final NoteLed noteLed)
    {
        this.noteLed = noteLed;
        for (final ParameterValue listener : getValueListeners(10299)) {
            listener.eventOccurred(this);
        }
    }

    public void addNoteListener(final ParameterValue listener)
    {
        getValueListeners(10299).add(listener);
    }

    public void removeNoteListener(final ParameterValue listener)
    {
        getValueListeners(10299).remove(listener);
    }
}
