package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.enums.gen.DocAttrsEnum;
import com.ibm.ccd.common.enums.gen.ScriptTypeEnum;
import com.ibm.ccd.common.error.Assertion;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecCmpCompany;
import com.ibm.ccd.common.gendb.GenSecCmpCompanyTable;
import com.ibm.ccd.common.generate.GenLocale;
import com.ibm.ccd.common.interpreter.engine.ScriptCache;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.element.interfaces.ISpec;

import java.util.HashMap;

public class ScriptBean extends DocBean
{ public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/austinBeans/ScriptBean.java#1 $"; //$NON-NLS-1$
    private static final String cvsTagName = "$Name$"; //$NON-NLS-1$

    // access modes
    public static final int NEW = 0;
    public static final int EDIT = 1;


    /**
     * The editing mode.
     * m_bEditingMode is true for edit mode activated.
     */
    protected boolean m_bEditingMode;

    private int m_accessMode;

    
    /**
     * The type of script represents by this bean instance.
     */
    protected int m_nScriptType;

    /**
     * The constructor uses the given script type to select the appropriate constants
     *
     * @param type the type of script
     */
    public ScriptBean (int type) throws AustinException
    {
        m_bEditingMode = false;
        m_nScriptType = type;
        // The type is used directly as an index into the db names, so a value outside that array
        // throws ArrayIndexOutOfBoundsException before any field but the script type is set.
        String sType = ScriptTypeEnum.getDbNames()[m_nScriptType];
        // These script types use the doctype with the _SCRIPT suffix ...
        if (sType.equals("CATALOG") || sType.equals("DISTRIBUTION") || sType.equals("WORKFLOW_STEP")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            sType = sType + "_SCRIPT"; //$NON-NLS-1$
        // ... all others use the db name as doctype
        this.setType (sType);
        // Reset content and attributes and set the directory for the script type
        this.init (type, -1);
    }

    /**
     * Set the type of script represented by this class instance
     *
     * @param type the type of script
     */
    public void setScriptType (int type)
    {
        m_nScriptType = type;
    }

    /**
     * Get the type of script represented by this class instance
     *
     * @return the type of script
     */
    public int getScriptType ()
    {
        return m_nScriptType;
    }

    /**
     * Checks if the current script type is the report script type (17),
     * which takes parameters.
     *
     * @return true for report scripts, false otherwise
     */
    public boolean scriptTypeRequiresParams()
    {
        // The literal 17 must stay in step with the report case in getScriptDirFromScriptType.
        return ( m_nScriptType == 17 );
    }


    /**
     * Reset the content and attributes of the bean and set the Directory
     * corresponding to the script type.
     */
    public void init (int type, int accessMode) throws AustinException
    {
        setContent(""); //$NON-NLS-1$
        // Replacing the attribute map drops every earlier attribute, including spec, catalog,
        // container and marketplace values, so init must run before those setters.
        setAttributes (new HashMap<String,String>());
        m_nScriptType = type;
        m_accessMode = accessMode;
        // Only NEW mode adds the GENERATED attribute, and it is added with an empty value.
        if( m_accessMode == ScriptBean.NEW )
            setAttribute ( DocAttrsEnum.GENERATED_ENUM.db, ""); //$NON-NLS-1$
        // get the Dir link to the script type
        String dir = getScriptDirFromScriptType(type);
        setDir (dir);
    }



    /**
     * Get the Directory corresponding to the script type given as parameter
     * @param type the type of script (see ScriptTypeEnum for value)
     * @return the Dir in String format
     */
    public static String getScriptDirFromScriptType (int type)
    {
        // Each case must agree with the ordinal of the matching script type; the report directory
        // at 17 is the same type that scriptTypeRequiresParams tests.
        String dir = null;
        switch (type)
        {
            case 0 :  dir = DirectoriesEnum.CTG_IMPORT_SCRIPTS_DIR_ENUM.str; break;
            case 1 :  dir = DirectoriesEnum.CTG_EXPORT_SCRIPTS_DIR_ENUM.str; break;
            case 2 :  dir = DirectoriesEnum.CTG_DIFF_EXPORT_SCRIPTS_DIR_ENUM.str; break;
            case 3 :  dir = DirectoriesEnum.CTG_SCRIPTS_DIR_ENUM.str; break;
            case 4 :  dir = DirectoriesEnum.CTR_SCRIPTS_DIR_ENUM.str; break;
            case 5 :  dir = DirectoriesEnum.ENTRY_PREVIEW_SCRIPTS_DIR_ENUM.str; break;
            case 6 :  dir = DirectoriesEnum.CATALOG_PREVIEW_SCRIPTS_DIR_ENUM.str; break;
            case 7 :  dir = DirectoriesEnum.ENTRY_BUILD_SCRIPTS_DIR_ENUM.str; break;
            case 8 :  dir = DirectoriesEnum.ENTRY_MACRO_SCRIPTS_DIR_ENUM.str; break;
            case 9 :  dir = DirectoriesEnum.PO_IMPORT_SCRIPTS_DIR_ENUM.str; break;
            case 10 : dir = DirectoriesEnum.PO_EXPORT_SCRIPTS_DIR_ENUM.str; break;
            case 11 : dir = DirectoriesEnum.PO_STATUS_UPDATE_IMPORT_SCRIPTS_DIR_ENUM.str; break;
            case 12 : dir = DirectoriesEnum.IMG_EXPORT_SCRIPTS_DIR_ENUM.str; break;
            case 13 : dir = DirectoriesEnum.IMG_DIFF_EXPORT_SCRIPTS_DIR_ENUM.str; break;
            case 14 : dir = DirectoriesEnum.CTR_IMPORT_SCRIPTS_DIR_ENUM.str; break;
            case 15 : dir = DirectoriesEnum.LKP_IMPORT_SCRIPTS_DIR_ENUM.str; break;
            case 16 : dir = DirectoriesEnum.DISTRIBUTION_SCRIPTS_DIR_ENUM.str; break;
            case 17 : dir = DirectoriesEnum.REPORT_SCRIPTS_DIR_ENUM.str; break;
            case 18 : dir = DirectoriesEnum.WBS_SCRIPTS_DIR_ENUM.str; break;
            case 19 : dir = DirectoriesEnum.TRIGGER_SCRIPTS_DIR_ENUM.str; break;
            case 20 : dir = DirectoriesEnum.SECURE_TRIGGER_SCRIPTS_DIR_ENUM.str; break;
            case 21 : dir = DirectoriesEnum.WORKFLOW_SCRIPTS_DIR_ENUM.str; break;
            case 22 : dir = DirectoriesEnum.QMSG_PROCESSOR_SCRIPTS_DIR_ENUM.str; break;
            case 23 : dir = DirectoriesEnum.CTLG_CTLG_EXPORT_SCRIPTS_DIR_ENUM.str; break;
            case 24 : dir = DirectoriesEnum.TRIGO_APP_SCRIPTS_DIR_ENUM.str; break;
            case 25 : dir = DirectoriesEnum.LOGIN_DIR_ENUM.str; break;
            case 26 : dir = DirectoriesEnum.LOGOUT_DIR_ENUM.str; break;
            case 27 : dir = DirectoriesEnum.LDAP_USR_FETCH_DIR_ENUM.str; break;
            case 28 : dir = DirectoriesEnum.SEARCH_RESULT_REPORT_SCRIPTS_DIR_ENUM.str; break;
            default: 
                // For an unknown type the assertion hook is called; if it returns, dir stays null
                // and init stores a null directory.
                Assertion.fellThroughSwitch(type);
        }
        return dir;
    }


    /**
     * Set the file contents.
     * @param sContent is the file string contents.
     */
    public void  setContent (String sContent) throws AustinException
    {
        // Every call appends one newline, so content passed through here repeatedly, for example
        // when read back and set again, gains an extra trailing newline each time; init stores a
        // single "\n" rather than an empty string.
        sContent += "\n"; //$NON-NLS-1$
        super.setContent( sContent );
    }


    /**
     * Save to database.
     * Compile the script and store the generated one.
     * @throws AustinException
     */
    public void toDB()
    throws AustinException
    {
        // The script is compiled from the stored content plus one more newline, so the compiled
        // text ends with at least two newlines when the content came through setContent.
        // Compilation runs before super.toDB(), so an AustinException from buildScript stops the
        // save.
        String sContent = getContent() +"\n"; //$NON-NLS-1$
        // A missing jsplike attribute reads as "false", and any value other than "true" (ignoring
        // case) also compiles as not jsp-like.
        boolean bJspLike = Boolean.valueOf(this.getJspLike()).booleanValue();
        String scriptPath = getPath();
        ScriptCache.getInstance().buildScript(sContent, bJspLike, null, scriptPath,true);
        super.toDB();
    }


    /**
     * Load from database.
     */
    public void fromDb()
    throws AustinException
    {
        super.fromDb();
    }


    /**
     * Get all paths for scripts which are in the same component as this script.
     *
     * @return the paths as an array of Strings
     * @exception AustinException
     */
    public String[] getScriptPaths ()
    throws AustinException
    {
        // get the current context
        AustinContext ctx = AustinContext.getCurrentContext();

        // Results are limited to the subtree of this bean's directory, which init sets from the
        // script type.
        return ctx.getDocStoreMgr().getSubTree(getDir());
    }


    /**
     * Get all paths for scripts with attributes
     *
     * <p>Precondition: asAttrNames.length == asAttrGuards.length == abEqual.length</p>
     * <p>Postcondition: the return looks like  String[3]{"dir/subdir/file1.scp", "dir/subdir/file2.scp", "dir/subdir/file3.scp" }</p>
     *
     * @param asAttrNames an array of String that contains the names of the attributes
     * @param asAttrValues an array of String that contains the values of the attributes
     * @param abEqual an array of booleans that contains if the attribute must be equal or not to the Guards
     * @return the paths as an array of Strings
     * @exception AustinException
     */
    public String[] getScriptWithAttributes( String[] asAttrNames, String[] asAttrValues, boolean[] abEqual )
    throws AustinException
    {
        // get the current context
        AustinContext ctx = AustinContext.getCurrentContext();
        // The three arrays are passed on by position, so entry i of each describes one condition.
        return ctx.getDocStoreMgr().getDocsWithAttributes(getDir(), asAttrNames, asAttrValues, abEqual);
    }


    /**
     * Get jsplike.
     * @return "true" if the script is jsp-like
     */
    public String getJspLike ()
    {
        return getAttribute (DocAttrsEnum.ATTR_JSPLIKE_ENUM.db, Boolean.toString(false));
    }

    /**
     * Set if the script is jsplike.
     * @param sJspLike "true" if the script is jsp-like
     */
    public void setJspLike (String sJspLike)
    {
        setAttribute (DocAttrsEnum.ATTR_JSPLIKE_ENUM.db, sJspLike);
    }


    /**
     * Set the InputSpec Id.
     * @param sScriptInputSpecId as InputSpec Id.
     * @throws AustinException
     */
    public void setInputSpecId (int sScriptInputSpecId)
    throws AustinException
    {
        AustinContext ctx = AustinContext.getCurrentContext();
        // The id is stored before the lookup, so it is kept even when no spec has that id; the
        // name then falls back to the localized "none" message.
        setAttribute (DocAttrsEnum.ATTR_SCRIPT_INPUT_SPEC_ID_ENUM.db, Integer.toString(sScriptInputSpecId));
        ISpec spec = null;
        spec = ctx.getCatalogMgr().getSpecById (sScriptInputSpecId);
        String sScriptInputSpecName = (spec!=null)? spec.getName() : ctx.getMessage(ResourceList.COMMON_INFO_AUSTINBEANS_NONE);
        setAttribute (DocAttrsEnum.ATTR_SCRIPT_INPUT_SPEC_NAME_ENUM.db, sScriptInputSpecName);
    }


    /**
     * Get the InputSpec Id.
     * @return the script InputSpec Id.
     */
    public String getInputSpecId ()
    {
        return getAttribute(DocAttrsEnum.ATTR_SCRIPT_INPUT_SPEC_ID_ENUM.db, Checks.SPEC_ID_DEFAULT_VALUE+"");
    }


    /**
     * Get The status of the inputSpec
     * @return true if the script need an input Spec else false
     */
    public boolean needInputParameters()
    {
        // This decides only by whether the stored id is valid, so an id whose spec was not found
        // still counts as needing input parameters.
        return Checks.isSpecIdValid(getInputSpecId());
    }


    /**
     * Get InputSpec Name
     * @return the name of the InputSpec used as input parameters
     */
    public String getInputSpecName ()
    {
        return getAttribute(DocAttrsEnum.ATTR_SCRIPT_INPUT_SPEC_NAME_ENUM.db, AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_AUSTINBEANS_NONE));
    }


    /**
     * Get Spec Name
     * @return the name of the Spec linked to the script type
     */
    public String getSpecName ()
    {
        return getAttribute(DocAttrsEnum.ATTR_SPEC_NAME_ENUM.db, "");
    }


    /**
     * Get Spec Id
     * @return the Id of the Spec linked to the script type
     */
    public String getSpecId ()
    {
        return getAttribute(DocAttrsEnum.ATTR_SPEC_ID_ENUM.db, "");
    }


    /**
     * Set the Spec Id and Name.
     * @param sSpecId as Spec Id.
     * @throws AustinException
     */
    public void setSpecId (int sSpecId)
    throws AustinException
    {
        setAttribute (DocAttrsEnum.ATTR_SPEC_ID_ENUM.db, Integer.toString (sSpecId));
        ISpec spec = null;
        spec = AustinContext.getCurrentContext().getCatalogMgr().getSpecById (sSpecId);
        // When no spec has this id the name is stored as "-", unlike the input spec, which uses
        // the localized "none" text.
        String sSpecName = (spec!=null)? spec.getName() : "-";
        setAttribute (DocAttrsEnum.ATTR_SPEC_NAME_ENUM.db, sSpecName);
    }


    /**
     * Get Catalog Id.
     * @return the Id of the current catalog
     */
    public int getCatalogId ()
    {
        // The attribute is stored as text, so a missing value falls back to the default id in
        // string form before checkCatalogId turns it into an int.
        return Checks.checkCatalogId (getAttribute (DocAttrsEnum.CATALOG_ID_ENUM.db, Checks.CATALOG_ID_DEFAULT_VALUE+""));
    }

    /**
     *  Save a reference to the current catalog for the script.
     * @param ctgId as catalog id.
     * @throws AustinException
     */
    public void setCatalogId (int ctgId)
    throws AustinException
    {
        setAttribute (DocAttrsEnum.CATALOG_ID_ENUM.db, Integer.toString (ctgId));
    }


    /**
     * Get source catalog id.
     * <br>Used by CTG Export script
     * @return the source catalog id.
     */
    public int getSourceCatalogId ()
    {
        return Checks.checkCatalogId (getAttribute (DocAttrsEnum.CATALOG_CATALOG_EXPORT_SOURCE_CATALOG_ID_ENUM.db, Checks.CATALOG_ID_DEFAULT_VALUE+""));
    }
    /**
     *  Set source catalog id.
     * <br>Used by CTG Export script
     * @param ctgId as catalog id.
     * @throws AustinException
     */
    public void setSourceCatalogId (int ctgId)
    throws AustinException
    {
        setAttribute (DocAttrsEnum.CATALOG_CATALOG_EXPORT_SOURCE_CATALOG_ID_ENUM.db, Integer.toString (ctgId));
    }


    /**
     * Get destination catalog id.
     * <br>Used by CTG Export script
     * @return the destination catalog id.
     */
    public int getDestinationCatalogId ()
    {
        return Checks.checkCatalogId (getAttribute (DocAttrsEnum.CATALOG_CATALOG_EXPORT_DEST_CATALOG_ID_ENUM.db, Checks.CATALOG_ID_DEFAULT_VALUE+""));
    }


    /**
     *  Set destination catalog id.
     * <br>Used by CTG Export script
     * @param ctgId as catalog id.
     * @throws AustinException
     */
    public void setDestinationCatalogId (int ctgId)
    throws AustinException
    {
        setAttribute (DocAttrsEnum.CATALOG_CATALOG_EXPORT_DEST_CATALOG_ID_ENUM.db, Integer.toString (ctgId));
    }


    /**
     * Get Category Tree Id.
     * @return the Id of the category tree
     */
    public int getCategoryTreeId ()
    {
        return Checks.checkCategoryTreeId (getAttribute (DocAttrsEnum.CATEGORY_TREE_ID_ENUM.db, Checks.CATEGORY_TREE_ID_DEFAULT_VALUE+""));
    }


    /**
     *  Set a reference to the current catalog tree for the script.
     * @param ctrId is catalog tree id.
     * @throws AustinException
     */
    public void setCategoryTreeId (int ctrId)
    throws AustinException
    {
        setAttribute (DocAttrsEnum.CATEGORY_TREE_ID_ENUM.db, Integer.toString (ctrId));
    }

    /** 
     * Get Container ID (Catalog Id or Category Tree Id whose scripts contain the script)
     * @return Container Id
     */
    public int getContainerId()
    {
        // The container id is checked with the category tree check, although it may hold a catalog
        // id, and it falls back to the generic id default.
        return Checks.checkCategoryTreeId( getAttribute( DocAttrsEnum.CONTAINER_ID_ENUM.db, Checks.ID_DEFAULT_VALUE+"" ) );  
    }
    
 
    /** 
     * Set Container ID (Catalog Id or Category Tree Id whose scripts contain the script)
     * @param containerId Id
     */
    public void setContainerId(int containerId)
    {
        setAttribute( DocAttrsEnum.CONTAINER_ID_ENUM.db, Integer.toString( containerId ) );   
    }
   

    /** 
     * Get Container Type
     * @return Container Type
     */
    public ContainerTypeEnum getContainerType()
    {
        String containerType= getAttribute( DocAttrsEnum.CONTAINER_TYPE_ENUM.db, null );
        // Only a missing attribute gives null; a stored value is passed straight to the enum
        // lookup.
        return (containerType!=null)? ContainerTypeEnum.getEnumFromDbName(containerType): null;  
    }
 
    /** 
     * Set Container Type
     * @param containerType Id
     */
    public void setContainerType(int containerType)
    {
        // If the int matches no container type and the lookup returns null, reading cte.db throws
        // NullPointerException and nothing is stored.
        ContainerTypeEnum cte =  ContainerTypeEnum.getEnumFromIntValue(containerType);
        setAttribute( DocAttrsEnum.CONTAINER_TYPE_ENUM.db, cte.db );   
    }
 
    
    
    
    /**
     * Get Marketplace Name
     * @return the name of the marketplace that owns this script
     */
    public String getMarketplaceName ()
    {
        return getAttribute( DocAttrsEnum.ATTR_MARKETPLACE_NAME_ENUM.db, "" );
    }


    /**
     * Get Marketplace Id
     * @return the id of the marketplace that owns this script
     */
    public String getMarketplaceId ()
    {
        // "-1" is returned when no marketplace has been set.
        return getAttribute( DocAttrsEnum.ATTR_MARKETPLACE_ID_ENUM.db, "-1" );
    }


    /**
     * Get editing mode.
     * @return the editing mode
     */
    public boolean getEditingMode ()
    {
        return m_bEditingMode;
    }


    /**
     * Set editing mode.
     * @param bEditingMode is true to activate the editing mode.
     */
    public void setEditingMode (boolean bEditingMode)
    {
        m_bEditingMode = bEditingMode;
    }


    /**
     * Set the marketplace Id.
     * @param sMarketplaceId as marketplace Id.
     * @throws AustinException
     */
    public void setMarketplaceId (int sMarketplaceId)
    throws AustinException
    {
        // As with the spec setters, the id is stored first, and the name becomes "-" when no
        // company row has that id.
        setAttribute (DocAttrsEnum.ATTR_MARKETPLACE_ID_ENUM.db, "" + sMarketplaceId);
        GenSecCmpCompany genCmp = null;
        genCmp = GenSecCmpCompanyTable.getById (ThreadResource.getResourceForCurrentThread().getDBContext(), sMarketplaceId);
        String sMarketplaceName = (genCmp!=null)? genCmp.getCompanyName() : "-" ;

        setAttribute (DocAttrsEnum.ATTR_MARKETPLACE_NAME_ENUM.db, sMarketplaceName);
    }

    /**
     * Get the access mode.
     * @return the access mode
     */
    public int getAccessMode ()
    {
        return m_accessMode;
    }


    /**
     * Set access mode
     */
    public void setAccessMode (int mode)
    {
        m_accessMode = mode;
    }


    /**
     * Outputs this class object's fields to readable form
     * @return a string representation of this bean.
     */
    public String toString ()
    {
        StringBuffer buf = new StringBuffer ();
        buf.append ("ScriptBean [\n"); //$NON-NLS-1$
        buf.append ("super:\n"); //$NON-NLS-1$
        buf.append (super.toString());
        buf.append ("this:\n");           //$NON-NLS-1$
        buf.append ("m_bEditingMode: " + m_bEditingMode + "\n");           //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$
        buf.append ("m_nScriptType: " + m_nScriptType + "\n");           //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$
        // getCatalogId runs here, so the string shows the checked catalog id rather than the raw
        // attribute.
        buf.append ("_ctgid: " + getCatalogId() + "\n");           //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$
        buf.append ("]");
        return buf.toString();
    }




    /**
     * Get Script Description
     * @return the description associated with the correspondent Script Type
     */
    public String getDesc ()
    {
        String msg = "";
        String beanType = getType();
        // first check if the Bean Type give a readable message
        if (ScriptTypeEnum.getEnumFromDbName(beanType) != null)
            msg = ScriptTypeEnum.getEnumFromDbName(beanType).toString();
        // then check if the Bean with the "_SCRIPT" added
        else if (beanType.indexOf("_SCRIPT")>0)
            msg =  ScriptTypeEnum.getEnumFromDbName(beanType.substring(0, (beanType.indexOf("_SCRIPT")) )).toString();
        // then check if the MSG exist
        else {
            String msgName = GenLocale.getSelBeanTextTypeSelectMsg(this.getType());
            try
            {
                int msgIdx = ResourceList.getId(msgName);
                msg = AustinContext.getCurrentContext().getMessage(msgIdx);
            } catch (Exception e)
            {
                // Any failure in the id lookup or the message lookup gives this fixed English text
                // instead of an exception.
                msg = "No message for current select: " + msgName;
            }
        }
        return msg;
    }
}
