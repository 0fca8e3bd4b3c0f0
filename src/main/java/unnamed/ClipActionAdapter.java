package unnamed;

public class ClipActionAdapter {
}
