package unnamed;

public interface NoteDrag {
}
