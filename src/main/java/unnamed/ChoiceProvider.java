package unnamed;

public interface ChoiceProvider {
}
