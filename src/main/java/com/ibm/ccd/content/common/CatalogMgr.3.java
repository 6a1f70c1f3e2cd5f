package com.ibm.ccd.content.common;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.ContainerAttributeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgCtgCatalogTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.SQLConstJava;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICatalogMgr;
import com.ibm.ccd.element.common.DbContainer;
import java.util.ArrayList;

public class CatalogMgr implements ICatalogMgr {

    /** The enterence point logger for this class. */
    private static Logger logger = Logger.getLogger("com.ibm.ccd.content.common.CatalogMgr");

    public ArrayList getCatalogsByAttributeValue( String sAttributeName, String sValue, int version_id ) throws AustinException
    {
       ArrayList cats = new ArrayList();
        AustinContext c = AustinContext.getCurrentContext();
        IQuery qry = null;
        DbContainer[] gens = null;

        qry = QueryExec.getCatalogsByAttrValueQ(ThreadResource.getResourceForCurrentThread().getDBContext(), sAttributeName, sValue, version_id, version_id, c.getCompanyId());
        gens = (DbContainer[])qry.execute(GenCtgCtgCatalogTable.inst());
        Catalog cat = null;
        if (gens != null) {
            for(int idx=0; idx<gens.length; idx++) {
                cat = new Catalog(gens[idx], version_id);
                if (cat != null) {
                    cats.add(cat);
                }
            }
        }

        return cats;
    }

    public ICatalog getCatalogByNameVersion( String sCatalogName, int version_id ) throws AustinException
    {
        if( Checks.isVersionIdValid(version_id) ) {
            AustinContext c = AustinContext.getCurrentContext();
            DbContainer cg = GenCtgCtgCatalogTable.getByName(ThreadResource.getResourceForCurrentThread().getDBContext(), AustinContext.getCurrentContext().getCompanyId(), sCatalogName);
            if( null == cg ) {
                return null;
            }

            return new Catalog( cg, version_id );
        }
        else
        {
            throw new AustinException( AustinContext.getCurrentContext().getErrorMessage(
                    ResourceList.CONTENT_ERROR_INVALID_VERSION_RETRIEVE_CATALOG, new Object[] { sCatalogName,
                            Integer.valueOf( version_id ) } ) );
        }
    }
    
    public static String[][] getCatalogsAccessible(int company_id, String delimObgIds, boolean isAdmin) throws AustinException {
    	String GET_CTGS_ACCESSIBLE_NON_ADMIN = "\n" +
	        "SELECT DISTINCT\n" +
	        "       ctg_company_id,\n" +
	        "       ctg_id,\n" +
	        "       ctg_name,\n" +
	        "       ctg_type,\n" +
	        "       ctg_object_group_id\n" +
	        "  FROM tctg_ctg_catalog\n" +
	        " WHERE ctg_company_id = " + company_id + "\n" +
	        "   AND ctg_type = 'CATALOG'" + "\n" +
	        "   AND ctg_object_group_id in ("+delimObgIds+")";
        
        String GET_CTGS_ACCESSIBLE_ADMIN = "\n" +
	        "SELECT DISTINCT\n" +
	        "       ctg_company_id,\n" +
	        "       ctg_id,\n" +
	        "       ctg_name,\n" +
	        "       ctg_type,\n" +
	        "       ctg_object_group_id\n" +
	        "  FROM tctg_ctg_catalog\n" +
	        " WHERE ctg_company_id = " + company_id + "\n" +
	        "   AND ctg_type = 'CATALOG'";
        
        String GET_CTGS_ACCESSIBLE = isAdmin ? GET_CTGS_ACCESSIBLE_ADMIN : GET_CTGS_ACCESSIBLE_NON_ADMIN;
        
        logger.debug("Executing query for getCatalogsAccessible: " + GET_CTGS_ACCESSIBLE);        
        return ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery(GET_CTGS_ACCESSIBLE);
    }
    
    
    public static String[][] getCategoryTreesAccessible(int company_id, String delimObgIds, boolean isAdmin) throws AustinException {
    	String GET_CTRS_ACCESSIBLE_NON_ADMIN = "\n" +
	        "SELECT DISTINCT\n" +
	        "       ctr_company_id,\n" +
	        "       ctr_id,\n" +
	        "       ctr_name,\n" +
	        "       ctr_type,\n" +
	        "       ctr_object_group_id\n" +
	        "  FROM tctg_ctr_category_tree\n" +
	        " WHERE ctr_company_id = " + company_id + "\n" +
	        "   AND ctr_type = 'CATEGORY_TREE'" + "\n" +
	        "   AND ctr_object_group_id in ("+delimObgIds+")";
        
        String GET_CTRS_ACCESSIBLE_ADMIN = "\n" +
	        "SELECT DISTINCT\n" +
	        "       ctr_company_id,\n" +
	        "       ctr_id,\n" +
	        "       ctr_name,\n" +
	        "       ctr_type,\n" +
	        "       ctr_object_group_id\n" +
	        "  FROM tctg_ctr_category_tree\n" +
	        " WHERE ctr_company_id = " + company_id + "\n" +
	        "   AND ctr_type = 'CATEGORY_TREE'";
        
        String GET_CTRS_ACCESSIBLE = isAdmin ? GET_CTRS_ACCESSIBLE_ADMIN : GET_CTRS_ACCESSIBLE_NON_ADMIN;
        
        logger.debug("Executing query for getCategoryTreesAccessible: " + GET_CTRS_ACCESSIBLE);        
        return ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery(GET_CTRS_ACCESSIBLE);
    }
    
    // Covers both category trees and organization trees, ordered by type and name
    public static String[][] getHierarchiesAccessible(int company_id, String delimObgIds, boolean isAdmin) throws AustinException {
    	String GET_CTRS_ACCESSIBLE = "\n" +
	        "SELECT DISTINCT\n" +
	        "       ctr_company_id,\n" +
	        "       ctr_id,\n" +
	        "       ctr_name,\n" +
	        "       ctr_type,\n" +
	        "       ctr_object_group_id\n" +
	        "  FROM tctg_ctr_category_tree\n" +
	        " WHERE ctr_company_id = " + company_id + "\n" +
	        "   AND ( ctr_type = 'CATEGORY_TREE' OR ctr_type = 'ORGANIZATION_TREE' )";
    	if (!isAdmin)
    		GET_CTRS_ACCESSIBLE += "\n   AND ctr_object_group_id in (" + delimObgIds + ")";
		GET_CTRS_ACCESSIBLE += "\n   ORDER BY ctr_type, ctr_name";
      
        logger.debug("Executing query for getCategoryTreesAccessible: " + GET_CTRS_ACCESSIBLE);        
        return ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery(GET_CTRS_ACCESSIBLE);
    }
    
    public static String[][] getCtgAccessibleBySpecId(int company_id, int spec_id, String delimObgIds, boolean isAdmin) throws AustinException {
    	String GET_CTG_ACCESSIBLE_BY_SPEC_ID_NON_ADMIN =
    		"\nSELECT DISTINCT\n" +
			"       ctg_company_id,\n" +
			"       ctg_id,\n" +
			"       ctg_name,\n" +
			"       ctg_object_group_id\n" +
			"  FROM tctg_ctg_catalog\n" +
			" WHERE ctg_company_id = " + company_id +
			"\n   AND ctg_id in ( SELECT caa_catalog_id" +
			"\n                     FROM tctg_caa_catalog_attributes" +
			"\n                    WHERE caa_name = \'" + ContainerAttributeEnum.SPEC_ID_ENUM.db + "\'" +
			"\n                      AND " + SQLConstJava.formatIntegerCast("CAA_VALUE") + " = " + spec_id + 
			"\n                      AND caa_next_version_id = " + 999999999 + " )" +
			"\n   AND ctg_object_group_id in ("+delimObgIds+")" +
			"\n   AND ctg_type = \'CATALOG\'"; 
    	
    	String GET_CTG_ACCESSIBLE_BY_SPEC_ID_ADMIN =
    		"\nSELECT DISTINCT ctg_company_id, ctg_id, ctg_name, ctg_object_group_id" +
    		"\n  FROM tctg_ctg_catalog" +
    		"\n WHERE ctg_company_id = " + company_id +
    		"\n   AND ctg_id in  ( SELECT caa_catalog_id" +
    		"\n                      FROM tctg_caa_catalog_attributes" +
    		"\n                     WHERE caa_name = \'" + ContainerAttributeEnum.SPEC_ID_ENUM.db+ "\'" +
    		"\n                       AND " + SQLConstJava.formatIntegerCast("CAA_VALUE") + " = " + spec_id + 
    		"\n                       AND caa_next_version_id = " + 999999999 + " )" +
    		"\n   AND ctg_type = \'CATALOG\'"; 
    	
    	String GET_CTG_ACCESSIBLE_BY_SPEC_ID = isAdmin ? 
    			"\nSELECT ctg_company_id,\n        ctg_id,\n        ctg_name,\n        ctg_object_group_id" +
    			"\nFROM (" + GET_CTG_ACCESSIBLE_BY_SPEC_ID_ADMIN + ")" +
    			"\nORDER BY UPPER(ctg_name)" :
    			"\nSELECT ctg_company_id,\n        ctg_id,\n        ctg_name,\n        ctg_object_group_id" +
    			"\nFROM (" + GET_CTG_ACCESSIBLE_BY_SPEC_ID_NON_ADMIN + ")" +
    			"\nORDER BY UPPER(ctg_name)";
      
        logger.debug("Executing query for getCtgAccessibleBySpecId: " + GET_CTG_ACCESSIBLE_BY_SPEC_ID);        
        return ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery(GET_CTG_ACCESSIBLE_BY_SPEC_ID);
    }
}
