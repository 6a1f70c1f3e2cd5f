package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.AbstractRsProcessor;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Query;
import com.ibm.ccd.common.enums.gen.CatalogViewEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.SQLConstJava;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.element.common.AttrGroupDataGatherer;
import com.ibm.ccd.element.common.AttrGroupHolder;
import com.ibm.ccd.element.common.SpecNodeId;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class CtgView implements ICtgView {

    private static Logger               logger;

    int                                 m_iViewId;
    String                              m_sViewName;
    IContainer                          m_container;

    // subview
    CtgSubView                          m_subView;

    private HashMap buildHolderHashMapForView( final Map hmViewHolderCap ) {
        String this_function = "CtgView::buildHolderHashMapForView";
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration( this_function );
        // start from the nodes of the workflow step
        final HashMap hmViewHolder = buildHolderHashMapForWflStep();
        final HashMap result;
    
        if( m_iViewId == -2 ) {
            // add system default view nodes
            result = buildHolderHashMapForSystemView( hmViewHolder, hmViewHolderCap );
        }
        else {
            String query;
            // rich search views use their own query
            if (m_subView.getType() == CatalogViewEnum.ITEM_RICH_SEARCH_ENUM || m_subView.getType() == CatalogViewEnum.HIERARCHY_RICH_SEARCH_ENUM) {
                query = SQLConstJava.ctgViewBuildHolderHashMapForSearchView( m_iViewId );
            } else {
                query = SQLConstJava.ctgViewBuildHolderHashMapForView( m_iViewId, m_subView.getType().db, m_subView.getId() );
            }

            IQuery q = new Query( query );
            q.setErrMsg( "Failed to execute query" );
      
            try {
              q.execute( new AbstractRsProcessor() {
                // node order continues after the nodes already in the map
                private int nodeOrder = hmViewHolder.size();
                int curSpecId = -1;
                ISpec curSpec = null;
                
                @Override
                public Object processRecord( ResultSet rs ) throws AustinException, SQLException {
                  int specId = rs.getInt( 1 );
                  int nodeId = rs.getInt( 2 );
                  char cViewable = rs.getString( 3 ).charAt( 0 );

                  // attribute group the view node is connected to
                  int attrGroupId = rs.getInt( 4 );

                  INode nod = null;
                  try {

                    ISpec spc = null;
                    if (specId != curSpecId) {
                      curSpecId = specId;
                      spc = AustinContext.getCurrentContext().getCatalogMgr().getSpecById( specId );
                      curSpec = spc;
                    }
                    else
                      spc = curSpec;

                    if( spc == null ) {
                      return null;
                    }
                    nod = spc.getINode( nodeId );
                  }
                  catch( AustinException e1 ) {
                    e1.printStackTrace();
                  }
                  if( nod == null ) {
                    return null;
                  }

                  if( nod.isLocaleNode() ) {
                    Set restrictedLocales = (Set) getLocalesSetForAttrGroupId().get( attrGroupId + "" );
                    if( restrictedLocales != null ) {
                      if( !restrictedLocales.contains( nod.getLocale() ) ) {
                        return null;
                      }
                    }
                  }

                  ViewNodeHolder nodeHolder = new ViewNodeHolder( nod );
                  ViewValueHolder newValue = (ViewValueHolder)hmViewHolder.get( nodeHolder );
            
                  if( newValue != null
                      && 'V' == cViewable
                      && 'E' == newValue.getViewable() ) {
                    newValue.setOrder( nodeOrder );
                  }
                  else {
                    newValue = new ViewValueHolder( nodeOrder, cViewable );
                  }

                  // check that attribute supervisor has capability
                  if( hmViewHolderCap != null ) {
                    ViewValueHolder capValue = (ViewValueHolder)hmViewHolderCap.get( nodeHolder );
                    if( capValue == null ) {
                      return null;
                    }
                    // a viewable capability overrides an excluded view entry
                    if( 'V' == capValue.getViewable()
                        && 'E' == newValue.getViewable() ) {
                      newValue = new ViewValueHolder( nodeOrder, 'V' );
                    }
                  }
                  hmViewHolder.put( nodeHolder, newValue );
                  nodeOrder++;
                  return null;
                } // end processRecord() impl
              } );
            }
            catch( AustinException e ) {
                logger.error( MessageUtils.getErrorMessage( ResourceList.COMMON_ERROR_GENERIC_EXCEPTION ), e );
                e.printStackTrace();
            }
            ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration( this_function );
            result = hmViewHolder;
        }
        return result;
    }

    private HashMap buildHolderHashMapForCap( HashMap hmAttrGroupHolderCap ) {
        String this_function = "CtgViewMgr::buildHolderHashMapForCap";
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration( this_function );

        Set hsAttrGroupIds = hmAttrGroupHolderCap.keySet();
        String sAttrGroupsIds = StringUtils.getCommaSeperatedList( hsAttrGroupIds );
        Map hmAttrGroupIdSpecNodeSet = new AttrGroupDataGatherer().getSpecNodeIdHashMapForIds(
            sAttrGroupsIds, 999999999 );

        int curSpecId = -1;
        ISpec curSpec = null;

        HashMap hmViewHolder = new HashMap();
        Iterator hmIterator = hmAttrGroupIdSpecNodeSet.entrySet().iterator();
        while( hmIterator.hasNext() ) {
            Map.Entry entry = (Map.Entry)hmIterator.next();
            String sAttrGroupId = (String)entry.getKey();
            Set specNodeIdSet = (Set)entry.getValue();
            AttrGroupHolder agh = (AttrGroupHolder)hmAttrGroupHolderCap.get( sAttrGroupId );
            if( agh == null ) {
                continue;
            }
            char cViewable = agh.getViewable();
            Iterator setIterator = specNodeIdSet.iterator();
            while( setIterator.hasNext() ) {
                SpecNodeId specNodeId = (SpecNodeId)setIterator.next();
                int specId = specNodeId.getSpecId();
                int nodeId = specNodeId.getNodeId();
                INode nod = null;
                try {
                    ISpec spc;
                    if( specId != curSpecId ) {
                        curSpecId = specId;
                        spc = AustinContext.getCurrentContext().getCatalogMgr().getSpecById( specId );
                        curSpec = spc;
                    }
                    else {
                        spc = curSpec;
                    }
                    if( spc == null ){
                        continue;
                    }
                    nod = spc.getINode( nodeId );
                }
                catch( AustinException e1 ) {
                    e1.printStackTrace();
                }
                if( nod == null ) {
                    continue;
                }
                ViewNodeHolder nodeHolder = new ViewNodeHolder( nod );
                ViewValueHolder origValue = (ViewValueHolder)hmViewHolder.get( nodeHolder );
                ViewValueHolder newValue = new ViewValueHolder( cViewable );
                if( origValue != null ) {
                    if( 'V' == cViewable
                        && 'E' == origValue.getViewable() )
                    {
                        // keep an earlier exclusion of this node
                        newValue = origValue;
                    }
                }
                hmViewHolder.put( nodeHolder, newValue );
            }
        }
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration( this_function );
        return hmViewHolder;
    }

    /** Returns the nodes of the workflow step; currently always an empty map. */
    private HashMap buildHolderHashMapForWflStep() {
    	HashMap<Object, Object> hmViewHolder = new HashMap<Object, Object>();
        return hmViewHolder;
    } // ~buildHolderHashMapForWflStep()

    private HashMap buildHolderHashMapForSystemView( final HashMap hmViewHolder, final Map hmViewHolderCap ) {
        String this_function = "CtgView::buildHolderHashMapForSystemView";
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration( this_function );

        int attrGroupId = Checks.ATTR_GROUP_ID_DEFAULT_VALUE;
        ArrayList alAttrGroupIds = new ArrayList();

        attrGroupId = m_container.getDefaultCoreAttributeGroupId();
        if( attrGroupId != Checks.ATTR_GROUP_ID_DEFAULT_VALUE )
            alAttrGroupIds.add( attrGroupId + "" );
        attrGroupId = m_container.getUserDefinedCoreAttributeGroupId();
        if( attrGroupId != Checks.ATTR_GROUP_ID_DEFAULT_VALUE )
            alAttrGroupIds.add( attrGroupId + "" );

        if( alAttrGroupIds.size() > 0 ) {
            String query;

            query = SQLConstJava.ctgViewBuildHolderHashMapForWflStep( alAttrGroupIds );

            IQuery q = new Query( query );
            q.setErrMsg( "Failed to execute query" );
            try {
              q.execute( new AbstractRsProcessor() {
                private int nodeOrder = hmViewHolder.size();
                int curSpecId = -1;
                ISpec curSpec = null;

                @Override
                public Object processRecord( ResultSet rs ) throws AustinException, SQLException {
                  int specId = rs.getInt( 1 );
                  int nodeId = rs.getInt( 2 );
                  // attribute group the node is connected to
                  int attrGroupId = rs.getInt( 3 );

                  INode nod = null;
                  try {

                    ISpec spc = curSpec;
                    if( specId != curSpecId ) {
                      curSpecId = specId;
                      spc = AustinContext.getCurrentContext().getCatalogMgr().getSpecById( specId );
                      curSpec = spc;
                    }
                    if( spc == null ) {
                      return null;
                    }
                    nod = spc.getINode( nodeId );
                  }
                  catch( AustinException e1 ) {
                    e1.printStackTrace();
                    logger.error( MessageUtils.getErrorMessage( ResourceList.COMMON_ERROR_GENERIC_EXCEPTION ), e1 );
                  }
                  if( nod == null ) {
                    return null;
                  }

                  if( nod.isLocaleNode() ) {
                    Set restrictedLocales = (Set)getLocalesSetForAttrGroupId().get( attrGroupId + "" );
                    if( restrictedLocales != null ) {
                      if( !restrictedLocales.contains( nod.getLocale() ) ) {
                        return null;
                      }
                    }
                  }

                  ViewNodeHolder nodeHolder = new ViewNodeHolder( nod );
                  ViewValueHolder newValue = new ViewValueHolder( 'E' );

                  // check on excessive attributes
                  if( hmViewHolderCap != null ) {
                    ViewValueHolder capValue = (ViewValueHolder)hmViewHolderCap.get( nodeHolder );
                    if( capValue == null ) {
                      return null;
                    }
                    else {
                      newValue = new ViewValueHolder( capValue.getViewable() );
                      hmViewHolder.put( nodeHolder, newValue );
                    }
                  }
                  else {
                    hmViewHolder.put( nodeHolder, newValue );
                  }
                  return null;
                } // end processRecord() impl
              } );
            }
            catch( AustinException e ) {
              e.printStackTrace();
              logger.error( MessageUtils.getErrorMessage( ResourceList.COMMON_ERROR_GENERIC_EXCEPTION ), e );
            }
        }
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration( this_function );
        return hmViewHolder;
    }

    @Override
    public String toString() {
        return "ctgview '" + m_sViewName + "'" + " (type=" + m_subView + ", id=" + m_iViewId + ")";
    }

}
