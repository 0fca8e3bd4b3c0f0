package unnamed;

public class SignalParameter {
}
