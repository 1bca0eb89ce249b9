/*
 * Shared numeric codes for value handling: rounding modes, a three-state boolean, base type
 * categories, stored and displayed lengths per kind of value, size limits and the bounds of small,
 * regular and real numbers. Interface fields are implicitly public, static and final, so any class
 * implementing the interface can use them unqualified.
 */
package com.taldevex.dt;

public interface dtConstants {
	
	// default precision
	int DEFAULT_PRECISION = 23;
	// max precision
	int MAX_PRECISION = 99;
	
	     /*
    * Constants for rounding mode specification.
    */
    int ROUND_UP          = 0;
    /**
     * Values 0 through 7 equal those of the matching ROUND_ constants of java.math.BigDecimal.
     */
    int ROUND_DOWN        = 1;
    int ROUND_CEILING     = 2;
    int ROUND_FLOOR       = 3;

    int ROUND_HALF_UP     = 4;

    int ROUND_HALF_DOWN   = 5;

	int ROUND_HALF_EVEN = 6;

	int ROUND_UNNECESSARY = 7;

	// boolean constants
	int DT_BOOLEAN_TRUE                         = 1;
	/**
	 * Boolean codes start at 1 and give null its own code, so a boolean value has three states
	 * rather than two.
	 */
	int DT_BOOLEAN_FALSE                        = 2;
	int DT_BOOLEAN_NULL                         = 3;

	int DT_BASE_NUMERIC                         = 1;
	int DT_BASE_STRING                          = 2;
	int DT_BASE_BOOLEAN                         = 3;
	int DT_BASE_DATETIME                        = 4;
	int DT_BASE_BINARY                          = 5;
	int DT_BASE_INPUT_STREAM                    = 6;
	int DT_BASE_LOB                                = 7;

	int DT_BOOLEAN_STORAGE_LENGTH               = 1;
	int DT_BOOLEAN_DISPLAY_LENGTH               = 7;

	int DT_DATE_LENGTH                          = 6;
	int DT_DATE_DISPLAY_LENGTH                  = 10;

	int DT_TIME_LENGTH                          = 7;
	int DT_TIME_DISPLAY_LENGTH                  = 15;

	int DT_TIMESTAMP_LENGTH                     = 13;
	int DT_TIMESTAMP_DISPLAY_LENGTH             = 26;

	int DT_INTEGER_DEFAULT_SIZE                 = 38;

	int DT_NUMBER_DISPLAY_SIZE                  = 10;

	/**
	 * Evaluates to 102400.
	 */
	int DT_MAX_LOB_SIZE_FOR_CONVERSION			= 100 * 1024; // 100K in size

	// boolean  constants
	String DT_TRUE                      = "TRUE";
	String DT_FALSE                     = "FALSE";

	/**
	 * The range bounds are doubles so that a value of any numeric kind can be compared against
	 * them, and they equal the short and int limits exactly.
	 */
	double MAX_DT_SMALLINT = 32767d;
	double MIN_DT_SMALLINT = -32768d;

	double MAX_DT_INT = 2147483647d;
	double MIN_DT_INT = -2147483648d;

	double MIN_DT_REAL				= -3.402823466E+38d;
	double MAX_DT_REAL				= 3.402823466E+38d;

}
