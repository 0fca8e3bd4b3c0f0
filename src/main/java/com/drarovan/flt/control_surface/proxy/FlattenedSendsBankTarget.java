/*
 * Lists the send slots of one channel as a single flat list, joining each slot group in order and,
 * when asked, dropping slots whose target channel is missing or inactive. While observing, it
 * listens to the channel's send slots and, in active-only mode, to the document's send activity.
 * Every event it receives calls listChanged.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.flt.document.core.iface.Container;
import com.drarovan.flt.document.core.iface.TimelineEditor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import unnamed.Checks;
import unnamed.ParameterValue;
import unnamed.SendSlot;
import unnamed.SendSlotGroup;
import unnamed.SendSlots;

/**
 * This class helps providing a bank list without the 'sub' hierarchy of effects
 */
public class FlattenedSendsBankTarget extends BankTarget implements ParameterValue
{
    private final Container mChannel;
    private TimelineEditor mDocument;
    private final boolean mActiveSendsOnly;

    public FlattenedSendsBankTarget(final Container channel, final boolean activeSendsOnly)
    {
        mChannel = channel;
        mActiveSendsOnly = activeSendsOnly;
    }

    @Override
    protected void startObserving()
    {
        final SendSlots sends = mChannel.getSendSlots();
        if (sends != null)
        {
            sends.addListener(this);
        }

        // startObserving must not run twice without a stopObserving in between, because mDocument
        // holds the only record of the document registration.
        assert Checks.check(mDocument == null);
        if (mActiveSendsOnly)
        {
            // The document is kept so stopObserving unregisters from the same object it registered
            // with, even if the channel later reports another.
            mDocument = mChannel.getDocument();
            assert Checks.verify(mDocument != null);

            if (mDocument != null)
            {
                mDocument.addSendActivityListener(this);
            }
        }
    }

    @Override
    protected void stopObserving()
    {
        final SendSlots sends = mChannel.getSendSlots();
        if (sends != null)
        {
            sends.removeListener(this);
        }

        if (mDocument != null)
        {
            assert Checks.check(mActiveSendsOnly);
            mDocument.removeSendActivityListener(this);
            mDocument = null;
        }

    }

    @Override
    public List listItems()
    {
        final SendSlots sends = mChannel.getSendSlots();
        if (sends == null)
        {
            return Collections.emptyList();
        }

        // The capacity is taken from getTotalCount, and groups are appended in the order getGroups
        // returns them.
        final List<SendSlot> result = new ArrayList<>(sends.getTotalCount());
        for (final SendSlotGroup pair : sends.getGroups())
        {
            result.addAll(pair.getSlots());
        }

        if (!mActiveSendsOnly)
        {
            return result;
        }
        else
        {
            return (List) result.stream().filter(obj -> {
                final Container ch = obj.getTargetChannel();
                return (ch != null) ? ch.isActive() : false;
            }).collect(Collectors.toList());
        }
    }

    @Override
    public void eventOccurred(final Object event)
    {
        // Any event, whether from the send slots or from send activity, only marks the list as
        // changed.
        listChanged();
    }
}
