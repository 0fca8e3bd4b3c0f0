package unnamed;

public interface NoteLed {
}
