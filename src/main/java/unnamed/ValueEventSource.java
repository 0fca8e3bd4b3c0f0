package unnamed;

public interface ValueEventSource {
}
