package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

import com.drarovan.base.io.FileWriteMode;
import com.drarovan.base.io.TextFiles;
import com.drarovan.flt.app.LicenseValidity;
import lombok.SneakyThrows;
import org.apache.commons.io.FileUtils;

public class LicenseManager {
    private static final Pattern VERSION_PATTERN = Pattern.compile("(?<major>\\d+)(?<minor>\\.\\d+)?(?<bugfix>\\.\\d+)?(?<revision>\\s.*)?", 2);
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();
    private final String displayName;
    private final int[] featureIds;
    private final String hostId;
    private final File activationFile;
    private Activation activation;
    private final LicenseServiceClient service;
    private final ObservableHolder activationState;
    private final File stateFile;
    private final boolean online;
    private final TaskCallbacks callbacks;
    final DeviceProbe probe;
    private final ObservableHolder validity;

    private static DistributionType detectPlatform() {
        return PlatformUtil.isLinux() ? (PlatformUtil.isFlatpak() ? DistributionType.FLATPAK : DistributionType.DEB) : (PlatformUtil.isWindows() ? DistributionType.WIN : DistributionType.OSX);
    }

    public LicenseManager(final String hostId, final String description, final String serverAddress, final String clientId, final int[] featureIds, final File activationFile, final File stateFile, final ComputerConfig config, final boolean online, final TaskCallbacks callbacks, final String extra) throws LicenseSetupException {
        this.activationState = new ObservableHolder(new LicenseState());
        this.probe = new DeviceProbe();
        this.validity = new ObservableHolder();
        assert AssertUtil.require(serverAddress != null);
        assert AssertUtil.require(!serverAddress.isEmpty());
        assert AssertUtil.require(activationFile != null);
        assert AssertUtil.expect(config != null);
        assert AssertUtil.ensure(callbacks != null);
        assert AssertUtil.verify(featureIds != null);
        this.hostId = hostId;
        this.displayName = String.format("%s (%s)", hostId, description);
        this.activationFile = activationFile;
        this.stateFile = stateFile;
        this.online = online;
        this.callbacks = callbacks;
        if (this.activationFile == null) {
            throw new LicenseSetupException(new NullPointerException("activation file cannot be null"));
        }
        if (this.activationFile.exists() && (!this.activationFile.canWrite() || !this.activationFile.canRead())) {
            throw new LicenseSetupException(new NullPointerException("activation file is not read/write-able"));
        }
        try {
            this.service = new LicenseServiceClient(
                serverAddress, clientId, featureIds, config, null, "Example Workstation", 60000);
        }
        catch (ServiceInitException ex) {
            throw new LicenseSetupException(ex);
        }
        this.featureIds = featureIds;
        this.updateValidity();
    }

    public String getUsernameOrEmpty() {
        final String username = this.getUsername();
        return (username != null) ? username : "";
    }

    public String getUsername() {
        if (this.activation != null) {
            return sanitizeUsername(this.activation.getUsername());
        }
        return null;
    }

    public static String sanitizeUsername(final String username) {
        if (!username.replaceAll("\u0000", "").equals(username)) {
            AssertUtil.LOG.reportWithStack((Object)"Unsanitized username", Thread.currentThread().getStackTrace());
        }
        return username;
    }

    public void activate(final String username, final String password, final boolean autoActivate) throws HostDisabledException, InvalidCredentialsException, UnmappedServiceException, ActivationSaveException {
        try {
            this.activation = this.service.login(username, password);
            if (autoActivate) {
                this.activation = this.autoActivate();
            }
        }
        catch (UnmappedServiceException ex) {
            AssertUtil.LOG.error("unmapped service exception thrown with error code", ex);
            throw ex;
        }
        finally {
            this.updateState();
        }
        try {
            this.service.saveActivation(this.activationFile, this.activation.getData());
        }
        catch (IOException ex) {
            throw new ActivationSaveException(ex);
        }
    }

    /**
     * Activates from the activation file this manager keeps, through activateFromCandidates with no
     * other candidate; its failures are handed on in the kinds the activation panel reports, and
     * ending without an activation is a sign-out.
     */
    public void activate() throws ServerUnreachableException, LoggedOutException, InvalidActivationFileException, UnsupportedActivationFileException, UnknownActivationException, InvalidHostException, FileCancelEvent, TrialInDifferentAccountException, TrialExpiredException, TrialAlreadyActiveException {
        try {
            this.activateFromCandidates(Collections.EMPTY_LIST);
        }
        catch (ActivationVersionException ex) {
            throw new UnsupportedActivationFileException(ex.getMessage(), ex.isOutdated());
        }
        catch (WrappedException ex) {
            throw new UnknownActivationException(ex.getMessage(), ex);
        }
        if (this.activation == null) {
            throw new LoggedOutException("no activation is held");
        }
    }

    public boolean isValidKey(final String key) {
        final String stripped = key.replace("-", "");
        if (stripped.length() != 16) {
            return false;
        }
        for (int i = 0; i < stripped.length(); ++i) {
            final char character = stripped.charAt(i);
            if (!Character.isDigit(character) && !Character.isLetter(character)) {
                return false;
            }
        }
        return true;
    }

    public LicenseLookupResult lookupLicense(final String key) {
        return this.service.lookupLicense(key, detectPlatform());
    }

    public void activateWithId(final String username, final long id, final boolean autoActivate) throws HostDisabledException, InvalidCredentialsException, InvalidHostException, ActivationCodeException, ActivationRequestException, LicenseDisabledException, ActivationLimitException, UnmappedServiceException, ActivationSaveException {
        try {
            this.activation = this.service.loginWithCode(username, id);
            if (autoActivate) {
                this.activation = this.service.autoActivate(username);
            }
        }
        catch (UnmappedServiceException ex) {
            AssertUtil.LOG.error("unmapped service exception thrown with error code", ex);
            throw ex;
        }
        finally {
            this.updateState();
        }
        try {
            this.service.saveActivation(this.activationFile, this.activation.getData());
        }
        catch (IOException ex) {
            throw new ActivationSaveException(ex);
        }
    }

    public Activation autoActivate() {
        if (this.activation == null) {
            return null;
        }
        Activation result = this.activation;
        for (final License license : (List<License>) this.getPendingLicenses()) {
            final String prefix = "Auto-activate: ";
            try {
                result = this.service.activateLicense(license);
                AssertUtil.LOG.info("Auto-activate: successfully activated license " + license.getKey());
            }
            catch (UnmappedServiceException ex) {
                AssertUtil.LOG.error("Auto-activate: unmapped service exception thrown with error code", ex);
            }
            catch (HostDisabledException ex) {
                AssertUtil.LOG.warn("Auto-activate: can't activate license on disabled host: " + license.getKey());
            }
            catch (ActivationVersionException ex) {
                AssertUtil.LOG.warn("Auto-activate: invalid activation version");
            }
            catch (InvalidCredentialsException ex) {
                AssertUtil.LOG.warn("Auto-activate: invalid credentials");
            }
            catch (InvalidActivationStateException ex) {
                AssertUtil.LOG.warn("Auto-activate: invalid activation state after trying to activate license " + license.getKey());
            }
            catch (LicenseDisabledException ex) {
                AssertUtil.LOG.warn("Auto-activate: cannot activate disabled license " + license.getKey());
            }
            catch (InvalidHostException ex) {
                AssertUtil.LOG.warn("Auto-activate: cannot activate invalid host on license " + license.getKey());
            }
            catch (ActivationLimitException ex) {
                AssertUtil.LOG.warn("Auto-activate: maximum account activations exceeded for license " + license.getKey());
            }
            catch (ServerNotRespondingException ex) {
                AssertUtil.LOG.warn("Auto-activate: server did not respond for activating license " + license.getKey());
            }
        }
        return result;
    }

    public void activateLicense(final License license) throws HostDisabledException, InvalidCredentialsException, InvalidHostException, LicenseDisabledException, ActivationLimitException, UnmappedServiceException, ActivationSaveException {
        try {
            this.activation = this.service.activateLicense(license);
        }
        catch (UnmappedServiceException ex) {
            AssertUtil.LOG.error("unmapped service exception thrown with error code", ex);
            throw ex;
        }
        finally {
            this.updateState();
        }
        try {
            this.service.saveActivation(this.activationFile, this.activation.getData());
        }
        catch (IOException ex) {
            throw new ActivationSaveException(ex);
        }
    }

    public void activateWithHost(final ComputerConfig host, final License license) throws HostDisabledException, InvalidHostException, LicenseDisabledException, UnmappedServiceException, ActivationSaveException {
        try {
            this.activation = this.service.activateLicenseForHost(host.getMachineId(), license);
        }
        catch (UnmappedServiceException ex) {
            AssertUtil.LOG.error("unmapped service exception thrown with error code", ex);
            throw ex;
        }
        finally {
            this.updateState();
        }
        try {
            this.service.saveActivation(this.activationFile, this.activation.getData());
        }
        catch (IOException ex) {
            throw new ActivationSaveException(ex);
        }
    }

    public void exportActivation(final File file) {
        this.service.exportActivation(file);
    }

    public void importActivation(final File file) {
        this.service.importActivation(file);
    }

    @SneakyThrows
    public void activateFromFile(final File activationFile) {
        assert AssertUtil.require(activationFile != null);
        try {
            final Activation loaded = this.service.loadActivationFile(activationFile);
            this.activation = loaded;
            this.updateState();
        }
        catch (InvalidActivationStateException ex) {
            this.activation = null;
            FileUtils.deleteQuietly(activationFile);
            throw ex;
        }
        catch (IOException ex) {
            throw new OpenFileRequest(ex);
        }
        final LicenseState licenseState = (LicenseState)this.activationState.getValue();
        if (licenseState == null || (this.activation != null && !this.service.isValid(this.activation, licenseState.getExpiryIndex()))) {
            this.activation = null;
            FileUtils.deleteQuietly(activationFile);
            throw new InvalidActivationException();
        }
        if (this.activation != null) {
            try {
                this.service.saveActivation(this.activationFile, this.activation.getData());
            }
            catch (IOException ex) {
                throw new ActivationSaveException(ex);
            }
        }
        this.updateState();
    }

    public void deactivate() {
        this.activationFile.delete();
        this.activation = null;
        this.updateState();
    }

    public void loadActivation(final File file, final int mode) throws IOException, InvalidActivationStateException, HostDisabledException, InvalidCredentialsException, UnmappedServiceException {
        final byte[] decoded = ActivationCodec.decode(Files.readAllBytes(file.toPath()));
        this.service.importActivationData(decoded);
        this.activation = this.service.fetchActivation();
    }

    @SneakyThrows
    public void activateFromCandidates(final Collection collection) throws InvalidActivationFileException, ActivationVersionException, WrappedException {
        try {
            if (this.activationFile.exists()) {
                this.activation = this.service.readActivation(this.activationFile);
            }
            else {
                try {
                    ActivationVersionException versionError = null;
                    for (final File file : (Collection<File>) collection) {
                        try {
                            final Activation candidate = this.service.readActivation(file);
                            this.activation = candidate;
                        }
                        catch (ActivationVersionException ex) {
                            // an outdated version error is remembered and the next file is tried
                            if (ex.isOutdated()) {
                                versionError = ex;
                                continue;
                            }
                            throw ex;
                        }
                    }
                    if (versionError != null) {
                        throw versionError;
                    }
                }
                catch (Exception ex) {
                    this.activation = null;
                }
            }
        }
        catch (IOException ex) {
            throw new WrappedException(ex);
        }
        finally {
            this.updateState();
        }
    }

    public void clear() {
    }

    public LicenseFetchResult fetchLicense(final String username, final String password, final boolean flag) throws WrappedException2 {
        try {
            return this.service.fetchLicense(detectPlatform(), username, password, flag);
        }
        catch (ServerNotRespondingException ex) {
            throw new WrappedException2(ex);
        }
        catch (LicenseRequestException ex) {
            throw new WrappedException2(ex);
        }
        catch (UnmappedServiceException ex) {
            AssertUtil.LOG.error("unmapped service exception thrown with error code", ex);
            throw new WrappedException2(ex);
        }
    }

    public void resetListener() {
        this.setListener(null);
    }

    public void setListener(final Rect rect) {
        this.newTask(rect).start();
    }

    public AsyncTask newTask(final Rect rect) {
        return new ActivationRefreshTask(this, this.callbacks, LicenseManager.EXECUTOR, rect);
    }

    public AsyncTask newTaskFor(final Task query) {
        return new SpliceWatchTask(this, this.callbacks, LicenseManager.EXECUTOR, query);
    }

    public void refresh() throws FileSelectedEvent {
        final Activation previous = this.activation;
        Exception failure = null;
        this.resetProbe();
        try {
            this.activation = this.service.fetchActivation();
            this.activation = this.autoActivate();
        }
        catch (Exception ex) {
            failure = ex;
            final LicenseState licenseState = (LicenseState)this.activationState.getValue();
            if (licenseState != null && licenseState.isExpired()) {
                final LicenseState copy = new LicenseState(licenseState);
                assert AssertUtil.ensure(copy.isSupersetOf(licenseState));
                copy.setExpired(false);
                this.activationState.setValue(copy);
            }
        }
        final LicenseState currentState = (LicenseState)this.activationState.getValue();
        if (failure == null || (currentState != null && currentState.isTrial())) {
            final boolean applied = this.applyState(true, failure == null);
            try {
                if (applied && this.activation != null) {
                    this.service.saveActivation(this.activationFile, this.activation.getData());
                }
                else if (this.activationFile.exists()) {
                    this.activation = previous;
                }
            }
            catch (Exception ex) {
                throw new FileSelectedEvent(ex);
            }
        }
        if (failure != null) {
            throw new FileSelectedEvent(failure);
        }
    }

    public void recoverOffline() throws OfflineModeException, InvalidCredentialsException, InvalidHostException, UnmappedServiceException, RecoveryException, RecoveryDeniedException, RecoveryFailedException, ActivationSaveException {
        if (!this.online) {
            throw new OfflineModeException();
        }
        try {
            this.activation = this.service.recoverActivation();
        }
        catch (UnmappedServiceException ex) {
            AssertUtil.LOG.error("unmapped service exception thrown with error code", ex);
            throw ex;
        }
        finally {
            this.updateState();
        }
        if (this.activation != null) {
            try {
                this.service.saveActivation(this.activationFile, this.activation.getData());
            }
            catch (IOException ex) {
                throw new ActivationSaveException(ex);
            }
        }
    }

    public void syncActivation() throws InvalidCredentialsException, InvalidHostException, UnmappedServiceException, RecoveryException, RecoveryDeniedException, RecoveryFailedException, ActivationSaveException {
        try {
            this.activation = this.service.syncActivation();
        }
        catch (UnmappedServiceException ex) {
            AssertUtil.LOG.error("unmapped service exception thrown with error code", ex);
            throw ex;
        }
        finally {
            this.updateState();
        }
        if (this.activation != null) {
            try {
                this.service.saveActivation(this.activationFile, this.activation.getData());
            }
            catch (IOException ex) {
                throw new ActivationSaveException(ex);
            }
        }
    }

    public boolean updateState() {
        return this.applyState(false, true);
    }

    public boolean applyState(final boolean keepBetter, final boolean reachable) {
        final LicenseState licenseState = new LicenseState();
        licenseState.setExpired(reachable);
        if (this.activation != null && this.online && reachable) {
            final ActivationStatus status = this.service.getStatus(this.activation);
            if (status != null) {
                final Product product = this.activation.getPrimaryProduct();
                assert AssertUtil.ensure(product != null);
                if (product != null) {
                    licenseState.setStateFor(product, status, (int)this.service.getRemainingDays(this.activation));
                }
            }
        }
        if (this.hasSupportedFeature() && this.activation != null) {
            final Product feature = this.activation.getProduct(11);
            assert AssertUtil.verify(feature != null);
            if (feature != null) {
                licenseState.addFeature(feature, null);
            }
        }
        final List licenses = this.getLicenses();
        assert AssertUtil.ensure(licenses != null);
        final List filterVisible = this.filterVisible(licenses);
        assert AssertUtil.ensure(filterVisible != null);
        final List filterActivatable = this.filterActivatable(filterVisible);
        assert AssertUtil.ensure(filterActivatable != null);
        licenseState.setSignedOff(filterVisible.size() != licenses.size());
        licenseState.setDemo(filterVisible.size() != filterActivatable.size());
        licenseState.collectFeatures(filterActivatable, this.activation);
        final LicenseState previousState = (LicenseState)this.activationState.getValue();
        boolean changed = false;
        if (previousState == null || previousState.isTrial() || !keepBetter || licenseState.isSupersetOf(previousState)) {
            this.activationState.setValue(licenseState);
            changed = true;
        }
        this.writeState(licenseState);
        return changed;
    }

    public boolean isCompatible(final License license) {
        return this.service.supportsProducts(license.getProducts());
    }

    /**
     * Whether the license applies to this version: the same test as isCompatible.
     */
    public boolean isApplicable(final License license) {
        return isCompatible(license);
    }

    private List filterVisible(final List list) {
        final List visible = new ArrayList<>();
        for (final License license : (List<License>) list) {
            if (license.isHostBound()) {
                if (!this.matchesHost(license)) {
                    continue;
                }
                visible.add(license);
            }
            else {
                visible.add(license);
            }
        }
        return visible;
    }

    public List getLicenses() {
        return (this.activation != null) ? this.activation.getLicenses().stream().filter(this::isCompatible).toList() : Collections.EMPTY_LIST;
    }

    private List filterActivatable(final List list) {
        assert AssertUtil.ensure(list != null);
        return ListFilters.filter(list, license -> this.service.isActivated((License)license));
    }

    private List getPendingLicenses() {
        if (this.activation == null) {
            return Collections.EMPTY_LIST;
        }
        final List activatedLicenses = this.getActivatedLicenses();
        final Set activatedIds = new HashSet<>();
        final List candidates = new ArrayList<>();
        for (final License license : (List<License>) activatedLicenses) {
            if (!this.isCompatible(license)) {
                continue;
            }
            if (!this.matchesHost(license)) {
                continue;
            }
            if (this.service.isActivated(license)) {
                activatedIds.add(license.getId());
            }
            else {
                candidates.add(license);
            }
        }
        final List pending = new ArrayList<>();
        for (final License license : (List<License>) candidates) {
            if (!activatedIds.contains(license.getId())) {
                pending.add(license);
            }
        }
        return pending;
    }

    public boolean matchesHost(final License license) {
        final LicenseType type = license.getType();
        if (!type.isHostLocked()) {
            return true;
        }
        return license.getHostIds().contains(this.hostId);
    }

    public boolean hasRequiredFeature(final License license) {
        final LicenseType type = license.getType();
        if (type.isStandalone()) {
            return true;
        }
        final Iterator<Product> iterator = ((List<Product>) type.getProducts()).iterator();
        while (iterator.hasNext()) {
            final int[] requiredIds = iterator.next().getRequiredIds();
            if (requiredIds.length == 0) {
                return true;
            }
            for (int i = 0; i < requiredIds.length; ++i) {
                final Iterator<License> licenses = this.getLicenses().iterator();
                while (licenses.hasNext()) {
                    for (final Product product : (List<Product>) licenses.next().getProducts()) {
                        if (product.getId() == requiredIds[i]) {
                            return true;
                        }
                    }
                }
                if (this.hasSupportedFeature() && 11 == requiredIds[i]) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean lacksRequiredFeature(final License license) {
        final LicenseType type = license.getType();
        if (type.isStandalone()) {
            return false;
        }
        final Iterator<Product> iterator = ((List<Product>) type.getProducts()).iterator();
        while (iterator.hasNext()) {
            final int[] requiredIds = iterator.next().getRequiredIds();
            if (requiredIds.length == 0) {
                return false;
            }
            for (int i = 0; i < requiredIds.length; ++i) {
                final Iterator<License> licenses = this.filterVisible(this.getLicenses()).iterator();
                while (licenses.hasNext()) {
                    for (final Product product : (List<Product>) licenses.next().getProducts()) {
                        if (product.getId() == requiredIds[i]) {
                            return false;
                        }
                    }
                }
                if (this.hasSupportedFeature() && 11 == requiredIds[i]) {
                    return false;
                }
            }
        }
        return true;
    }

    private void writeState(final LicenseState licenseState) {
        final String licenseKey = licenseState.getLicenseKey();
        if (licenseKey == null) {
            this.stateFile.delete();
            return;
        }
        try {
            TextFiles.write(licenseKey, this.stateFile, StandardCharsets.UTF_8, FileWriteMode.DEFAULT);
        }
        catch (IOException ex) {
            AssertUtil.LOG.logException(ex);
        }
    }

    public boolean isLicenseValid(final License license) {
        return this.service.isActivated(license);
    }

    public boolean isActivated() {
        return this.activation != null;
    }

    private void resetProbe() {
        this.probe.reset();
        this.updateValidity();
    }

    final void updateValidity() {
        if (this.hasSupportedFeature()) {
            this.validity.setValue(LicenseValidity.VALID);
        }
        else if (this.isProbeMissing()) {
            this.validity.setValue(LicenseValidity.INVALID);
        }
        else {
            this.validity.setValue(LicenseValidity.MISSING);
        }
    }

    public KeyHandle getValidity() {
        return this.validity;
    }

    // feature 11 counts only while the probe reports availability
    private boolean hasSupportedFeature() {
        if (this.probe.isAvailable()) {
            for (final int featureId : this.featureIds) {
                if (featureId == 11) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean isProbeMissing() {
        return this.probe.isInvalid();
    }

    public boolean isActive() {
        if (!this.online) {
            return false;
        }
        final LicenseState licenseState = (LicenseState)this.getActivationState().getValue();
        return licenseState != null && licenseState.getState() == ActivationStatus.ACTIVE;
    }

    public KeyHandle getActivationState() {
        return this.activationState;
    }

    public String getActivationPath() {
        return (this.activationFile != null) ? this.activationFile.getAbsolutePath() : null;
    }

    /**
     * The same path as getActivationPath, under the name the activation threads use.
     */
    public String getActivationFilePath() {
        return getActivationPath();
    }

    public boolean isExpired() {
        return ((LicenseState)this.activationState.getValue()).isExpired();
    }

    /**
     * Whether the activation holds a licence of its own.
     */
    public boolean isLicensed() {
        return !this.getActivatedLicenses().isEmpty();
    }

    /**
     * Whether the licence is the one held through the partner service (feature 11).
     */
    public boolean isSpliceLicense() {
        return this.hasSupportedFeature();
    }

    /**
     * Refreshes the activation from the licence service; a failure is logged and leaves the
     * activation as it was.
     */
    public void refreshActivation() {
        try {
            this.refresh();
        }
        catch (FileSelectedEvent ex) {
            AssertUtil.LOG.logException(ex);
        }
    }

    public Activation getActivation() {
        return this.activation;
    }

    public List getActivatedLicenses() {
        return (this.activation != null) ? this.activation.getLicenses() : Collections.EMPTY_LIST;
    }

    public void setLicenseKey(final String key) {
        this.service.setLicenseKey(key);
    }

    public void refreshLicenses() {
        try {
            this.service.sendHostInfo(this.displayName, this.probe.isAvailable());
        }
        catch (ServerNotRespondingException ex) {
            AssertUtil.LOG.logException(ex);
        }
        catch (UnmappedServiceException ex) {
            AssertUtil.LOG.logException(ex);
        }
    }

    public ComputerConfig getConfig() {
        return this.service.getConfig();
    }
}
