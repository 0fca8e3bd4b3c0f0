/*
 * Client connection of a document's service that always reports itself as privileged, attaches the
 * engine slot matching its peer when opened, and filters what it sends. Items tagged per_machine
 * or dont_send_to_slave are never sent. An in-process enable message turns on a filter that also
 * drops engine-only items until a disable message turns it off. Engine-only items are those tagged
 * per_engine and those modulated or automated values of one message type.
 */
package com.drarovan.flt.app;

import com.drarovan.ramona.core.Atom;
import com.drarovan.ramona.core.Peer;
import com.drarovan.ramona.core.Registry;
import com.drarovan.ramona.protocol.ProtocolChannel;

import unnamed.Checks2;
import unnamed.ClientConnection;
import unnamed.DisableEngineFilterMessage;
import unnamed.EnableEngineFilterMessage;
import unnamed.EngineSlot;
import unnamed.ItemFactory;
import unnamed.ModulatableValueAtom;
import unnamed.Project2;
import unnamed.ProtocolMessage;

class DocumentConnection extends ClientConnection
{
    /**
     * Set only by the enable message and cleared only by the disable message; while true, the
     * two-argument shouldSend drops engine-only items.
     */
    private boolean skipEngineDispatch;
    
    public DocumentConnection(final Registry factory, final ProtocolChannel input) {
        super(factory, input);
    }
    
    public Project2 getDocument() {
        return (Project2)super.getRootObject();
    }
    
    @Override
    public boolean isPrivileged() {
        return true;
    }
    
    @Override
    protected void onOpened() {
        // The slot lookup runs only when the connection has a peer, and the attach happens before
        // the base opening runs; the assertion requires a local document here.
        final Peer slave = this.getPeer();
        if (slave != null) {
            final Project2 doc = this.getDocument();
            assert Checks2.check(doc.isLocal());
            final EngineSlot track = doc.findByTarget(slave);
            if (track != null) {
                doc.attach(track, true);
            }
        }
        super.onOpened();
    }

    @Override
    protected void handleMessage(final ProtocolMessage msg) {
        // The two filter messages are consumed here and never reach the base handler; every other
        // message is passed on.
        if (msg instanceof EnableEngineFilterMessage) {
            enableEngineFilter();
        }
        else if (msg instanceof DisableEngineFilterMessage) {
            disableEngineFilter();
        }
        else {
            super.handleMessage(msg);
        }
    }
    
    private void enableEngineFilter() {
        // Enabling is expected only on an in-process channel, as the assertion checks; disabling
        // has no such condition.
        assert Checks2.check(this.getChannel().isInProcess());
        this.skipEngineDispatch = true;
    }
    
    private void disableEngineFilter() {
        this.skipEngineDispatch = false;
    }
    
    @Override
    public boolean shouldSend(final ItemFactory dest) {
        if (dest.hasTag("per_machine")) {
            return false;
        }
        if (dest.hasTag("dont_send_to_slave")) {
            return false;
        }
        return super.shouldSend(dest);
    }
    
    @Override
    public boolean shouldSend(final ItemFactory dest, final Atom source) {
        // An item is dropped when the filter is on and the item is engine-only, or when the base
        // check rejects it; otherwise it is sent.
        if ((this.skipEngineDispatch && this.isEngineOnly(dest, source)) || !super.shouldSend(dest, source)) {
            return false;
        }
        return true;
    }
    
    private boolean isEngineOnly(final ItemFactory dest, final Atom source) {
        return dest.hasTag("per_engine") || this.isOfflineMessage(dest, source);
    }
    
    private boolean isOfflineMessage(final ItemFactory dest, final Atom source) {
        // message type 949 counts as engine-only for modulated or automated values
        if (dest.getId() == 949) {
            // The cast assumes that any source paired with this message id is a modulatable value
            // atom.
            final ModulatableValueAtom atom = (ModulatableValueAtom)source;
            return atom.isModulated() || atom.isAutomated();
        }
        return false;
    }

    @Override
    public Atom getRootObject() {
        return this.getDocument();
    }
}
