/*
 * Maps an export type's db name to a new exporter object for that type. getEnvExporter looks the
 * name up in ExportTypeEnum, then switches on the enum's num to pick the class. Several types
 * share one class, and HierarchiesExporterImporter is built with the tree type it handles. A null
 * name, an unrecognised name or an enum value with no case gives null instead of an error. Any
 * exception during lookup or construction is turned into an AustinException carrying the requested
 * type name.
 */
package com.ibm.ccd.envexpimp.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.CategoryTreeTypeEnum;
import com.ibm.ccd.common.enums.gen.ExportTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.envexpimp.interfaces.IEnvExporter;

/**
 * Factory class to obtain correct implementation of IEnvExporter interface. 
 * The implementation is determined using a combination of passed in type parameter
 * and the <code>ExportTypeEnum</code> enum.
 * @see com.ibm.ccd.common.enums.gen.ExportTypeEnum
 */
public class ExportEnvFactory
{
	public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * Constructor
	 */
	public ExportEnvFactory()
	{
		
	}
	
	/**
	 * Returns correct implementation of IEnvExporter based on passed in type
	 * @param sType db name of the export type
	 * @return the exporter, or null if the type is null, unknown or has no exporter
	 * @throws AustinException if the exporter cannot be determined
	 */
	public static IEnvExporter getEnvExporter(String sType) throws AustinException
	{		
		// The try covers both the enum lookup and every constructor, so a runtime failure in any
		// of them is reported as an invalid object type rather than escaping unchecked.
		try
		{
			// Stays null when sType is null or when the type's num matches no case below, and that
			// null is what the method returns.
			IEnvExporter exporter=null;

	        // A null type skips the lookup entirely and falls through to return null, so callers
	        // must null-check the result.
	        if(sType!=null){
	            ExportTypeEnum type = ExportTypeEnum.getEnumFromDbName(sType);

	            // A db name unknown to ExportTypeEnum returns null at once rather than throwing,
	            // so callers cannot tell an unknown name from a known type that has no exporter.
	            if ( type == null ){
	            	return null;
	            }

	            // Cases that follow one another without a break share the class named after the
	            // last of them; a type missing from every case leaves exporter null.
	            switch(type.num){
	                case ExportTypeEnum.COMPANYATTR:
	                    exporter = new CmpAttrExporterImporter();
	                    break;
	                // Every spec variant, from SPEC through FILESPEC, is exported by the same
	                // SpecsExporter.
	                case ExportTypeEnum.SPEC:
	                case ExportTypeEnum.SUBSPEC:
	                case ExportTypeEnum.LOOKUPTBLSPEC:
	                case ExportTypeEnum.PRIMARYSPEC:
	                case ExportTypeEnum.DESTINATIONSPEC:
	                case ExportTypeEnum.SECONDARYSPEC:
	                case ExportTypeEnum.SCRIPTINPUTSPEC:
	                case ExportTypeEnum.FILESPEC:
	                    exporter = new SpecsExporter();
	                    break;
	                // Lookup tables use the same class as catalogs, which CATALOG also selects
	                // further down.
	                case ExportTypeEnum.LOOKUPTABLE:
	                	exporter = new CatalogsExporterImporter();
	                	break;
	                case ExportTypeEnum.ACG:
                		exporter = new ACGExporterImporter();
                		break;
	                case ExportTypeEnum.ROLES:
	                    exporter = new RolesExporterImporter();
	                    break;
	                // The organization hierarchy shares its class with HIERARCHY; only the tree
	                // type passed in differs, ORGANIZATION_TREE_ENUM here against
	                // CATEGORY_TREE_ENUM there.
	                case ExportTypeEnum.ORG_HIERARCHY:
	                	exporter = new HierarchiesExporterImporter(CategoryTreeTypeEnum.ORGANIZATION_TREE_ENUM);
	                    break;
	                // These five content kinds, including item-category maps, all go to
	                // ContentExporter.
	                case ExportTypeEnum.ORG_HIERARCHY_CONTENT:
	                case ExportTypeEnum.LKPTBLCONTENT:
	                case ExportTypeEnum.HIERCONTENT:
	                case ExportTypeEnum.CTGCONTENT:
	                case ExportTypeEnum.ITEMCATEGORYMAPS:
	                    exporter = new ContentExporter();
	                    break;
	                case ExportTypeEnum.USERS:
	                    exporter = new UsersExporterImporter();
	                    break;
	                case ExportTypeEnum.ATTR_COLS:
                		exporter = new AttrColsExporterImporter();
	                    break;
	                case ExportTypeEnum.HIERARCHY:
	                	exporter = new HierarchiesExporterImporter(CategoryTreeTypeEnum.CATEGORY_TREE_ENUM);
	                    break;
	                case ExportTypeEnum.CATALOG:
	                	exporter = new CatalogsExporterImporter();
	                	break;
	                case ExportTypeEnum.CONTAINERACCESSPRV:
	                    exporter = new CAPExporterImporter();
	                    break;
	                case ExportTypeEnum.DOCSTORE:
	                    exporter = new DocStoreExporter();
	                    break;
	                case ExportTypeEnum.WORKFLOW:
	                    exporter = new WorkflowsExporterImporter();
	                    break;
					case ExportTypeEnum.COLLABAREA:
						exporter = new CollabAreaExporterImporter();
						break;
	                case ExportTypeEnum.MAPS:
	                	exporter = new MapsExporter();
	                    break;
	                case ExportTypeEnum.DATASOURCE:
						exporter = new SourcesExporterImporter();
						break;
	                case ExportTypeEnum.FEEDS:
						exporter = new FeedsExporterImporter();
						break;
	                case ExportTypeEnum.HIERARCHYMAPS:
						exporter = new HierarchyMapsExporterImporter();
	                    break;
	                case ExportTypeEnum.JOBS:
		        		exporter = new JobsExporterImporter();
		        		break;
	                case ExportTypeEnum.DISTRIB:
						exporter = new DistributionsExporterImporter();
						break;
	                case ExportTypeEnum.EXPORTS:
						exporter = new SyndicationExporterImporter();
						break;
	                case ExportTypeEnum.REPORTS:
						exporter = new ReportsExporterImporter();
						break;
	                // Hierarchy views and catalog views share ContainerViewExporterImporter.
	                case ExportTypeEnum.HIERVIEW:
	                case ExportTypeEnum.CATALOGVIEW:
						exporter = new ContainerViewExporterImporter();
						break;
	                case ExportTypeEnum.MYSETTINGS:
						exporter = new UserSettingsExporterImporter();
						break;
	                case ExportTypeEnum.WEBSERVICE:
						exporter = new WebServicesExporterImporter();
						break;
	                case ExportTypeEnum.SELECTION:
						exporter = new SelectionsExporterImporter();
						break;
                    case ExportTypeEnum.DISTRIB_GROUP:
                        exporter = new DistributionGroupExporterImporter();
                        break;
                    case ExportTypeEnum.ALERT:
                        exporter = new AlertsExporterImporter();
                        break;
                    case ExportTypeEnum.QUEUE:
                        exporter = new QueuesExporterImporter();
                        break;
                    case ExportTypeEnum.SEARCH_TEMPLATES:
                        exporter = new SearchTemplatesExporterImporter();
                        break;
                    case ExportTypeEnum.UDL:
                        exporter = new UDLExporterImporter();
                        break;
                    case ExportTypeEnum.UDL_CONTENT:
                        exporter = new UDLContentExporterImporter();
                        break;
                    case ExportTypeEnum.ROLE_LOCALE_ACCESS:
                        exporter = new RoleLocaleAccessExporterImporter();
                        break;
	            }
	        }

		    // Each call builds a fresh instance and nothing is cached, so state held by one
		    // exporter is never seen by the next caller.
		    return exporter;
		}
		catch(Exception exc)
		{
			// The message is looked up in the current thread's context with sType and the caught
			// exception as its two parameters; for example, a failing constructor for "CATALOG"
			// yields an invalid object type error naming CATALOG.
			throw new AustinException(AustinContext.getCurrentContext().
					getErrorMessage(
						ResourceList.ENVEXPIMP_ERROR_INVALID_OBJECT_TYPE,
						new Object[]{sType,exc}));
		}
	}
}
