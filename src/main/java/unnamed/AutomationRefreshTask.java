package unnamed;

public class AutomationRefreshTask {
}
