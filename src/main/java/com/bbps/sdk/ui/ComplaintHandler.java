package com.bbps.sdk.ui;

/**
 * Declares no methods, so it is usable only as a type. NewComplaintFragment requires its host to
 * implement it.
 */
public interface ComplaintHandler {
}
