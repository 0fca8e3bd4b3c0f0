package unnamed;

public class TemplateSource {
}
