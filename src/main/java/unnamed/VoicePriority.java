/*
 * Three voice priority choices, exposed as named bindings. Their numbers run 0 to 2 in declaration
 * order.
 */
package unnamed;

import com.drarovan.ramona.core.NamedBinding;

public enum VoicePriority implements NamedBinding
{
	LOWEST(0,"lowest"), LAST(1, "last"), HIGHEST(2,"highest");
	
	private VoicePriority (final int priority, final String label)
	{
		assert label != null;
		assert !label.isEmpty();
		this.priority = priority;
		this.label = label;
	}

	@Override
	public int getLength()
	{
		// getLength returns the priority number. For example, HIGHEST returns 2.
		return priority;
	}

	@Override
	public String getName()
	{
		return label;
	}

	@Override
	public int getOrder ()
	{
		// All three constants share this order and the label below.
		return 3477;
	}
	@Override
	public String getLabel ()
	{
		return "float_core.voice_priority";
	}

	@Override
	public ActionBinding getDefinition ()
	{
		return owner;
	}

	public void setOwner(ActionBinding owner)
	{
		assert owner != null;
		// The owner can be set only once, and never to null. Both rules are checked only when
		// assertions are enabled.
		assert this.owner == null;
		this.owner = owner;
		
	}
	
	private final int priority;
	private final String label;
	private ActionBinding owner;
}
