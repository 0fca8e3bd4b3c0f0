package unnamed;

public class InsertEventAction {
}
