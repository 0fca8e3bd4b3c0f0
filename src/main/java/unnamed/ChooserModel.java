package unnamed;

public interface ChooserModel {
}
