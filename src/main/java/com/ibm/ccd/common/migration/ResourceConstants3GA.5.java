package com.ibm.ccd.common.migration;

/**
 * This provides the basic constants necessary for the resource bundle in this package.
 * Never re-use a deprecated constant.
 */
public interface ResourceConstants3GA
{
  //
  // Script operation description resources
  //

  /**
   * Script operation description resource: getHierarchyNodeSetForSelection.
   * Note: never re-use a deleted constant
   */
  public static final int SCRIPT_OPERATION_DESC_GETHIERARCHYNODESETFORSELECTION=10504;


  /**
   * Script operation description resource: getSelectionHierarchy.
   * Note: never re-use a deleted constant
   */
  public static final int SCRIPT_OPERATION_DESC_GETSELECTIONHIERARCHY=10505;

  /**
   * Script operation description resource: setSelectionHierarchy.
   * Note: never re-use a deleted constant
   */
  public static final int SCRIPT_OPERATION_DESC_SETSELECTIONHIERARCHY=10506;

  /**
   * Script operation description resource: getSelectionHierarchyNodeCount.
   * Note: never re-use a deleted constant
   */
  public static final int SCRIPT_OPERATION_DESC_GETSELECTIONHIERARCHYNODECOUNT=10507;
  
  /**
   * Script operation description resource: getItemSetForSelection.
   * Note: never re-use a deleted constant
   */
  public static final int SCRIPT_OPERATION_DESC_GETITEMSETFORSELECTION=10508;    

  /**
   * Script operation description resource: getSequenceByName.
   */
  public static final int SCRIPT_OPERATION_DESC_GETSEQUENCEBYNAME=10509;

  /**
   * Script operation description resource: getSequenceCurrentValue.
   */
  public static final int SCRIPT_OPERATION_DESC_GETSEQUENCECURRENTVALUE=10510;

  /**
   * Script operation description resource: getSequenceNextValue.
   */
  public static final int SCRIPT_OPERATION_DESC_GETSEQUENCENEXTVALUE=10511;

  /**
   * Script operation description resource: setSequenceValueForMigration.
   */
  public static final int SCRIPT_OPERATION_DESC_SETSEQUENCEVALUEFORMIGRATION=10512;

  /**
   * Script operation description resource: getCtgItemIDByPrimaryKey
   */
  public static final int SCRIPT_OPERATION_DESC_GETCTGITEMIDBYPRIMARYKEY=10513;

  /**
   * Script operation description resource: insertNewVersion
   */
  public static final int SCRIPT_OPERATION_DESC_INSERTNEWVERSION=10514;

  /**
   * Script operation description resource: setAttributeGroupsToProcess
   */
  public static final int SCRIPT_OPERATION_DESC_SETATTRIBUTEGROUPSTOPROCESS=10515;

  /**
   * Script operation description resource: getAttributeGroupsToProcess
   */
  public static final int SCRIPT_OPERATION_DESC_GETATTRIBUTEGROUPSTOPROCESS=10516;

  /**
   * Script operation description resource: disableContainerProcessingOptions
   */
  public static final int SCRIPT_OPERATION_DESC_DISABLECONTAINERPROCESSINGOPTIONS=10517;

  /**
   * Script operation description resource: setContainerProperties
   */
  public static final int SCRIPT_OPERATION_DESC_SETCONTAINERPROPERTIES=10518;

  /**
   * Script operation description resource: getCatalogsByAttributeValue
   */
  public static final int SCRIPT_OPERATION_DESC_GETCATALOGSBYATTRIBUTEVALUE=10519;

  /**
   * Script operation description resource: getCatalogAttribute
   */
  public static final int SCRIPT_OPERATION_DESC_GETCATALOGATTRIBUTE=10520;

  /**
   * Script operation description resource: setContainerAttribute
   */
  public static final int SCRIPT_OPERATION_DESC_SETCONTAINERATTRIBUTE=10521;

  /**
   * Script operation description resource: setContainerLocalesForRole
   */
  public static final int SCRIPT_OPERATION_DESC_SETCONTAINERLOCALESFORROLE=10522;

  /**
   * Script operation description resource: resetContainerLocalesForRole
   */
  public static final int SCRIPT_OPERATION_DESC_RESETCONTAINERLOCALESFORROLE=10523;

  /**
   * Script operation description resource: getContainerLocalesForRole
   */
  public static final int SCRIPT_OPERATION_DESC_GETCONTAINERLOCALESFORROLE=10524;
  
  /**
   * Script operation description resource: saveCatalog
   */
  public static final int SCRIPT_OPERATION_DESC_SAVECATALOG=10525;
  
  /**
   * Script operation description resource: setOrdered
   */
  public static final int SCRIPT_OPERATION_DESC_SETORDERED=10526;

  /**
   * Script operation description resource: isOrdered
   */
  public static final int SCRIPT_OPERATION_DESC_ISORDERED=10527;

  /**
   * Script operation description resource: getCatalogAttributes
   */
  public static final int SCRIPT_OPERATION_DESC_GETCATALOGATTRIBUTES=10528;  

  /**
   * Script operation description resource: getPrimaryCategoryTree
   */
  public static final int SCRIPT_OPERATION_DESC_GETPRIMARYCATEGORYTREE=10529;

  /**
   * Script operation description resource: hasCTGListPermission
   */
  public static final int SCRIPT_OPERATION_DESC_HASCTGLISTPERMISSION=10530;

  /**
   * Script operation description resource: hasCTRListPermission
   */
  public static final int SCRIPT_OPERATION_DESC_HASCTRLISTPERMISSION=10531;

  /**
   * Script operation description resource: getContainerType
   */
  public static final int SCRIPT_OPERATION_DESC_GETCONTAINERTYPE=10532;

  /**
   * Script operation description resource: getContainerId
   */
  public static final int SCRIPT_OPERATION_DESC_GETCONTAINERID=10533;

  /**
   * Script operation description resource: isEntryCheckedOutForPrimaryKey
   */
  public static final int SCRIPT_OPERATION_DESC_ISENTRYCHECKEDOUTFORPRIMARYKEY=10534;

  /**
   * Script operation description resource: getCheckedOutEntryColAreasByPrimaryKey
   */
  public static final int SCRIPT_OPERATION_DESC_GETCHECKEDOUTENTRYCOLAREASBYPRIMARYKEY=10535;                                                                          

  /**
   * Script operation description resource: defineLocationSpecificData
   */
  public static final int SCRIPT_OPERATION_DESC_DEFINELOCATIONSPECIFICDATA=10536;

  /**
   * Script operation description resource: removeLocationSpecificData
   */
  public static final int SCRIPT_OPERATION_DESC_REMOVELOCATIONSPECIFICDATA=10537;  

  /**
   * Script operation description resource: getHierarchyType
   */
  public static final int SCRIPT_OPERATION_DESC_GETHIERARCHYTYPE=10538;
  
  /**
   * Script operation description resource: getCategoryTreeNamesList
   */
  public static final int SCRIPT_OPERATION_DESC_GETCATEGORYTREENAMESLIST=10539;

  /**
   * Script operation description resource: getCategoryTreeName
   */
  public static final int SCRIPT_OPERATION_DESC_GETCATEGORYTREENAME=10540;

  /**
   * Script operation description resource: getCategoryTreeSpec
   */
  public static final int SCRIPT_OPERATION_DESC_GETCATEGORYTREESPEC=10541;

  /**
   * Script operation description resource: getCurrentLocation
   */
  public static final int SCRIPT_OPERATION_DESC_GETCURRENTLOCATION=10542;

  /**
   * Script operation description resource: getDefaultCategoryTreeName
   */
  public static final int SCRIPT_OPERATION_DESC_GETDEFAULTCATEGORYTREENAME=10543;

  /**
   * Script operation description resource: getCategoryTreeByName
   */
  public static final int SCRIPT_OPERATION_DESC_GETCATEGORYTREEBYNAME=10544;

  /**
   * Script operation description resource: new CategoryTree
   */
  public static final int SCRIPT_OPERATION_DESC_NEW_CATEGORYTREE=10545;

  /**
   * Script operation description resource: deleteCategoryTree
   */
  public static final int SCRIPT_OPERATION_DESC_DELETECATEGORYTREE=10546;                    

  /**
   * Script operation description resource: saveCategoryTree
   */
  public static final int SCRIPT_OPERATION_DESC_SAVECATEGORYTREE=10547;

  /**
   * Script operation description resource: new Category
   */
  public static final int SCRIPT_OPERATION_DESC_NEW_CATEGORY=10548;

  /**
   * Script operation description resource: buildCategory
   */
  public static final int SCRIPT_OPERATION_DESC_BUILDCATEGORY=10549;

  /**
   * Script operation description resource: getCategoryCache
   */
  public static final int SCRIPT_OPERATION_DESC_GETCATEGORYCACHE=10550;

  /**
   * Script operation description resource: setCategoryCacheFetchSize
   */
  public static final int SCRIPT_OPERATION_DESC_SETCATEGORYCACHEFETCHSIZE=10551;

  /**
   * Script operation description resource: forEachCategorySetElement
   */
  public static final int SCRIPT_OPERATION_DESC_FOREACHCATEGORYSETELEMENT=10552;

  /**
   * Script operation description resource: getCategorySet
   */
  public static final int SCRIPT_OPERATION_DESC_GETCATEGORYSET=10553;

  /**
   * Script operation description resource: getDescendentCategorySetForCategory
   */
  public static final int SCRIPT_OPERATION_DESC_GETDESCENDENTCATEGORYSETFORCATEGORY=10554;

  /**
   * Script operation description resource: getCategorySetByAttributeValue
   */
  public static final int SCRIPT_OPERATION_DESC_GETCATEGORYSETBYATTRIBUTEVALUE=10555;

  /**
   * Script operation description resource: getCategorySetByPrimaryKey
   */
  public static final int SCRIPT_OPERATION_DESC_GETCATEGORYSETBYPRIMARYKEY=10556;

  /**
   * Script operation description resource: getCategorySetByLevel
   */
  public static final int SCRIPT_OPERATION_DESC_GETCATEGORYSETBYLEVEL=10557;

  /**
   * Script operation description resource: getCategorySetByFullNamePath
   */
  public static final int SCRIPT_OPERATION_DESC_GETCATEGORYSETBYFULLNAMEPATH=10558;

  /**
   * Script operation description resource: getCategorySetByItemSecondarySpec
   */
  public static final int SCRIPT_OPERATION_DESC_GETCATEGORYSETBYITEMSECONDARYSPEC=10559;

  /**
   * Script operation description resource: getCategorySetByStandAloneSpec
   */
  public static final int SCRIPT_OPERATION_DESC_GETCATEGORYSETBYSTANDALONESPEC=10560;

  /**
   * Script operation description resource: getCategoryByPath
   */
  public static final int SCRIPT_OPERATION_DESC_GETCATEGORYBYPATH=10561;

  /**
   * Script operation description resource: getCategoryByPathNoCFP
   */
  public static final int SCRIPT_OPERATION_DESC_GETCATEGORYBYPATHNOCFP=10562;

  /**
   * Script operation description resource: getCategoryTree
   */
  public static final int SCRIPT_OPERATION_DESC_GETCATEGORYTREE=10563;

  /**
   * Script operation description resource: reorderEntry
   */
  public static final int SCRIPT_OPERATION_DESC_REORDERENTRY=10564;

  /**
   * Script operation description resource: getPathValue
   */
  public static final int SCRIPT_OPERATION_DESC_GETPATHVALUE=10565;

  /**
   * Script operation description resource: getCategoryLevels
   */
  public static final int SCRIPT_OPERATION_DESC_GETCATEGORYLEVELS=10566;

  /**
   * Script operation description resource: getCategoryCode
   */
  public static final int SCRIPT_OPERATION_DESC_GETCATEGORYCODE=10567;

  /**
   * Script operation description resource: getFullPaths
   */
  public static final int SCRIPT_OPERATION_DESC_GETFULLPATHS=10568;

  /**
   * Script operation description resource: getCategoryParentsUsingCache
   */
  public static final int SCRIPT_OPERATION_DESC_GETCATEGORYPARENTSUSINGCACHE=10569;

  /**
   * Script operation description resource: getCategoryChildrenUsingCache
   */
  public static final int SCRIPT_OPERATION_DESC_GETCATEGORYCHILDRENUSINGCACHE=10570;

  /**
   * Script operation description resource: getCategoryParent
   */
  public static final int SCRIPT_OPERATION_DESC_GETCATEGORYPARENT=10571;

  /**
   * Script operation description resource: getCategoryParents
   */
  public static final int SCRIPT_OPERATION_DESC_GETCATEGORYPARENTS=10572;

  /**
   * Script operation description resource: addItemSecondarySpecToCategory
   */
  public static final int SCRIPT_OPERATION_DESC_ADDITEMSECONDARYSPECTOCATEGORY=10573;

  /**
   * Script operation description resource: removeItemSecondarySpecFromCategory
   */
  public static final int SCRIPT_OPERATION_DESC_REMOVEITEMSECONDARYSPECFROMCATEGORY=10574;

  /**
   * Script operation description resource: getItemSecondarySpecsForCategory
   */
  public static final int SCRIPT_OPERATION_DESC_GETITEMSECONDARYSPECSFORCATEGORY=10575;

  /**
   * Script operation description resource: getEntryPosition
   */
  public static final int SCRIPT_OPERATION_DESC_GETENTRYPOSITION=10576;

  /**
   * Script operation description resource: addSecondarySpecToCategory
   */
  public static final int SCRIPT_OPERATION_DESC_ADDSECONDARYSPECTOCATEGORY=10577;

  /**
   * Script operation description resource: removeSecondarySpecFromCategory
   */
  public static final int SCRIPT_OPERATION_DESC_REMOVESECONDARYSPECFROMCATEGORY=10578;

  /**
   * Script operation description resource: getSecondarySpecsForCategory
   */
  public static final int SCRIPT_OPERATION_DESC_GETSECONDARYSPECSFORCATEGORY=10579;

  /**
   * Script operation description resource: getCategoryTreeMap
   */
  public static final int SCRIPT_OPERATION_DESC_GETCATEGORYTREEMAP=10580;

  /**
   * Script operation description resource: addCategoryTreeMapping
   */
  public static final int SCRIPT_OPERATION_DESC_ADDCATEGORYTREEMAPPING=10581;

  /**
   * Script operation description resource: removeCategoryTreeMapping
   */
  public static final int SCRIPT_OPERATION_DESC_REMOVECATEGORYTREEMAPPING=10582;

  /**
   * Script operation description resource: saveCategoryTreeMap
   */
  public static final int SCRIPT_OPERATION_DESC_SAVECATEGORYTREEMAP=10583;

  /**
   * Script operation description resource: getMappedCategories
   */
  public static final int SCRIPT_OPERATION_DESC_GETMAPPEDCATEGORIES=10584;

  /**
   * Script operation description resource: getCategoryHasChildren
   */
  public static final int SCRIPT_OPERATION_DESC_GETCATEGORYHASCHILDREN=10585;

  /**
   * Script operation description resource: getCategoryChildren
   */
  public static final int SCRIPT_OPERATION_DESC_GETCATEGORYCHILDREN=10586;

  /**
   * Script operation description resource: getCategoryAttrib
   */
  public static final int SCRIPT_OPERATION_DESC_GETCATEGORYATTRIB=10587;

  /**
   * Script operation description resource: setCategoryAttrib
   */
  public static final int SCRIPT_OPERATION_DESC_SETCATEGORYATTRIB=10588;

  /**
   * Script operation description resource: getCategorySetSize
   */
  public static final int SCRIPT_OPERATION_DESC_GETCATEGORYSETSIZE=10589;

  /**
   * Script operation description resource: addChildCategory
   */
  public static final int SCRIPT_OPERATION_DESC_ADDCHILDCATEGORY=10590;

  /**
   * Script operation description resource: removeChildCategory
   */
  public static final int SCRIPT_OPERATION_DESC_REMOVECHILDCATEGORY=10591;

  /**
   * Script operation description resource: deleteCategory
   */
  public static final int SCRIPT_OPERATION_DESC_DELETECATEGORY=10592;

  /**
   * Script operation description resource: getCategoryOrganizations
   */
  public static final int SCRIPT_OPERATION_DESC_GETCATEGORYORGANIZATIONS=10593;

  /**
   * Script operation description resource: mapCategoryToOrganizations
   */
  public static final int SCRIPT_OPERATION_DESC_MAPCATEGORYTOORGANIZATIONS=10594;

  /**
   * Script operation description resource: newCTGAccessPrv
   */
  public static final int SCRIPT_OPERATION_DESC_NEW_CTGACCESSPRV=10595;

  /**
   * Script operation description resource: setCTGAccessPrv
   */
  public static final int SCRIPT_OPERATION_DESC_SETCTGACCESSPRV=10596;

  /**
   * Script operation description resource: getCTGAccessPrvPermission
   */
  public static final int SCRIPT_OPERATION_DESC_GETCTGACCESSPRVPERMISSION=10597;

  /**
   * Script operation description resource: saveCTGAccessPrv
   */
  public static final int SCRIPT_OPERATION_DESC_SAVECTGACCESSPRV=10598;

  /**
   * Script operation description resource: getCTGAccessPrvByRole
   */
  public static final int SCRIPT_OPERATION_DESC_GETCTGACCESSPRVBYROLE=10599;

  /**
   * Script operation description resource: setAccessPrv
   */
  public static final int SCRIPT_OPERATION_DESC_SETACCESSPRV=10600;

  /**
   * Script operation description resource: newCTGView
   */
  public static final int SCRIPT_OPERATION_DESC_NEW_CTGVIEW=10601;

  /**
   * Script operation description resource: deleteCTGView
   */
  public static final int SCRIPT_OPERATION_DESC_DELETECTGVIEW=10602;

  /**
   * Script operation description resource: setCTGView
   */
  public static final int SCRIPT_OPERATION_DESC_SETCTGVIEW=10603;

  /**
   * Script operation description resource: getListOfCTGViewNames
   */
  public static final int SCRIPT_OPERATION_DESC_GETLISTOFCTGVIEWNAMES=10604;

  /**
   * Script operation description resource: getDefaultCTGViewName
   */
  public static final int SCRIPT_OPERATION_DESC_GETDEFAULTCTGVIEWNAME=10605;

  /**
   * Script operation description resource: setDefaultCTGView
   */
  public static final int SCRIPT_OPERATION_DESC_SETDEFAULTCTGVIEW=10606;

  /**
   * Script operation description resource: getDefaultCTRViewName
   */
  public static final int SCRIPT_OPERATION_DESC_GETDEFAULTCTRVIEWNAME=10607;

  /**
   * Script operation description resource: setDefaultCTRView
   */
  public static final int SCRIPT_OPERATION_DESC_SETDEFAULTCTRVIEW=10608;         

  /**
   * Script operation description resource: getCTGViewType
   */
  public static final int SCRIPT_OPERATION_DESC_GETCTGVIEWTYPE=10609;

  /**
   * Script operation description resource: getCTGViewByName
   */
  public static final int SCRIPT_OPERATION_DESC_GETCTGVIEWBYNAME=10610;

  /**
   * Script operation description resource: getCTGViewAttribsList
   */
  public static final int SCRIPT_OPERATION_DESC_GETCTGVIEWATTRIBSLIST=10611;

  /**
   * Script operation description resource: getCTGViewAttrGroupsList
   */
  public static final int SCRIPT_OPERATION_DESC_GETCTGVIEWATTRGROUPSLIST=10612;

  /**
   * Script operation description resource: getCurrentCTGViewName
   */
  public static final int SCRIPT_OPERATION_DESC_GETCURRENTCTGVIEWNAME=10613;

  /**
   * Script operation description resource: getCTGViewPermission
   */
  public static final int SCRIPT_OPERATION_DESC_GETCTGVIEWPERMISSION=10614;

  /**
   * Script operation description resource: saveCTGView
   */
  public static final int SCRIPT_OPERATION_DESC_SAVECTGVIEW=10615;

  /**
   * Script operation description resource: getCTGTabs
   */
  public static final int SCRIPT_OPERATION_DESC_GETCTGTABS=10616;  

  /**
   * Script operation description resource: saveCTGTabs
   */
  public static final int SCRIPT_OPERATION_DESC_SAVECTGTABS=10617;

  /**
   * Script operation description resource: addCTGTab
   */
  public static final int SCRIPT_OPERATION_DESC_ADDCTGTAB=10618;

  /**
   * Script operation description resource: insertCTGTabAt
   */
  public static final int SCRIPT_OPERATION_DESC_INSERTCTGTABAT=10619;

  /**
   * Script operation description resource: removeCTGTabAt
   */
  public static final int SCRIPT_OPERATION_DESC_REMOVECTGTABAT=10620;

  /**
   * Script operation description resource: getNewCTGTab
   */
  public static final int SCRIPT_OPERATION_DESC_GETNEWCTGTAB=10621;

  /**
   * Script operation description resource: setCTGTabRow
   */
  public static final int SCRIPT_OPERATION_DESC_SETCTGTABROW=10622;

  /**
   * Script operation description resource: getCTGTabName
   */
  public static final int SCRIPT_OPERATION_DESC_GETCTGTABNAME=10623;

  /**
   * Script operation description resource: getCTGTabAttrGroupsList
   */
  public static final int SCRIPT_OPERATION_DESC_GETCTGTABATTRGROUPSLIST=10624;  

  /**
   * Script operation description resource: getCTGTabRow
   */
  public static final int SCRIPT_OPERATION_DESC_GETCTGTABROW=10625;

  /**
   * Script operation description resource: new CTGTabRow
   */
  public static final int SCRIPT_OPERATION_DESC_NEW_CTGTABROW=10626;

  /**
   * Script operation description resource: getTabRowPath
   */
  public static final int SCRIPT_OPERATION_DESC_GETTABROWPATH=10627;

  /**
   * Script operation description resource: getCTGTabByName
   */
  public static final int SCRIPT_OPERATION_DESC_GETCTGTABBYNAME=10628;

  /**
   * Script operation description resource: isEntryAnItem
   */
  public static final int SCRIPT_OPERATION_DESC_ISENTRYANITEM=10629;

  /**
   * Script operation description resource: isEntryNew
   */
  public static final int SCRIPT_OPERATION_DESC_ISENTRYNEW=10630;
  
  /**
   * Script operation description resource: getEntryContainer
   */
  public static final int SCRIPT_OPERATION_DESC_GETENTRYCONTAINER=10631;
  
  /**
   * Script operation description resource: getEntryByPrimaryKey
   */
  public static final int SCRIPT_OPERATION_DESC_GETENTRYBYPRIMARYKEY=10632;
  
  /**
   * Script operation description resource: getEntryAttribValues
   */
  public static final int SCRIPT_OPERATION_DESC_GETENTRYATTRIBVALUES=10633;
  
  /**
   * Script operation description resource: getEntryAttrib
   */
  public static final int SCRIPT_OPERATION_DESC_GETENTRYATTRIB=10634;
  
  /**
   * Script operation description resource: getCtgItemLocationAttribsForKeys
   */
  public static final int SCRIPT_OPERATION_DESC_GETCTGITEMLOCATIONATTRIBSFORKEYS=10635;
  
  /**
   * Script operation description resource: getEntryRelationshipAttrib
   */
  public static final int SCRIPT_OPERATION_DESC_GETENTRYRELATIONSHIPATTRIB=10636;
  
  /**
   * Script operation description resource: getItemUsingEntryRelationshipAttrib
   */
  public static final int SCRIPT_OPERATION_DESC_GETITEMUSINGENTRYRELATIONSHIPATTRIB=10637;
  
  /**
   * Script operation description resource: getEntryStatus
   */
  public static final int SCRIPT_OPERATION_DESC_GETENTRYSTATUS=10638;
  
  /**
   * Script operation description resource: setEntryStatus
   */
  public static final int SCRIPT_OPERATION_DESC_SETENTRYSTATUS=10639;
  
  /**
   * Script operation description resource: getEntryAttribs
   */
  public static final int SCRIPT_OPERATION_DESC_GETENTRYATTRIBS=10640;
  
  /**
   * Script operation description resource: getFlatEntryNodes
   */
  public static final int SCRIPT_OPERATION_DESC_GETFLATENTRYNODES=10641;
  
  /**
   * Script operation description resource: getFlatPrimaryEntryNodes
   */
  public static final int SCRIPT_OPERATION_DESC_GETFLATPRIMARYENTRYNODES=10642;
  
  /**
   * Script operation description resource: getFlatSecondaryEntryNodes
   */
  public static final int SCRIPT_OPERATION_DESC_GETFLATSECONDARYENTRYNODES=10643;
  
  /**
   * Script operation description resource: getFlatEntryNodesOf
   */
  public static final int SCRIPT_OPERATION_DESC_GETFLATENTRYNODESOF=10644;
  
  /**
   * Script operation description resource: getEntryAttribsList
   */
  public static final int SCRIPT_OPERATION_DESC_GETENTRYATTRIBSLIST=10645;
  
  /**
   * Script operation description resource: getEntryRelatedItemInfo
   */
  public static final int SCRIPT_OPERATION_DESC_GETENTRYRELATEDITEMINFO=10646;
  
  /**
   * Script operation description resource: setEntryAttribValues
   */
  public static final int SCRIPT_OPERATION_DESC_SETENTRYATTRIBVALUES=10647;
  
  /**
   * Script operation description resource: setEntryAttrib
   */
  public static final int SCRIPT_OPERATION_DESC_SETENTRYATTRIB=10648;
  
  /**
   * Script operation description resource: setEntryRelationshipAttrib
   */
  public static final int SCRIPT_OPERATION_DESC_SETENTRYRELATIONSHIPATTRIB=10649;
  
  /**
   * Script operation description resource: setEntryRelationshipAttribUsingItem
   */
  public static final int SCRIPT_OPERATION_DESC_SETENTRYRELATIONSHIPATTRIBUSINGITEM=10650;
  
  /**
   * Script operation description resource: getRootEntryNode
   */
  public static final int SCRIPT_OPERATION_DESC_GETROOTENTRYNODE=10651;
  
  /**
   * Script operation description resource: getEntry
   */
  public static final int SCRIPT_OPERATION_DESC_GETENTRY=10652;
  
  /**
   * Script operation description resource: getEntryNodePath
   */
  public static final int SCRIPT_OPERATION_DESC_GETENTRYNODEPATH=10653;
  
  /**
   * Script operation description resource: getEntryNodeExactPath
   */
  public static final int SCRIPT_OPERATION_DESC_GETENTRYNODEEXACTPATH=10654;
  
  /**
   * Script operation description resource: getEntryNodeInheritedValue
   */
  public static final int SCRIPT_OPERATION_DESC_GETENTRYNODEINHERITEDVALUE=10655;
  
  /**
   * Script operation description resource: getEntryNodeValue
   */
  public static final int SCRIPT_OPERATION_DESC_GETENTRYNODEVALUE=10656;
  
  /**
   * Script operation description resource: getPossibleEntryNodeValues
   */
  public static final int SCRIPT_OPERATION_DESC_GETPOSSIBLEENTRYNODEVALUES=10657;
  
  /**
   * Script operation description resource: getEntryNodeChildren
   */
  public static final int SCRIPT_OPERATION_DESC_GETENTRYNODECHILDREN=10658;
  
  /**
   * Script operation description resource: getEntryNodeParent
   */
  public static final int SCRIPT_OPERATION_DESC_GETENTRYNODEPARENT=10659;
  
  /**
   * Script operation description resource: getEntryNode
   */
  public static final int SCRIPT_OPERATION_DESC_GETENTRYNODE=10660;
  
  /**
   * Script operation description resource: deleteEntryNode
   */
  public static final int SCRIPT_OPERATION_DESC_DELETEENTRYNODE=10661;
  
  /**
   * Script operation description resource: setEntryNode
   */
  public static final int SCRIPT_OPERATION_DESC_SETENTRYNODE=10662;
  
  /**
   * Script operation description resource: setEntryNodeValue
   */
  public static final int SCRIPT_OPERATION_DESC_SETENTRYNODEVALUE=10663;
  
  /**
   * Script operation description resource: setEntryNodeRelationshipValue
   */
  public static final int SCRIPT_OPERATION_DESC_SETENTRYNODERELATIONSHIPVALUE=10664;
  
  /**
   * Script operation description resource: setEntryNodeRelationshipValueUsingItem
   */
  public static final int SCRIPT_OPERATION_DESC_SETENTRYNODERELATIONSHIPVALUEUSINGITEM=10665;
  
  /**
   * Script operation description resource: hasNonInheritedValue
   */
  public static final int SCRIPT_OPERATION_DESC_HASNONINHERITEDVALUE=10666;
  
  /**
   * Script operation description resource: hasInheritedValue
   */
  public static final int SCRIPT_OPERATION_DESC_HASINHERITEDVALUE=10667;
  
  /**
   * Script operation description resource: getNodeFromEntryNode
   */
  public static final int SCRIPT_OPERATION_DESC_GETNODEFROMENTRYNODE=10668;
  
  /**
   * Script operation description resource: forEachEntrySetElement
   */
  public static final int SCRIPT_OPERATION_DESC_FOREACHENTRYSETELEMENT=10669;
  
  /**
   * Script operation description resource: displayEntryAttrib
   */
  public static final int SCRIPT_OPERATION_DESC_DISPLAYENTRYATTRIB=10670;
  
  /**
   * Script operation description resource: populateAllNonPersisted
   */
  public static final int SCRIPT_OPERATION_DESC_POPULATEALLNONPERSISTED=10671;
  
  /**
   * Script operation description resource: previewEntryAttrib
   */
  public static final int SCRIPT_OPERATION_DESC_PREVIEWENTRYATTRIB=10672;
  
  /**
   * Script operation description resource: populateNonPersistedForEntryNode
   */
  public static final int SCRIPT_OPERATION_DESC_POPULATENONPERSISTEDFORENTRYNODE=10673;
  
  /**
   * Script operation description resource: getDestinationEntrySetForRelatedEntries
   */
  public static final int SCRIPT_OPERATION_DESC_GETDESTINATIONENTRYSETFORRELATEDENTRIES=10674;
  
  /**
   * Script operation description resource: getSourceEntrySetForRelatedEntries
   */
  public static final int SCRIPT_OPERATION_DESC_GETSOURCEENTRYSETFORRELATEDENTRIES=10675;
  
  /**
   * Script operation description resource: getOriginalEntry
   */
  public static final int SCRIPT_OPERATION_DESC_GETORIGINALENTRY=10676;
  
  /**
   * Script operation description resource: getEntrySaveResult
   */
  public static final int SCRIPT_OPERATION_DESC_GETENTRYSAVERESULT=10677;
  
  /**
   * Script operation description resource: getLocationPathForInheritedValue
   */
  public static final int SCRIPT_OPERATION_DESC_GETLOCATIONPATHFORINHERITEDVALUE=10678;
  
  /**
   * Script operation description resource: isEntryCheckedOut
   */
  public static final int SCRIPT_OPERATION_DESC_ISENTRYCHECKEDOUT=10679;
  
  /**
   * Script operation description resource: getCheckedOutEntryColAreas
   */
  public static final int SCRIPT_OPERATION_DESC_GETCHECKEDOUTENTRYCOLAREAS=10680;
  
  /**
   * Script operation description resource: getEntryId
   */
  public static final int SCRIPT_OPERATION_DESC_GETENTRYID=10681;
  
  /**
   * Script operation description resource: getPrimaryKey
   */
  public static final int SCRIPT_OPERATION_DESC_GETPRIMARYKEY=10682;
  
  /**
   * Script operation description resource: setPrimaryKey
   */
  public static final int SCRIPT_OPERATION_DESC_SETPRIMARYKEY=10683;
  
  /**
   * Script operation description resource: getDisplayValue
   */
  public static final int SCRIPT_OPERATION_DESC_GETDISPLAYVALUE=10684;
  
  /**
   * Script operation description resource: getPipeDelimitedCsvRepresentation
   */
  public static final int SCRIPT_OPERATION_DESC_GETPIPEDELIMITEDCSVREPRESENTATION=10685;
  
  /**
   * Script operation description resource: getXmlRepresentation
   */
  public static final int SCRIPT_OPERATION_DESC_GETXMLREPRESENTATION=10686;
  
  /**
   * Script operation description resource: throwValidationError
   */
  public static final int SCRIPT_OPERATION_DESC_THROWVALIDATIONERROR=10687;
  
  /**
   * Script operation description resource: getItemLocationAttrib
   */
  public static final int SCRIPT_OPERATION_DESC_GETITEMLOCATIONATTRIB=10688;
  
  /**
   * Script operation description resource: setInheriting
   */
  public static final int SCRIPT_OPERATION_DESC_SETINHERITING=10689;
  
  /**
   * Script operation description resource: isInheriting
   */
  public static final int SCRIPT_OPERATION_DESC_ISINHERITING=10690;
  
  /**
   * Script operation description resource: getEntryNodes
   */
  public static final int SCRIPT_OPERATION_DESC_GETENTRYNODES=10691;
  
  /**
   * Script operation description resource: getEntryXmlRepresentation
   */
  public static final int SCRIPT_OPERATION_DESC_GETENTRYXMLREPRESENTATION=10692;
  
  /**
   * Script operation description resource: getLocation
   */
  public static final int SCRIPT_OPERATION_DESC_GETLOCATION=10693;
  
  /**
   * Script operation description resource: getEntryChangedData
   */
  public static final int SCRIPT_OPERATION_DESC_GETENTRYCHANGEDDATA=10694;
  
  /**
   * Script operation description resource: getEntryChangedDataSinceLastSave
   */
  public static final int SCRIPT_OPERATION_DESC_GETENTRYCHANGEDDATASINCELASTSAVE=10695;
  
  /**
   * Script operation description resource: getLocationsAddedAvailability
   */
  public static final int SCRIPT_OPERATION_DESC_GETLOCATIONSADDEDAVAILABILITY=10696;
  
  /**
   * Script operation description resource: getLocationsRemovedAvailability
   */
  public static final int SCRIPT_OPERATION_DESC_GETLOCATIONSREMOVEDAVAILABILITY=10697;
  
  /**
   * Script operation description resource: getLocationsChangedToHaveData
   */
  public static final int SCRIPT_OPERATION_DESC_GETLOCATIONSCHANGEDTOHAVEDATA=10698;
  
  /**
   * Script operation description resource: getLocationsChangedToHaveNoData
   */
  public static final int SCRIPT_OPERATION_DESC_GETLOCATIONSCHANGEDTOHAVENODATA=10699;
  
  /**
   * Script operation description resource: getLocationsHavingChangedData
   */
  public static final int SCRIPT_OPERATION_DESC_GETLOCATIONSHAVINGCHANGEDDATA=10700;
  
  /**
   * Script operation description resource: getModifiedAttributePathsNewEntry
   */
  public static final int SCRIPT_OPERATION_DESC_GETMODIFIEDATTRIBUTEPATHSNEWENTRY=10701;
  
  /**
   * Script operation description resource: getModifiedAttributePathsOldEntry
   */
  public static final int SCRIPT_OPERATION_DESC_GETMODIFIEDATTRIBUTEPATHSOLDENTRY=10702;
  
  /**
   * Script operation description resource: getAddedAttributePathsNewEntry
   */
  public static final int SCRIPT_OPERATION_DESC_GETADDEDATTRIBUTEPATHSNEWENTRY=10703;
  
  /**
   * Script operation description resource: getDeletedAttributePathsOldEntry
   */
  public static final int SCRIPT_OPERATION_DESC_GETDELETEDATTRIBUTEPATHSOLDENTRY=10704;
  
  /**
   * Script operation description resource: getEntryNodeType
   */
  public static final int SCRIPT_OPERATION_DESC_GETENTRYNODETYPE=10705;
  
  /**
   * Script operation description resource: new CTGItem
   */
  public static final int SCRIPT_OPERATION_DESC_NEW_CTGITEM=10706;
  
  /**
   * Script operation description resource: buildCTGItem
   */
  public static final int SCRIPT_OPERATION_DESC_BUILDCTGITEM=10707;
  
  /**
   * Script operation description resource: cloneItem
   */
  public static final int SCRIPT_OPERATION_DESC_CLONEITEM=10708;
  
  /**
   * Script operation description resource: setIgnoreCategorySpecificAttributes
   */
  public static final int SCRIPT_OPERATION_DESC_SETIGNORECATEGORYSPECIFICATTRIBUTES=10709;
  
  /**
   * Script operation description resource: getCatalog
   */
  public static final int SCRIPT_OPERATION_DESC_GETCATALOG=10710;
  
  /**
   * Script operation description resource: validateMappedAttribs
   */
  public static final int SCRIPT_OPERATION_DESC_VALIDATEMAPPEDATTRIBS=10711;
  
  /**
   * Script operation description resource: getOriginalItem
   */
  public static final int SCRIPT_OPERATION_DESC_GETORIGINALITEM=10712;
  
  /**
   * Script operation description resource: deleteCTGItem
   */
  public static final int SCRIPT_OPERATION_DESC_DELETECTGITEM=10713;
  
  /**
   * Script operation description resource: getCtgItemMappedAttrib
   */
  public static final int SCRIPT_OPERATION_DESC_GETCTGITEMMAPPEDATTRIB=10714;
  
  /**
   * Script operation description resource: getCtgItemMappedAttribs
   */
  public static final int SCRIPT_OPERATION_DESC_GETCTGITEMMAPPEDATTRIBS=10715;
  
  /**
   * Script operation description resource: getCtgItemMappedAttribsList
   */
  public static final int SCRIPT_OPERATION_DESC_GETCTGITEMMAPPEDATTRIBSLIST=10716;
  
  /**
   * Script operation description resource: getCtgItemDiffStatus
   */
  public static final int SCRIPT_OPERATION_DESC_GETCTGITEMDIFFSTATUS=10717;
}
