package unnamed;

public interface SwitchExpr {
}
