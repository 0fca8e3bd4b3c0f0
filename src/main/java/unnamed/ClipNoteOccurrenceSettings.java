/*
 * Singleton descriptor for clip note occurrence events. It registers only the base event
 * parameters, marks itself not_engine, reports itself as not recordable, and builds
 * ClipNoteOccurrence objects through createObject.
 */
package unnamed;

import java.util.List;

import com.drarovan.ramona.core.ModelObject;

public class ClipNoteOccurrenceSettings extends EventTypeDescriptor implements PointBufferDescriptor
{
	private ClipNoteOccurrenceSettings()
	{
		super("clip_note_occurrence", 3509);
	}

	@Override
	public void initParameters()
	{
		addParameters(EventTypeDescriptor.BASE_PARAMETERS);
	}

	@Override
	protected void addParameters(final List parameters)
	{
		super.addParameters(parameters);
		// The attribute is set on the descriptor after the inherited parameters are added, each
		// time this runs.
		setAttribute("not_engine", Boolean.TRUE);
	}

	@Override
	public void resetDefaults()
	{
		super.resetDefaults();
	}

	@Override
	public Class getSettingsClass()
	{
		return ClipNoteOccurrence.class;
	}

	protected ClipNoteOccurrence createOccurrence()
	{
		return new ClipNoteOccurrence();
	}

	@Override
	public boolean isRecordable()
	{
		return false;
	}

	@Override
	public String getCategoryName()
	{
		return "event";
	}

	@Override
	protected ModelObject createObject()
	{
		return createOccurrence();
	}

	/**
	 * Created when the class loads; the private constructor makes this the only instance.
	 */
	public static final ClipNoteOccurrenceSettings INSTANCE = new ClipNoteOccurrenceSettings();
}
