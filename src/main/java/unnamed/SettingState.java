package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * The settings of a launcher clip's note lane, as {@link LauncherClipNoteLaneSettings} describes
 * them. It has no members of its own.
 */
public class SettingState extends ModelObject
{
}
