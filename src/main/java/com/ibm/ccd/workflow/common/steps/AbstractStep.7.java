package com.ibm.ccd.workflow.common.steps;

import com.ibm.ccd.common.austinBeans.ScriptBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenWflStlStepLocHierarchy;
import com.ibm.ccd.common.gendb.GenWflStlStepLocHierarchyTable;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.SessionBeanBasket;
import com.ibm.ccd.content.common.CtgSubView;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.element.common.AttrGroup;
import com.ibm.ccd.element.common.AttrGroupDataGatherer;
import com.ibm.ccd.element.common.AttrGroupHolder;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class AbstractStep implements    IWorkflowStep
{
    /**
     * The name of the step.
     */
    private String m_name;

    /**
     * Attribute groups associated with the step.
     */
    private ArrayList m_alAttrGroups;

    
    private ArrayList m_alRequiredAttrGroups;
    private ArrayList m_alEditableAttrGroups;
    private ArrayList m_alViewableAttrGroups;

    /**
     * Script path
     */
    private String m_scriptPath;

    /**
     * Path to notification script associated with step entry
     */
    private String m_entryNotifications;

    /** Path to notification script associated with step deadline
     */
    private String m_deadlineNotifications;

    /** (Custom) Views associated with the step */
    private HashMap m_hmViews;

    /** Location hierarchy availabilities associated with the step */
    private HashMap m_hmLocHierarchyAvailabilities;

    /**
     * Accessor method for setting the (Custom) Views associated with the step. 
     * This method also sets the view id to the first view information, if any.
     *
     * @param hmViews the (Custom) Views associated with the step
     */
    public void setViews( HashMap hmViews )
    {
        m_hmViews = hmViews;

        // Set the step's view id to the first view's id.
        if ( ( ( hmViews != null ) ) && ( ( hmViews.size() > 0 ) ) )
        {
            // The first key of a HashMap has no defined order, so with several views the chosen
            // view id is not predictable.
            String key = ( String )( hmViews.keySet().toArray() )[ 0 ];
            ICtgView view = ( ICtgView ) hmViews.get( key );
            if ( view != null )
            {
                setViewId( view.getViewId() );
            }
            else
            {
                // A null view under the first key falls back to the default id, as if there were
                // no views.
                setViewId( Checks.CTG_VIEW_ID_DEFAULT_VALUE );
            }
        }
        else
        {
            setViewId( Checks.CTG_VIEW_ID_DEFAULT_VALUE );
        }
    }

    /**
     * Saves Location Hierarchy Availabilities in the database.
     */
    protected void saveLocationHierarchyAvailabilities()
    {
        if ( m_hmLocHierarchyAvailabilities != null )
        {
            for ( Iterator it = m_hmLocHierarchyAvailabilities.keySet().iterator() ; it.hasNext() ; )
            {
                String sLocHierId = ( String ) it.next();
                // Keys must be decimal strings; any other key throws NumberFormatException and
                // stops the loop, leaving earlier keys already saved.
                int locHierId = Integer.parseInt( sLocHierId );

                String sAvailable = ( String ) m_hmLocHierarchyAvailabilities.get( sLocHierId );
                // Only the first character of the value is stored; a null value stores 'N'. An
                // empty string fails on charAt.
                char available = sAvailable != null ? sAvailable.charAt( 0 ) : 'N';

                // Check if a record already exists, and delete it if it does.
                int stepId = getId();
                GenWflStlStepLocHierarchy locHier = GenWflStlStepLocHierarchyTable.getByStepLocationHierarchy( ThreadResource
                        .getResourceForCurrentThread().getDBContext(), AustinContext.getCurrentContext().getCompanyId(),
                        stepId, locHierId );
                if ( locHier != null )
                {
                    GenWflStlStepLocHierarchyTable.delByStepLocationHierarchy( ThreadResource.getResourceForCurrentThread()
                            .getDBContext(), AustinContext.getCurrentContext().getCompanyId(), stepId, locHierId );
                }

                // Insert a new record.
                locHier = new GenWflStlStepLocHierarchy( AustinContext.getCurrentContext().getCompanyId(), stepId, locHierId,
                        available );
                GenWflStlStepLocHierarchyTable.insert( ThreadResource.getResourceForCurrentThread().getDBContext(), locHier );
            }
        }
    }

    /**
     * Saves views in the database.
     */
    protected void saveViews()
    {
        if ( m_hmViews != null )
        {
            // Save inner views.
            for ( Iterator it = m_hmViews.keySet().iterator() ; it.hasNext() ; )
            {
                String dbName = ( String ) it.next();
                ICtgView ctgView = ( ICtgView ) m_hmViews.get( dbName );
                // Each view is written with its tabs before its id is read, so the id set below is
                // the one the database assigned.
                ctgView.toDB( 2, true );

                // Also save the tab-level elements of the view.
                ctgView.tabsToDB( true );

                // Ensure we set the real view id.
                setViewId( ctgView.getViewId() );
            }
        }
        else
        {
            // With no views the step's view id is set to -2, unlike setViews, which uses the
            // default value.
            setViewId( -2 );
        }
    }

    /**
     * Accessor method for getting the script path.
     *
     * @return String A <i>String</i> containing the script path.
     */
    public String getScriptPath()
    {
        return m_scriptPath;
    }

    /**
     * Accessor method for getting the <b>default</b> script subpath associated
     * with this step.
     *
     * @return String the defautl subpath of this workflow step.
     */
    public String getDefaultScriptSubPath()
    {
        // The default subpath is the workflow name and step name joined by "/", so renaming either
        // moves the default location.
        String scriptPath = getWorkflow().getName() + "/" + m_name;
        return scriptPath;
    }
    /**
     * Accessor method for getting the <b>default</b> script path associated
     * with this step.
     *
     * @return String the defautl path of this workflow step.
     */
    public String getDefaultScriptPath()
    {
        String scriptPath = DirectoriesEnum.WORKFLOW_SCRIPTS_DIR_ENUM.str + getDefaultScriptSubPath();
        return scriptPath;
    }

    /**
     * Renames the workflow step script.
     *
     * @param newScriptPath the new script path to be assigned to the script.
     */
    public void renameScript( String newScriptPath )
            throws AustinException
    {
        String oldScriptPath = getScriptPath();

        // A step with a null or empty script path has nothing to rename, so the call does nothing.
        boolean bHasScriptSet = ( oldScriptPath != null ) && ( ( oldScriptPath.equals( "" ) == false ) );
        if ( bHasScriptSet )
        {
            // newScriptPath must not be null here, or equals throws.
            boolean bMustRename = ( newScriptPath.equals( oldScriptPath ) == false );
            if ( bMustRename )
            {
                // get the old script
                ScriptBean oldScriptBean = SessionBeanBasket.getScriptBean( 21 );
                oldScriptBean.init( 21, 0 );
                // The bean's name is the path with the bean's directory prefix cut off; this
                // assumes the stored path starts with that directory.
                oldScriptBean.setName( oldScriptPath.substring( oldScriptBean.getDir().length(), oldScriptPath.length() ) );
                oldScriptBean.fromDb();
                String oldContent = oldScriptBean.getContent();
                HashMap oldAttrs = oldScriptBean.getAttributes();
                        
                // create the new script
                ScriptBean newScriptBean = SessionBeanBasket.getScriptBean( 21 );
                newScriptBean.init( 21, 0 );
                // The new path is cut the same way, so it must also start with the bean's
                // directory.
                newScriptBean.setName( newScriptPath.substring( newScriptBean.getDir().length(), newScriptPath.length() ) );
                newScriptBean.setAttributes( oldAttrs );
                newScriptBean.setContent( oldContent );
                newScriptBean.toDB();
                
                // delete the old script after the new one has been created
                AustinContext.getCurrentContext().getDocStoreMgr().delete( oldScriptPath );

                // finally, reset location
                setScriptPath( newScriptPath );
            }
        }
    }

    /**
     * Accessor method for getting the path to the notification script
     * associated with step entry.
     *
     * @return String A <i>String</i> containing the enter notifications script path.
     */
    public String getEntryNotifications()
    {
        return m_entryNotifications;
    }

    /**
     * Accessor method for getting the path to the notification script
     * associated with step deadline.
     *
     * @return String A <i>String</i> containing the deadline notifications script path.
     */
    public String getDeadlineNotifications()
    {
        return m_deadlineNotifications;
    }

    /**
     * Merges a collection of attribute groups into an existing one,
     * dropping duplicates by attribute group id.
     *
     * @param attrGroupIdsInternal the full collection of <i>AttrGroup</i>
     *                             instances, as currently defined in the object
     *                             data member.
     * @param attrGroupIds         the collection of <i>AttrGroup</i> instances
     *                             to be added to the list.
     * @return the merged collection, or <code>attrGroupIdsInternal</code> if
     *         <code>attrGroupIds</code> is null.
     */
    public static ArrayList _setAttributeGroups( ArrayList attrGroupIdsInternal, ArrayList attrGroupIds )
    {
        ArrayList retInternal = null;

        // A null attrGroupIds leaves the current list as it is; an empty list still rebuilds it,
        // dropping nulls and duplicates.
        if ( attrGroupIds != null )
        {
            // Ok, the caller has given us a non-null list of attribute groups to add.

            // Add attrGroupIds to a hash map so that we skim off
            // duplicates.
            int lenAlloc = ( attrGroupIdsInternal == null ? 0 : attrGroupIdsInternal.size() ) + ( attrGroupIds == null ? 0 : attrGroupIds.size() );
            ArrayList al = new ArrayList( lenAlloc );
            if ( attrGroupIdsInternal != null )
            {
                al.addAll( attrGroupIdsInternal );
            }
            if ( attrGroupIds != null )
            {
                al.addAll( attrGroupIds );
            }

            HashMap hm_attrGroups;
            hm_attrGroups = new HashMap();
            // Iterating by lenAlloc rather than al.size() relies on al holding exactly the two
            // input lists; both counts include null entries, which are skipped below.
            for ( int i = 0; i < lenAlloc; i++ )
            {
                AttrGroup attrGroup = ( AttrGroup )al.get( i );
                if ( attrGroup != null )
                {
                    // Keyed by the id as a string, so a later group with the same id replaces an
                    // earlier one: groups passed in attrGroupIds win over existing ones with that
                    // id. For example, existing ids 3 and 5 plus new ids 5 and 7 give three
                    // groups.
                    hm_attrGroups.put( attrGroup.getId() + "", attrGroup );
                }
            }

            // The result follows HashMap iteration order, not the order of either input list.
            retInternal = new ArrayList( hm_attrGroups.values() );
        }
        else
        {
            retInternal = attrGroupIdsInternal;
        }
        return retInternal;
    }

    /**
     * Sets the collection of attribute group ids for this <i>AbstractStep</i>
     * instance.
     *
     * @param attrGroupIds the collection of <i>AttrGroup</i> instances to be added to the list.
     */
    public void setAttributeGroups( ArrayList attrGroupIds )
    {
        m_alAttrGroups = _setAttributeGroups( m_alAttrGroups, attrGroupIds );
    }

    public void setRequiredAttributeGroups( ArrayList attrGroupIds )
    {
        m_alRequiredAttrGroups = _setAttributeGroups( m_alRequiredAttrGroups, attrGroupIds );
    }

    public void setEditableAttributeGroups( ArrayList attrGroupIds )
    {
        m_alEditableAttrGroups = _setAttributeGroups( m_alEditableAttrGroups, attrGroupIds );
    }

    public void setViewableAttributeGroups( ArrayList attrGroupIds )
    {
        m_alViewableAttrGroups = _setAttributeGroups( m_alViewableAttrGroups, attrGroupIds );
    }

    /**
     * Sets the collection of attribute group ids for this <i>AbstractStep</i>
     * instance.
     *
     * @param subView the Custom View to which to associate attrGroupIds, if
     * any.
     * @param attrGroupIds the collection of <i>AttrGroup</i> instances to be added to the list.
     */
    public void setRequiredAttributeGroups( CtgSubView subView, ArrayList attrGroupIds )
    {
        // The view is updated first, then the same groups are merged into the step's own required
        // list.
        setAttributeGroups( subView, attrGroupIds, 'R' );
        setRequiredAttributeGroups( attrGroupIds );
    }

    public void setEditableAttributeGroups( CtgSubView subView, ArrayList attrGroupIds )
    {
        setAttributeGroups( subView, attrGroupIds, 'E' );
        setEditableAttributeGroups( attrGroupIds );
    }

    public void setViewableAttributeGroups( CtgSubView subView, ArrayList attrGroupIds )
    {
        setAttributeGroups( subView, attrGroupIds, 'V' );
        setViewableAttributeGroups( attrGroupIds );
    }

    /**
     * Gets all attribute groups marked viewable/required/editable for this step
     * in the given view.
     *
     * @param subView the view whose attribute groups are looked up.
     * @param cAttrGroupHolderViewable any 'V'iewable, 'R'equired or 'E'ditable
     * instances of the <i>AttrGroup</i> type to be returned.
     * @return A collection of attribute group instances, marked accordingly
     * as viewable/required/editable for this step.
     */
    private ArrayList getAttributeGroups( CtgSubView subView, char cAttrGroupHolderViewable )
    {
        ArrayList attrGroupIdsRet = new ArrayList();

        // Initialize.
        HashMap hmCurWflStepViews = getViews();
        if ( hmCurWflStepViews == null )
        {
            // With no views, an empty map is used so the lookup below finds nothing and an empty
            // list is returned.
            hmCurWflStepViews = new HashMap();
        }
        // Views are keyed by the sub-view's type database name and id, joined with ":".
        String curStepViewkey = subView.getType().db + ":" + subView.getId();
        ICtgView curView = ( ICtgView ) hmCurWflStepViews.get( curStepViewkey );

        AttrGroupDataGatherer attrGroupDataGatherer = new AttrGroupDataGatherer();

        if ( curView != null )
        {
            HashMap hmAttrGroupHolder = curView.getHmAttrGroupHolder();
            for ( Iterator i = hmAttrGroupHolder.entrySet().iterator() ; i.hasNext() ; )
            {
                Map.Entry entry = ( Map.Entry ) i.next();

                // The key is read but not used; only the holder value matters.
                String key = ( String ) entry.getKey();
                AttrGroupHolder value = ( AttrGroupHolder ) entry.getValue();

                // Only holders whose flag matches the requested 'V', 'R' or 'E' are included; each
                // group is looked up again by id.
                if ( cAttrGroupHolderViewable == value.getViewable() )
                {
                    attrGroupIdsRet.add( attrGroupDataGatherer.getById( value.getAttrGroupId() ) );
                }
            }
        }
        return attrGroupIdsRet;
    }
}
