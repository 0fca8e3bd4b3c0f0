package unnamed;

public class PreparationTask {
    // AA-TODO void start()
}
