package unnamed;

public interface AutomationStore {
    ParameterResult findParameterLane(String text, boolean flag);

    ListItemRef getItemRef(String text);
}
