package unnamed;

/**
 * A proxy model object: the type that AbstractProxyDevice's copy methods return, each copy made by
 * the proxy's own copyProxy().
 */
public abstract class ProxyObject extends AbstractProxyDevice {
}
