package unnamed;

public interface AccentRateModel {
    ChoiceSet getDefaultUnit();
}
