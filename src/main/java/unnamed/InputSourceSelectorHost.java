package unnamed;

public interface InputSourceSelectorHost {
}
