package unnamed;

/**
 * A visit target that shows text: a label updater hands it the name it visits.
 */
public interface TextTarget extends VisitTarget
{
	void setText(String text);
}
