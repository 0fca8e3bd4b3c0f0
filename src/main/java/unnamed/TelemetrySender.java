/*
 * Sends one telemetry file by reading its whole text as UTF-8 and passing it to the
 * LicenseManager's setLicenseKey. It returns true only when that call completes; read failures and
 * fatal send errors are logged and give false, and retryable send errors give false without
 * logging.
 */
package unnamed;

import com.drarovan.base.io.TextFileUtil;
import com.drarovan.base.io.TextReadMode;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class TelemetrySender implements Uploader {
    private final LicenseManager sender;

    public TelemetrySender(final LicenseManager sender) {
        this.sender = sender;
    }

    @Override
    public boolean send(final File file) {
        TelemetrySupport.LOG.info("Sending telemetry data " + file);

        String licenseKey;
        try {
            licenseKey = TextFileUtil.readString(file,
                StandardCharsets.UTF_8, TextReadMode.WHOLE);
        } catch (final IOException e) {
            TelemetrySupport.LOG.error("Error reading telemetry data from " + file, e);
            return false;
        }

        try {
            sender.setLicenseKey(licenseKey);
            return true;
        } catch (final FatalSendException fse) {
            TelemetrySupport.LOG.error("Fatal error while sending event", fse);
        } catch (final RetryableSendException rse) {
            return false;
        }
        return false;
    }
}
