package unnamed;

public interface IntSelection {
}
