package unnamed;

public class PreparationTask {
}
