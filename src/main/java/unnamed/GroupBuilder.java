package unnamed;

public interface GroupBuilder {
}
