/*
 * Plays an audio file on one lane and channel of a NoteClip2. loadSample places one AudioEvent on
 * the lane's note holder when the clip has a length and the track is audio, then asks the project
 * to load the file. children holds the clips it placed: setGain shifts all of them, and onFinished
 * or clearChildren refreshes the engine and empties the list.
 */
package unnamed;

import com.drarovan.base.io.FileTypeDoesNotSupportSubPathException;

import java.util.ArrayList;
import java.util.List;

class ClipPlayer extends ParameterGroupBase {

	final NoteClip2 track;
	private final String filePath;
	private final com.drarovan.base.io.FileHandle audioFile;
	double gain;
	final int laneIndex;
	private final int channel;
	private final double duration;

	public ClipPlayer(NoteClip2 track, String filePath, double gain, int laneIndex, int channel,
					  double duration) {
		super(track.getSession());
		this.track = track;
		this.filePath = filePath;
		this.gain = gain;
		this.laneIndex = laneIndex;
		this.channel = channel;
		this.duration = duration;
		try {
			// A path the file handle cannot represent makes the constructor fail with
			// IllegalStateException.
			audioFile = com.drarovan.base.io.FileHandle.fromPath(filePath);
		} catch (FileTypeDoesNotSupportSubPathException e) {
			throw new IllegalStateException(e);
		}
	}

	public NoteClip2 getTrack() {
		return track;
	}

	public String getFilePath() {
		return filePath;
	}

	@Override
	public void loadSample() {
		Project2 project = getProject();
		// With zero or negative duration no event is placed, but the file is still loaded below.
		if (duration > 0 && track.commitPending() == LaneType.AUDIO) {
			AbstractNoteHolder holder = track.getParamContext().getHolder(laneIndex, channel, true);
			ValueCurve curve = ValueCurve.create(audioFile, duration);
			AudioEvent event = AudioEvent.createOnSource(gain, duration, curve);
			children.add(event);
			holder.addEvent(event);
		}
		project.loadFile(audioFile, new ResultHandler(this, project, true, null));
	}

	public void setGain(double gain) {
		if (gain != this.gain) {
			double delta = gain - this.gain;
			// Each child's position moves by the difference: going from gain 0.5 to 0.75 adds 0.25
			// to every position.
			for (AbstractPlayableClip clip : (List<AbstractPlayableClip>) children) {
				clip.setPosition(clip.getPosition() + delta);
			}
			this.gain = gain;
		}
	}

	@Override
	public void onFinished() {
		finished = true;
		clearChildren();
	}

	void addChild(AbstractPlayableClip clip) {
		assert AssertUtil.isTrue(clip != null);
		children.add(clip);
	}

	final void clearChildren() {
		track.getContext().getEngine().refresh();
		children.clear();
	}

	private List children = new ArrayList();
	boolean finished;
}
