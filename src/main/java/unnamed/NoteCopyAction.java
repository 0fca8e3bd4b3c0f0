package unnamed;

public class NoteCopyAction {
}
