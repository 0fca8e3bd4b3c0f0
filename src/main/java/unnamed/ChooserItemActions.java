package unnamed;

public interface ChooserItemActions {
}
