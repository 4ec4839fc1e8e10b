/*
 * Stand-in for the phone-number field library com.lamudi.phonefield (a country spinner beside a
 * number field), written for this project: no registry serves that library. It keeps the names
 * the app calls, including the two list helpers of the fork the app was built with (addCountry,
 * setCountry), and does the plain work: a country list with ITU calling codes, a spinner over it,
 * and a number check by length (no phone-number metadata library is at hand).
 */
package com.lamudi.phonefield;

import android.database.DataSetObservable;
import android.database.DataSetObserver;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;

/**
 * The countries the phone fields offer, in spinner order. COUNTRIES starts with every country; the
 * app may narrow it (clear, then addCountry for each country it serves, or setCountry for just one).
 * Every change is announced to the fields' spinners.
 */
public final class Countries {

    /** ISO code and calling code of every country and territory with one (ITU-T E.164 assignments). */
    private static final String[] CALLING_CODES = {
            "ad:376", "ae:971", "af:93", "ag:1", "ai:1", "al:355", "am:374", "ao:244", "aq:672", "ar:54",
            "as:1", "at:43", "au:61", "aw:297", "ax:358", "az:994", "ba:387", "bb:1", "bd:880", "be:32",
            "bf:226", "bg:359", "bh:973", "bi:257", "bj:229", "bl:590", "bm:1", "bn:673", "bo:591", "bq:599",
            "br:55", "bs:1", "bt:975", "bw:267", "by:375", "bz:501", "ca:1", "cc:61", "cd:243", "cf:236",
            "cg:242", "ch:41", "ci:225", "ck:682", "cl:56", "cm:237", "cn:86", "co:57", "cr:506", "cu:53",
            "cv:238", "cw:599", "cx:61", "cy:357", "cz:420", "de:49", "dj:253", "dk:45", "dm:1", "do:1",
            "dz:213", "ec:593", "ee:372", "eg:20", "eh:212", "er:291", "es:34", "et:251", "fi:358", "fj:679",
            "fk:500", "fm:691", "fo:298", "fr:33", "ga:241", "gb:44", "gd:1", "ge:995", "gf:594", "gg:44",
            "gh:233", "gi:350", "gl:299", "gm:220", "gn:224", "gp:590", "gq:240", "gr:30", "gt:502", "gu:1",
            "gw:245", "gy:592", "hk:852", "hn:504", "hr:385", "ht:509", "hu:36", "id:62", "ie:353", "il:972",
            "im:44", "in:91", "io:246", "iq:964", "ir:98", "is:354", "it:39", "je:44", "jm:1", "jo:962",
            "jp:81", "ke:254", "kg:996", "kh:855", "ki:686", "km:269", "kn:1", "kp:850", "kr:82", "kw:965",
            "ky:1", "kz:7", "la:856", "lb:961", "lc:1", "li:423", "lk:94", "lr:231", "ls:266", "lt:370",
            "lu:352", "lv:371", "ly:218", "ma:212", "mc:377", "md:373", "me:382", "mf:590", "mg:261", "mh:692",
            "mk:389", "ml:223", "mm:95", "mn:976", "mo:853", "mp:1", "mq:596", "mr:222", "ms:1", "mt:356",
            "mu:230", "mv:960", "mw:265", "mx:52", "my:60", "mz:258", "na:264", "nc:687", "ne:227", "nf:672",
            "ng:234", "ni:505", "nl:31", "no:47", "np:977", "nr:674", "nu:683", "nz:64", "om:968", "pa:507",
            "pe:51", "pf:689", "pg:675", "ph:63", "pk:92", "pl:48", "pm:508", "pr:1", "ps:970", "pt:351",
            "pw:680", "py:595", "qa:974", "re:262", "ro:40", "rs:381", "ru:7", "rw:250", "sa:966", "sb:677",
            "sc:248", "sd:249", "se:46", "sg:65", "sh:290", "si:386", "sj:47", "sk:421", "sl:232", "sm:378",
            "sn:221", "so:252", "sr:597", "ss:211", "st:239", "sv:503", "sx:1", "sy:963", "sz:268", "tc:1",
            "td:235", "tg:228", "th:66", "tj:992", "tk:690", "tl:670", "tm:993", "tn:216", "to:676", "tr:90",
            "tt:1", "tv:688", "tw:886", "tz:255", "ua:380", "ug:256", "us:1", "uy:598", "uz:998", "va:379",
            "vc:1", "ve:58", "vg:1", "vi:1", "vn:84", "vu:678", "wf:681", "ws:685", "xk:383", "ye:967",
            "yt:262", "za:27", "zm:260", "zw:263"
    };

    static final DataSetObservable OBSERVERS = new DataSetObservable();

    public static final ArrayList<Country> COUNTRIES = new ArrayList<Country>() {
        @Override
        public boolean add(Country country) {
            boolean added = super.add(country);
            OBSERVERS.notifyChanged();
            return added;
        }

        @Override
        public void add(int index, Country country) {
            super.add(index, country);
            OBSERVERS.notifyChanged();
        }

        @Override
        public boolean addAll(Collection<? extends Country> countries) {
            boolean added = super.addAll(countries);
            OBSERVERS.notifyChanged();
            return added;
        }

        @Override
        public Country remove(int index) {
            Country removed = super.remove(index);
            OBSERVERS.notifyChanged();
            return removed;
        }

        @Override
        public boolean remove(Object country) {
            boolean removed = super.remove(country);
            OBSERVERS.notifyChanged();
            return removed;
        }

        @Override
        public void clear() {
            super.clear();
            OBSERVERS.notifyChanged();
        }
    };

    static {
        for (String entry : CALLING_CODES) {
            COUNTRIES.add(forCode(entry.substring(0, entry.indexOf(':'))));
        }
    }

    private Countries() {
    }

    /** Adds the country of this ISO code at the end of the list, unless it is there already or unknown. */
    public static void addCountry(String iso) {
        Country country = forCode(iso);
        if (country != null && indexOf(country.getCode()) < 0) {
            COUNTRIES.add(country);
        }
    }

    /** Makes the list hold only the country of this ISO code (left as it is for an unknown code). */
    public static void setCountry(String iso) {
        Country country = forCode(iso);
        if (country != null) {
            COUNTRIES.clear();
            COUNTRIES.add(country);
        }
    }

    /** The position of the country with this ISO code in COUNTRIES, or -1. */
    static int indexOf(String iso) {
        if (iso == null) {
            return -1;
        }
        for (int i = 0; i < COUNTRIES.size(); i++) {
            if (COUNTRIES.get(i).getCode().equalsIgnoreCase(iso)) {
                return i;
            }
        }
        return -1;
    }

    /** The country of this ISO code from the full table, or null when there is none. */
    static Country forCode(String iso) {
        if (iso == null) {
            return null;
        }
        String code = iso.trim().toLowerCase(Locale.ROOT);
        for (String entry : CALLING_CODES) {
            int colon = entry.indexOf(':');
            if (entry.substring(0, colon).equals(code)) {
                String name = new Locale("", code.toUpperCase(Locale.ROOT)).getDisplayCountry(Locale.ENGLISH);
                return new Country(code, name, Integer.parseInt(entry.substring(colon + 1)));
            }
        }
        return null;
    }

    static void registerObserver(DataSetObserver observer) {
        OBSERVERS.registerObserver(observer);
    }

    static void unregisterObserver(DataSetObserver observer) {
        OBSERVERS.unregisterObserver(observer);
    }
}
