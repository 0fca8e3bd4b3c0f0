package unnamed;

public interface EventBlock {
}
