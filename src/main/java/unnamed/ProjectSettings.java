/*
 * Mutable project settings: public fields for timing, grid, names and lists, plus tick, pixel and
 * step conversions derived from them. The constructor fills all 127 mixer channels, channel 0
 * named Master and the others Insert 1 to Insert 126. getTrack, getInsert and getReturnTrack grow
 * their list up to the requested index before returning the entry.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ProjectSettings {

    public int resolution = 300;

    public int offset = 0;

    public int swing = 0;

    public int zoom = 0;

    public int beatsPerBar = 1;

    public double tempo = 140.0;

    public String nameText = "";

    public String description = "";

    public int maxSize = 256;

    public List trackList = new ArrayList();

    public List insertList = new ArrayList();

    public List laneList = new ArrayList();

    public MixerChannel[] channels = new MixerChannel[127];

    public boolean muted = false;

    public int numerator = 4;

    public int denominator = 4;

    public String sampleName;

    public String samplePath;

    public String author;

    public byte[] data;

    /** The formatter the project's values are shown with: a plain number's. */
    private final ValueFormatter valueFormatter = ValueFormat.create();

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    /** The note editor's settings, as setNoteSettings gives them. */
    private NoteEditorSettings noteSettings;

    public NoteEditorSettings getNoteSettings() {
        return noteSettings;
    }

    public void setNoteSettings(final NoteEditorSettings noteSettings) {
        this.noteSettings = noteSettings;
    }

    /** The settings the project's editors start with. */
    private final EditorSettings editorSettings = EditorSettings.createDefault();

    public EditorSettings getEditorSettings() {
        return editorSettings;
    }

    /**
     * With 4/4, 96 ticks give 4.0 * 96 * 4 / 4 = 384.0.
     */
    public double ticksToBeats(int ticks) {
        return 4.0 * (ticks * numerator) / denominator;
    }

    public double ticksToBars(int ticks) {
        // Quarter notes are ticks / resolution; a bar holds 4 * numerator / denominator of them.
        return (double) ticks / resolution * denominator / (4.0 * numerator);
    }

    /**
     * zoom starts at 0, so until it is set these pixel results are 0 and the divisions by zoom
     * below give infinity or NaN.
     */
    public double ticksToPixels(int ticks) {
        return ticksToBeats(ticks) * zoom;
    }

    public double pixelsToTicks(int pixels) {
        return (double) pixels / zoom;
    }

    public double pixelsToBeats(int pixels) {
        return (double) pixels / zoom;
    }

    public double pixelsToSixteenths(int pixels) {
        return 4.0 * pixelsToBeats(pixels);
    }

    public double stepsToPixels(int step) {
        return step * zoom;
    }

    public double pixelsToSteps(int pixels) {
        return pixels * zoom / 4.0;
    }

    public double snapToGrid(int ticks) {
        // Rounds up in bars and converts back: with zoom 8, 1200 ticks at resolution 300 in 4/4
        // are 1.0 bar, ceil keeps 1, ticksToPixels(1) is 4.0 * 8 = 32, and pixelsToTicks(32)
        // returns 4.0.
        return pixelsToTicks((int) ticksToPixels((int) Math.ceil(ticksToBars(ticks))));
    }

    public double snapToStep(int pixels) {
        return pixelsToTicks((int) stepsToPixels((int) Math.ceil(pixelsToBeats(pixels))));
    }

    public double snapToSixteenth(int pixels) {
        return pixelsToTicks((int) pixelsToSteps((int) Math.ceil(pixelsToSixteenths(pixels))));
    }

    public ProjectSettings() {
        String name;
        name = "Master";
        channels[0] = new MixerChannel(0, name, name);
        for (int i = 1; i < 127; i++) {
            name = "Insert " + i;
            channels[i] = new MixerChannel(i, name, name);
        }
    }

    public TrackInfo getTrack(int index) {
        // Adds one entry per pass, each numbered by its list position, so getTrack(2) on an empty
        // list adds entries 0, 1 and 2.
        while (index >= trackList.size()) {
            trackList.add(new TrackInfo(trackList.size()));
        }
        return (TrackInfo) trackList.get(index);
    }

    public InsertInfo getInsert(int index) {
        // insert numbers start at 1
        index = index - 1;
        while (index >= insertList.size()) {
            insertList.add(new InsertInfo(insertList.size()));
        }
        return (InsertInfo) insertList.get(index);
    }

    public LaneInfo getReturnTrack(int index) {
        while (index >= laneList.size()) {
            laneList.add(new LaneInfo(laneList.size()));
        }
        return (LaneInfo) laneList.get(index);
    }
}
