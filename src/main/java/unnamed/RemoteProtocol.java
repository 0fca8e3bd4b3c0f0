package unnamed;

/**
 * The protocol remote connections speak: the registry of the protocol's modules, installed once
 * at start.
 */
public final class RemoteProtocol {
    private static LayerEvents registry;

    private RemoteProtocol() {
    }

    public static synchronized void install(final LayerEvents protocolRegistry) {
        registry = protocolRegistry;
    }
}
