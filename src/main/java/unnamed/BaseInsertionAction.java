package unnamed;

public class BaseInsertionAction {
}
