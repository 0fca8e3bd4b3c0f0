package unnamed;

public interface AutomationFilterSettings {
    Object getFilter();
}
