package unnamed;

public class IgnoredDropAction {
}
