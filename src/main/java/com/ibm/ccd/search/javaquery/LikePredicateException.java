/*
 * Runtime exception raised while parsing a LIKE pattern, identified by an integer code rather than
 * a message. toString looks the code up in a fixed table of texts, and getType returns the code
 * itself.
 */
package com.ibm.ccd.search.javaquery;

public class LikePredicateException extends RuntimeException 
{

	public static final String copyright =
        "Licensed Material - Property of Example Vendor " +                       
        ", 5724-I68" +                                                 
        ". Copyright Example Vendor 2000, 2007" +       
        " - All Rights Reserved. " +                                   
        "US Government Users Restricted Rights - " +                  
        "Use, duplication or disclosure restricted by GSA ADP Schedule " + 
        "Contract with Example Vendor"; 
	

	/**
	 * The order must match the code constants below, since each code is used directly as an index.
	 */
	private static final String[] m_msgs =
		{
			"invalid character following escape char",
			"missing character following escape char",
			"escape char must be of length 1",
		};

	public static final int INVALID_CHAR_FOLLOWING_ESCAPE_CHAR = 0;

	public static final int MISSING_CHAR_FOLLOWING_ESCAPE_CHAR = 1;

	public static final int ESCAPE_CHAR_MUST_BE_OF_LENGTH_1 = 2;

	private int m_type = -1;

	
	public LikePredicateException ( int type )
	{
		// No message is passed, so the text is available only through toString.
		super ();
		m_type = type;
	}
	

	public String toString ()
	{
		// A code outside 0 to 2 causes an ArrayIndexOutOfBoundsException here.
		return m_msgs[m_type];
	}
	

	public int getType ()
	{
		return m_type;
	}

}
