package unnamed;

public interface IntSpan {
}
