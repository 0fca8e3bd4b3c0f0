/*
 * Singleton class descriptor for FixedModeDevice models. It registers the default fields, marks
 * itself as not an engine class, and builds a new FixedModeDevice whenever an instance is
 * requested.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.List;

public class ClipAudioNoteProperties 
   extends ClassDescriptor
{
	public final static ClipAudioNoteProperties INSTANCE = 
	   new ClipAudioNoteProperties();
	
	
	private ClipAudioNoteProperties()
	{
		super("launcher_clip_audio_note_properties", 885);
	}
	

	@Override
	public void defineFields()
	{
		addFields(ClassDescriptor.DEFAULT_FIELDS);
	}


	@Override
	protected void addFields(List params)
	{
		super.addFields(params);
		// The flag is set after the fields are registered, so every addFields call, including the
		// one from defineFields, leaves the descriptor marked as not an engine class.
		setProperty("not_engine", Boolean.TRUE);
	}
	
	
	@Override
	public void initialize()
	{
		super.initialize();
	}


	@Override
	public Class getModelClass()
	{
		return FixedModeDevice.class;
	}


	protected FixedModeDevice createModel()
	{
		return new FixedModeDevice();
	}
	
	@Override
	public boolean isEngineClass()
	{
		return false;
	}


	@Override
	public String getCategory()
	{
		return "properties";
	}


	@Override
	protected ModelObject createInstance()
	{		
		return createModel();
	}
}
