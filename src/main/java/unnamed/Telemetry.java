/*
 * Front end for telemetry. Report methods wrap measurements in CountEvent, AverageMetric or other
 * event objects and hand them to submit, which records them into the current TelemetrySession and
 * usually queues an upload task on a Timer five seconds later. Events are recorded only between
 * start and stop and before the first flush; reportSessionDuration and reportCrash flush, and
 * after that every further event is dropped. Host info, product title and the anonymous flag are
 * kept here, so each newly created session starts with them, including one that ensureSession
 * creates when the session id changes.
 */
package unnamed;

import com.drarovan.base.io.TextFileOption;
import com.drarovan.base.io.TextFileReader;
import com.drarovan.base.io.TextFileWriter;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@SuppressWarnings("FieldCanBeLocal")
public class Telemetry
{
    /**
     * The telemetry id is read or written in the data directory during construction, so Display2
     * must already provide that directory.
     */
    public Telemetry(final String version, final LicenseManager licenseManager)
    {
        this.version = version;
        telemetryId = loadOrCreateId();
        // The sender is also the retention policy that deleteFiles consults before removing a
        // pending file.
        retentionPolicy = new TelemetrySender(licenseManager);
    }

    public synchronized void start()
    {
        assert Checks.check( ! running );
        Checks.LOG.log("Starting Telemetry");
        running = true;
        // A fresh session is built first so that its id can locate the matching file; if that file
        // exists, the loaded session replaces the fresh one and keeps what was recorded earlier
        // under the same id.
        session = new TelemetrySession(version, telemetryId, anonymous);
        session.setHostInfo(hostName, hasAudio, hasMidi);
        session.setProductTitle(productTitle);

        final File currentSessionFile = storage.fileFor(version, session.getId());
        final Collection<File> filesToDelete = storage.pendingFiles();
        // The current session's file is excluded so the background deletion cannot remove the data
        // just loaded; every other pending file is offered to deleteFiles.
        filesToDelete.remove(currentSessionFile);

        if(currentSessionFile.isFile()) {
            try {
                session = TelemetrySession.load(currentSessionFile);
            } catch (IOException e) {
                Checks.LOG.log("Error loading telemetry data from " + currentSessionFile, e);
            }
        }

        // Deletion runs on the single-thread executor, so start returns without waiting on file
        // I/O.
        executor.submit(() -> deleteFiles(filesToDelete));
    }

    public synchronized void stop()
    {
        assert Checks.check( running );
        Checks.LOG.log("Stopping Telemetry");
        // Clearing running first makes submit, the record methods and saveSession ignore all later
        // calls.
        running = false;
        if(session != null) {
            session.close();
        }
        storage.release();
    }

    public void reportAppStart(final String type)
    {
        // Map.of rejects null values, so a null licence type throws before anything is recorded.
        submit(new CountEvent("application_start", Map.of("licence", type, "installation_type", InstallationType.detect().getLabel())));
    }

    public synchronized void reportSessionDuration(final double seconds)
    {
        // Durations of half a second or less are dropped, and no upload is scheduled; flush runs
        // either way, saves the session and ends recording for this instance.
        if(seconds > 0.5) {
            submit(
                    new AverageMetric("session_duration", seconds),
                    false
            );
        }

        flush();
    }

    public void reportDocumentStatistics(final DocumentStatistics event)
    {
        submit(event);
    }

    public void reportMemory()
    {
        // Both figures are in mebibytes: total is the JVM's current heap size, and used is total
        // minus free. E.g. 512 MiB total with 200 MiB free reports 312.
        final double totalMb = Runtime.getRuntime().totalMemory() / (1024.0 * 1024.0);
        final double usedMb = totalMb - Runtime.getRuntime().freeMemory() / (1024.0 * 1024.0);
        submit(new AverageMetric("heap_size", totalMb));
        submit(new AverageMetric("used_heap", usedMb));
    }

    public void reportCrash(final String stackTrace)
    {
        // As with the session duration, the crash count is persisted through flush rather than by
        // an upload, and nothing more is recorded afterwards.
        submit(
                new CountEvent("application_crash"),
                false
        );

        flush();
    }

    public void reportEngineCrash()
    {
        submit(new CountEvent("engine_crash"));
    }

    public void reportUnknownMidiIn(final String name)
    {
        submit(new TelemetryEvent("unknown_midi_in_port", Map.of("name", name)));
    }

    public void reportUnknownMidiOut(final String name)
    {
        submit(new TelemetryEvent("unknown_midi_out_port", Map.of("name", name)));
    }

    public void reportControllerDetected(final String vendor, final String model)
    {
        submit(new TelemetryEvent("auto_detected_controller", Map.of("vendor", vendor, "model", model)));
    }

    public void reportAudioInterface(final String api, final String input, final String output)
    {
        submit(new TelemetryEvent("audio_interface", Map.of("api", api, "input", input, "output", output)));
    }

    public void reportAudioSettings(final int rate, final int bufferSize)
    {
        submit(new AverageMetric("sample_rate", rate));
        submit(new AverageMetric("block_size", bufferSize));
    }

    public void reportLatency(final LatencyReport latencyResult)
    {
        final List<Screen> connectedScreens = latencyResult.getScreens();
        final int count = latencyResult.getCount();
        // No event is sent when the report counted nothing, even if screens are connected.
        if(count == 0) {
            return;
        }

        int minWidth = 0;
        int minHeight = 0;
        // Starting at Integer.MAX_VALUE guarantees that the first screen becomes the minimum; an
        // empty screen list leaves all four sizes at zero.
        int ar = Integer.MAX_VALUE;
        int maxWidth = 0;
        int maxHeight = 0;
        int maxAr = 0;

        for(final Screen screen : connectedScreens)
        {
            final int screenWidth = screen.getWidth();
            final int screenHeight = screen.getHeight();
            final int screenAr = screenWidth * screenHeight;

            // Screens are ranked by pixel area, and ties keep the first screen found. E.g.
            // 1920x1080 and 2560x1440 give a minimum of 1920x1080 and a maximum of 2560x1440.
            if(screenAr < ar) {
                minWidth = screenWidth;
                minHeight = screenHeight;
                ar = screenAr;
            }

            if(screenAr > maxAr) {
                maxWidth = screenWidth;
                maxHeight = screenHeight;
                maxAr = screenAr;
            }
        }

        submit(new ConnectedScreensInfo(minWidth, minHeight, maxWidth, maxHeight, count));
    }

    /**
     * Each setter stores its value for future sessions, then updates the live session and queues
     * an upload so the change goes out even if no event follows.
     */
    public synchronized void setAnonymous(boolean anonymous) {
        this.anonymous = anonymous;
        if(session != null) {
            session.setAnonymous(anonymous);
            scheduleUpload(session);
        }
    }

    /**
     * The product the licence in force is for, reported with the session data like the host info.
     */
    public synchronized void setProductTitle(String productTitle) {
        this.productTitle = productTitle;
        if(session != null) {
            session.setProductTitle(productTitle);
            scheduleUpload(session);
        }
    }

    /**
     * Between start and stop, as long as nothing has flushed the session: events are recorded.
     */
    public synchronized boolean isRunning() {
        return running && ! flushed;
    }

    public synchronized void setHostInfo(String hostName, boolean audio, boolean midi) {
        this.hostName = hostName;
        hasAudio = audio;
        hasMidi = midi;
        if(session != null) {
            session.setHostInfo(hostName, audio, midi);
            scheduleUpload(session);
        }
    }

    private void submit(final TelemetryEvent event) {
        submit(event, true);
    }

    /**
     * Events are dropped outside start and stop or after a flush; otherwise ensureSession may
     * first replace the session before the event is recorded.
     */
    private synchronized void submit(final TelemetryEvent event, final boolean scheduleUpload)
    {
        if ( ! running || flushed )
        {
            return;
        }

        ensureSession();

        session.record(event);
        if(scheduleUpload) {
            scheduleUpload(session);
        }
    }

    private void ensureSession() {
        // A new session starts whenever TelemetrySession.currentId() differs from the held
        // session's id, so later events land in the new session and the old one is no longer
        // referenced here.
        if (session == null || !TelemetrySession.currentId().equals(session.getId())) {
            session = new TelemetrySession(version, telemetryId, anonymous);
            session.setHostInfo(hostName, hasAudio, hasMidi);
            session.setProductTitle(productTitle);
        }
    }

    public synchronized void recordEvent(String eventId, InputType inputType) {
        if ( ! running || flushed ) {
            return;
        }

        ensureSession();
        session.recordEvent(eventId, inputType);
    }

    public synchronized void recordFileAction(String uri, FileAction action) {
        if ( ! running || flushed ) {
            return;
        }

        ensureSession();
        session.recordFileAction(uri, action);
    }

    private synchronized void scheduleUpload(final TelemetrySession session)
    {
        final UploadTask task = new UploadTask(this, session);
        // Every scheduling call queues its own task 5000 ms out; tasks are not coalesced here.
        timer.schedule(task, 1000 * 5);
    }

    synchronized void saveSession(final TelemetrySession session)
    {
        // After stop, saving is skipped, so a flush that comes after stop persists nothing.
        if ( ! running )
        {
            return;
        }

        storage.save(session);
    }

    private void deleteFiles(final Collection<File> files)
    {
        for(final File file : files) {
            if (retentionPolicy.canDelete(file)) {
                file.delete();
            }
        }
    }

    private String loadOrCreateId()
    {
        try
        {
            // Any read failure, including a missing file on first run, falls through to creating a
            // new random id.
            return TextFileReader.readString(idFile(), StandardCharsets.UTF_8, TextFileOption.STANDARD);
        }
        catch(final IOException ignored)
        {
            return createId();
        }
    }

    private String createId()
    {
        final UUID id = UUID.randomUUID();
        try
        {
            // If writing fails, the id is still used for this run, but since nothing was stored a
            // different id is generated on the next run.
            TextFileWriter.writeString(id.toString(), idFile(), StandardCharsets.UTF_8, TextFileOption.STANDARD);
        }
        catch(final IOException e)
        {
            Checks.LOG.log("Could not store telemetry ID", e);
        }

        return id.toString();
    }

    private static File idFile()
    {
        return new File(Display2.getInstance().getDataDir(), "telemetry-id");
    }

    private synchronized void flush()
    {
        // A second flush trips the assertion when assertions are enabled, and otherwise returns
        // without saving again.
        assert Checks.check( ! flushed );

        if ( flushed )
        {
            return;
        }

        // Setting flushed before saving means submit and the record methods drop everything from
        // here on, even if stop is never called.
        flushed = true;

        if (session != null) {
            saveSession(session);
        }
    }


    private boolean running = false;
    /**
     * Never reset, not even by start, so after one flush this instance records nothing more and
     * isRunning stays false.
     */
    private boolean flushed = false;
    private final String version;
    private final String telemetryId;
    private TelemetrySession session;
    private final EventStorage storage = new EventStorage();
    private final Timer timer = new Timer();
    private final Uploader retentionPolicy;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private boolean anonymous = false;

    private boolean hasAudio = false;
    /**
     * Defaults given to sessions created before setHostInfo or setProductTitle is called.
     */
    private String hostName = "(unset)";
    private boolean hasMidi = false;
    private String productTitle = "";
}
