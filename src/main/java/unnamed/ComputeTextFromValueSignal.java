package unnamed;

public class ComputeTextFromValueSignal {
}
