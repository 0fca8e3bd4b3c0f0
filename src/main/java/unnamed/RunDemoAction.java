package unnamed;

public class RunDemoAction {
}
