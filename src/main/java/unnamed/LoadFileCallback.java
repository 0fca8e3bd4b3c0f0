package unnamed;

public class LoadFileCallback {
}
