/*
 * Wraps a file held in the document store: setFilePath looks the document up by its store path,
 * downloads it to a local file under /tmp and loads the spec whose id is stored in the document's
 * spec id attribute. Name, ignore-header and semantics come from the document's attributes, while
 * file type and delimiter come from the spec, so setFilePath has to run before those getters
 * (setSpec alone is enough for the spec ones).
 */
package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.DocAttrsEnum;
import com.ibm.ccd.common.enums.gen.SpecAttributeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.element.interfaces.INamed;
import com.ibm.ccd.element.interfaces.ISpec;

import java.util.UUID;

public class FileBean implements INamed {
    public final static String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    private final static String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/austinBeans/FileBean.java#1 $";
    private final static String cvsTagName = "$Name:  $";
    /**
     * Filled by setFilePath from the document's spec id attribute, or replaced directly through
     * setSpec.
     */
    public ISpec m_spec;
    private String filePath;
    /**
     * Local file the document is downloaded to, as opposed to filePath, which is the store path.
     */
    private String fs_fullname;
    private IDoc doc;
    
    public String getType() { return AvailableBeanTypes.TYPE_FILE; }
    /**
     * Reads the "fileName" attribute of the loaded document and returns null if that lookup throws
     * AustinException.
     */
    public String getName() { 
    	
    	try {
    		
    		return doc.getAttribute("fileName");
    	} catch (AustinException ae) {
    		return null;
    	}
    }
    
    public String getFileType() throws AustinException { return m_spec.getAttributeValue(SpecAttributeEnum.FILE_TYPE_ENUM.db); }
    public String getDelimiter() throws AustinException { return m_spec.getAttributeValue(SpecAttributeEnum.DELIMITER_ENUM.db); }
    public String getIgnoreHeader() throws AustinException {
    	return doc.getAttribute(DocAttrsEnum.IGNORE_HEADER_ENUM.db);
    }
    public String getFileSemantics() throws AustinException {
    	return doc.getAttribute(DocAttrsEnum.FILE_SEMANTICS_ENUM.db);
    }
    
    public String getFullName() throws AustinException {
    	return filePath; 
    }

	public String getFSFullName() throws AustinException {
			return fs_fullname;
	}
    
    public void setFilePath(String filePath) throws AustinException {
    	this.filePath = filePath;
    	// The local copy gets a unique prefix before the last path segment, so two files with the
    	// same name get separate copies in /tmp.
    	fs_fullname = "/tmp/" + UUID.randomUUID().toString() + "_" + StringUtils.getNameFromPath(filePath);
    	// The document must be fetched before it can be downloaded and before its spec id
    	// attribute can be read.
    	AustinContext currentContext = AustinContext.getCurrentContext();
    	doc = currentContext.getDocStoreMgr().get(filePath);
    	currentContext.getDocStoreMgr().download(doc, fs_fullname);
    	// The attribute string, for example "12", is parsed to an int for the catalog lookup; a
    	// value that is not a decimal integer makes Integer.parseInt throw NumberFormatException.
    	m_spec = currentContext.getCatalogMgr().getSpecById(Integer.parseInt(doc.getAttribute(DocAttrsEnum.SPEC_ID_ENUM.db)));
    }
    
    public ISpec getSpec() throws AustinException { return m_spec; }
    
    public void setSpec(ISpec spc) throws AustinException { m_spec = spc; }
    
}
