package unnamed;

public class LoadFileTask {
}
