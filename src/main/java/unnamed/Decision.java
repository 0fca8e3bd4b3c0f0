package unnamed;

public interface Decision {
}
