package unnamed;

public class StretchAction {
}
