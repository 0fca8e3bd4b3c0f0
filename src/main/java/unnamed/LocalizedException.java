package unnamed;

public abstract class LocalizedException extends RuntimeException {
}
