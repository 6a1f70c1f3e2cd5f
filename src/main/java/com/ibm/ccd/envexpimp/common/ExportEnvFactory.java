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
		try
		{
			IEnvExporter exporter=null;

	        // A null type skips the lookup and returns null without an exception.
	        if(sType!=null){
	            ExportTypeEnum type = ExportTypeEnum.getEnumFromDbName(sType);

	            // A db name with no matching enum gives null instead of an error.
	            if ( type == null ){
	            	return null;
	            }

	            // Cases are keyed on the enum's numeric value, so renumbering ExportTypeEnum
	            // changes which exporter a type gets. A number with no case here, for example 25,
	            // leaves the exporter null.
	            switch(type.num){
	                case 0:
	                    exporter = new CmpAttrExporterImporter();
	                    break;
	                // These values all share one SpecsExporter, so it must handle each of these
	                // types itself.
	                case 1:
	                case 2:
	                case 3:
	                case 5:
	                case 6:
	                case 7:
	                case 8:
	                case 9:
	                    exporter = new SpecsExporter();
	                    break;
	                // Values 4 and 17 both map to CatalogsExporterImporter.
	                case 4:
	                	exporter = new CatalogsExporterImporter();
	                	break;
	                case 10:
                		exporter = new ACGExporterImporter();
                		break;
	                case 11:
	                    exporter = new RolesExporterImporter();
	                    break;
	                case 12:
	                	// The same hierarchy class serves two types and is told the tree kind
	                	// through its constructor: organization tree here, category tree for value
	                	// 16.
	                	exporter = new HierarchiesExporterImporter(CategoryTreeTypeEnum.ORGANIZATION_TREE_ENUM);
	                    break;
	                // These values all share one ContentExporter, so it must handle each of these
	                // types itself.
	                case 13:
	                case 26:
	                case 27:
	                case 28:
	                case 30:
	                    exporter = new ContentExporter();
	                    break;
	                case 14:
	                    exporter = new UsersExporterImporter();
	                    break;
	                case 15:
                		exporter = new AttrColsExporterImporter();
	                    break;
	                case 16:
	                	exporter = new HierarchiesExporterImporter(CategoryTreeTypeEnum.CATEGORY_TREE_ENUM);
	                    break;
	                case 17:
	                	exporter = new CatalogsExporterImporter();
	                	break;
	                case 18:
	                    exporter = new CAPExporterImporter();
	                    break;
	                case 19:
	                    // This value gives an exporter only; importing the docstore goes through
	                    // DocStoreImporter.
	                    exporter = new DocStoreExporter();
	                    break;
	                case 20:
	                    exporter = new WorkflowsExporterImporter();
	                    break;
					case 21:
						exporter = new CollabAreaExporterImporter();
						break;
	                case 22:
	                	exporter = new MapsExporter();
	                    break;
	                case 23:
						exporter = new SourcesExporterImporter();
						break;
	                case 24:
						exporter = new FeedsExporterImporter();
						break;
	                case 29:
						exporter = new HierarchyMapsExporterImporter();
	                    break;
	                case 31:
		        		exporter = new JobsExporterImporter();
		        		break;
	                case 32:
						exporter = new DistributionsExporterImporter();
						break;
	                case 33:
						exporter = new SyndicationExporterImporter();
						break;
	                case 34:
						exporter = new ReportsExporterImporter();
						break;
	                // Values 35 and 36 share one ContainerViewExporterImporter.
	                case 35:
	                case 36:
						exporter = new ContainerViewExporterImporter();
						break;
	                case 37:
						exporter = new UserSettingsExporterImporter();
						break;
	                case 38:
						exporter = new WebServicesExporterImporter();
						break;
	                case 39:
						exporter = new SelectionsExporterImporter();
						break;
                    case 40:
                        exporter = new DistributionGroupExporterImporter();
                        break;
                    case 41:
                        exporter = new AlertsExporterImporter();
                        break;
                    case 42:
                        exporter = new QueuesExporterImporter();
                        break;
                    case 43:
                        exporter = new SearchTemplatesExporterImporter();
                        break;
                    case 44:
                        exporter = new UDLExporterImporter();
                        break;
                    case 45:
                        exporter = new UDLContentExporterImporter();
                        break;
                    case 46:
                        exporter = new RoleLocaleAccessExporterImporter();
                        break;
	            }
	        }

		    // A new exporter is created on every call; no instance is shared between callers.
		    return exporter;
		}
		catch(Exception exc)
		{
			// Any exception during lookup or construction is rethrown as an invalid object type
			// error carrying the type name and the cause.
			throw new AustinException(AustinContext.getCurrentContext().
					getErrorMessage(
						ResourceList.ENVEXPIMP_ERROR_INVALID_OBJECT_TYPE,
						new Object[]{sType,exc}));
		}
	}
}
