package unnamed;

public class ModuleReplacer {
}
