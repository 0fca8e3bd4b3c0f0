/*
 * Holds a lowercased name and an optional FormattedName value. Each setValue fires valueChanged
 * with whether the value is non-null.
 */
package unnamed;

public class NamedTarget
{
    protected NamedTarget(Owner4 owner, String nameOriginal)
    {
	this.owner = owner;

	lowerName = nameOriginal.toLowerCase();
	// init runs in the constructor, before the fields of any subclass are initialized. changeEvent
	// is registered with the owner's listeners after init.
	init();
	this.owner.getListeners().register(changeEvent);
    }

    protected void init()
    {
    }

    public EventSet2 getListenerSet()
    {
	return valueChanged;
    }

    private final ValueChangedEvent valueChanged = new ValueChangedEvent(this);

    public FormattedName getValue()
    {
	return value;
    }

    public void setValue(FormattedName newValue)
    {
	value = newValue;
	valueChanged.fire(value != null);

    }

    FormattedName value;

    final Owner4 owner;
    final String lowerName;
private final ActionRef changeEvent = new ChangeAction(this);

}
