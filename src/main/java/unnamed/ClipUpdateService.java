package unnamed;

/**
 * The service whose queued clip updates (GuardedUpdateTask) run on a track; the tasks take their
 * assertion status from this class. Its users name only the class, so it declares no members.
 */
final class ClipUpdateService {

    private ClipUpdateService() {
    }
}
