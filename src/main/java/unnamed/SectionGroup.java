package unnamed;

public interface SectionGroup {
}
