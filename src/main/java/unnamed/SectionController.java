package unnamed;

public interface SectionController {
}
