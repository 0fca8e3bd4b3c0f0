/*
 * Stand-in for the client of the licence server (sign-in, activation, recovery, licence look-up).
 * The server is not rebuilt: this stand-in always refuses. Sign-in, activation, recovery and
 * fetching fail with the server's refusal, an activation file is never accepted, no licence counts
 * as activated and no activation is valid. Only local work is done for real: saving activation
 * data to a file, keeping imported data, and telling which licences cover this program's products.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

public final class LicenseServiceClient {
    private static final String REFUSED = "the licence server refused the request";

    private final int[] featureIds;
    private final ComputerConfig config;
    private byte[] importedData;
    private String licenseKey;

    public LicenseServiceClient(final String serverAddress, final String clientId, final int[] featureIds,
                                final ComputerConfig config, final String proxy, final String productName,
                                final int timeoutMillis) throws ServiceInitException {
        this.featureIds = featureIds;
        this.config = config;
    }

    public ComputerConfig getConfig() {
        return config;
    }

    public Activation login(final String username, final String password)
            throws HostDisabledException, InvalidCredentialsException, UnmappedServiceException {
        throw new InvalidCredentialsException(REFUSED);
    }

    public Activation loginWithCode(final String username, final long id)
            throws HostDisabledException, InvalidCredentialsException, InvalidHostException, ActivationCodeException,
            ActivationRequestException, LicenseDisabledException, ActivationLimitException, UnmappedServiceException {
        throw new InvalidCredentialsException(REFUSED);
    }

    public Activation autoActivate(final String username)
            throws HostDisabledException, InvalidCredentialsException, InvalidHostException, LicenseDisabledException,
            ActivationLimitException, UnmappedServiceException {
        throw new InvalidCredentialsException(REFUSED);
    }

    public Activation activateLicense(final License license)
            throws HostDisabledException, InvalidCredentialsException, InvalidHostException, LicenseDisabledException,
            ActivationLimitException, UnmappedServiceException {
        throw new InvalidCredentialsException(REFUSED);
    }

    public Activation activateLicenseForHost(final String hostId, final License license)
            throws HostDisabledException, InvalidHostException, LicenseDisabledException, UnmappedServiceException {
        throw new InvalidHostException(REFUSED);
    }

    public Activation fetchActivation() throws HostDisabledException, InvalidCredentialsException, UnmappedServiceException {
        throw new InvalidCredentialsException(REFUSED);
    }

    public Activation recoverActivation() throws InvalidCredentialsException, InvalidHostException, UnmappedServiceException,
            RecoveryException, RecoveryDeniedException, RecoveryFailedException {
        throw new RecoveryDeniedException(REFUSED);
    }

    public Activation syncActivation() throws InvalidCredentialsException, InvalidHostException, UnmappedServiceException,
            RecoveryException, RecoveryDeniedException, RecoveryFailedException {
        throw new RecoveryDeniedException(REFUSED);
    }

    public LicenseFetchResult fetchLicense(final DistributionType platform, final String username, final String password,
                                           final boolean flag)
            throws ServerNotRespondingException, LicenseRequestException, UnmappedServiceException {
        throw new LicenseRequestException(REFUSED);
    }

    public LicenseLookupResult lookupLicense(final String key, final DistributionType platform) {
        return LicenseLookupResult.NOT_FOUND;
    }

    public void sendHostInfo(final String displayName, final boolean available)
            throws ServerNotRespondingException, UnmappedServiceException {
        throw new ServerNotRespondingException(REFUSED);
    }

    /**
     * An activation file is read, but without the server it can never be verified.
     */
    public Activation loadActivationFile(final File file) throws InvalidActivationStateException, IOException {
        Files.readAllBytes(file.toPath());
        throw new InvalidActivationStateException(REFUSED);
    }

    public Activation readActivation(final File file)
            throws IOException, ActivationVersionException, InvalidActivationFileException {
        Files.readAllBytes(file.toPath());
        throw new InvalidActivationFileException(REFUSED);
    }

    public void saveActivation(final File file, final byte[] data) throws IOException {
        Files.write(file.toPath(), data);
    }

    public void importActivation(final File file) {
        try {
            importedData = Files.readAllBytes(file.toPath());
        }
        catch (IOException ex) {
            importedData = null;
        }
    }

    public void importActivationData(final byte[] data) {
        importedData = data;
    }

    public void exportActivation(final File file) {
        if (importedData == null) {
            return;
        }
        try {
            Files.write(file.toPath(), importedData);
        }
        catch (IOException ex) {
            AssertUtil.LOG.logException(ex);
        }
    }

    public void setLicenseKey(final String key) {
        licenseKey = key;
    }

    public ActivationStatus getStatus(final Activation activation) {
        return null;
    }

    public long getRemainingDays(final Activation activation) {
        return 0;
    }

    public boolean isValid(final Activation activation, final int featureId) {
        return false;
    }

    public boolean isActivated(final License license) {
        return false;
    }

    /**
     * True when the licence covers one of the products this program was set up for.
     */
    public boolean supportsProducts(final List<Product> products) {
        for (final Product product : products) {
            for (final int featureId : featureIds) {
                if (product.getId() == featureId) {
                    return true;
                }
            }
        }
        return false;
    }
}
