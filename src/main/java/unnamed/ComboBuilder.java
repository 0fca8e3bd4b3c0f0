package unnamed;

public interface ComboBuilder {
}
