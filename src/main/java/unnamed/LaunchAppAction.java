package unnamed;

public class LaunchAppAction {
}
