package com.taldevex.jdbc;

import java.sql.SQLException;
import java.util.Hashtable;
import java.util.StringTokenizer;

public class jdbcNativeSQL {
/**
 * Maps each escape keyword to a parse case: 1 when the block is rewritten in place, 2 for the "?"
 * that starts a "{? = call ...}" block.
 */
private static Hashtable m_hashTable = new Hashtable();

static {
    m_hashTable.put("d", new Integer(1));
    m_hashTable.put("t", new Integer(1));
    m_hashTable.put("ts", new Integer(1));
    m_hashTable.put("fn", new Integer(1));
    m_hashTable.put("oj", new Integer(1));
    m_hashTable.put("call", new Integer(1));
    m_hashTable.put("?", new Integer(2));
}

/**
 *
 * @param block Block of the code to be converted.
 * @exception SQLException.
 */
public static String processBlock(String block) throws SQLException {

	// Spaces come back as tokens, so the body after the keyword is rebuilt with its original
	// spacing.
	StringTokenizer lexer = new StringTokenizer(block, " ", true);

	String newBlock = "";
	String token;
	String param;
	Integer grammarLevel;

	int level;
	if (lexer.hasMoreTokens()){

		token = lexer.nextToken();
			// Skip any blanks at the start of a block,
			// the only case that we need this check is 'Call' statement.
			while(lexer.hasMoreTokens() && token.equalsIgnoreCase(" ")){
				token = lexer.nextToken();
			}

		// Escape keywords ignore case, as the later checks do.
		grammarLevel = ((Integer) m_hashTable.get(token.toLowerCase()));

		if(grammarLevel == null)
			throw new SQLException("Syntax error in parsing native SQL statement within: " + block, "ZG000", 25000);

		level = grammarLevel.intValue();

		switch (level) {
			case 1:{
				// d, t and ts become date, time and timestamp, call keeps its keyword, while fn
				// and oj drop it. For example "d '2000-01-01'" becomes "date '2000-01-01'".
				if(token.equalsIgnoreCase("d"))
					newBlock = "date";
				else if(token.equalsIgnoreCase("t"))
					newBlock = "time";
				else if(token.equalsIgnoreCase("ts"))
					newBlock = "timestamp";
				else if(token.equalsIgnoreCase("call"))
					newBlock = token;

				while (lexer.hasMoreTokens())
					newBlock = newBlock + lexer.nextToken();

				return newBlock;
			}

			case 2:{				
				if (!token.equalsIgnoreCase("?") || !lexer.hasMoreTokens()){
					throw new SQLException("Syntax error in parsing native SQL statement within: " + block, "ZG000", 25000);
				}
				param = lexer.nextToken();

				// Skip any blanks after '?',				 
				while(lexer.hasMoreTokens() && param.equalsIgnoreCase(" ")){
					param = lexer.nextToken();
				}

				// Only "? = call ..." passes; the "?" and "=" are dropped, so "? = call p(1)"
				// becomes "call p(1)".
				if ( param.equalsIgnoreCase("=") && lexer.hasMoreTokens()){
					
					token = lexer.nextToken();

					// Skip any blanks up to keyword 'call',
					while(lexer.hasMoreTokens() && token.equalsIgnoreCase(" ")){
						token = lexer.nextToken();
					}

					// Keep the 'call' statement of a {? = call ...} block.
					if ( token.equalsIgnoreCase("call") && lexer.hasMoreTokens()){
						newBlock = token;
						while(lexer.hasMoreTokens())
							newBlock = newBlock + lexer.nextToken();
						return newBlock;
					}
				}
				throw new SQLException("Syntax error in parsing native SQL statement within: " + block, "ZG000", 25000);
			}
			default:{
				throw new SQLException("Syntax error in parsing native SQL statement within: " + block, "ZG000", 25000);
			}
		}//end switch
	}// end if
	
	// An empty block such as "{}" gives no tokens and is replaced by an empty string.
	return newBlock;
}

/**
 * This method is used to substitute blocks of code for JDBC
 * native format.
 *
 * @param jdbstring The string that needs to have blocks substituted.
 * @exception SQLException.
 */
public static String substituteBlock(String jdbstring) throws SQLException {

    // Takes the first "{" and the first "}", so nested braces are not matched as pairs.
    int blockBeginPos_index = jdbstring.indexOf("{", 0);
    int blockEndPos_index = jdbstring.indexOf("}", 0);

    String block = "";

    // A "}" that comes before any "{" stops all substitution, even if a valid block follows.
    if (blockBeginPos_index < blockEndPos_index && blockBeginPos_index >= 0 && blockEndPos_index >= 0) {

        block = jdbstring.substring(blockBeginPos_index + 1, blockEndPos_index);
		String beginString = jdbstring.substring(0, blockBeginPos_index);
		String endString = jdbstring.substring(blockEndPos_index + 1, jdbstring.length());
		String newBlock = processBlock(block);

		// Do the substitution.
		String newSqlString = new StringBuffer().append(beginString).append(newBlock).append(endString).toString();

		// make the recursive call, to check if another native sql block is present
		return substituteBlock(newSqlString);

    }// end if

    return jdbstring;

}// end substitute

}
