package unnamed;

public interface FormatterProvider {
}
