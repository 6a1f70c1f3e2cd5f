package com.ibm.ccd.content.impexp.xml_schema;

import java.io.FileNotFoundException;

/**
 * This object is an exception that contains the names of the missing XSD file(s)
 */
public class XSDNotFoundException extends FileNotFoundException
{
    // ////////////////////////
    // CONSTANTS

    /**
     * Copyright statement
     */
    public static final String copyright =
        "Licensed Material - Property of Example Vendor , 5724-I68. "
            + "Copyright Example Vendor 2000, 2007 - All Rights Reserved. US Government Users "
            + "Restricted Rights - Use, duplication or disclosure restricted by GSA ADP "
            + "Schedule Contract with Example Vendor.";

    // ///////////////////
    // INSTANCE VARIABLES

    /**
     * The missing XSD files
     */
    protected String[] m_missingFiles;

    // //////////////////
    // CONSTRUCTOR

    /**
     * Builds an exception
     */
    public XSDNotFoundException(String[] missingFiles)
    {
        // The array is kept as passed, not copied, so later changes by the caller show up in the
        // message. A null array makes getMessage throw NullPointerException.
        m_missingFiles = missingFiles;
    }
    
    // ////////////////////
    // GETTERS
    
    /**
     * Retrieves the XSD files that are missing
     * 
     * @return the missing XSD files
     */
    public String[] getMissingFiles()
    {
        // Returns the stored array itself, so changes to it alter the message.
        return m_missingFiles;
    }

    // ///////////////////
    
    /**
     * Builds a message listing the missing files, one per line
     * 
     * @return the message
     */
    @Override public String getMessage()
    {
        // For {"a.xsd", "b.xsd"} this builds "Missing the following 2 required files:
        // \na.xsd\nb.xsd\n". An empty array gives a count of 0 and no file lines.
        StringBuffer sb = new StringBuffer();
        
        sb.append("Missing the following ")
        .append(m_missingFiles.length)
        .append(" required files: \n");
        
        for (int i = 0; i < m_missingFiles.length; i++)
        {
            sb.append(m_missingFiles[i]);
            sb.append("\n");
        }

        return sb.toString();
    }
}
