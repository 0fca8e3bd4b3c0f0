package unnamed;

public interface ScalarParameter {
}
