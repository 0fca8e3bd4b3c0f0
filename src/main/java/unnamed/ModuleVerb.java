package unnamed;

public class ModuleVerb {
}
