package unnamed;

public class DisplayState {
}
