package unnamed;

public interface TakeLanes {
}
