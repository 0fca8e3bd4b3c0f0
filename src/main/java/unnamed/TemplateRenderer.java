package unnamed;

public interface TemplateRenderer {
}
