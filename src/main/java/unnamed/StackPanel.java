package unnamed;

public interface StackPanel {
}
