package com.ibm.ccd.docstore.util;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.docstore.interfaces.IDoc;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.StringReader;

import org.w3c.dom.Document;

public class DocUtils {
    public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    /**
     * Creates an XML document.
     * 
     * @param doc
     *            the doc whose content is read
     * @return An XML document for the contents of the doc.
     * @throws AustinException
     *             if the content cannot be read or parsed
     */
    public static Document newDocument(IDoc doc) throws AustinException {
        BufferedReader catalogReader = null;
        // The reader is assigned inside the try, so the null check in finally covers
        // getContentReader throwing before any reader exists.
        try {
            catalogReader = new BufferedReader(doc.getContentReader(false));
            return XMLUtils.read(catalogReader, false, false);
        }
        finally {
            if (catalogReader != null)
                try {
                    // A close failure is ignored so it cannot replace the parsed result or the
                    // exception from reading.
                    catalogReader.close();
                }
                catch (IOException e) {
                }
        }
    }

    /**
     * Create an XML document.
     * 
     * @param str
     *            the contents of the new doc, or a "file://" path to read them from
     * @return an XML doc.
     * 
     * @throws AustinException
     *             if the file cannot be opened or the content cannot be parsed
     */
    public static Document newDocument(String str) throws AustinException {
        BufferedReader reader = null;
        if (str.startsWith("file://")) {
            try {
                // read from the path that follows the scheme
                reader = new BufferedReader(new FileReader(str.substring(7)));
            }
            catch (Exception e) {
                // Any failure to open the file reaches the caller as an AustinException.
                throw new AustinException(e);
            }
        }
        else {
            reader = new BufferedReader(new StringReader(str));
        }
        return XMLUtils.read(reader, false, true);
    }
}
