package unnamed;

public class FadeDragAction {
}
