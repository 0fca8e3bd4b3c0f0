package unnamed;

public interface KeyAxis {
}
