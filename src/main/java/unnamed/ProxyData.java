/*
 * Abstract ProxyBase2 subclass that is also a ValueObject, declaring nothing itself.
 */
package unnamed;

public abstract class ProxyData extends ProxyBase2 implements ValueObject {
}
