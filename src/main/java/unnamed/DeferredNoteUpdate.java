/*
 * Holds a document, a project and a time, so that a later run imports that project's tempo
 * automation and then its signature automation into the document at that time.
 */
package unnamed;

class DeferredNoteUpdate implements Runnable {

    final ClipDocument target;

    final Project2 note;

    final double time;

    DeferredNoteUpdate(ClipDocument target, Project2 updateNote, double atTime) {
        this.target = target;
        note = updateNote;
        time = atTime;
    }

    @Override
    public void run() {
        target.importTempoAutomation(note, time);
        target.importSignatureAutomation(note, time);
    }
}
