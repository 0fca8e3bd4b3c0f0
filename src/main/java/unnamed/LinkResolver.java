package unnamed;

import com.drarovan.flt.document.core.master.device.Device2;
import com.drarovan.flt.document.core.master.device.ModulationRoute;
import com.drarovan.flt.document.core.master.device.ModulationSlot;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Resolves the links among the copies of a device copy: a modulation route of a copy that targets
 * a parameter of one of the source devices is pointed at the same parameter of that device's copy.
 */
final class LinkResolver
{
	private final DeviceCopier copier;

	LinkResolver(DeviceCopier copier)
	{
		this.copier = copier;
	}

	/** Each source device mapped to its copy (the copier's two lists line up index by index). */
	Map getCopyMap()
	{
		Map map = new HashMap();
		List sources = this.copier.getSourceDevices();
		List copies = this.copier.getCopiedDevices();
		for (int i = 0; i < sources.size(); i++)
		{
			map.put(sources.get(i), copies.get(i));
		}
		return map;
	}

	/** Whether the reference lies in one of the source devices. */
	boolean isSourceLink(ParameterReference reference)
	{
		for (Object source : this.copier.getSourceDevices())
		{
			if (reference.belongsTo((Res) source))
			{
				return true;
			}
		}
		return false;
	}

	public void finish()
	{
		Map map = this.getCopyMap();
		for (Object copy : this.copier.getCopiedDevices())
		{
			if (!(copy instanceof Device2))
			{
				continue;
			}
			for (ModulationSlot slot : ((Device2) copy).getModulationSection().getSourceList().getEntries())
			{
				// Iterates a copy because routes are removed and re-added on the same slot.
				for (ModulationRoute route : new ArrayList<>(slot.getRoutes()))
				{
					if (!this.isSourceLink(route.getTarget()))
					{
						continue;
					}
					ParameterReference reference = (ParameterReference) route.getTarget().remap(map);
					if (reference != null)
					{
						slot.remove(route, true);
						slot.add(ModulationRoute.create(reference, route.getAmount()));
					}
				}
			}
		}
	}
}
