package unnamed;

public class PreparationTask {
    // ACB-TODO void start()
}
