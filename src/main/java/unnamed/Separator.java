package unnamed;

public interface Separator {
}
