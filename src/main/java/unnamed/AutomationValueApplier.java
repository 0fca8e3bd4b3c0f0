package unnamed;

public class AutomationValueApplier {
}
