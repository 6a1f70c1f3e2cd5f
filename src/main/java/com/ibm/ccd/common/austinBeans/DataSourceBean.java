/*
 * Holds the settings of one data source as string name/value pairs in a map, and moves them
 * between HTML pages and the database. getById loads the main row (name and protocol) and every
 * detail row into the map. insert and update write the map back as one main row plus one detail
 * row per map entry, so the name and type entries are stored as details too. The rendering helpers
 * build drop-downs, icons and script snippets: getDisplayString emits links that call
 * chk_data_source_form from getDataSourceJS, which submits the form from getDataSourceForm, so a
 * page needs both.
 */
package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.DataSourceEnum;
import com.ibm.ccd.common.enums.gen.DataSourceTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgDsdDataSourceDetails;
import com.ibm.ccd.common.gendb.GenCtgDsdDataSourceDetailsTable;
import com.ibm.ccd.common.gendb.GenCtgDsoDataSource;
import com.ibm.ccd.common.gendb.GenCtgDsoDataSourceTable;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.INamed;

import java.util.HashMap;
import java.util.Iterator;

/**
 * This the data source bean. There are protocol names and values stored 
 * together for a data source. 
 *
 */
public class DataSourceBean implements INamed  {

	public static final String copyright = "Licensed Material - Property of Example Corp. All Rights Reserved.";
    
    private static Logger logger = Logger.getLogger(DataSourceBean.class.getName());

	/**
	 * Company id stamped on every row that insert and update write, and used by insert's
	 * duplicate-name lookup; it is -1 after invalidate until init sets it.
	 */
	int eff_comp_id;
    
    /*
     * The hashmap for the protocol specific names/values.
     */    
    private HashMap hm_namesAndValues = new HashMap();

    // Type of Bean (Datasource), returned by INamed getType()
    private String type = AvailableBeanTypes.TYPE_DATA_SOURCE;

	public void setType(String type) {
		this.type = type;
	}

	public String getType() {
		return type;
	}

	/**
	 * Returns the display text of the source type enum looked up from the stored type code, so the
	 * INamed name is the kind of source and not the user-given name held under SOURCE_NAME; it is
	 * empty while no type is stored.
	 */
	public String getName() {
		if (get(DataSourceEnum.SOURCE_TYPE_ENUM.db) != null) {
			return DataSourceTypeEnum.getEnumFromDbName(get(DataSourceEnum.SOURCE_TYPE_ENUM.db)).toString();
		} else {
			return "";
		}
	}
    
    /**
     * Database id of the source; invalidate resets it, getById sets it last, and update reads it
     * to pick the row and replaces it with the new sequence when it falls back to insert.
     */
    public int sourceId;
    
    /**
     * Kept as a string: "false" after invalidate and "true" once getById has run.
     */
    public String edit;

    /**
     * Leaves the bean with no company (-1) and an empty map; call init before insert or update.
     */
    public DataSourceBean() {
        invalidate();
    }
    
    public DataSourceBean( int eff_comp_id ) {
        init(eff_comp_id);
    }
    
    /**
     * invalidate must run first, because it resets eff_comp_id to -1; reversing the two steps
     * would lose the company id. It also drops any values left from a previous source when a bean
     * is reused.
     */
    public void init(int eff_comp_id) {
        invalidate();
        this.eff_comp_id = eff_comp_id;
    }
    
    public void invalidate() {
        eff_comp_id = -1;
        hm_namesAndValues.clear();
        edit = "false";
        
        sourceId = Checks.checkDataSourceId(null);
    }
    
    /**
     * True as soon as any entry exists, even one with an empty value; getById stores the id entry
     * first, so a bean loaded for an id with no row still counts as valid.
     */
    public boolean isValid() {
        return (hm_namesAndValues.size() != 0);
    }    

    /**
     * Option values are the database codes and labels are the display strings, so the posted
     * i_sourceType is a code; the stored type code is preselected.
     */
    public String dataSourceTypeDD() {
        
        String values[] = DataSourceTypeEnum.dbNames;
        String names[] = DataSourceTypeEnum.getStrValues();
                    
        return UtilBean.dropDown(
            "i_sourceType", 
            values, 
            names, 
            get(DataSourceEnum.SOURCE_TYPE_ENUM.db),
            ""); 
     
    }
    
    public String typeOfServerDD()
    {
        AustinContext ctx = AustinContext.getCurrentContext();
        // Values and labels come from the same localized messages, so the posted i_server_type is
        // the localized text itself. Preselection compares it with the stored server type, so a
        // value saved under another locale matches no option.
        String values[] = new String[] 
              {
                       ctx.getMessage(ResourceList.CONNECTIVITY_INFO_ORACLE, null), 
                       ctx.getMessage(ResourceList.CONNECTIVITY_INFO_INFORMIX, null), 
                       ctx.getMessage(ResourceList.CONNECTIVITY_INFO_SYBASE, null), 
                       ctx.getMessage(ResourceList.CONNECTIVITY_INFO_IBM, null),      
                       ctx.getMessage(ResourceList.CONNECTIVITY_INFO_MICROSOFT, null),
                       ctx.getMessage(ResourceList.CONNECTIVITY_INFO_POSTGRES, null),
                       
              };
    
       String names[] = new String[] 
            {
                   ctx.getMessage(ResourceList.CONNECTIVITY_INFO_ORACLE, null), 
                   ctx.getMessage(ResourceList.CONNECTIVITY_INFO_INFORMIX, null), 
                   ctx.getMessage(ResourceList.CONNECTIVITY_INFO_SYBASE, null), 
                   ctx.getMessage(ResourceList.CONNECTIVITY_INFO_IBM, null),      
                   ctx.getMessage(ResourceList.CONNECTIVITY_INFO_MICROSOFT, null),
                   ctx.getMessage(ResourceList.CONNECTIVITY_INFO_POSTGRES, null),                 
                   
            };
    
        return UtilBean.dropDown	// create drop down
            (	
            "i_server_type", 
            values, 
            names, 
            get(DataSourceEnum.DB_SERVER_TYPE_ENUM.db),
            "");
    }
    
    /**
     * The button's onclick runs the page's set_default_port() and returns false, so clicking it
     * never submits the form.
     */
    public String defaultPortBTN()
    {
        AustinContext ctx = AustinContext.getCurrentContext();
        return UtilBean.getSubmitButtonJS(
            ctx.getMap(2106), 
            "onclick='set_default_port(); return false'",
            true);
    }
    
    /**
     * Always returns an empty string.
     */
    public String getGoAction() {
        String s = "";

		return s;
    }
    
    public String getGoJS() {
        
        String source_type = "";
        
        String s = "<script language=\"JavaScript\">\n";

        // If source is pull from ftp / pull from database
        source_type = get(DataSourceEnum.SOURCE_TYPE_ENUM.db);
        // A goAction function is emitted only for the pull-FTP, pull-database, push-WWW and
        // document-store types; staging area and any other type get an empty script block. The
        // source type must be set, since equals is called on it.
        if (
            source_type.equals(DataSourceTypeEnum.PULL_FTP_ENUM.db) ||
            source_type.equals(DataSourceTypeEnum.PULL_DB_ENUM.db) ||
            source_type.equals(DataSourceTypeEnum.PUSH_WWW_ENUM.db) ||
            source_type.equals(DataSourceTypeEnum.DOC_STORE_ENUM.db)
            ) {
                        
            // The type code goes into the instruction field of go_action_form, and the form is
            // submitted only when its own onsubmit handler returns true.
            s += "function goAction() {\n" +
                 "   var f = document.go_action_form;\n" +
                 "   f.instruction.value = \"" +
                 source_type + "\";\n" +
                 "   if (f.onsubmit())\n" +
                 "      f.submit();\n" +
                 "}\n";                
        }        
        s += "</script>\n";        
        return s;
    }
    
    
	/**
	 * Maps a type code to its icon image; a code matching none of the five branches yields an
	 * empty string. sourceType must not be null.
	 */
	public static String getTypeIconHTML(String sourceType) {
		AustinContext ctx = AustinContext.getCurrentContext();
		String icon = "";
		if ( sourceType.equals( DataSourceTypeEnum.PULL_FTP_ENUM.db )) {
			icon = ctx.getImage(6256).toString(-1, -1, "absmiddle");
		} else if ( sourceType.equals( DataSourceTypeEnum.PULL_DB_ENUM.db )) {
			icon = ctx.getImage(6257).toString(-1, -1, "absmiddle");
		} else if ( sourceType.equals( DataSourceTypeEnum.PUSH_WWW_ENUM.db )) {
			icon = ctx.getImage(6258).toString(-1, -1, "absmiddle");
		} else if ( sourceType.equals( DataSourceTypeEnum.DOC_STORE_ENUM.db )) {
			icon = ctx.getImage(6259).toString(-1, -1, "absmiddle");		
		} else if ( sourceType.equals( DataSourceTypeEnum.STAGING_AREA_ENUM.db )) {
			icon = ctx.getImage(6255).toString(-1, -1, "absmiddle");		
		}
		return icon;
	}
    
    /**
     * Renders the icon and HTML-escaped source name in a one-row table, with a clickable form for
     * every type except the staging area.
     */
    public String getDisplayString()
    {
        String sSrcType =  StringUtils.checkString(get(DataSourceEnum.SOURCE_TYPE_ENUM.db),"");
        
        // if this is the staging area do not make it a link
        if (DataSourceTypeEnum.STAGING_AREA_ENUM.db.equals(sSrcType)) {
            // The staging area is shown as plain icon and name, with no link to an edit page.
            return "<table border=0><tr><td>" +
            getTypeIconHTML(sSrcType) + 
            "</td>" + 
            "<td nowrap>" +
                StringUtils.escapeForHTML(get(DataSourceEnum.SOURCE_NAME_ENUM.db)) + 
            "</td>" +
            "</tr></table>";   
        }
        
        // else if this is a DS, make it a hyperlink
        String link = 
            "&nbsp;<a href='' onClick='chk_data_source_form(\"" + sourceId + "\"); return false;'>";
        // Icon and name are each wrapped in the same link, which passes sourceId to
        // chk_data_source_form, so the page must also include getDataSourceJS and
        // getDataSourceForm.
        return "<table border=0><tr><td>" +
        link + 
            getTypeIconHTML(sSrcType) + 
        "</a></td>" + 
        "<td nowrap>" +
        link + 
        StringUtils.escapeForHTML(get(DataSourceEnum.SOURCE_NAME_ENUM.db)) + 
        "</a></td>" +
        "</tr></table>";        
    }
    
    /**
     * The hidden doit, source_id and sequence fields start empty and are filled in by
     * chk_data_source_form; the back link's fields are appended inside the form so they are posted
     * with it.
     */
    public static String getDataSourceForm(BackLink back_link) {
       
       StringBuffer sb = new StringBuffer("");
       sb.append("<form method=\"post\" name=data_source_form action=\""+ Tools.getURL(91) +"\">\n");
       sb.append("<input type=hidden name=doit value=''>\n");
       sb.append("<input type=hidden name=source_id value=''>\n");
       sb.append("<input type=hidden name=sequence value=''>\n");
       sb.append(back_link.getIntoForm());
       sb.append("</form>\n");

       return sb.toString();
    }
    
    public static String getDataSourceJS() {
        
        // startup script
        String s = "<script language=\"JavaScript\">\n";
        
        
        // Fills the hidden fields of data_source_form with the given id, the edit_source action
        // and sequence 4, then posts it; the names here must match those written by
        // getDataSourceForm.
        s += "function chk_data_source_form(source_id) {\n"  +
             "   var f = document.data_source_form;\n" + 
             "   f.source_id.value = source_id;\n" +
             "   f.doit.value = \"edit_source\";\n" +
             "   f.sequence.value = \"4\";\n" +
             "   f.submit();\n" +
             "   return true;\n" +
             "}\n";
        
        		
        // end startup script
        s += "</script>\n";
        return s;        
    }
    
    /**
     * Overwrites any value already under the key; the value passes through StringUtils.checkString
     * with an empty default first.
     */
    public void set(String eId, String value) {
    	
        hm_namesAndValues.put(eId, StringUtils.checkString(value,""));    
        
    }
    
    /**
     * Copies entries as given, without the checkString step of set; get casts each value to
     * String, so hm must hold only String values.
     */
    public void setAll(HashMap hm) {
        
        hm_namesAndValues.putAll(hm);
    }
    
    /**
     * Returns null for a key that was never set.
     */
    public String get(String eId) {
        return (String)(hm_namesAndValues.get(eId));
    }
    
    /**
     * The map is not cleared here, so entries from an earlier load stay unless overwritten; call
     * init or invalidate first. If no main row exists, name and type keep their old values but
     * details still load. Detail rows are applied after name and type, so a detail whose name
     * equals one of those keys replaces it.
     */
    public void getById (int id) throws AustinException {
    	edit = "true";
    	
        set(DataSourceEnum.SOURCE_ID_ENUM.db, Integer.toString(id));
        GenCtgDsoDataSource gcdds = null;

        gcdds = GenCtgDsoDataSourceTable.getById(
                ThreadResource.getResourceForCurrentThread().getDBContext(), id);
        
        if (gcdds != null) {
            set(DataSourceEnum.SOURCE_NAME_ENUM.db, gcdds.getName());
            set(DataSourceEnum.SOURCE_TYPE_ENUM.db, gcdds.getProtocolId());
        }
        
        GenCtgDsdDataSourceDetails[] gcddsd = 
            GenCtgDsdDataSourceDetailsTable.getByDatasource(
                    ThreadResource.getResourceForCurrentThread().getDBContext(), id);
        
        for (int i=0; i<gcddsd.length; i++) {
            set(gcddsd[i].getName(), gcddsd[i].getValue());
        }   
        
        sourceId = id;
    }
    
    /**
     * When no main row exists for sourceId, logs a warning and inserts instead, in insert's own
     * transaction, replacing sourceId with the new id. Otherwise the main row and all details are
     * rewritten in one transaction.
     */
    public void update() throws AustinException {
    	
        GenCtgDsoDataSource dso = GenCtgDsoDataSourceTable.getById(
                ThreadResource.getResourceForCurrentThread().getDBContext(), sourceId);	
        if(dso == null) {
            logger.warn( 
                MessageUtils.getWarnMessage(
                    ResourceList.COMMON_WARN_SOURCE_ID_DOES_NOT_EXIST, 
                    new Object[] {Integer.valueOf(sourceId)}));
            sourceId = insert(); 
         } else {
//			update all in one transaction
			try {
			    ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
			    						
				dso.setName(get(DataSourceEnum.SOURCE_NAME_ENUM.db));
				dso.setProtocolId(get(DataSourceEnum.SOURCE_TYPE_ENUM.db));
				// The row's company is replaced with this bean's eff_comp_id, so the bean must
				// have been set up with the right company.
				dso.setCompanyId(eff_comp_id);
				
				// Update the data source name/type in GENCTGDSO
				GenCtgDsoDataSourceTable.update(
                        ThreadResource.getResourceForCurrentThread().getDBContext(), dso);
				
				// Update the Names/Values in GENCTGDSD
				
				// Delete all current entries
				Iterator namesAndValuesIt = 
					hm_namesAndValues.keySet().iterator();
				
				String enumName = "";
				String enumValue = "";
				
				// Details are deleted and then inserted again from the map, so a key removed from
				// the map disappears from the database, and a key added is stored.
				GenCtgDsdDataSourceDetailsTable.delByDatasource(
                        ThreadResource.getResourceForCurrentThread().getDBContext(), sourceId);
				
				// Insert all the names/values for this data source one at a 
				// time
				while (namesAndValuesIt.hasNext()) {
					enumName = (String) namesAndValuesIt.next();
					enumValue = get(enumName);
					GenCtgDsdDataSourceDetails gcddsd = 
						new GenCtgDsdDataSourceDetails(sourceId, eff_comp_id, enumName, enumValue);
					GenCtgDsdDataSourceDetailsTable.insert(
					        ThreadResource.getResourceForCurrentThread().getDBContext(), gcddsd);				 				
				}	
			
				ThreadResource.getResourceForCurrentThread().getDBContext().commit();
			} catch(Exception e) {	
			    // Any failure in the block, including the delete or an insert, rolls back the
			    // whole rewrite and is rethrown as an AustinException naming the source id.
			    ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
			    logger.warn( 
		                MessageUtils.getWarnMessage(
		                    ResourceList.COMMON_WARN_UPDATING_DATASOURCE, 
		                    new Object[] {Integer.valueOf(sourceId)}));
				throw new AustinException(
				        AustinContext.getCurrentContext().getErrorMessage(
				                ResourceList.COMMON_ERROR_ERROR_UPDATING_DATA_SOURCE, 
				                new Object[] {Integer.valueOf(sourceId)}));
			} 			
         }
    }
        
    /**
     * Deletes the main row and its details in one transaction, rolled back and rethrown as an
     * AustinException if either delete fails.
     */
    static public boolean deleteById(int id) 
    	throws AustinException {
        AustinContext ctx = AustinContext.getCurrentContext();
                
        // Start transaction
        ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
        int numRows = 0;
        try{
        	// Delete from ctg dso
        	numRows = GenCtgDsoDataSourceTable.delById(
                    ThreadResource.getResourceForCurrentThread().getDBContext(), id);
        	
        	// Delete from ctg dsd
           	numRows = GenCtgDsdDataSourceDetailsTable.delByDatasource(
                        ThreadResource.getResourceForCurrentThread().getDBContext(), id);           
                    		                
            // Commit it
            ThreadResource.getResourceForCurrentThread().getDBContext().commit();    
        } catch(Exception e) {
            ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
        	throw new AustinException(
                    ctx.getErrorMessage(
                            ResourceList.CONNECTIVITY_ERROR_DELETE_FAILURE, 
                            new Object[] { ""+id }) ); 
        }
        
        // The result reflects the details delete alone, since its count replaces the first one: a
        // source with no detail rows returns false even when its main row was removed.
        if (numRows > 0) {
        	return true;
        } else {
        	return false;
        }
    }
    
    /**
     * Joins a transaction the caller already has open; only when none was open does this method
     * own one, and then it alone commits, rolls back and cleans up with its token.
     */
    public int insert() throws AustinException {
        
    	AustinContext currentContext = AustinContext.getCurrentContext();        
        boolean bTransactionOwnedHere = !ThreadResource.getResourceForCurrentThread().getDBContext().inTransaction();
        String txToken = null;
        
        if ( bTransactionOwnedHere ) {
            txToken = ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction("DataSourceBean.insert");
        }
        
        String msg = "";
        
        // Make the entry in the gendso table
        try {
        	int res = 0;        	
        	
        	String sourceName = get(DataSourceEnum.SOURCE_NAME_ENUM.db);
        	// Looks up existing sources with the same name for this company before any id is
        	// allocated; a match throws, with the message kept in msg so the catch block rethrows
        	// that text instead of the generic add failure.
        	GenCtgDsoDataSource[] dss = GenCtgDsoDataSourceTable.getByName(
                    ThreadResource.getResourceForCurrentThread().getDBContext(), 
                    eff_comp_id, 
                    sourceName);
            
            if((dss != null) && (dss.length != 0)) {
                msg = currentContext.getMessage(ResourceList.CONNECTIVITY_ERROR_DUPLICATE_NAME, null);
                throw new AustinException(msg);
            }

        	// The new id is used for the main row and for every detail row, and is returned to the
        	// caller.
        	int sequence = GenCtgDsoDataSourceTable.getSequence(
                    ThreadResource.getResourceForCurrentThread().getDBContext());
			// Duplicate data source names not allowed
			if ( res != 0 ) {
				msg = currentContext.getMessage(ResourceList.CONNECTIVITY_ERROR_DUPLICATE_NAME, null);
				throw new AustinException(msg);
			}
        	
			GenCtgDsoDataSource gcdds = new GenCtgDsoDataSource(
					sequence,
					sourceName,
					eff_comp_id,
					get(DataSourceEnum.SOURCE_TYPE_ENUM.db)
			); 
				
			GenCtgDsoDataSourceTable.insertAll(
			        ThreadResource.getResourceForCurrentThread().getDBContext(), gcdds);
	
			// There is a hashmap of names/Values for this data source that
            // stores all of the names and values a user entered depending
            // on the protocol
			String enumName = "";
			String enumValue = "";
			// Every map entry becomes a detail row, including the name and type entries that also
			// went into the main row.
			Iterator namesAndValuesIt = 
			    hm_namesAndValues.keySet().iterator();
			
			while (namesAndValuesIt.hasNext()) {
				enumName = (String) namesAndValuesIt.next();
				enumValue = get(enumName);
				GenCtgDsdDataSourceDetails gcddsd = 
					new GenCtgDsdDataSourceDetails(sequence, eff_comp_id, enumName, enumValue);
				GenCtgDsdDataSourceDetailsTable.insert(
                        ThreadResource.getResourceForCurrentThread().getDBContext(), gcddsd);								 								
			}
            
            if ( bTransactionOwnedHere ) {
                ThreadResource.getResourceForCurrentThread().getDBContext().commit(txToken);
            }
			
        	return sequence;        	
        	        	
        } catch (Exception e) {
            if ( bTransactionOwnedHere ) {
                ThreadResource.getResourceForCurrentThread().getDBContext().rollback(txToken);
            }
			// msg is empty unless the duplicate check set it, so any other exception is reported
			// as the generic add failure; the original exception is kept as the cause.
			if(msg.equals("")) {
				msg = currentContext.getMessage(ResourceList.CONNECTIVITY_ERROR_ADD_FAILURE, null);
			}
			
			logger.error(MessageUtils.getErrorMessage(
                    ResourceList.COMMON_ERROR_GENERIC_EXCEPTION_PARAM_1,
                    new Object[] { msg }), e); 
			throw new AustinException(msg, e );

        } finally {
            // Cleanup runs only for a transaction this call opened, on success and on failure
            // alike.
            if ( bTransactionOwnedHere ) {
                ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
            }
        }
    }
}
