package com.taldevex.dbga;

import java.util.Locale;

/**
 * Default values for the settings that dbgaProperties loads.
 */
public interface dbgaIDefaults {

    /* name of the settings file, and of the system property that may give its path */
    public static final String dbgaPropsFile = "database.ini";

    /* directory where the database and temporary files are kept */
    public static final String cacheDatabaseHomeDefault = ".";

    /* directory where the documentation files are kept */
    public static final String docsHomeDefault = "docs";

    /* locale of the system */
    public static final String localeLanguageDefault = Locale.getDefault().getLanguage();
    /**
     * Read once when the interface initializes; later changes to the default locale do not change
     * these values.
     */
    public static final String localeCountryDefault = Locale.getDefault().getCountry();

} //end of interface dbgaIDefaults
