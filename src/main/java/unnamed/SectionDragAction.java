package unnamed;

public class SectionDragAction {
}
