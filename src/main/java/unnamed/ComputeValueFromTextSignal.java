package unnamed;

public class ComputeValueFromTextSignal {
}
