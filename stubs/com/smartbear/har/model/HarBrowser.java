/*
 * Stand-in for the HAR model (com.smartbear.har.model), which is not served on Maven Central.
 * Written from the program's use (unnamed.HarLogBuilder), which holds it only as a field type
 * and calls nothing on it.
 */
package com.smartbear.har.model;

/**
 * The the browser the log was recorded in, in a HAR (HTTP archive) log.
 */
public class HarBrowser {
}
