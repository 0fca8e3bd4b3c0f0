package unnamed;

public class AbstractInsertionAction {
}
