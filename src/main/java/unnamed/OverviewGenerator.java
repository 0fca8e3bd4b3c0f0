package unnamed;

public class OverviewGenerator {
    // AA-TODO void generate(TaskMonitor taskMonitor)
}
