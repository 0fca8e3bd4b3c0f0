package unnamed;

public class ModulesChangedEvent {
}
