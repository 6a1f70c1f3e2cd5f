/*
 * Holds one document-store entry in memory: a directory, a name, text content, a map of string
 * attributes and a type tag. fromDb and toDB move content and attributes between the bean and the
 * document store of the current AustinContext, both addressed by getPath, so dir and name need to
 * be set before either call. Subclasses fix the directory or type and keep their own values as
 * attributes through getAttribute and setAttribute.
 */
package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.DocAttrsEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.element.interfaces.INamed;

import java.util.HashMap;

public class DocBean implements INamed {
    public final static String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    private final static String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/austinBeans/DocBean.java#1 $";
    private final static String cvsTagName = "$Name$";

    /**
     * getPath joins dir and name with no separator, so dir is expected to end with "/"; the
     * default "/" with name "a.txt" gives "/a.txt".
     */
    private String          m_sDir            = "/";
    private String          m_sName           = "";
    private HashMap         m_hmAttributes    = new HashMap();
    private String          m_sContent        = "";
    private String          m_sType           = AvailableBeanTypes.TYPE_DOCUMENT;

    /**
     * Leaves every field at its default: dir "/", empty name and content, an empty map and the
     * document type.
     */
    protected DocBean() {
        
    }
    
    public DocBean(String sDir, String sType) {
        m_sType = sType;
        m_sDir  = sDir;
    }

    public void setType( String sType) {
        m_sType = sType;
    }

    public String getType() {
        return m_sType;
    }
    
    public String getName() {
        return m_sName;
    }

    public void setName( String sName) {
        m_sName = sName;
    }

    /**
     * Reads the document at getPath; when the store returns null there, content and attributes are
     * reset to empty instead of keeping earlier values.
     */
    public void fromDb() throws AustinException {
        AustinContext   ctx = AustinContext.getCurrentContext();
        IDoc            document = ctx.getDocStoreMgr().get(getPath(), false);

        if (null != document) {
            m_sContent = document.getContent();
            m_hmAttributes = document.getAttributes();
        } else {
            m_sContent = "";
            m_hmAttributes = new HashMap();
        }
    }

    /**
     * Creates the document at getPath and writes attributes and then content into it; if create
     * returns null, nothing is written and no exception is raised.
     */
    public void toDB() throws AustinException {
        AustinContext   ctx = AustinContext.getCurrentContext();
        IDoc            document = ctx.getDocStoreMgr().create(getPath(), false);

        if (null != document) {
            // Set default charset attribute if not exists yet
            if (null == m_hmAttributes.get(DocAttrsEnum.CHARSET_ENUM.db)) {
                // The default goes into this bean's own map, so it is still present after the
                // call.
                m_hmAttributes.put(DocAttrsEnum.CHARSET_ENUM.db, Const.CHARSET_VALUE);
            }
            document.setAttributes(m_hmAttributes);
            document.setContent(m_sContent);
        }
    }

    public void setDir( String sDir) {
        m_sDir = sDir;
    }

    public String getDir() {
        return m_sDir;
    }

    public String getPath() {
        return getDir() + getName();
    }

    /**
     * Turns each "<" into "&lt;", so "a<b" becomes "a&lt;b".
     */
    public String getHTMLSafeContent() {
        return StringUtils.replaceString(m_sContent, "<", "&lt;");
    }

    public String getContent() {
        return m_sContent;
    }

    public void setContent( String sContent) throws AustinException {
        m_sContent = sContent;
    }
    
    /**
     * Returns the map field itself, so a caller's changes to it change this bean and what toDB
     * writes.
     */
    public HashMap getAttributes() {
        return m_hmAttributes;
    }

    /**
     * A missing key gives null from the map, which is passed with the default to
     * StringUtils.checkString to pick the result.
     */
    public String getAttribute(String sAttrName, String sDefaultValue) {
       return StringUtils.checkString((String)m_hmAttributes.get(sAttrName), sDefaultValue);
    }

    /**
     * Editable only when the generated attribute is not exactly "yes" and the current user may
     * create or modify scripts; "yes".equals also handles a null value without throwing.
     */
    public boolean isEditable() {
        AustinContext   ctx = AustinContext.getCurrentContext();
        boolean         bGen = ("yes".equals(StringUtils.checkString((String)m_hmAttributes.get(DocAttrsEnum.GENERATED_ENUM.db), null))) ? true : false;
        boolean         bAppLevelPrv = ctx.getSecurityContext().hasAccess(ObjectActionInfo.Script__create_modify_scripts);
                    
        return ((!bGen && bAppLevelPrv)) ? true : false;
    }
    
    public void setAttribute(String sAttrName, String sAttrValue) {
        m_hmAttributes.put(sAttrName, sAttrValue);
    }

    /**
     * Keeps the caller's map itself, so later setAttribute calls write into that same map.
     */
    public void setAttributes(HashMap hm) {
        m_hmAttributes = hm;
    }
    
    public String toString() {
        StringBuffer    buf = new StringBuffer();
        
        buf.append("DocBean [\n");
        buf.append("m_sDir: " + m_sDir + "\n");
        buf.append("m_sName: " + m_sName + "\n");
        buf.append("m_sContent: " + m_sContent + "\n");
        buf.append("m_hmAttributes: " + m_hmAttributes + "\n");
        buf.append("]");
        
        return buf.toString();
    }
}
