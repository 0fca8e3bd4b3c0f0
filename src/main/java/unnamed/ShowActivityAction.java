package unnamed;

public class ShowActivityAction {
}
