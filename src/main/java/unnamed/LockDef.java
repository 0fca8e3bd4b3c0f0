package unnamed;

public class LockDef {
}
