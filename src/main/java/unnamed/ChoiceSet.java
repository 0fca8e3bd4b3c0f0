package unnamed;

public interface ChoiceSet {
}
