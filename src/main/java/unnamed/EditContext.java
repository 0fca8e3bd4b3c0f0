package unnamed;

public class EditContext {
}
