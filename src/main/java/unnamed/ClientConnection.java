package unnamed;

import java.io.IOException;
import java.io.InputStream;

import com.drarovan.ramona.core.Atom;
import com.drarovan.ramona.core.Peer;
import com.drarovan.ramona.core.Registry;
import com.drarovan.ramona.protocol.ProtocolChannel;

/**
 * A client's connection to a service over a protocol channel. {@link #start()} opens it and
 * follows the channel on a thread of its own until the client closes it; then the channel is
 * closed on this side too.
 */
public abstract class ClientConnection implements Connection {
    private static final StreamWorker LOG = StreamWorker.get("connection");

    private final Registry registry;
    private final ProtocolChannel channel;
    private Peer peer;
    private Atom rootObject;
    private volatile boolean open;

    protected ClientConnection(final Registry registry, final ProtocolChannel channel) {
        this.registry = registry;
        this.channel = channel;
    }

    /**
     * The object of the model the connection gives access to.
     */
    public Atom getRootObject() {
        return this.rootObject;
    }

    protected void setRootObject(final Atom rootObject) {
        this.rootObject = rootObject;
    }

    /**
     * A privileged connection may change what plain clients may only read.
     */
    public boolean isPrivileged() {
        return false;
    }

    public ProtocolChannel getChannel() {
        return this.channel;
    }

    /**
     * The peer at the other end; null until the client has said who it is.
     */
    public Peer getPeer() {
        return this.peer;
    }

    protected void setPeer(final Peer peer) {
        this.peer = peer;
    }

    public void start() {
        onOpened();
        final Thread reader = new Thread(this::followChannel, "Connection " + this.channel);
        reader.setDaemon(true);
        reader.start();
    }

    protected void onOpened() {
        this.open = true;
    }

    /**
     * True from {@link #start()} until the client has closed the channel.
     */
    public boolean isOpen() {
        return this.open;
    }

    /**
     * A message no subclass handles is reported and dropped.
     */
    protected void handleMessage(final ProtocolMessage message) {
        LOG.warn("Unhandled message " + message + " on connection " + this.channel);
    }

    /**
     * Messages go to the client only while the connection is open. A message is about a member of
     * the model (its type), which carries the tags that tell where it may go.
     */
    public boolean shouldSend(final ItemFactory type) {
        return this.open;
    }

    public boolean shouldSend(final ItemFactory type, final Atom source) {
        return shouldSend(type);
    }

    private void followChannel() {
        try {
            readFrom(this.channel.getInputStream());
        }
        catch (final IOException e) {
            LOG.log("Connection " + this.channel + " failed", e);
        }
        this.open = false;
        try {
            this.channel.close();
        }
        catch (final IOException e) {
            LOG.log("Could not close connection " + this.channel, e);
        }
        onClosed();
    }

    /**
     * Reads what the client sends until it closes its side. What a client sends is read here
     * without being decoded into ProtocolMessages for handleMessage; a connection that reads its
     * client's messages overrides this.
     */
    protected void readFrom(final InputStream input) throws IOException {
        final byte[] buffer = new byte[4096];
        while (input.read(buffer) >= 0) {
            // read until the client closes its side
        }
    }

    /**
     * Called on the connection's thread once the channel is closed.
     */
    protected void onClosed() {
    }
}
