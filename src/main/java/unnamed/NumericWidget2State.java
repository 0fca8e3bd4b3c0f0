package unnamed;

public class NumericWidget2State extends Target {
}
