package unnamed;

public abstract class ProxyData extends ProxyBase2 {
}
