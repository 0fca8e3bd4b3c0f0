package unnamed;

public class ChangeAction {
}
