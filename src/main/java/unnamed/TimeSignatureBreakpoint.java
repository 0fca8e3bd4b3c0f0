package unnamed;

public interface TimeSignatureBreakpoint {
}
