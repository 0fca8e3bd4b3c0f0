package unnamed;

public interface EventArgs {
}
