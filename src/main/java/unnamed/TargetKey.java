package unnamed;

public interface TargetKey {
    /** A recorder for the events of this target, made when the automation recorder first meets it. */
    RecorderEntry createRecorder(Host owner, boolean clampValues, com.drarovan.ramona.core.DuplicationSession context, RecordingValueMapper valueMapper);
}
