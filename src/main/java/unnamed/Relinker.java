package unnamed;

import com.drarovan.flt.document.core.master.device.Device2;
import com.drarovan.flt.document.core.master.device.ModulationRoute;
import com.drarovan.flt.document.core.master.device.ModulationSlot;
import java.util.ArrayList;

/**
 * Relinks the copies of a device copy after the links among them are resolved: a copy that landed
 * in another project than its source keeps no modulation route into the source devices.
 */
final class Relinker
{
	private final DeviceCopier copier;
	private final LinkResolver links;

	Relinker(DeviceCopier copier)
	{
		this.copier = copier;
		this.links = new LinkResolver(copier);
	}

	public void finish()
	{
		// Within one project a route into an original device stays a valid link.
		if (this.copier.getTargetProject() == this.copier.getRootProject())
		{
			return;
		}
		for (Object copy : this.copier.getCopiedDevices())
		{
			if (!(copy instanceof Device2))
			{
				continue;
			}
			for (ModulationSlot slot : ((Device2) copy).getModulationSection().getSourceList().getEntries())
			{
				for (ModulationRoute route : new ArrayList<>(slot.getRoutes()))
				{
					if (this.links.isSourceLink(route.getTarget()))
					{
						slot.remove(route, true);
					}
				}
			}
		}
	}
}
