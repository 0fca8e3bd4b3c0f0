package unnamed;

public interface SectionBuilder {
}
