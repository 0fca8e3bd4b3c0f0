package unnamed;

public class CopiedModuleMapping {
}
