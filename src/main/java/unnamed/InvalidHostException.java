package unnamed;

public class InvalidHostException {
}
