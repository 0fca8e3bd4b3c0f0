/*
 * Track bank whose listing of a root track group depends on the flat-list setting. When
 * hasFlatTrackList is true, it uses a flattened target with all include flags on. Otherwise it
 * uses a target of the group's main tracks only, without effect or master tracks.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.flt.document.core.iface.TrackGroup2;
import com.drarovan.ramona.core.Res;

public class TrackBankProxy extends AbstractTrackBankProxy
{
	public TrackBankProxy(ControlSurfaceObject owner, String functionalName, int numTracks, int numSends, int numScenes, boolean activeTracksOnly)
	{
		super(owner, functionalName, numTracks, numSends, numScenes, activeTracksOnly);
	}

	protected BankTarget createBankTarget(TrackGroup2 root, boolean activeTracksOnly)
	{
		if (hasFlatTrackList())
		{
			return new FlattenedTracksBankTarget(root, true, true, true, true, activeTracksOnly);
		}
		else
		{
			return new TracksBankTarget(root, true, false, false, activeTracksOnly);
		}
	}

	@Override
	protected BankTarget createBankTarget(Res root, boolean activeTracksOnly)
	{
		return createBankTarget((TrackGroup2) root, activeTracksOnly);
	}
}
