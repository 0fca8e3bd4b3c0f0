package unnamed;

public class HandlePair {
}
