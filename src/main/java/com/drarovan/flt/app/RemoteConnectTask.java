/*
 * Cancellable task that opens a socket to a remote host, writes a handshake, wraps the socket in a
 * protocol channel and starts a session with the user's credentials. Subclasses can change the
 * handshake and the channel type through the two protected hooks. An I/O failure is stored in a
 * field and the socket is closed, and in either case the status text is cleared at the end.
 */
package com.drarovan.flt.app;

import com.drarovan.ramona.protocol.ProtocolChannel;
import com.drarovan.ramona.protocol.SocketProtocolChannel;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;

import unnamed.AsyncTask;
import unnamed.Checks2;
import unnamed.DescriptionVisitor;
import unnamed.DocumentSlot;
import unnamed.Sockets;
import unnamed.TextDescription;

public class RemoteConnectTask extends AsyncTask
{
    private final int            port;
    private final String         host;
    private final String         userName;
    private final String         password;
    /**
     * Null until the connect call returns; while it is null, cancel has no socket to close.
     */
    private Socket               socket;
    private Exception            failure;
    private AbstractTimelineWidget    session;
    private final int                  timeoutMillis;
    private final DocumentSlot                nullCallback;

    public RemoteConnectTask(final String host, final int port, final int timeoutMillis,
        final String userName, final String password, final DocumentSlot nullCallback) {
        super(MainApplication.current(), new TextDescription("Connect to remote project on " + host));
        this.host = host;
        this.port = port;
        this.timeoutMillis = timeoutMillis;
        this.userName = userName;
        this.password = password;
        this.nullCallback = nullCallback;
    }

    @Override
    protected void describeTo(final DescriptionVisitor visitor) {
    }
    
    @Override
    public boolean canCancel() {
        return true;
    }

    @Override
    public void cancel() {
        super.cancel();
        if (this.socket != null) {
            try {
                this.socket.close();
            }
            catch (final IOException ex) {}
        }
    }

    @Override
    public void run() {
        // A task runs once, so no session may exist yet.
        assert Checks2.check(this.session == null);
        try {
            this.setStatus("Connecting to " + this.host + "...");
            this.socket = Sockets.connect(this.host, this.port, this.timeoutMillis);
            this.setStatus("Logging in to " + this.host + "...");
            final OutputStream os = this.socket.getOutputStream();
            this.writeHandshake(os);
            // The handshake is flushed before the protocol channel takes over the socket.
            os.flush();
            final ProtocolChannel input = this.openProtocol(this.socket);
            this.session = new AbstractTimelineWidget(input, this.userName, this.password, this.nullCallback);
            this.session.start();
        }
        catch (final IOException ex) {
            this.failure = ex;
            if (this.socket != null) {
                try {
                    this.socket.close();
                }
                catch (final IOException closeEx) {}
            }
        }
        this.setStatus("");
    }
    
    protected void writeHandshake(final OutputStream os) throws IOException {
        // The default handshake is a single zero byte; in ServiceConnection's scheme, that first
        // byte selects client type 0.
        os.write(0);
    }
    
    protected ProtocolChannel openProtocol(final Socket socket) throws IOException {
        return new SocketProtocolChannel(socket);
    }
}
