package unnamed;

public class TrackRangeInstruction {
}
