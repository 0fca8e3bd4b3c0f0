package unnamed;

public interface ButtonBinder {
}
