/*
 * Builds a track bank over the tracks that share a parent group with a chosen track or group.
 * setTrackOrGroup stores the chosen item and makes its parent group the bank's target.
 * createBankTarget then lists that group's main tracks, plus its effect and master tracks when the
 * constructor flags ask for them.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.flt.document.core.iface.ClipLauncherTarget;
import com.drarovan.flt.document.core.iface.TrackGroup2;
import com.drarovan.ramona.core.Res;

public class SiblingTrackBankProxy extends AbstractTrackBankProxy {
	private ClipLauncherTarget mTrackOrGroup;
	private final boolean mShouldIncludeEffectTracks;
	private final boolean mShouldIncludeMasterTrack;

	protected SiblingTrackBankProxy(ControlSurfaceObject owner, String interfaceName, int numTracks, int numSends, int numScenes,
	                                boolean shouldIncludeEffectTracks, boolean shouldIncludeMasterTrack) {
		super(owner, interfaceName, numTracks, numSends, numScenes, false);
		mShouldIncludeEffectTracks = shouldIncludeEffectTracks;
		mShouldIncludeMasterTrack = shouldIncludeMasterTrack;
	}

	protected BankTarget createBankTarget(TrackGroup2 root, boolean activeTracksOnly) {
		return new TracksBankTarget(root, true, mShouldIncludeEffectTracks, mShouldIncludeMasterTrack, activeTracksOnly);
	}

	public ClipLauncherTarget getTrackOrGroup() {
		return mTrackOrGroup;
	}

	public void setTrackOrGroup(ClipLauncherTarget track) {
		// Setting the same item again does nothing. The old item is unhooked before the field
		// changes, and the new one is hooked only after the parent group is set. A null item
		// leaves the bank with a null target.
		if (track != mTrackOrGroup) {
			if (mTrackOrGroup != null) {
				disconnectFromTrackOrGroup(mTrackOrGroup);
			}
			mTrackOrGroup = track;
			setTarget(track != null ? track.getParentGroup() : null);
			if (mTrackOrGroup != null) {
				connectToTrackOrGroup(mTrackOrGroup);
			}
		}
	}

	private void connectToTrackOrGroup(ClipLauncherTarget trackOrGroup) {
		assert checkCondition(isDocumentThread());
		// No observers are registered here.
	}

	private void disconnectFromTrackOrGroup(ClipLauncherTarget trackOrGroup) {
		assert checkCondition(isDocumentThread());
		// No observers are registered here.
	}

	@Override
	protected BankTarget createBankTarget(Res root, boolean activeTracksOnly) {
		return createBankTarget((TrackGroup2) root, activeTracksOnly);
	}
}
