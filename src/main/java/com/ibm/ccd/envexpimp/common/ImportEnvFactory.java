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
        IEnvImporter envImporter = null;

        // A null type yields null rather than an exception, so callers must check the result.
        if (sType == null) return envImporter;

        try {
            ExportTypeEnum etype = ExportTypeEnum.getEnumFromDbName(sType);
            // A name with no matching enum constant also yields null instead of failing.
            if (etype == null) return envImporter;

            // cases are the numeric codes of ExportTypeEnum
            switch(etype.num) {
                case 39:
                    envImporter = new SelectionsExporterImporter();
                    break;
                // Eight type codes share one SpecsImporter; it must tell them apart itself if it
                // needs to.
                case 1:
                case 2:
                case 3:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                    envImporter = new SpecsImporter();
                    break;
                case 15:
                    envImporter = new AttrColsExporterImporter();
                    break;
                case 16:
                    // Codes 16 and 12 reuse one class and differ only in the tree type passed in,
                    // which decides whether category or organization trees are handled.
                    envImporter = new HierarchiesExporterImporter(CategoryTreeTypeEnum.CATEGORY_TREE_ENUM);
                    break;  
                case 12:
                    envImporter = new HierarchiesExporterImporter(CategoryTreeTypeEnum.ORGANIZATION_TREE_ENUM);
                    break;              
                // Codes 4 and 17 both map to CatalogsExporterImporter.
                case 4:
                    envImporter = new CatalogsExporterImporter();
                    break;
                case 22:
                    envImporter = new MapsImporter();
                    break;
                case 11:
                    envImporter = new RolesExporterImporter();
                    break;
                case 32:
                    envImporter = new DistributionsExporterImporter();
                    break;
                case 31:
                	envImporter = new JobsExporterImporter();
                	break;
                case 23:
                    envImporter = new SourcesExporterImporter();
                    break;
                case 24:
                    envImporter = new FeedsExporterImporter();
                    break;
                case 33:
                    envImporter = new SyndicationExporterImporter();
                    break;
                // Five codes share ContentImporter.
                case 13:
                case 26:
                case 27:
                case 28:
                case 30:
                    envImporter = new ContentImporter();
                    break;
                case 20:
                    envImporter = new WorkflowsExporterImporter();
                    break;
                case 21:
                    envImporter = new CollabAreaExporterImporter();
                    break;
                // Code 0 is a valid type here, not a missing value.
                case 0:
                	envImporter = new CmpAttrExporterImporter();
                	break;
                case 10:
                    envImporter = new ACGExporterImporter();
                    break;
                case 19:
                    envImporter = new DocStoreImporter();
                    break;
                case 18:
                    envImporter = new CAPExporterImporter();
                    break;
                case 14:
                    envImporter = new UsersExporterImporter();
                    break;
                case 38:
                    envImporter = new WebServicesExporterImporter();
                    break;
                case 17:
                    envImporter = new CatalogsExporterImporter();
                    break;
                case 29:
                    envImporter = new HierarchyMapsExporterImporter();
                    break;
                case 34:
                    envImporter = new ReportsExporterImporter();
                    break;
            	// Codes 35 and 36 both build a ContainerViewExporterImporter with no argument, so
            	// the instance cannot tell which code selected it.
            	case 35:
            		envImporter = new ContainerViewExporterImporter();
            		break;
            	case 36:
            		envImporter = new ContainerViewExporterImporter();
            		break;
            	case 37:
            		envImporter = new UserSettingsExporterImporter();
            		break;
            	case 40:
					envImporter = new DistributionGroupExporterImporter();
					break;
            	case 43:
            		envImporter = new SearchTemplatesExporterImporter();
            		break;
            	case 41:
            		envImporter = new AlertsExporterImporter();
            		break;
            	case 42:
            		envImporter = new QueuesExporterImporter();
            		break;
            	case 44:
            		envImporter = new UDLExporterImporter();
            		break;
            	case 45:
            		envImporter = new UDLContentExporterImporter();
            		break;
            	case 46:
            		envImporter = new RoleLocaleAccessExporterImporter();
            		break;
        	// Any code not listed, for example 25, falls through and the method returns null.
        	default:
        	    break;
            }
        } catch (Exception e) {
            // Any exception from lookup or from an importer constructor is rewrapped as an
            // invalid-object-type error carrying the original type string and cause, so
            // construction failures look the same to callers as bad input.
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.ENVEXPIMP_ERROR_INVALID_OBJECT_TYPE, new Object[]{sType, e}));
        }

        return envImporter;
    }
}
