package unnamed;

public abstract class ActionBase2 {
}
