package unnamed;

public class PitchMath {
}
