package unnamed;

public interface UuidParameter {
}
