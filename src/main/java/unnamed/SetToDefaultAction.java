package unnamed;

public class SetToDefaultAction {
}
