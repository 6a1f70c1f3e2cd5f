/*
 * Turns an export type name, as stored in the database, into a new importer for that kind of
 * environment object, with a fresh instance on each call and no caching. The name is resolved to
 * an ExportTypeEnum, and its numeric code picks the importer class. Several codes share one class:
 * all spec kinds, all content kinds, both view kinds, and lookup tables with catalogs. The
 * hierarchy importer is the one class built with an argument, a tree type. A null or unrecognised
 * name gives null, while any exception raised during lookup or construction comes back as an
 * AustinException.
 */
package com.ibm.ccd.envexpimp.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.CategoryTreeTypeEnum;
import com.ibm.ccd.common.enums.gen.ExportTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.envexpimp.interfaces.IEnvImporter;

/**
 * Factory class for the envexpimp.importer package
 */
public class ImportEnvFactory {

    /**
     * Creates an Environment Importer based upon the type
     * @param sType the type to create the importer for
     * @return the requested envimporter or null if unable to determine the type to load
     * @throws AustinException if the importer for the type cannot be created
     */
    public static IEnvImporter getEnvImporter(String sType) throws AustinException {
        // Stays null whenever no case below assigns it, so callers must check for null.
        IEnvImporter envImporter = null;

        // A null name returns null at once, before any lookup, so it never reaches the error path.
        if (sType == null) return envImporter;

        // Both the enum lookup and every constructor run inside this try, so any Exception from
        // either is reported the same way.
        try {
            ExportTypeEnum etype = ExportTypeEnum.getEnumFromDbName(sType);
            // An unknown database name yields null rather than an error.
            if (etype == null) return envImporter;

            // cases are the numeric codes of ExportTypeEnum
            switch(etype.num) {
                case ExportTypeEnum.SELECTION:
                    envImporter = new SelectionsExporterImporter();
                    break;
                // Eight spec kinds share SpecsImporter, so it must handle each of them.
                case ExportTypeEnum.SPEC:
                case ExportTypeEnum.SUBSPEC:
                case ExportTypeEnum.LOOKUPTBLSPEC:
                case ExportTypeEnum.PRIMARYSPEC:
                case ExportTypeEnum.DESTINATIONSPEC:
                case ExportTypeEnum.SECONDARYSPEC:
                case ExportTypeEnum.SCRIPTINPUTSPEC:
                case ExportTypeEnum.FILESPEC:
                    envImporter = new SpecsImporter();
                    break;
                case ExportTypeEnum.ATTR_COLS:
                    envImporter = new AttrColsExporterImporter();
                    break;
                // The same class serves category trees here and organization trees under
                // ORG_HIERARCHY, and only the tree type passed in differs.
                case ExportTypeEnum.HIERARCHY:
                    envImporter = new HierarchiesExporterImporter(CategoryTreeTypeEnum.CATEGORY_TREE_ENUM);
                    break;  
                case ExportTypeEnum.ORG_HIERARCHY:
                    envImporter = new HierarchiesExporterImporter(CategoryTreeTypeEnum.ORGANIZATION_TREE_ENUM);
                    break;              
                // Lookup tables and CATALOG both get CatalogsExporterImporter.
                case ExportTypeEnum.LOOKUPTABLE:
                    envImporter = new CatalogsExporterImporter();
                    break;
                case ExportTypeEnum.MAPS:
                    envImporter = new MapsImporter();
                    break;
                case ExportTypeEnum.ROLES:
                    envImporter = new RolesExporterImporter();
                    break;
                case ExportTypeEnum.DISTRIB:
                    envImporter = new DistributionsExporterImporter();
                    break;
                case ExportTypeEnum.JOBS:
                	envImporter = new JobsExporterImporter();
                	break;
                case ExportTypeEnum.DATASOURCE:
                    envImporter = new SourcesExporterImporter();
                    break;
                case ExportTypeEnum.FEEDS:
                    envImporter = new FeedsExporterImporter();
                    break;
                case ExportTypeEnum.EXPORTS:
                    envImporter = new SyndicationExporterImporter();
                    break;
                // These five content kinds all go to ContentImporter.
                case ExportTypeEnum.ORG_HIERARCHY_CONTENT:
                case ExportTypeEnum.LKPTBLCONTENT:
                case ExportTypeEnum.HIERCONTENT:
                case ExportTypeEnum.CTGCONTENT:
                case ExportTypeEnum.ITEMCATEGORYMAPS:
                    envImporter = new ContentImporter();
                    break;
                case ExportTypeEnum.WORKFLOW:
                    envImporter = new WorkflowsExporterImporter();
                    break;
                case ExportTypeEnum.COLLABAREA:
                    envImporter = new CollabAreaExporterImporter();
                    break;
                case ExportTypeEnum.COMPANYATTR:
                	envImporter = new CmpAttrExporterImporter();
                	break;
                case ExportTypeEnum.ACG:
                    envImporter = new ACGExporterImporter();
                    break;
                case ExportTypeEnum.DOCSTORE:
                    envImporter = new DocStoreImporter();
                    break;
                case ExportTypeEnum.CONTAINERACCESSPRV:
                    envImporter = new CAPExporterImporter();
                    break;
                case ExportTypeEnum.USERS:
                    envImporter = new UsersExporterImporter();
                    break;
                case ExportTypeEnum.WEBSERVICE:
                    envImporter = new WebServicesExporterImporter();
                    break;
                case ExportTypeEnum.CATALOG:
                    envImporter = new CatalogsExporterImporter();
                    break;
                case ExportTypeEnum.HIERARCHYMAPS:
                    envImporter = new HierarchyMapsExporterImporter();
                    break;
                case ExportTypeEnum.REPORTS:
                    envImporter = new ReportsExporterImporter();
                    break;
            	// HIERVIEW and CATALOGVIEW build the same ContainerViewExporterImporter.
            	case ExportTypeEnum.HIERVIEW:
            		envImporter = new ContainerViewExporterImporter();
            		break;
            	case ExportTypeEnum.CATALOGVIEW:
            		envImporter = new ContainerViewExporterImporter();
            		break;
            	case ExportTypeEnum.MYSETTINGS:
            		envImporter = new UserSettingsExporterImporter();
            		break;
            	case ExportTypeEnum.DISTRIB_GROUP:
					envImporter = new DistributionGroupExporterImporter();
					break;
            	case ExportTypeEnum.SEARCH_TEMPLATES:
            		envImporter = new SearchTemplatesExporterImporter();
            		break;
            	case ExportTypeEnum.ALERT:
            		envImporter = new AlertsExporterImporter();
            		break;
            	case ExportTypeEnum.QUEUE:
            		envImporter = new QueuesExporterImporter();
            		break;
            	case ExportTypeEnum.UDL:
            		envImporter = new UDLExporterImporter();
            		break;
            	case ExportTypeEnum.UDL_CONTENT:
            		envImporter = new UDLContentExporterImporter();
            		break;
            	case ExportTypeEnum.ROLE_LOCALE_ACCESS:
            		envImporter = new RoleLocaleAccessExporterImporter();
            		break;
        	// An enum value with no case here leaves the result null, so a new ExportTypeEnum code
        	// returns null until a case is added above.
        	default:
        	    break;
            }
        } catch (Exception e) {
            // The localized message gets the requested type and the caught exception as its two
            // arguments. Because the catch takes Exception, an AustinException thrown inside the
            // try is also wrapped again.
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.ENVEXPIMP_ERROR_INVALID_OBJECT_TYPE, new Object[]{sType, e}));
        }

        // Non-null only when one of the cases above matched.
        return envImporter;
    }
}
