/*
 * Presents a drum pad container as a scrollable bank of drum pad channels. The constructor creates
 * one DrumPadProxy child per lane, sets the scroll step to four and builds the channel proxies
 * through createChannelProxy. Connecting to a container moves the scroll position into the span of
 * pad keys that have chains, and binds the muted and soloed summary values to the container.
 * Control-surface calls such as setIndication and clearing mutes or solos are posted with exec and
 * carried out on the document thread against the target current at that time.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.BooleanValue;
import com.drarovan.extension.controller.api.DrumPadBank;
import com.drarovan.flt.control_surface.values.BooleanValueProxy;
import com.drarovan.flt.document.core.iface.TimelineEditor;
import com.drarovan.ramona.core.Res;

import java.util.ArrayList;
import java.util.List;

import unnamed.BankStateException;
import unnamed.DrumPadContainer;
import unnamed.ResourceSupplier;

public class DrumPadBankProxy extends ChannelBankProxy implements DrumPadBank
{
    private final boolean mIsIndicating = true;
    private final int mNumLanes;
    private final List<DrumPadProxy> mPads;
    private final BooleanValueProxy mHasMutedPads;
    private final BooleanValueProxy mHasSoloedPads;

    public DrumPadBankProxy(final ControlSurfaceObject controlSurface, final int numLanes, final int laneIndex)
    {
        super(controlSurface, "DrumPadBank-" + numLanes, numLanes, laneIndex);
        // Rejects zero or negative lane counts; the check runs after the super constructor, so the
        // base object is already built when the exception is thrown.
        if (numLanes < 1)
        {
            throw new BankStateException("At least 1 track is required.");
        }
        mNumLanes = numLanes;
        mPads = new ArrayList<>(numLanes);
        // Scrolling moves four pads at a time, the same unit connectToTarget rounds to.
        mChannelScrollStepSize = 4;

        mHasMutedPads = new BooleanValueProxy(this, false);
        mHasSoloedPads = new BooleanValueProxy(this, false);

        for (int c = 0; c < numLanes; ++c)
        {
            final int lane = c;
            final String padKey = getKey() + "/Pad" + lane;
            // The pad key is the bank key plus "/Pad" and the lane; the lane goes in as the
            // proxy's laneIndex and the bank's laneIndex as its padIndex.
            final DrumPadProxy proxy = new DrumPadProxy(this, padKey, lane, laneIndex, true);
            mPads.add(proxy);
            addChild(proxy);
        }

        initChannelProxies();
    }

    @Override
    public Class<?> getTargetType()
    {
        return DrumPadContainer.class;
    }

    protected TimelineEditor getDocumentFromTarget(final DrumPadContainer target)
    {
        return target.getDocument();
    }

    /* (non-Javadoc)
     * @see com.drarovan.extension.controller.api.DrumPadBank#setIndication(boolean) */
    @Override
    public void setIndication(final boolean enable)
    {
        assert check(isControlSurfaceThread());
        exec(() -> doSetIndication(enable));
    }

    private void doSetIndication(final boolean enable)
    {
        assert check(isDocumentThread());
        // The cast needs every entry of mChannels to be a DrumPadProxy, the type
        // createChannelProxy returns.
        for (final ControlSurfaceProxy padProxy : mChannels)
        {
            ((DrumPadProxy) padProxy).setIndicating(enable);
        }
    }

    @Override
    protected int getScrollPositionThatPageShouldAlignTo()
    {
        // Pages align to position 36, the same position connectToTarget scrolls to when the
        // container has no chains.
        return 36;
    }

    @Override
    protected DrumPadProxy createChannelProxy(final int laneOffset, final int index, final String key)
    {
        return new DrumPadProxy(this, key + index, index, laneOffset, true);
    }

    protected BankTarget createBankTarget(final DrumPadContainer target, final boolean hasFlatTrackList)
    {
        // hasFlatTrackList is ignored; the bank lists whatever the container's bank source
        // supplies.
        return BankTarget.create(target.getBankSource());
    }

    @Override
    protected BankTarget createBankTarget(final Res target, final boolean hasFlatTrackList)
    {
        return createBankTarget((DrumPadContainer) target, hasFlatTrackList);
    }

    protected void connectToTarget(final DrumPadContainer target)
    {
        // Finds the lowest and highest pad key among the chains. Because max starts at -1 it also
        // marks the empty case, so chains whose keys are all negative count as no chains.
        int min = Integer.MAX_VALUE;
        int max = -1;
        final List<? extends ResourceSupplier> items = target.getChains();
        for (final ResourceSupplier i : items)
        {
            final int pos = i.getPadKey().getIntValue();
            min = Math.min(pos, min);
            max = Math.max(pos, max);
        }

        final int scrollPos = mChannelBankUpdater.getScrollPositionValue();
        // Only a position outside [min, max] is moved, and it goes to min rounded down to a
        // multiple of four. Example: keys 38 to 45 with position 20 give idx 9 and a scroll to 36;
        // position 40 is left alone.
        if (max >= 0 && (scrollPos < min || scrollPos > max))
        {
            final int idx = min / 4;
            mChannelBankUpdater.doScrollTo(4 * idx, true);
        }
        else if (max < 0)
        {
            // Reached when there are no chains. The bank goes to 36. A position that already lies
            // within the chain span is kept.
            mChannelBankUpdater.doScrollTo(36, true);
        }

        // The summary values follow this container only until disconnectFromTarget clears both
        // targets.
        mHasMutedPads.setTarget(target.getHasMutedPads());
        mHasSoloedPads.setTarget(target.getHasSoloedPads());
    }

    protected void disconnectFromTarget(final DrumPadContainer target)
    {
        mHasMutedPads.clearTarget();
        mHasSoloedPads.clearTarget();
    }

    /* (non-Javadoc)
     * @see com.drarovan.extension.controller.api.DrumPadBank#clearMutedPads() */
    @Override
    public void clearMutedPads()
    {
        assert verify(isControlSurfaceThread());
        newSince(10);
        exec(this::doClearMute);
    }

    private void doClearMute()
    {
        assert verify(isDocumentThread());
        // The target is read when the task runs, not when it was posted, so a bank disconnected in
        // between makes this a no-op.
        final DrumPadContainer target = (DrumPadContainer) getTarget();
        if (target == null)
        {
            return;
        }

        target.clearMutedPads();
    }

    /* (non-Javadoc)
     * @see com.drarovan.extension.controller.api.DrumPadBank#clearSoloedPads() */
    @Override
    public void clearSoloedPads()
    {
        assert verify(isControlSurfaceThread());
        newSince(10);
        exec(this::doClearSolo);
    }

    private void doClearSolo()
    {
        assert verify(isDocumentThread());
        // Same late lookup as doClearMute: with no target, nothing is cleared.
        final DrumPadContainer target = (DrumPadContainer) getTarget();
        if (target == null)
        {
            return;
        }

        target.clearSoloedPads();
    }

    /* (non-Javadoc)
     * @see com.drarovan.extension.controller.api.DrumPadBank#hasMutedPads() */
    @Override
    public BooleanValue hasMutedPads()
    {
        newSince(10);
        // Returns the same proxy on every call; its value follows the container bound in
        // connectToTarget.
        return mHasMutedPads;
    }

    /* (non-Javadoc)
     * @see com.drarovan.extension.controller.api.DrumPadBank#hasSoloedPads() */
    @Override
    public BooleanValue hasSoloedPads()
    {
        newSince(10);
        return mHasSoloedPads;
    }

    @Override
    protected TimelineEditor getDocumentFromTarget(final Object target)
    {
        // A target that is not a DrumPadContainer fails here with ClassCastException, as in the
        // two overrides below.
        return getDocumentFromTarget((DrumPadContainer) target);
    }

    @Override
    protected void connectToTarget(final Object target)
    {
        connectToTarget((DrumPadContainer) target);
    }

    @Override
    protected void disconnectFromTarget(final Object target)
    {
        disconnectFromTarget((DrumPadContainer) target);
    }
}
