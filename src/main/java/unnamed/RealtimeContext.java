package unnamed;

public interface RealtimeContext {
}
