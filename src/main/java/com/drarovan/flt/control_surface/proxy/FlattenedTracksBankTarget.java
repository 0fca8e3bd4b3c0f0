/*
 * Builds a flat bank list from a tree of track groups by a depth-first walk. Flags choose main
 * tracks, effect tracks and the master track, whether collapsed groups are entered, and whether
 * inactive tracks are skipped. While observed, it rebuilds when either of two watched properties
 * of the root is about to change and, in active-only mode, it also observes document activity.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.flt.document.core.iface.ClipLauncherTarget;
import com.drarovan.flt.document.core.iface.TimelineEditor;
import com.drarovan.flt.document.core.iface.TrackDevice;
import com.drarovan.flt.document.core.iface.TrackGroup2;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.PropertyChangeAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.Assertions3;
import unnamed.Component2;

public class FlattenedTracksBankTarget extends BankTarget
{

    private PropertyChangeAdapter mTrackHierarchyAdapter;
    private final TrackGroup2 mRoot;
    private boolean mIncludeMainTracks;
    private boolean mIncludeEffectTracks;
    private boolean mIncludeMasterTrack;
    private final boolean mVisibleTracksOnly;
    private final boolean mActiveTracksOnly;
    private TimelineEditor mDocument;

    public FlattenedTracksBankTarget(final TrackGroup2 root, final boolean includeMainTracks,
        final boolean includeEffectTracks, final boolean includeMasterTrack, final boolean visibleTracksOnly,
        final boolean activeTracksOnly)
    {
        assert Assertions3.check(root != null);
        mRoot = root;
        mIncludeMainTracks = includeMainTracks;
        mIncludeEffectTracks = includeEffectTracks;
        mIncludeMasterTrack = includeMasterTrack;
        mVisibleTracksOnly = visibleTracksOnly;
        mActiveTracksOnly = activeTracksOnly;
    }

    public ClipLauncherTarget getRoot()
    {
        return mRoot;
    }

    @Override
    public List listItems()
    {
        final List<Object> tracks = new ArrayList<>(20);
        // The master track flag applies only at the root; the recursive calls pass false.
        listTracks(mRoot, tracks, mIncludeMasterTrack);
        return tracks;
    }

    /**
     * Each track is added before its descendants, and each level's effect tracks follow its
     * children. Example with all flags on: root children A (an expanded group holding B) and C,
     * plus root effect FX, give A, B, A's effect tracks, C, FX, master.
     */
    private void listTracks(final TrackGroup2 rootTrack, final List tracks, final boolean includeMasterTracks)
    {
        if (mIncludeMainTracks)
        {
            final List<? extends ClipLauncherTarget> children = rootTrack.getChildTracks();
            for (final ClipLauncherTarget child : children)
            {
                // Skipping an inactive track also skips its whole subtree, because the recursion
                // below is never reached.
                if (mActiveTracksOnly && !child.isActive())
                {
                    continue;
                }
                tracks.add(child);
                if (child instanceof TrackGroup2)
                {
                    final TrackGroup2 childGroup = (TrackGroup2) child;
                    // With mVisibleTracksOnly, a collapsed group is listed but its children are
                    // not.
                    if (!mVisibleTracksOnly || childGroup.getExpandedProperty().getValue())
                    {
                        listTracks(childGroup, tracks, false);
                    }
                }
            }
        }
        // Runs at every level of the recursion, so a nested group adds its effect tracks right
        // after its children.
        if (mIncludeEffectTracks)
        {
            if (mActiveTracksOnly)
            {
                // With mActiveTracksOnly, only effect tracks for which isActive is true are kept.
                rootTrack.getEffectTracks().stream().filter(TrackDevice::isActive).forEach(tracks::add);
            }
            else
            {
                tracks.addAll(rootTrack.getEffectTracks());
            }
        }
        if (includeMasterTracks)
        {
            // The master track is added without the active filter.
            tracks.add(rootTrack.getMasterTrack());
        }
    }

    @Override
    protected void startObserving()
    {
        mTrackHierarchyAdapter = new PropertyChangeAdapter()
        {
            @Override
            protected void aboutToChangeProperty(final Component2 component, final ModelObject component2)
            {
                // Rebuild the list when one of the two watched properties is about to change
                final int property = component.getPropertyId();
                if (property == 1249 || property == 314)
                {
                    listChanged();
                }
            }
        };
        mRoot.getPropertyChangeSource().addPropertyChangeAdapter(mTrackHierarchyAdapter);

        if (mActiveTracksOnly)
        {
            // The document is stored so stopObserving removes the observer from that same document
            // and can tell whether one was added.
            mDocument = mRoot.getDocument();
            assert Assertions3.verify(mDocument != null);
            mDocument.addActivityObserver(this);
        }
    }

    @Override
    protected void stopObserving()
    {
        mRoot.getPropertyChangeSource().removePropertyChangeAdapter(mTrackHierarchyAdapter);
        if (mDocument != null)
        {
            assert Assertions3.verify(mActiveTracksOnly);
            mDocument.removeActivityObserver(this);
            mDocument = null;
        }
        // Cleared so that a later startObserving installs a fresh adapter.
        mTrackHierarchyAdapter = null;
    }
}
