/*
 * Stand-in for the phone-number field library com.lamudi.phonefield (a country spinner beside a
 * number field), written for this project: no registry serves that library. It keeps the names
 * the app calls, including the two list helpers of the fork the app was built with (addCountry,
 * setCountry), and does the plain work: a country list with ITU calling codes, a spinner over it,
 * and a number check by length (no phone-number metadata library is at hand).
 */
package com.lamudi.phonefield;

import java.util.Locale;

/** A country: its ISO 3166 code (lower case), its name and its international calling code. */
public class Country {

    private final String code;
    private final String name;
    private final int dialCode;

    public Country(String code, String name, int dialCode) {
        this.code = code;
        this.name = name;
        this.dialCode = dialCode;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public int getDialCode() {
        return dialCode;
    }

    /** The name in the device's language, e.g. "India" for "in". */
    public String getDisplayName() {
        String display = new Locale("", code.toUpperCase(Locale.ROOT)).getDisplayCountry();
        return display == null || display.isEmpty() ? name : display;
    }
}
