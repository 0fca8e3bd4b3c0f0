package unnamed;

public interface DocumentNode5 extends Callback {
}
