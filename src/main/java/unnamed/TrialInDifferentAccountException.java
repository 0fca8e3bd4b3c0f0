package unnamed;

public class TrialInDifferentAccountException {
}
