/*
 * Holds four boolean properties of a model object, each with two ways to write it: setX stores the
 * value silently, while assignX stores it and then notifies every listener registered for that
 * property's id. Listeners are added and removed through the id-keyed lists that getValueListeners
 * returns. fire walks the list for one id after the field is set, so a listener that reads the
 * getter sees the new value.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

public class PerDisplayPortBoolean extends ModelObject {
    protected boolean flag500;
    protected boolean flag1384;
    protected boolean value;
    protected boolean flag7174;

    public boolean isFlag500()
    {
        return flag500;
    }

    public boolean isFlag1384()
    {
        return flag1384;
    }

    public boolean isValue()
    {
        return value;
    }

    public boolean isFlag7174()
    {
        return flag7174;
    }

    /**
     * Stores the value without notifying any listener.
     */
    public void setFlag500(boolean flag)
    {
        this.flag500 = flag;
    }

    public void setFlag1384(boolean flag)
    {
        this.flag1384 = flag;
    }

    public void setValue(boolean flag)
    {
        this.value = flag;
    }

    public void setFlag7174(boolean flag)
    {
        this.flag7174 = flag;
    }

    /**
     * Notifies the listeners even when the value does not change.
     */
    public void assignFlag500(boolean flag)
    {
        this.flag500 = flag;
        fire(500, flag);
    }

    public void addFlag500Listener(ParameterValue listener)
    {
        getValueListeners(500).add(listener);
    }

    public void removeFlag500Listener(ParameterValue listener)
    {
        getValueListeners(500).remove(listener);
    }

    public void assignFlag1384(boolean flag)
    {
        this.flag1384 = flag;
        fire(1384, flag);
    }

    public void addFlag1384Listener(ParameterValue listener)
    {
        getValueListeners(1384).add(listener);
    }

    public void removeFlag1384Listener(ParameterValue listener)
    {
        getValueListeners(1384).remove(listener);
    }

    /**
     * Listeners for the value property are kept under id 4756.
     */
    public void assignValue(boolean flag)
    {
        this.value = flag;
        fire(4756, flag);
    }

    public void addValueListener(ParameterValue listener)
    {
        getValueListeners(4756).add(listener);
    }

    public void removeValueListener(ParameterValue listener)
    {
        getValueListeners(4756).remove(listener);
    }

    public void assignFlag7174(boolean flag)
    {
        this.flag7174 = flag;
        fire(7174, flag);
    }

    public void addFlag7174Listener(ParameterValue listener)
    {
        getValueListeners(7174).add(listener);
    }

    public void removeFlag7174Listener(ParameterValue listener)
    {
        getValueListeners(7174).remove(listener);
    }

    private void fire(int id, boolean flag)
    {
        // Each listener registered under the id gets the newly assigned flag.
        for (ParameterValue listener : getValueListeners(id))
        {
            listener.eventOccurred(flag);
        }
    }
}
