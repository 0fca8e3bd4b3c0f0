/*
 * Abstract Bounded subclass that leaves three data-change hooks to its subclasses: one takes a
 * ModelEvent and two take a ParameterValue.
 */
package unnamed;

public abstract class ArrayReadout extends Bounded {
    public abstract void setDataChanged(ModelEvent modelEvent);

    public abstract void applyDataChangedData(ParameterValue parameterValue);

    public abstract void applyDataChangedEvent(ParameterValue parameterValue);
}
