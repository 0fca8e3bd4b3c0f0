package unnamed;

public interface OptionItem {
}
