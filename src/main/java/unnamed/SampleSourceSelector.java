package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.Collection;
import java.util.Iterator;

/**
 * Finds the project a set of devices lies in, as a device copy takes its source (or, once done,
 * its target) project.
 */
public final class SampleSourceSelector
{
	private SampleSourceSelector()
	{
	}

	/**
	 * The project the devices lie in: the project of the first device that lies in one, or null
	 * when none does (unowned devices).
	 */
	public static Project2 create(final Collection devices)
	{
		for (Iterator i = devices.iterator(); i.hasNext();)
		{
			final Project2 project = (Project2) ((ModelObject) i.next()).getProject(Project2.class);
			if (project != null)
			{
				return project;
			}
		}
		return null;
	}
}
