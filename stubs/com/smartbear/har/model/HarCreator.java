/*
 * Stand-in for the HAR model (com.smartbear.har.model), which is not served on Maven Central.
 * Written from the program's use (unnamed.HarLogBuilder), which holds it only as a field type
 * and calls nothing on it.
 */
package com.smartbear.har.model;

/**
 * The the program that created the log, in a HAR (HTTP archive) log.
 */
public class HarCreator {
}
