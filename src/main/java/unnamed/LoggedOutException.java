package unnamed;

public class LoggedOutException {
}
