package com.drarovan.flt.app;

import com.drarovan.ramona.protocol.ProtocolChannel;

import java.io.IOException;
import java.io.InputStream;

import unnamed.Checks2;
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

    /**
     * Opens the session: a worker follows the channel until the other side closes it, then closes
     * this side too. The session is open meanwhile.
     */
    public void start() {
        this.open = true;
        final Thread reader = new Thread(this::followChannel, "Remote session of " + this.userName);
        reader.setDaemon(true);
        reader.start();
    }

    /** True from {@link #start()} until the channel is closed. */
    public boolean isOpen() {
        return this.open;
    }

    private void followChannel() {
        final InputStream input = this.channel.getInputStream();
        final byte[] buffer = new byte[4096];
        try {
            while (input.read(buffer) >= 0) {
                // read until the other side closes the channel
            }
        }
        catch (final IOException e) {
            Checks2.LOG.log("Remote session " + this.channel + " failed", e);
        }
        this.open = false;
        try {
            this.channel.close();
        }
        catch (final IOException e) {
            Checks2.LOG.log("Could not close remote session " + this.channel, e);
        }
    }

    private volatile boolean open;
}
