package com.taldevex.lock;

import com.taldevex.dbga.dbgaProperties;

public interface lockConstants {

    /* Lock States / Modes */
    public static final byte LOCK_FREE = 0;
    /**
     * Modes are offsets from LOCK_FREE, so they stay consecutive from 0 to 5 and can index
     * lockStateNames.
     */
    public static final byte LOCK_IS = (byte)
        (LOCK_FREE + 1);        //Intent Share [S]
    public static final byte LOCK_IX = (byte)
        (LOCK_FREE + 2);        //Intent Exclusive [X]
    public static final byte LOCK_SHARE =  (byte)
        (LOCK_FREE + 3);        //Share [S]
    public static final byte LOCK_UPDATE = (byte)
        (LOCK_FREE + 4);        //Update [U]
    public static final byte LOCK_EXCLUSIVE = (byte)
        (LOCK_FREE + 5);        //Exclusive [X]
    /**
     * Indexed by mode value, so the order must match the constants: lockStateNames[LOCK_SHARE] is
     * lockStateNames[3], "SHARE".
     */
    public static final String[] lockStateNames =
    {"FREE",
     "INTENT SHARE",
     "INTENT EXCLUSIVE", "SHARE", "UPDATE", "EXCLUSIVE"
    };

    //No lock associated
    public static final int NO_LOCK = -1;

    /* results of comparing lock states */
    public static final int GE_LOCK =   1;  //Greater than or equal
    public static final int LT_LOCK =   0;  //Less than

    public static final int LOCK_TIMEOUT_VALUE = 60000;  //lock wait timeout
    /**
     * Read from the properties once, when this interface is initialized.
     */
    public static final int MAX_TXN_LOCKS = dbgaProperties.getPropertyLockCount();

    /* lock method return codes */
    public static final int LOCK_HOLDER = 0;
    public static final int LOCK_GRANTED = 1;
    /**
     * LOCK_TIMEOUT is the only negative return code.
     */
    public static final int LOCK_TIMEOUT = -1;
    public static final int LOCK_NOT_HELD = 2;
    public static final int LOCK_INCOMPATIBLE_PROMOTION = 3;
    public static final int LOCK_NOT_NEEDED = 4;
    public static final int LOCK_WAIT = 5;
    public static final int LOCK_PROMOTED = 6;


} //end of interface lockConstants
