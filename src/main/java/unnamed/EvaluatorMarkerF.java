package unnamed;

public interface EvaluatorMarkerF {
    Object getValue();

    Object evaluate(MuteableItem muteableItem, AutomationTarget automationTarget, int index);
}
