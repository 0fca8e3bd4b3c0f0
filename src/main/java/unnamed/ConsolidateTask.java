package unnamed;

public class ConsolidateTask {
}
