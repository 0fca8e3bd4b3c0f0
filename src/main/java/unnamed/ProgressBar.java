package unnamed;

public interface ProgressBar {
}
