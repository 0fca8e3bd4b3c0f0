package unnamed;

public class InsertEditMode {
}
