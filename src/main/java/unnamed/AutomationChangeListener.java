package unnamed;

public class AutomationChangeListener {
}
