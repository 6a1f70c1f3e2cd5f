/*
 * Builds the view for a primary-key node in a spec hierarchy. It limits the attribute types and
 * facets offered for the node, reports that the node has a primary key, and renders spec details.
 * For those details, the spec's type picks a catalog query, which runs on the current thread's
 * database context. Each catalog name is HTML-escaped into an inner table, and that table is
 * nested in the caller's detail table as a single title/content row.
 */
package com.ibm.ccd.element.view;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.String1DProcessor;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.ContainerAttributeEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.enums.gen.SpecTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.SQLConstJava;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.IMutableNode;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

public class PrimaryKeyNodeView extends HierarchalNodeView
{
	public static final String copyright = "Licensed Material - Property of Example Corp. All Rights Reserved.";

	/**
	 * Default constructor
	 * @param node Node to be viewed
	 * @param readOnly if this is for display only
	 */
	public PrimaryKeyNodeView(IMutableNode node, boolean readOnly)
	{
		// Hands the node and the read-only flag to HierarchalNodeView unchanged.
		super(node, readOnly);
	}


	// ====================================================================================
	/**
	 * Get valid Node Attribute Type. Returns all the applicable simple types for a
	 * primary key node.
	 */
	@Override
	public BasicTypeEnum[] getValidNodeAttrType()
	{
		//acumuALte all the valid structure types 
		List al = new ArrayList();
	
		// The returned array keeps the order in which types are added here: nineteen fixed types,
		// plus one more when content management is enabled.
		al.add(BasicTypeEnum.BINARY_ENUM);
		al.add(BasicTypeEnum.CURRENCY_ENUM);
		al.add(BasicTypeEnum.DATE_ENUM);
		al.add(BasicTypeEnum.TIMEZONE_ENUM);
		al.add(BasicTypeEnum.FLAG_ENUM);
		al.add(BasicTypeEnum.IMAGE_ENUM);
		al.add(BasicTypeEnum.IMAGE_URL_ENUM);
		al.add(BasicTypeEnum.INTEGER_ENUM);
		al.add(BasicTypeEnum.LOOKUP_TABLE_ENUM);
		al.add(BasicTypeEnum.NUMBER_ENUM);
		al.add(BasicTypeEnum.NUMBER_ENUMERATION_ENUM);
		al.add(BasicTypeEnum.PASSWORD_ENUM);
		al.add(BasicTypeEnum.RELATIONSHIP_ENUM);
		al.add(BasicTypeEnum.SEQUENCE_ENUM);
		al.add(BasicTypeEnum.STRING_ENUM);
		al.add(BasicTypeEnum.STRING_ENUMERATION_ENUM);
		al.add(BasicTypeEnum.THUMBNAIL_IMAGE_ENUM);
		al.add(BasicTypeEnum.THUMBNAIL_IMAGE_URL_ENUM);
		al.add(BasicTypeEnum.URL_ENUM);

		// if enable_content_management is set to true in the configuration, include External Content Reference in the list
		String propValue = Configuration.getValue("enable_content_management","false");		
		// The lookup defaults to "false", so an absent property leaves External Content Reference
		// out; any casing of "true" adds it.
		if (propValue.equalsIgnoreCase("true"))
			al.add(BasicTypeEnum.EXTERNAL_CONTENT_REFERENCE_ENUM);
		
		// Passing a zero-length array lets toArray allocate a result sized to the list, for
		// example 20 entries with content management on.
		return (BasicTypeEnum[])al.toArray(new BasicTypeEnum[0]);
	}

	// ====================================================================================
	/**
	 * Get valid Node Attributes. Returns all the valid facets for this node.
	 */
	@Override
	public SchemaFacetEnum[] getValidNodeAttr()
	{
		// A new array is built on every call, so a caller that edits the result does not affect
		// later calls.
		return new SchemaFacetEnum[]{
			SchemaFacetEnum.DEFAULT_VALUE_ENUM,
			SchemaFacetEnum.TIMEZONE_DEFAULT_ENUM,
			SchemaFacetEnum.LOOKUP_TABLE_ENUM,
			SchemaFacetEnum.MINLENGTH_ENUM,
			SchemaFacetEnum.NUMBER_ENUMERATION_ENUM,
			SchemaFacetEnum.PATTERN_ENUM,
			SchemaFacetEnum.SEQUENCE_INCREMENT_ENUM,
			SchemaFacetEnum.SEQUENCE_START_ENUM,
			SchemaFacetEnum.STRING_ENUMERATION_ENUM,
			SchemaFacetEnum.STRING_ENUMERATION_RULE_ENUM,
			SchemaFacetEnum.VALIDATION_RULE_ENUM,
			SchemaFacetEnum.VALUE_RULE_ENUM,
			SchemaFacetEnum.DEFAULT_VALUE_RULE_ENUM,
			SchemaFacetEnum.HELP_URL_ENUM,
			SchemaFacetEnum.OCCURRENCES_TO_DISPLAY_ENUM,
			SchemaFacetEnum.CURRENCY_ENUM,
			SchemaFacetEnum.PRECISION_ENUM,
			SchemaFacetEnum.DATEONLY_ENUM,
			SchemaFacetEnum.SINGLE_LINE_STRING_ENUM,
			SchemaFacetEnum.TOTAL_DIGITS_ENUM,
			SchemaFacetEnum.FRACTION_DIGITS_ENUM,
			SchemaFacetEnum.MAX_INCLUSIVE_ENUM,
			SchemaFacetEnum.MAX_EXCLUSIVE_ENUM,
			SchemaFacetEnum.MIN_INCLUSIVE_ENUM,
			SchemaFacetEnum.MIN_EXCLUSIVE_ENUM,	
		};
	}
	
	// ====================================================================================
	/**
	 * Return true - does have PK 
	 */
	@Override
	public boolean hasPrimaryKey()
	{
		// A primary-key view reports a primary key regardless of the node's contents.
		return true;
	}
	
	// ====================================================================================
	/**
	 * Display the spec
	 */
	@Override
	public void _getSpecDetails(TableBean detailTable, HttpServletRequest request)
	{
		try {
			// subMenu is inherited from the parent view; the inner table shows the empty message
			// when no catalog rows are added.
			TableBean specDetailTable = new TableBean(request, subMenu, "", 0, null, null);
			specDetailTable.setType(TableBean.TABLE_INNER);

			AustinContext ctx = AustinContext.getCurrentContext();
			specDetailTable.setMsgIfEmpty(ctx.getMessage(ResourceList.ELEMENT_INFO_NO_OBJECTS_ASSOCIATED));

			String displayTitle = ctx.getMessage(ResourceList.ELEMENT_INFO_ASSOCIATED_CATALOGS);
			// The spec type decides which tables link a catalog to this spec.
			SpecTypeEnum ste = getINode().getSpec().getSpecType();

			String selectStmt = "";

			// Identify associated catalogs.
			if(ste.db.equals("PRIMARY_SPEC"))
			{
				// For a primary spec, this finds catalogs whose attribute named by the SPEC_ID
				// enum holds this spec's id (cast to integer), keeping only attribute rows whose
				// next version id equals Const.MAX_VERSION.
				selectStmt = " \n select distinct ctg_name from tctg_ctg_catalog, tctg_caa_catalog_attributes \n" + "  where ctg_id = caa_catalog_id \n"  + "    and caa_name = '" + ContainerAttributeEnum.SPEC_ID_ENUM.db + "'" + "\n" + "    and " +  SQLConstJava.formatIntegerCast("CAA_VALUE") + " = " + this.getINode().getSpec().getId()  + "\n" + "    and " + "caa_next_version_id = " + Const.MAX_VERSION;
			}
			else
				if(ste.db.equals("SECONDARY_SPEC"))
				{
					// For a secondary spec, the catalog is reached through rec and rea rows whose
					// integer-cast value equals the spec id, again filtered on Const.MAX_VERSION.
					selectStmt = " \n SELECT distinct ctg_name FROM ctg, rec, rea \n" + "  WHERE ctg_id = rec_ctg_id \n" + "  AND rec_id = rea_relation_id \n" + "  AND " +  SQLConstJava.formatIntegerCast("REA_VALUE") + " = " + this.getINode().getSpec().getId() + "\n" + "  AND rea_next_version_id = " + Const.MAX_VERSION;
				}


			// Any other spec type leaves the statement empty, so no query runs and the table stays
			// empty.
			String[] catalogArray = selectStmt.length() == 0 ? new String[0] : (String[])ThreadResource.getResourceForCurrentThread().getDBContext()
					.newQuery(selectStmt)
					.execute(String1DProcessor.inst());

			String[] temp = new String[1];
			for(int i = 0; i < catalogArray.length; i++)
			{
				// Catalog names are escaped because they are written into HTML output.
				temp[0] = StringUtils.escapeForHTML(catalogArray[i]);
				specDetailTable.addRow(temp);
			}
			// The outer row has two cells: the localized title and the inner table's rendered
			// HTML.
			String[] temp_ = new String[2];
			temp_[0] = displayTitle;
			temp_[1] = specDetailTable.displayTable();
			detailTable.addRow(temp_);		
		}
		catch (AustinException e)
		{
			// The exception is printed and not rethrown; if it occurs before the row is added, the
			// detail table gets no catalog row.
			e.printStackTrace();
		}
	}	

}
