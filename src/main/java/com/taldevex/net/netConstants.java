package com.taldevex.net;

public interface netConstants {

    /* show debug info from Server */
    public static final boolean NET_SHOW_DEBUG_INFO = true;

    /* prefetch options */
    public static final boolean NET_PREFETCH_COLUMN_LABELS = true;
    public static final boolean NET_PREFETCH_COLUMN_TYPES = true;
    public static final boolean NET_PREFETCH_COLUMN_DISPLAY_SIZES = true;

    /** constants which indicate data type of returned objects */
    public static final int NET_CLASS_TYPE_STRING = 1;
    public static final int NET_CLASS_TYPE_STRING_ARRAY = 2;
    public static final int NET_CLASS_TYPE_INT_PRIMITIVE = 3;
    public static final int NET_CLASS_TYPE_BOOLEAN_PRIMITIVE = 4;
    public static final int NET_CLASS_TYPE_BYTE_ARRAY = 5;
    public static final int NET_CLASS_TYPE_STREAM = 6;
    public static final int NET_CLASS_TYPE_TIMESTAMP = 7;
    public static final int NET_CLASS_TYPE_DATE = 8;
    public static final int NET_CLASS_TYPE_TIME = 9;
    public static final int NET_CLASS_TYPE_DOUBLE = 10;
    public static final int NET_CLASS_TYPE_FLOAT = 11;
    public static final int NET_CLASS_TYPE_BIGDECIMAL = 12;
    public static final int NET_CLASS_TYPE_LONG = 13;
    public static final int NET_CLASS_TYPE_SHORT = 14;
    public static final int NET_CLASS_TYPE_BYTE = 15;
    public static final int NET_CLASS_TYPE_WARNING = 16;
    public static final int NET_CLASS_TYPE_SERIALIZED = 17;

    /** constants used to indicate object is null when its Id is returned */
    public static final int OBJECT_IS_NULL = -1;

    /* constants representing methods called by client during concurrent login */
    public static final int USER_LOGON = 1;
    public static final int USER_LOGOFF = 2;

    /** constant used for initial key exchange */
    public static final String INITIAL_KEY_EXCHANGE = "MARCIA.BRADY";

} //end of interface netConstants
