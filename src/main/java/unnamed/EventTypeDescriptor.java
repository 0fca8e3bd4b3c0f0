package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Descriptor level of the kinds of timeline event (a clip's note occurrence, for one): the kinds
 * gather their parameters into one shared list and make the event objects they describe. Not to
 * be confused with EventDescriptor, the event member a descriptor declares.
 */
public abstract class EventTypeDescriptor extends ItemDescriptor
{
	/** The list the event kinds gather their parameters into. */
	public static final List BASE_PARAMETERS = new ArrayList();

	protected EventTypeDescriptor(final String name, final int id)
	{
		super(name, id);
	}

	/** Starts the life cycle of the kind again, as reset does. */
	public void resetDefaults()
	{
		reset();
	}

	/** The class of the event objects of the kind. */
	public abstract Class getSettingsClass();

	@Override
	public Class getInstanceClass()
	{
		return getSettingsClass();
	}

	/** Whether events of the kind are recorded. */
	public abstract boolean isRecordable();

	/** The category the kind is listed under. */
	public abstract String getCategoryName();
}
