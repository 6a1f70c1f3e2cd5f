package com.ibm.ccd.element.common;
import com.ibm.ccd.common.db.IRsProcessor;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICatalog;
import java.util.ArrayList;

public class CategorySpecAttrib implements IRsProcessor
{
    String display_name;

    String locale_identifier;

    String help_url;

    boolean unique;

    String valueRule;

    String validationRule;

    String type;

    int minOccurrence;

    int lkp_id;

    /*
     * Stores one schema facet value; returns the lookup table id when the
     * facet names a lookup table, otherwise the default catalog id.
     */
    private int populateAttrs( String noa_name, String noa_value )
        throws AustinException
    {

        int resultId = Checks.CATALOG_ID_DEFAULT_VALUE;

        // The checks are independent ifs rather than else-ifs, so every comparison runs for each
        // facet and the last matching name wins.
        if( SchemaFacetEnum.TYPE_ENUM.db.equals( noa_name ) )
        {
            type = noa_value;
        }
        if( SchemaFacetEnum.DISPLAY_NAME_ENUM.db.equals( noa_name ) )
        {
            display_name = noa_value;
        }
        if( SchemaFacetEnum.HELP_URL_ENUM.db.equals( noa_name ) )
        {
            help_url = noa_value;
        }
        if( SchemaFacetEnum.MIN_OCCURRENCE_ENUM.db.equals( noa_name ) )
        {
            // A non-numeric or null value makes Integer.parseInt throw NumberFormatException,
            // which is not an AustinException.
            minOccurrence = Integer.parseInt( noa_value );
        }
        if( SchemaFacetEnum.VALIDATION_RULE_ENUM.db.equals( noa_name ) )
        {
            validationRule = noa_value;
        }
        if( SchemaFacetEnum.VALUE_RULE_ENUM.db.equals( noa_name ) )
        {
            valueRule = noa_value;
        }
        if( SchemaFacetEnum.UNIQUE_ENUM.db.equals( noa_name ) )
        {
            // Only the exact lowercase "yes" sets unique. "Yes", "true" or null all leave it
            // false.
            unique = (noa_value != null && "yes".equals( noa_value ));
        }
        if( SchemaFacetEnum.LOCALE_IDENTIFIER_ENUM.db.equals( noa_name ) )
        {
            locale_identifier = noa_value;
        }
        if( SchemaFacetEnum.COUNTRY_CODE_ENUM.db.equals( noa_name ) )
        {
            // Country and language facets may arrive in either order. If a two-letter code is
            // already stored, it is joined so the language comes first, e.g. language "en" then
            // country "US" gives "en_US". Otherwise the new value replaces whatever was there.
            if( !StringUtils.isEmpty( locale_identifier ) &&
                locale_identifier.length() == 2 )
            {
                locale_identifier = locale_identifier+"_"+noa_value; 
            }
            else
            {
                locale_identifier = noa_value;
            }
        }
        if( SchemaFacetEnum.LANGUAGE_CODE_ENUM.db.equals( noa_name ) )
        {
            // This mirrors the country branch with the operands swapped, so country "US" then
            // language "en" also gives "en_US". A stored value longer than two letters, such as a
            // full locale, is overwritten.
            if( !StringUtils.isEmpty( locale_identifier ) &&
                locale_identifier.length() == 2 )
            {
                locale_identifier = noa_value+"_"+locale_identifier; 
            }
            else
            {
                locale_identifier = noa_value;
            }
        }
        if( SchemaFacetEnum.LOOKUP_TABLE_ENUM.db.equals( noa_name ) )
        {
            // Only a lookup table facet changes the returned id. Every other facet returns
            // Checks.CATALOG_ID_DEFAULT_VALUE, so callers can tell which row named the lookup
            // table.
            lkp_id = Checks.checkCatalogId( noa_value );
            resultId = lkp_id;
        }

        return resultId;
    }

    public static ArrayList getCategorySpecAttribs( ICatalog ctg )
        throws AustinException
    {

        // The flags passed here are tree-less = true, link = false, no lookup extras, and
        // read-only attributes shown. The overloads below differ only in these first two booleans.
        ArrayList categorySpecAttribs = getCategorySpecAttribs(
            ctg,
            true,
            false,
            false,
            true );

        return categorySpecAttribs;
    }

    public static ArrayList getCategorySpecAttribs(
        ICatalog ctg,
        boolean withLkpExtraAttrib,
        boolean showReadOnlyAttribs )
        throws AustinException
    {

        ArrayList categorySpecAttribs = getCategorySpecAttribs(
            ctg,
            true,
            false,
            withLkpExtraAttrib,
            showReadOnlyAttribs );

        return categorySpecAttribs;
    }

    public static ArrayList getLinkCategorySpecAttribs( ICatalog ctg )
        throws AustinException
    {

        ArrayList categorySpecAttribs = getCategorySpecAttribs(
            ctg,
            true,
            true,
            false,
            true );

        return categorySpecAttribs;
    }

    public static ArrayList getLinkCategorySpecAttribs(
        ICatalog ctg,
        boolean withLkpExtraAttrib,
        boolean showReadOnlyAttribs )
        throws AustinException
    {

        ArrayList categorySpecAttribs = getCategorySpecAttribs(
            ctg,
            true,
            true,
            withLkpExtraAttrib,
            showReadOnlyAttribs );

        return categorySpecAttribs;
    }

    public static ArrayList getCategoryTreeSpecAttribs( ICatalog ctg )
        throws AustinException
    {

        // Passing false as the second argument selects the category tree variant. The link
        // variants pass true as the third argument.
        ArrayList categorySpecAttribs = getCategorySpecAttribs(
            ctg,
            false,
            false,
            false,
            true );

        return categorySpecAttribs;
    }

    public static ArrayList getCategoryTreeSpecAttribs(
        ICatalog ctg,
        boolean withLkpExtraAttrib,
        boolean showReadOnlyAttribs )
        throws AustinException
    {

        ArrayList categorySpecAttribs = getCategorySpecAttribs(
            ctg,
            false,
            false,
            withLkpExtraAttrib,
            showReadOnlyAttribs );

        return categorySpecAttribs;
    }

    public static ArrayList getLinkCategoryTreeSpecAttribs( ICatalog ctg )
        throws AustinException
    {

        ArrayList categorySpecAttribs = getCategorySpecAttribs(
            ctg,
            false,
            true,
            false,
            true );

        return categorySpecAttribs;
    }

    public static ArrayList getLinkCategoryTreeSpecAttribs(
        ICatalog ctg,
        boolean withLkpExtraAttrib,
        boolean showReadOnlyAttribs )
        throws AustinException
    {

        ArrayList categorySpecAttribs = getCategorySpecAttribs(
            ctg,
            false,
            true,
            withLkpExtraAttrib,
            showReadOnlyAttribs );

        return categorySpecAttribs;
    }

    /*
     * Adds the attribute to the list unless it is a read-only type that is not
     * to be shown, and adds the extra attributes of its lookup table if asked.
     */
    private static void evalConditions(
        CategorySpecAttrib csa,
        ArrayList attrList,
        boolean withLkpExtraAttrib,
        boolean showReadOnlyAttribs )
        throws AustinException
    {

        // A null attribute or list is ignored without error.
        if( csa != null &&
            attrList != null )
        {
            // Relationship, password and grouping attributes are left out unless
            // showReadOnlyAttribs is set. The lookup table expansion below runs whether or not the
            // attribute itself was added.
            if( showReadOnlyAttribs ||
                !(BasicTypeEnum.RELATIONSHIP_ENUM.db.equals( csa.getType() ) ||
                    BasicTypeEnum.PASSWORD_ENUM.db.equals( csa.getType() ) ||
                    BasicTypeEnum.GROUPING_ENUM.db.equals( csa.getType() ) ) )
            {
                attrList.add( csa );
            }
            if( withLkpExtraAttrib &&
                BasicTypeEnum.LOOKUP_TABLE_ENUM.db.equals( csa.getType() ) )
            {
                // lkp_id is the value stored by populateAttrs for the lookup table facet. If no
                // such facet was read, it stays at the int default of 0.
                ArrayList lkpAttrList = getLkpSpecExtraAttribs(
                    csa,
                    csa.lkp_id + "",
                    showReadOnlyAttribs );
                attrList.addAll( lkpAttrList );
            }
        }
    }
}
