package unnamed;

public class OpenProjectCallback {
}
