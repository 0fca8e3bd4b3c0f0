package unnamed;

public interface OptionModel {
}
