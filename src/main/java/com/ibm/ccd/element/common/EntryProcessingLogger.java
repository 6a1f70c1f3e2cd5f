package com.ibm.ccd.element.common;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.IEntryProcessingFormatter;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.List;

/**
 * Simple logger for entry errors.
 *
 */
public class EntryProcessingLogger
{

    public final static String copyright = "Licensed Material - Property of Example Corp "
        + ", 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. "
        + "US Government Users Restricted Rights - Use, duplication or "
        + "disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    private final static String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/element/common/EntryProcessingLogger.java#1 $";

    private final static String cvsTagName = "$Name$";
    
    private PrintWriter _writer;
    private IEntryProcessingFormatter _formatter;
    
    /**
     * Constructor.
     * @param writer PrintWriter to write to.
     * @param formatter Entry formatter for the logging.
     * @throws IOException.
     */
    public EntryProcessingLogger(PrintWriter writer, IEntryProcessingFormatter formatter
            ) throws IOException, AustinException
    {
        // Writer and formatter are used as given; a null for either fails on first use.
        _writer = writer;
        _formatter = formatter;
    }
    
    /**
	 * Write the header for the error output.
     */
    public void open()
    {
    	// Call once before any log() so the header precedes all entries.
    	_writer.print(_formatter.header());
    }
	
    /**
     * Log this entry to the writer.
     * @param entry IEntry to log.
     * @param invalidAttributes List of invalid attributes.
     */
    public void log(IEntry entry, List invalidAttributes)
    {
        _writer.print(_formatter.format(entry, invalidAttributes));
    }
    
    /**
     * Close this instance of the logger.
     */
    public void close()
    {
        // Append the footer.
    	_writer.print(_formatter.footer());
    	// Closes the caller's writer too, so the footer must be printed first and no log() or
    	// open() may follow.
    	_writer.close();
    }
    

}
