package unnamed;

public interface RealtimeView {
}
