package unnamed;

public class ServerUnreachableException {
}
