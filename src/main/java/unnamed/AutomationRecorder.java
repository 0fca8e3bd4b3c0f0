/*
 * Collects clip events into one recorder per target key, within passes opened by startRecording
 * and closed by stopRecording, and separately keeps raw time and value points given to record.
 * visit must run inside a pass; it skips clips on tracks the host rejects and makes a recorder the
 * first time a target key appears. Every recorder shares one DuplicationSession and one value
 * mapper. The beat bounds of the previous and current pass are kept so that a late recorder can be
 * brought up to date.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AutomationRecorder implements Envelope4
{
	private final Host owner;
	
	public AutomationRecorder(final Host host, final boolean clampValues, final MappingSettings mappingSettings) {
		this.owner = host;
		this.clampValues = clampValues;
        this.valueMapper = new RecordingValueMapper(mappingSettings);
	}
	
	@Override
    public void startRecording(final double currentBeat, final double beatDuration) {
		assert AssertUtil.check(beatDuration > 0.0);
		assert AssertUtil.check(!this.active);
		// Only recorders that already exist are begun here; recorders created later in the pass
		// are begun from visit.
		for (final RecorderEntry recorderEntry : (Collection<RecorderEntry>) this.recorders.values()) {
            recorderEntry.begin(currentBeat, beatDuration);			
		}
		// The old current beat becomes previousBeat, and visit uses the difference as the span of
		// the earlier pass; for example, passes started at beat 8 and then 12 give a late recorder
		// begin(8, 4), then end, then begin(12, beatDuration).
		this.previousBeat = this.currentBeat;
		this.currentBeat = currentBeat;
		this.beatDuration = beatDuration;
		this.active = true;
	}
	
	@Override
    public void stopRecording() {
		assert AssertUtil.check(this.active);
		for (final RecorderEntry recorderEntry : (Collection<RecorderEntry>) this.recorders.values()) {
            recorderEntry.end();			
		}
		// Cleared once the first pass ends, so that later new recorders get the catch-up pass in
		// visit; during the first pass there is nothing earlier to replay.
		this.needsInitialSetup = false;
		this.active = false;
	}
	
	@Override
    public void visit(final CursorControl cursorControl, final PathConnector pathConnector, final int index, final double time, final double depth, final double n4, final double n5, final double n6, final boolean selected, final double startTime, final double endTime) {
		assert AssertUtil.check(cursorControl != null);
		assert AssertUtil.check(index >= 0);
		assert AssertUtil.check(depth >= 0.0);
		assert AssertUtil.check(n4 > 0.0);
		assert AssertUtil.check(this.active);
		// Any control that is not an AbstractPlayableClip throws ClassCastException here.
		final AbstractPlayableClip abstractPlayableClip = (AbstractPlayableClip)cursorControl;
		if (!this.owner.accepts(abstractPlayableClip.getTrack())) {
			return;
		}
		final TargetKey targetKey = abstractPlayableClip.getTargetKey();
		// TargetKey equality decides whether two clips share a recorder.
		RecorderEntry recorderEntry = (RecorderEntry) this.recorders.get(targetKey);
		if (recorderEntry == null) {
            recorderEntry = targetKey.createRecorder(this.owner, this.clampValues, this.sharedContext, this.valueMapper);
		    this.recorders.put(targetKey, recorderEntry);
		    // A recorder created after an earlier pass first replays that pass before joining the current one
		    if (!this.needsInitialSetup) {
                recorderEntry.begin(this.previousBeat, this.currentBeat - this.previousBeat);
                recorderEntry.end();
            }
            // After any catch-up, the new recorder joins the current pass, so the event below
            // lands inside an open begin and end.
            recorderEntry.begin(this.currentBeat, this.beatDuration);
		}
        recorderEntry.addEvent(abstractPlayableClip, index, time, depth, n4, selected);
	}
	
	/**
	 * Takes points written to a track while this recorder is the project's active one (a track's
	 * arrangement points), each time with the value at the same index.
	 */
	public void record(final double[] times, final double[] values) {
		assert AssertUtil.check(times.length == values.length);
		for (int i = 0; i < times.length; i++) {
			// Values are copied into new two-element arrays, so later changes to the caller's
			// arrays leave the stored points as they are.
			this.recordedPoints.add(new double[] { times[i], values[i] });
		}
	}

	/** The points taken by record, as time and value pairs in the order they came. */
	public List<double[]> getRecordedPoints() {
		// The view is read-only but live: it shows points recorded later, and its inner arrays can
		// still be changed.
		return Collections.unmodifiableList(this.recordedPoints);
	}

	private final List<double[]> recordedPoints = new ArrayList<>();
	private final com.drarovan.ramona.core.DuplicationSession sharedContext = new com.drarovan.ramona.core.DuplicationSession();
	/**
	 * Raw map from TargetKey to RecorderEntry, hence the casts where it is read.
	 */
	private final Map recorders = new HashMap(10);
	private boolean needsInitialSetup = true;
	private boolean active;
	private double previousBeat;
	private double currentBeat;
	private double beatDuration;
    private final boolean clampValues;
    private final RecordingValueMapper valueMapper;
}
