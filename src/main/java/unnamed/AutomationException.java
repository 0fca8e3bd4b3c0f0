package unnamed;

public class AutomationException {
}
