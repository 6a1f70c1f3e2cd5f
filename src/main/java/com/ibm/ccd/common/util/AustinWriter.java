/*
 * Writes text to a file or stream through a buffered PrintWriter in a chosen character encoding,
 * which is Const.CHARSET_VALUE when none is given. Every constructor ends in the
 * stream-and-encoding one, which builds the OutputStreamWriter and BufferedWriter chain. The file
 * constructor then records the File so that getName can report its name.
 */
package com.ibm.ccd.common.util;

import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;

public class AustinWriter extends PrintWriter
{
	public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	/**
	 * Stays null for writers built on a bare stream, so getName is only usable on writers built
	 * from a file.
	 */
	protected	File	m_file		= null;
	private	String	m_encoding;

	/**
	 *	Constructs a new AustinWriter object.
	 *
	 *	@param	sFullPath			a <code>String</code>, specifying the name of the desired file.
	 *	@exception	IOException	if it can not create file
	 */

	public	AustinWriter ( String	sFullPath )	throws	IOException
	{
		this ( new File ( sFullPath ) , Const.CHARSET_VALUE);
	}

	public	AustinWriter ( String	sFullPath, String	sEncoding )	throws	IOException
	{
		this ( new File ( sFullPath ) , sEncoding);
	}


	protected	AustinWriter ( OutputStream	sOutStream )	throws	IOException
	{
		this ( sOutStream , Const.CHARSET_VALUE);
	}

	protected	AustinWriter ( OutputStream	sOutStream, String	sEncoding )	throws	IOException
	{
		// An unknown encoding name makes OutputStreamWriter throw UnsupportedEncodingException,
		// which is an IOException.
		super( new BufferedWriter( new OutputStreamWriter ( sOutStream, sEncoding )));
		this.m_file = null;
		this.m_encoding = sEncoding;
	}


	protected	AustinWriter ( File	file, String	sEncoding )	throws	IOException
	{
		this ( new BufferedOutputStream( new FileOutputStream ( file ) ), sEncoding);
		// Assigned after this(...) because the delegated constructor sets m_file to null.
		// FileOutputStream creates the file or truncates an existing one.
		this.m_file = file;
	}

	public String getName() {return m_file.getName();}

 	public String getEncoding() {return m_encoding;}

	public static void main ( String[]	args )
	{
		try
		{
			// Java does not expand '~', so this is a relative path under a directory literally
			// named '~' in the working directory. That directory must already exist.
			AustinWriter	tmp = new AustinWriter("~/mmm/Test" , Const.CHARSET_VALUE);
			tmp.println ( "Test" );
			// PrintWriter reports write failures through checkError, not exceptions, so the catch
			// mainly sees failures to open the file.
			tmp.flush();
			tmp.close();
		}
		catch ( Exception e )
		{
			e.printStackTrace();
		}
		System.out.println ( "SUCCESS" );
	}

}
