package unnamed;

import com.drarovan.ramona.core.MoveValidator;
import com.drarovan.ramona.core.PendingAction;

/**
 * The undo step of importing tempo into a project: from a clip document
 * ({@link ClipDocument#importTempoAutomation}), which opens and fills it, or from a dropped audio
 * source, where it is the answer to the question whether to import the tempo: run then sets the
 * project's tempo to the source's, when the source has one (a tempo of -1 means none).
 */
class ImportTempoAction extends PendingAction implements Runnable
{
    private final ClipDocument document;
    private final AudioClip2Source source;
    private final Project2 project;
    private final int slot;

    ImportTempoAction(final ClipDocument document)
    {
        this.document = document;
        this.source = null;
        this.project = null;
        this.slot = -1;
    }

    ImportTempoAction(final AudioClip2Source source, final Project2 project, final int slot)
    {
        this.document = null;
        this.source = source;
        this.project = project;
        this.slot = slot;
    }

    /** The project whose tempo changes, or the clip document the tempo comes from. */
    @Override
    protected void visitItems(final MoveValidator validator)
    {
        validator.add(project != null ? project : document);
    }

    @Override
    public void run()
    {
        assert AssertUtil.check(source != null && project != null);
        final double tempo = source.getTempo();
        if (tempo == -1.0) {
            return;
        }
        if (begin(project, "Import Tempo Automation From Clip")) {
            project.getTransport().getTempoParameter().setValue(tempo);
            commit();
        }
    }
}
