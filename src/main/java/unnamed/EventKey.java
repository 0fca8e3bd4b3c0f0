package unnamed;

public interface EventKey {
}
