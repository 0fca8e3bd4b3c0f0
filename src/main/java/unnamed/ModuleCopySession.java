package unnamed;

public class ModuleCopySession {
}
