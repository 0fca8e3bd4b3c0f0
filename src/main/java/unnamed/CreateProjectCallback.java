package unnamed;

public class CreateProjectCallback {
}
