package com.ibm.ccd.serialized.parser;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.CategoryAttributeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgCfpCatFullPaths;
import com.ibm.ccd.common.gendb.GenCtgCfpCatFullPathsTable;
import com.ibm.ccd.common.gendb.GenCtgCtrCategoryTreeTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.element.common.DbContainer;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.serialized.common.ModelNode;
import com.ibm.ccd.serialized.common.PosPath;

import java.util.ArrayList;

/**
 * This class represents a path consisting of zero or more PathElement connected by a slash.
 */
public class TextPath
{
    public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	// constructor, add new elements, location path
	// after getPosPath() only
    INode m_node ;
	boolean m_bPrimaryKey;
	String m_sCtrName; // location path
	int m_iCtrId ;
	ArrayList m_alPath;
    int m_iPredicateType;
    int m_iAttrType;	
    boolean m_bIsMulti;
    boolean m_bIsMultiWithOcc;


    /*
     * Constructor.
     *
     */
    public TextPath()
    {
        m_alPath = new ArrayList();
        m_iPredicateType = -1;
        m_iAttrType = -1; 
 		m_bPrimaryKey = false;
 		m_sCtrName = null;
 		m_iCtrId = -1 ;
        m_bIsMulti = false;
        m_bIsMultiWithOcc = false;
    } // constructor


    /*
     * Add a new PathElement at the end of current path.
     *
     * @return the current object; to make it ease for method chaining.
     *
     */
    public TextPath add(PathElement pe)
    {
        m_alPath.add(pe);

        return this;
    } // add


    /**
     * Set the userdefined location path (optional).
     *
     * @param sCtrName category tree name
     */
    public void setCtrName(String sCtrName) 
	{
		m_sCtrName = sCtrName;		
	}


    /** 
     * This method returns true if it's a location path .
     * 
     * @return true if a category tree name has been set
     */
    boolean isLocationPath() 
	{
		return m_sCtrName != null;
	}


    public String toString()
    {
        StringBuffer sb = new StringBuffer(200);

        PathElement pe;
        for (int i=0; i<m_alPath.size(); i++)
        {
            pe = (PathElement)m_alPath.get(i);

            if (i != 0)
                sb.append("/");
            sb.append(pe.toString());
        }
        if (m_sCtrName != null ) {
            sb.append("@" + m_sCtrName);	
        }

        return sb.toString();
    } //toString


    /**
     * The most important method in the path parsing:
     * - it searchbases on the first element to find the cooresponding spec
     * - it searches the target meta node of rest elements to construct the PosPath
     * - it caches the metanode info along the way
     * - If it has userdefined category tree name, it will add the additional '-1002' item in front of the path
     * - It will set up the predicate type & various flags
     *
     * @return A PosPath that reflects the current path
     * @exception AustinException if the path cannot be resolved
     */
    public PosPath getPosPath() throws AustinException
    {
        AustinContext ctx = AustinContext.getCurrentContext();
        String sError = "Error parsing path '" + this + "'";
        // only errors raised by the checks here get their detail message appended
        boolean bSearchError = false;

		try{
        // The first element names the spec, so it may carry no occurrence or only 0; -1 marks an
        // element given without one. An empty path throws IndexOutOfBoundsException here, which is
        // not an AustinException and so escapes the wrapping below.
        PathElement peSpec = (PathElement)m_alPath.get(0);
        if (peSpec.getIndex() != 0 && -1 != peSpec.getIndex())
        {
            bSearchError = true;
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.SERIALIZED_ERROR_OCCURENCE_NUMBER_SHOULD_NOT_SPECIFIED));
        }

        // check if spec exists or not
        ISpec spc = ctx.getCatalogMgr().getSpecByName(peSpec.getName(), ctx.getCompanyId());

        if (spc == null)
        {
            bSearchError = true;
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.SERIALIZED_ERROR_SPEC_NOT_FOUND));
        }

        // strip off the first element
        int iSize = m_alPath.size()-1;

        // A path of only the spec name, e.g. "Spec1", leaves iSize 0 and is rejected; at least one
        // attribute must follow.
        if (iSize <=0)
        {
            bSearchError = true;
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.SERIALIZED_ERROR_NEED_AT_LEAST_ONE_ATTRIB));
        }

        ModelNode model = (ModelNode)spc.getRootNode() ;

        // get Pospath

        PosPath pos;

        // array of node names
        String[] aNames = new String[iSize];

        // array of node occurrence
        int[] aOccs = new int[iSize];

        // Element i+1 of the list fills slot i, so "Spec1/a/b" yields names {a, b}.
        for (int i=0; i<iSize; i++)
        {
            PathElement pe = (PathElement)m_alPath.get(i+1) ;
            aNames[i] = pe.getName();
            aOccs[i]=pe.getIndex();
        }

		pos = model.getPosPath(aNames, aOccs, true);
        // update the property

        int iRootNodeId = spc.getRootNode().getId();
        // The last id of the position path is the leaf attribute; its node sets the attribute type
        // and the search flags.
        int iLeafNodeId = pos.idAt(pos.length()-1);

        m_node = spc.getINode(iLeafNodeId);
		m_iAttrType = SerializedSearchUtils.convertBasicTypeToSymType(m_node.getBasicType());

		// check if user define the location path
		if (isLocationPath() == false ) {

	        // autodetect to search runtime or indexSearch

	        m_bPrimaryKey = m_node.isPrimaryKey();
	        boolean bLeafRuntimeSearchable = m_node.isIndexed();

	        // Predicate type 2 is used for an indexed leaf, 3 otherwise, and 4 for a location
	        // path; isMultiWithOcc and isMulti are only set after this call.
	        m_iPredicateType = bLeafRuntimeSearchable ? 2 : 3;


	        // check the occurrences given along the path
	        int k = 0;
	        // k walks the position path while j walks the names: a node with max occurrence above
	        // 1 takes an extra slot, so k steps twice for it, and its occurrence is read at the
	        // advanced k.
	        for (int j=0; j<iSize; j++ )
	        {
	            int iNodeId = pos.idAt(k);
	            INode node = spc.getINode(iNodeId);

	            if (node.getMaxOccurrence()>1)
	                k++;

	            int iOcc = pos.posAt(k);

	            // Integer.MAX_VALUE is the occurrence of a multi-occurring node given without an
	            // explicit index; any other value means the path names one occurrence.
	            if (node.getMaxOccurrence()>1 && iOcc != Integer.MAX_VALUE)
	            {
	                // A named occurrence of a multi-occurring node is not allowed when the leaf is
	                // indexed.
	                if ( bLeafRuntimeSearchable )
	                {
	                    bSearchError = true;
	                    throw new AustinException( AustinContext.getCurrentContext().getErrorMessage(ResourceList.SERIALIZED_ERROR_USE_WITH_INDEXED_ATTRIBUTE) );
	                }
	                else
	                    m_bIsMultiWithOcc = true;

	            }
	            k++;
	        }
	        // prepend the "-1000, spec root id" marker
	        return pos.prepend( new int[2], new int[]{-1000, iRootNodeId});

		} else {
		    // user define location path
            
			m_iPredicateType = 4;

            // check if category tree can be found
            DbContainer dbCtr;
            
        	// The tree is looked up by name within the current company; a missing tree fails with
        	// a search error.
        	dbCtr = GenCtgCtrCategoryTreeTable.getByName(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), m_sCtrName);
            if (dbCtr == null)
            {
                bSearchError = true;
                throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.SERIALIZED_ERROR_CATEGORY_TREE_NOT_FOUND_0));
            }

	        // check the occurrences given along the path
	        int k = 0;
	        for (int j=0; j<iSize; j++ )
	        {
	            int iNodeId = pos.idAt(k);
	            INode node = spc.getINode(iNodeId);

	            if (node.getMaxOccurrence()>1)
	                k++;

	            int iOcc = pos.posAt(k);

	            if (node.getMaxOccurrence()>1)
                {
                    m_bIsMulti = true;
                    if (iOcc != Integer.MAX_VALUE)
                    {
                        m_bIsMultiWithOcc = true;
                        // The loop stops at the first named occurrence, so isMulti already holds
                        // whenever isMultiWithOcc is set.
                        break;
                    }
                }
	                
	            k++;
	        }

            m_iCtrId = dbCtr.getId();
      
	        // posPath = user defined category tree name (or id) & MAXINT + Position path

	        int[] aPositions = new int[4];
	        // Four entries go in front: -1002, the tree id, Integer.MAX_VALUE and the root node
	        // id. Only the first position is 2 and the rest are 0; for example tree id 7 and root
	        // 3 give ids {-1002, 7, MAX, 3, ...}.
	        aPositions[0] = 2;
	        PosPath newPos = pos.prepend( aPositions, new int[]{-1002, m_iCtrId, Integer.MAX_VALUE, iRootNodeId});
	        
	        return(newPos);
		}

		} catch (AustinException e)
		{
            // Only failures raised by the checks here get their own message appended to the path
            // text. Any other AustinException is wrapped with the path text alone and kept as the
            // cause.
            throw new AustinException(sError + (bSearchError ? " : " + e.getMessage() : ""), e);
		}

    } // getPosPath


    /**
     * Getter method on processing attribute type
     *
     * @return attribute type
     */
    public int getProcessingAttrType()
    {
            // m_node is only set by getPosPath(), so calling this first throws.
            if ( m_node != null )
            {
            switch( m_node.getBasicType().num)
            {
					// Basic types 10 and 14 are treated as numeric literals; every other type
					// keeps the symbol type mapped in getPosPath().
					case BasicTypeEnum.LOOKUP_TABLE:	
						return sym.LITERAL_NUMBER;
					case BasicTypeEnum.RELATIONSHIP:
						return sym.LITERAL_NUMBER;
                	default:
                    	return m_iAttrType; // already symtype
		
            }
            }
                else 
    		throw new AustinException( AustinContext.getCurrentContext().getErrorMessage(ResourceList.SERIALIZED_ERROR_THIS_METHOD_CANNOT_BE_CALLED) );
	    
    }
    
    public static int getCategoryId(String sCtrName, ArrayList alPath) throws AustinException{
    		
    		StringBuffer sbCtrPath = new StringBuffer(100);
    	
    		sbCtrPath.append(sCtrName);
    		
    		if (alPath != null)
    		{
                int iSizeCat = alPath.size();
                // tree name followed by the separator-delimited category names
                for ( int i = 0; i < iSizeCat; i++ )
                {
                    sbCtrPath.append( "\uF8FF" );
                    PathElement pe = (PathElement)alPath.get( i );
                    sbCtrPath.append( pe.getName());
                }
    		}
    		// The category is found by this full path within the current company; no match throws
    		// with the built path text.
    		GenCtgCfpCatFullPaths cfp = GenCtgCfpCatFullPathsTable.getByFullPath(ThreadResource.getResourceForCurrentThread().getDBContext(), AustinContext.getCurrentContext().getCompanyId(), CategoryAttributeEnum.PATH_FULL_PATH_ENUM.db, sbCtrPath.toString(), Const.MAX_VERSION, Const.MAX_VERSION);
    		
    		if ( cfp == null )
                throw new AustinException( AustinContext.getCurrentContext().getErrorMessage(ResourceList.SERIALIZED_ERROR_CATEGORY_NOT_FOUND, new Object[]{sbCtrPath} ));    		
    	
    		return(cfp.getCategoryId());
    	
    } // getCategoryId


}
