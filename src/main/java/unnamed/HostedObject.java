package unnamed;

public interface HostedObject {
}
