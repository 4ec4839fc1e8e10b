/*
 * An empty serializable type with no fields or behavior.
 */
package com.payu.bbps.models;

import java.io.Serializable;

public class ErrorModel implements Serializable {
}
