package unnamed;

public class FreeRunAction {
}
