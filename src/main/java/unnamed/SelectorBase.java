package unnamed;

public interface SelectorBase {
}
