package unnamed;

public class ModulationClipboardEntry {
}
