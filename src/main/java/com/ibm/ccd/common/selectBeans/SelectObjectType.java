package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.ObjectTypeBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecObtObjectType;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.security.ObjectTypeInfo;
import com.ibm.ccd.common.util.Const;

import java.util.ArrayList;
import java.util.HashSet;

import javax.servlet.http.HttpServletRequest;

/**
 * This bean is used to select an Object Type.
 */
public class SelectObjectType extends DropDownSelectBean
{
    public static final String copyright =
        "Licensed Material - Property of Example Corp. , 5724-I68. " + "Copyright Example Corp. 2000, 2007 - All Rights Reserved. "
            + "US Government Users Restricted Rights - Use, duplication or disclosure "
            + "restricted by GSA ADP Schedule Contract with Example Corp.";

    /**
     * Show whether the new dialog box is available or not
     */
    public boolean m_bShowNew = true;

    /**
     * Show whether or not the edit dialog box is available or not
     */
    public boolean m_bShowEdit = true;

    public static final int ALL_ID = -3;

    private boolean m_bShowCategoryTreeType;

    /**
     * This flag will allow us to specify whether we want to show all objects or some.
     */
    private boolean m_bShowAll;

    /**
     * This is the hashSet of the current objectTypes
     */
    static private HashSet m_hsCurrentObjectTypes = new HashSet();

    /**
     * Smaller set used when m_bShowAll is false: only Catalog and Hierarchy.
     */
    static private HashSet m_hsCurrentObjectTypesBasic = new HashSet();

    /**
    * Create a new version of the selected object type
    * 
    * @param obtBean - The object type bean we want to make use of
    * @param showAll - Should we show all object types or just important ones
    * @param showCategoryTreeType - Whether we are doing selection of the categoryTreeType
    * @throws AustinException
    */
    public SelectObjectType(ObjectTypeBean obtBean, boolean showAll, boolean showCategoryTreeType) throws AustinException
    {
        // The one-argument constructor sets showAll true and the tree-type flag false; these lines
        // then overwrite both with the caller's values.
        this(obtBean);

        m_bShowCategoryTreeType = showCategoryTreeType;
        m_bShowAll = showAll;

    }

    /**
     * Create a new version of the selected object type
     * 
     * @param obtBean - The object type bean we want to make use of
     * @throws AustinException
     */
    public SelectObjectType(ObjectTypeBean obtBean) throws AustinException
    {
        super(obtBean);

        m_bShowCategoryTreeType = false;
        m_bShowAll = true;

        // The prefix "obt" is set after super(obtBean), so it replaces whatever the parent set.
        this.prefix = "obt";
    }

    /**
     * Does the current selection for an object type, listing only the
     * object types of the chosen set.
     * 
     * @param request
     * @return  StringBuffer of current selection
     * @throws AustinException
     */
    public StringBuffer getCurrent(HttpServletRequest request) throws AustinException
    {
        // The select form maps the chosen entry to sel_obt_name and sel_obt_id, the two parameters
        // doSelect reads back.
        this.fmSelect =
            new FormMapping(this.url, this.getSelectBeanString(), this.nextSequence, new String[] {
                "sel_obt_name", "sel_obt_id" });
        // No new or edit dialog is offered from this select, whatever m_bShowNew and m_bShowEdit
        // hold.
        this.fmNew = null;
        this.fmEdit = null;

        // Any exception while building the list is swallowed; the select texts, values and initial
        // value then keep whatever they held before, and super.getCurrent still renders.
        try
        {
            //get all of the object type ids that we have
            ArrayList al_object_type_ids = ObjectTypeInfo.getObjectTypeIds();

            // If there are no object type ids, the options and initial value are not touched at
            // all.
            if (null != al_object_type_ids)
            {
                ArrayList txts = new ArrayList();
                ArrayList values = new ArrayList();
                int i;

                // Each id from ObjectTypeInfo.getObjectTypeIds() is listed only if it is in the
                // chosen set, so the dropdown keeps that list's order, not the order of the static
                // sets.
                for (i = 0; i < al_object_type_ids.size(); i++)
                {
                    Integer obt =
                        (Integer) al_object_type_ids.get(i);
                    int obt_id = obt.intValue();
                    HashSet currentObjectTypes;

                    //See if we are to return all selects or just the basic ones.
                    if (m_bShowAll)
                    {
                        currentObjectTypes = m_hsCurrentObjectTypes;
                    }
                    else
                    {
                        currentObjectTypes = m_hsCurrentObjectTypesBasic;
                    }

                    //This will only show the object types of the chosen set
                    if (currentObjectTypes.contains(obt) == true)
                    {
                        GenSecObtObjectType object_type = ObjectTypeInfo.getObjectType(obt_id);

                        if (null != object_type)
                        {
                            String obtTypeName = "";
                            // When no message is found for OBJECT_TYPES_INFO_ plus the upper-cased
                            // name, or the lookup throws, the raw object type name is shown
                            // instead, so an untranslated type still gets an entry.
                            try
                            {
                                String msgName = "OBJECT_TYPES_INFO_" + object_type.getName().toUpperCase();
                                int id = ResourceList.getId(msgName);
                                obtTypeName = AustinContext.getCurrentContext().getMessage(id);
                            }
                            catch (Exception e)
                            {
                                obtTypeName = object_type.getName();
                            }

                            txts.add(obtTypeName);
                            values.add((new Integer(obt_id)).toString());
                        }
                    }
                }

                // txts and values are filled in step, so index i of selectTxts labels index i of
                // selectValues.
                this.selectTxts =
                    (String[]) txts.toArray(Const.JAVA_LANG_STRING_EMPTY_ARRAY);
                this.selectValues =
                    (String[]) values.toArray(Const.JAVA_LANG_STRING_EMPTY_ARRAY);

                // The initial value is the id of the bean's current object type, as a string,
                // which matches the option values built above.
                this.initialValue = ((ObjectTypeBean) bean).getBean().getId() + "";
            }
        }
        catch (Exception e)
        {}

        return super.getCurrent(request);
    }

    /**
     * This will take in the request and set the properties based on the request.
     * 
     * @param request
     *            The request parameters
     */
    public void doSelect(HttpServletRequest request) throws AustinException
    {
        this.setRequest(request);

        GenSecObtObjectType obt = new GenSecObtObjectType();
        try
        {
            obt.setId(Integer.parseInt(request.getParameter("sel_obt_id")));
        }
        catch (NumberFormatException e)
        {
            return;//missing or non-numeric id: keep the current selection
        }
        obt.setName(request.getParameter("sel_obt_name"));

        ((ObjectTypeBean) bean).setBean(obt);
        ((ObjectTypeBean) bean).setName(obt.getName());

        return;
    }

    /**
     * This is used to say which object types we have available to do stuff with.
     */
    static
    {
        // Both sets are shared by every instance and filled once when the class loads; changing
        // them changes every dropdown.
        m_hsCurrentObjectTypesBasic.add(new Integer(ObjectTypeInfo.Catalog));
        m_hsCurrentObjectTypesBasic.add(new Integer(ObjectTypeInfo.Hierarchy));

        /**
         * Here we just add all the object types we are currently using
         */
        m_hsCurrentObjectTypes.add(new Integer(ObjectTypeInfo.Catalog));
        m_hsCurrentObjectTypes.add(new Integer(ObjectTypeInfo.Hierarchy));
        m_hsCurrentObjectTypes.add(new Integer(ObjectTypeInfo.Selection));
        m_hsCurrentObjectTypes.add(new Integer(ObjectTypeInfo.DocStore));
        m_hsCurrentObjectTypes.add(new Integer(ObjectTypeInfo.Workflow));
        m_hsCurrentObjectTypes.add(new Integer(ObjectTypeInfo.CollaborationArea));
    }
}
