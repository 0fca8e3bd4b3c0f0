package unnamed;

public class ReplaceEditMode {
}
