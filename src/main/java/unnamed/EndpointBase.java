package unnamed;

public abstract class EndpointBase {
}
