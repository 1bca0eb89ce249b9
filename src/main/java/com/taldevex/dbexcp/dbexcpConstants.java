package com.taldevex.dbexcp;

/**
 * Constants shared by the classes that raise database exceptions.
 */
public interface dbexcpConstants {

} //end of interface dbexcpConstants
