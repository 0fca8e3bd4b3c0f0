package unnamed;

public class InsertActions {
}
