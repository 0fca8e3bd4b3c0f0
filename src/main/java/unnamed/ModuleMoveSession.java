package unnamed;

public class ModuleMoveSession {
}
