package unnamed;

public interface EvaluatorMarkerF {
    Object getValue();

    Object evaluate(MuteableItem muteableItem, AutomationTarget automationTarget, int index);

    double getStartLevel();

    double getEndLevel();

    void setValue(double value);
}
