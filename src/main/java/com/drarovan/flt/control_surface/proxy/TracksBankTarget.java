/*
 * Lists the tracks of one track group for a bank, in the order main tracks, effect tracks, master
 * track, with each part included by its constructor flag. startObserving registers this object
 * with the main and effect track models, and for active-only banks also with the document's track
 * state. stopObserving removes the same registrations, so the two must be called in pairs.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.flt.document.core.iface.ClipLauncherTarget;
import com.drarovan.flt.document.core.iface.TimelineEditor;
import com.drarovan.flt.document.core.iface.TrackDevice;
import com.drarovan.flt.document.core.iface.TrackGroup2;

import java.util.ArrayList;
import java.util.List;

import unnamed.Assertions3;

public class TracksBankTarget extends BankTarget {
	private final TrackGroup2 mRoot;
	private final boolean mIncludeMainTracks;
	private final boolean mIncludeEffectTracks;
	private final boolean mIncludeMasterTrack;
	private final boolean mActiveTracksOnly;
	private TimelineEditor mDocument;

	public TracksBankTarget(TrackGroup2 root, boolean includeMainTracks, boolean includeEffectTracks, boolean includeMasterTrack, boolean activeTracksOnly) {
		assert Assertions3.checkArgument(root != null);
		mRoot = root;
		mIncludeMainTracks = includeMainTracks;
		mIncludeEffectTracks = includeEffectTracks;
		mIncludeMasterTrack = includeMasterTrack;
		mActiveTracksOnly = activeTracksOnly;
	}

	public ClipLauncherTarget getRoot() {
		return mRoot;
	}

	public List listItems() {
		// The capacity counts every included track, so it is an upper bound. For example, with 4
		// main tracks, 2 effect tracks and the master it is 7, and in active-only mode one
		// inactive main track leaves 6 items.
		int numElements = (mIncludeMainTracks ? mRoot.getMainTrackCount() : 0) +
		                  (mIncludeEffectTracks ? mRoot.getEffectTrackCount() : 0) +
		                  (mIncludeMasterTrack ? 1 : 0);
		List items = new ArrayList(numElements);
		if (mIncludeMainTracks) {
			// Only active main and effect tracks are listed, and the master track is added
			// regardless of activity.
			if (mActiveTracksOnly) {
				mRoot.getMainTracks().stream()
						.filter(TrackDevice::isActive)
						.forEach(items::add);
			} else {
				items.addAll(mRoot.getMainTracks());
			}
		}
		if (mIncludeEffectTracks) {
			if (mActiveTracksOnly) {
				mRoot.getEffectTracks().stream()
						.filter(TrackDevice::isActive)
						.forEach(items::add);
			} else {
				items.addAll(mRoot.getEffectTracks());
			}
		}
		if (mIncludeMasterTrack) {
			items.add(mRoot.getMasterTrack());
		}
		return items;
	}

	protected void startObserving() {
		// Requires that observing is not already active, which the document field tracks for
		// active-only banks.
		assert Assertions3.checkState(mDocument == null);
		if (mIncludeMainTracks) {
			mRoot.getMainTracksModel().addListener(this);
		}
		if (mIncludeEffectTracks) {
			mRoot.getEffectTracksModel().addListener(this);
		}
		// Only active-only banks listen to the document, since activity changes alter which tracks
		// are listed.
		if (mActiveTracksOnly) {
			mDocument = mRoot.getDocument();
			assert Assertions3.checkState(mDocument != null);
			mDocument.addTrackStateListener(this);
		}
	}

	protected void stopObserving() {
		if (mIncludeMainTracks) {
			mRoot.getMainTracksModel().removeListener(this);
		}
		if (mIncludeEffectTracks) {
			mRoot.getEffectTracksModel().removeListener(this);
		}
		if (mDocument != null) {
			assert Assertions3.checkState(mActiveTracksOnly);
			mDocument.removeTrackStateListener(this);
			// Resetting the field lets a later startObserving pass its precondition.
			mDocument = null;
		}
	}
}
