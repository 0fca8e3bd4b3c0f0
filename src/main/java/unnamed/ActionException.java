package unnamed;

public class ActionException {
}
