package unnamed;

public interface ListBuilder {
}
