package unnamed;

public interface LocalizationVisitor {
}
