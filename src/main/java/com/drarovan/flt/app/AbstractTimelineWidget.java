package com.drarovan.flt.app;

import com.drarovan.ramona.protocol.ProtocolChannel;

import unnamed.DocumentSlot;

/**
 * The client side of a remote project: a session on a protocol channel, logged in with a user name
 * and password, that hands the opened document to its slot.
 */
public class AbstractTimelineWidget
{
    private final ProtocolChannel channel;
    private final String          userName;
    private final String          password;
    private final DocumentSlot    documentSlot;

    public AbstractTimelineWidget(final ProtocolChannel channel, final String userName, final String password,
        final DocumentSlot documentSlot) {
        this.channel = channel;
        this.userName = userName;
        this.password = password;
        this.documentSlot = documentSlot;
    }
}
