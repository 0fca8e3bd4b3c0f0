package unnamed;

public class ProcessorSet {
}
