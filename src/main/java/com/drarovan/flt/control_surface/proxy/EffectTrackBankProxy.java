/*
 * Builds bank targets that list only the effect tracks of a track group, with main tracks and the
 * master track left out.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.flt.document.core.iface.TrackGroup2;
import com.drarovan.ramona.core.Res;

public class EffectTrackBankProxy extends AbstractTrackBankProxy
{
    /**
     * Constructor for the regular case
     */
    protected EffectTrackBankProxy(final ControlSurfaceObject controlSurface, final String id, final int numSends,
        final int laneIndex, final boolean hasFlatTrackList)
    {
        this(controlSurface, id, numSends, 0, laneIndex, hasFlatTrackList);
    }

    /**
     * Constructor with an explicit effect track offset
     */
    protected EffectTrackBankProxy(final ControlSurfaceObject controlSurface, final String id, final int numSends,
        final int effectTrackOffset, final int laneIndex, final boolean hasFlatTrackList)

    {
        super(controlSurface, id, numSends, effectTrackOffset, laneIndex, hasFlatTrackList);
    }

    protected BankTarget createBankTarget(final TrackGroup2 target, final boolean hasFlatTrackList)
    {
        // The branch tests the instance's hasFlatTrackList(), while the parameter is passed on
        // unchanged as the last constructor argument. For FlattenedTracksBankTarget that argument
        // is activeTracksOnly, and visibleTracksOnly is set to true.
        if (hasFlatTrackList())
        {
            return new FlattenedTracksBankTarget(target, false, true, false, true, hasFlatTrackList);
        }
        else
        {
            return new TracksBankTarget(target, false, true, false, hasFlatTrackList);
        }
    }

    @Override
    protected BankTarget createBankTarget(final Res target, final boolean hasFlatTrackList)
    {
        return createBankTarget((TrackGroup2) target, hasFlatTrackList);
    }
}
