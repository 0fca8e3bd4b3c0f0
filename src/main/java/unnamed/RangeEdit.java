package unnamed;

public interface RangeEdit {
}
