package unnamed;

public interface NumberField {
}
