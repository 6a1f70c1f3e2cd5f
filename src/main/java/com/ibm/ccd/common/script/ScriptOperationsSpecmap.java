package com.ibm.ccd.common.script;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.SpecMapType;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.content.interfaces.ISpecMap;
import com.ibm.ccd.element.interfaces.IMutableSpec;
import com.ibm.ccd.element.interfaces.ISpecDriven;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Script operations for creating, looking up, filling and saving specmaps.
 */
public class ScriptOperationsSpecmap { 
	private static Logger logger = Logger.getLogger(ScriptOperationsSpecmap.class.getName());
    
	/**
	 * builds a test specmap that maps the attributes of both specs by position, replacing any specmap with the same name
	 * 
	 * @param hmContext
	 * @param sMapName
	 * @param sMapType
	 * @param srcObj
	 * @param dstObj
	 * @param ctx
	 * @return
	 */
	public static Object buildTestSpecMap(HashMap hmContext, String sMapName, String sMapType, ISpecDriven srcObj, ISpecDriven dstObj, AustinContext ctx) {
        ThreadResource.getResourceForCurrentThread().getPerfLog().begin("Script::run::buildTestSpecMap");
        // First delete any specmap with the same name.
        ISpecMap tmpSpecMap = ctx.getCatalogMgr().getSpecMapByName( sMapName);
        // The delete only runs when a specmap with this name exists.
        if (tmpSpecMap != null) {
            tmpSpecMap.toDB(DatabaseActionEnum.DELETE);
        }
        
        ISpecMap specMap = ctx.getCatalogMgr().newSpecMap( sMapType, srcObj, dstObj);
        specMap.setName(sMapName);
        ArrayList alSrc = srcObj.getSpec().getOrderedAttributePathList();
        ArrayList alDst = dstObj.getSpec().getOrderedAttributePathList();
        
        // Attributes are paired by list position and the loop stops at the shorter list. With 5
        // source and 3 destination attributes, only the first 3 pairs are mapped.
        for (int i = 0; i < alSrc.size() && i < alDst.size(); i++) {
            specMap.addMapping("" + srcObj.getId(), (String) alSrc.get(i), "" + dstObj.getId(), (String) alDst.get(i));
        }
        // null out the map so it does not write the xml to the db. only write the mappings to the db
        specMap.setMap(null);
        specMap.toDB(DatabaseActionEnum.INSERT);
        ThreadResource.getResourceForCurrentThread().getPerfLog().end("Script::run::buildTestSpecMap");
        return specMap;
    }

	/**
	 * creates a new specmap w/o adding mappings between nodes
	 * 
	 * @param hmContext
	 * @param sMapName
	 * @param sMapType
	 * @param src
	 * @param dst
	 * @param ctx
	 * @return
	 */
	public static Object newSpecMap(HashMap hmContext, String sMapName, String sMapType, ISpecDriven src, ISpecDriven dst, AustinContext ctx) {
		// The type is checked before any lookup, so an unknown type throws without creating a
		// specmap.
		if( SpecMapType.getEnumFromDbName( sMapType) == null) throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_SPEC_MAP_TYPE, new Object[]{sMapType}));
        
        // first try and load the specmap if it exists to get the id
        ISpecMap oldSpecMap = ctx.getCatalogMgr().getSpecMapByName( sMapName);        
        ISpecMap specMap = ctx.getCatalogMgr().newSpecMap( sMapType, src, dst);
        specMap.setName(sMapName);
        
        if (oldSpecMap != null) {
        	// The new specmap keeps the stored specmap's id, so it stands for the same record
        	// rather than a new one.
        	specMap.setId(oldSpecMap.getId());
        }
        
        return specMap;
    }

	/**
	 * returns the name of the given specmap
	 * 
	 * @param hmContext
	 * @param specmap
	 * @return
	 */
	public static Object getDefaultSpecMapName(HashMap hmContext, ISpecMap specmap) {
        return specmap.getName();
    }
    
	/**
	 * gets the specmap from a name
	 * 
	 * @param hmContext
	 * @param sName
	 * @param specmap
	 * @param ctx
	 * @return
	 */
	public static Object getSpecMapByName(HashMap hmContext, String sName, ISpecMap specmap, AustinContext ctx) {
        // A null or empty name returns the given specmap unchanged, which may itself be null. A
        // lookup by a name that matches nothing may also return null.
        if (sName != null && !"".equals(sName) && (specmap == null || !sName.equals(specmap.getName()))) {
        	// only load the specmap from the name if the given specmap does not already have that name
            specmap = ctx.getCatalogMgr().getSpecMapByName(sName);
        }
        
        return specmap;
    }
    
	/**
	 * gets the source object for the specmap
	 * 
	 * @param hmContext
	 * @param specmap
	 * @return
	 */
	public static Object getSpecMapSrcObject(HashMap hmContext, ISpecMap specmap) {
        return specmap.getSrcObject();
    }
    
	/**
	 * gets the destination object for the specmap
	 * 
	 * @param hmContext
	 * @param specmap
	 * @return
	 */
	public static Object getSpecMapDstObject(HashMap hmContext, ISpecMap specmap) {
        return specmap.getDstObject();
    }
    
	/**
	 * adds a mapping between a source path and a destination path to the specmap
	 * 
	 * @param hmContext
	 * @param map
	 * @param sSrcPath
	 * @param sDstPath
	 * @param ctx
	 * @return
	 */
	public static Object map(HashMap hmContext, ISpecMap map, String sSrcPath, String sDstPath, AustinContext ctx) {
        // Format of path is SpecName/node/path - we just need to determine the source and destination objects and nodes
        // and put them in the map
    	// could be something like "NodeParameters/amount"
        String sSrcSpecName = sSrcPath.substring(0, sSrcPath.indexOf("/"));
        // Each path must contain "/", or indexOf returns -1 and substring throws. The spec name is
        // the text before the first slash, so "NodeParameters/amount" gives "NodeParameters".
        String sDstSpecName = sDstPath.substring(0, sDstPath.indexOf("/"));

        // Specs are looked up only within the current company.
        IMutableSpec srcSpec = ctx.getCatalogMgr().getMutableSpecByName( sSrcSpecName, ctx.getCompanyId());
        IMutableSpec dstSpec = ctx.getCatalogMgr().getMutableSpecByName( sDstSpecName, ctx.getCompanyId());

        // Spec ids are the defaults. The type checks below may replace them with the specmap's own
        // source or destination ids.
        int nSrcObjectId = srcSpec.getId();
        int nDstObjectId = dstSpec.getId();
        
        int nSrcNodeId = srcSpec.getNodeIdFromPath(sSrcPath);
        int nDstNodeId = dstSpec.getNodeIdFromPath(sDstPath);
        
        // catalog sides of the map take their object id from the specmap itself
		if (map.getType().equals(SpecMapType.FILE_SPEC_CATALOG_MAP_ENUM.db)) {
			nDstObjectId = map.getDstObject().getId();
		} else if (map.getType().equals(SpecMapType.CATALOG_MARKET_SPEC_MAP_ENUM.db)) {
			nSrcObjectId = map.getSrcObject().getId();
		} else if (map.getType().equals(SpecMapType.CATALOG_CATALOG_MAP_ENUM.db)) {
			nSrcObjectId = map.getSrcObject().getId();
			nDstObjectId = map.getDstObject().getId();
		}

        // The object ids must be settled before this call, because addMapping takes them as they
        // stand.
        map.addMapping(nSrcObjectId, nSrcNodeId, nDstObjectId, nDstNodeId);
        return null;
    }

	/**
	 * saves a specmap to the database
	 * 
	 * @param hmContext
	 * @param specMap
	 * @return
	 */
	public static Object saveSpecMap(HashMap hmContext, ISpecMap specMap) {
        // first delete the mappings from the db with the same name
        specMap.toDB(DatabaseActionEnum.DELETE);
        // This write must follow the delete above, so mappings from the earlier save are removed
        // before the current ones are written.
        specMap.toDB(DatabaseActionEnum.INSERT);
        return null;
    }
}
