/*
 * Abstract ProxyBase subclass that declares nothing beyond what ProxyBase gives.
 */
package unnamed;

public abstract class ProxyHandle extends ProxyBase {
}
