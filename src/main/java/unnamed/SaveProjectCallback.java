package unnamed;

public class SaveProjectCallback {
}
