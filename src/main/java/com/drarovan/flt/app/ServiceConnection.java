/*
 * Socket server for one document that reads a single type byte from each new client and builds the
 * matching connection. Type 1 gets an engine connection from a factory, and types 0 and 2 get a
 * document connection over a socket tunnel. A type 3 connection is kept in a field and started,
 * and no connection is returned for it. Type 2 reads two doubles before the tunnel is made. The
 * field is read and written under the object's lock and cleared when that connection reports that
 * it has closed.
 */
package com.drarovan.flt.app;

import com.drarovan.base.io.StreamUtil;
import com.drarovan.ramona.core.Registry;
import com.drarovan.ramona.protocol.ProtocolChannel;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;

import unnamed.ClientConnection;
import unnamed.Connection;
import unnamed.EngineConnection;
import unnamed.EngineConnectionFactory;
import unnamed.EngineSession;
import unnamed.Project2;
import unnamed.ServiceServer;
import unnamed.SocketTunnel;
import unnamed.TrackRef;

/**
 * Accepts socket clients of a document and creates the connection that
 * matches the client type byte sent first. It is the document's engine session: the engine's
 * MIDI connection (client type 3) is the session's EngineConnection.
 */
public class ServiceConnection extends ServiceServer implements EngineSession
{
    /**
     * Document reference this service belongs to; its document supplies the service endpoint, and
     * its model is cast to the session's project.
     */
    private final TrackRef message;

    /**
     * Guarded by this object's monitor: set for a type 3 client, read by getConnection and cleared
     * by onConnectionClosed. A later type 3 client replaces the earlier one.
     */
    private EngineConnection midiConnection;
    
    public ServiceConnection(final TrackRef message, final Registry networkEndpoints) {
        super(message.getDocument().getServiceEndpoint(), networkEndpoints);
        this.message = message;
    }
    
    public TrackRef getMessage() {
        return this.message;
    }
    
    /** The handle a host reaches the document's service by: the port its clients connect to. */
    public int getHandle() {
        return this.getPort();
    }
    
    public Project2 getDocumentSession() {
        return (Project2)this.message.getModel();
    }
    
    @Override
    protected ClientConnection openConnection(final Socket channel) throws IOException {
        final InputStream is = channel.getInputStream();
        final int clientType = is.read();
        // End of stream before the type byte means the client closed without sending a type.
        if (clientType == -1) {
            throw new EOFException();
        }
        final Registry endpoints = this.getRegistry();
        if (clientType == 1) {
            return EngineConnectionFactory.create(this.getDocumentSession(), this, channel, endpoints);
        }
        if (clientType == 3) {
            final EngineConnection connection = new EngineConnection(this, channel);
            synchronized (this) {
                this.midiConnection = connection;
            }
            connection.start();
            // The session holds the MIDI connection; it is no client connection of the service.
            return null;
        }
        if (clientType == 0) {
            final SocketTunnel tunnel = new SocketTunnel(this, channel);
            final DocumentConnection connection = new DocumentConnection(endpoints, tunnel);
            connection.start();
            return connection;
        }
        if (clientType == 2) {
            // The first double read goes to the tunnel's last argument and the second to its
            // third, so the order on the wire is the reverse of the constructor's order.
            final double positionH = StreamUtil.readDouble(is);
            final double positionRaw = StreamUtil.readDouble(is);
            final SocketTunnel tunnel2 = new SocketTunnel(this, channel, positionRaw, positionH);
            final DocumentConnection connection2 = new DocumentConnection(endpoints, tunnel2);
            connection2.start();
            return connection2;
        }
        // Any other type byte closes the socket, ignoring close errors, and fails with an
        // IOException.
        try {
            channel.close();
        }
        catch (final Exception ex) {}
        throw new IOException("Unknown client type trying to connect to document service.");
    }
    
    @Override
    public synchronized EngineConnection getConnection() {
        return this.midiConnection;
    }

    /** As many as the connection allocates ids for. */
    @Override
    public int getNoteSourceLimit() {
        return 512;
    }

    @Override
    public synchronized void onConnectionClosed() {
        this.midiConnection = null;
    }

    @Override
    public boolean notifiesApplication() {
        return true;
    }

    @Override
    protected ClientConnection createConnection(final ProtocolChannel tunnel) {
        // Connections are built only by openConnection from a raw socket, so this channel-based
        // path throws.
        throw new IllegalStateException();
    }
    
    @Override
    protected Connection accept(final Socket channel) throws IOException {
        // Accepting delegates to openConnection, so a type 3 client gives the server null instead
        // of a connection.
        return this.openConnection(channel);
    }
}
