package unnamed;

/**
 * How a rendered wav file is compared with the expected one: sample by sample, by the RMS
 * envelope, or not at all. The names are the values of the "compare-method" setting.
 */
public enum WavCompareMethod {
    SampleAccurate,
    RMSEnvelope,
    None
}
