/*
 * A hidden settings type in the "properties" group whose state objects are SettingState. It exists
 * only as INSTANCE.
 */
package unnamed;

import java.util.List;

import com.drarovan.ramona.core.ModelObject;

public class LauncherClipNoteLaneSettings extends SettingBase
{
	private LauncherClipNoteLaneSettings ()
	{
		super ("launcher_clip_note_lane_properties", 1776);
	}
	
	@Override
	public void addSettings ()
	{
		addSettings (defaultSettings);
	}
	
	@Override
	protected void addSettings (List settings)
	{
		super.addSettings (settings);
		// This adds a "not_engine" flag set to TRUE after the default settings.
		addSetting ("not_engine", Boolean.TRUE);
	}

	@Override
	public void load ()
	{
		super.load ();
	}
	
	@Override
	public Class getStateClass ()
	{
		return SettingState.class;
	}
	
	protected SettingState createState ()
	{
		return new SettingState ();
	}
	
	@Override
	public boolean isVisible ()
	{
		return false;
	}
	
	@Override
	public String getGroup ()
	{
		return "properties";
	}
	
	@Override
	protected ModelObject instantiate ()
	{
		return createState ();
	}
	
	public static final LauncherClipNoteLaneSettings INSTANCE  = new LauncherClipNoteLaneSettings ();
}
