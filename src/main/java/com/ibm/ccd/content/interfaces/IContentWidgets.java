/*
 * Holds only public static final String constants, each a slash-separated key that begins with
 * "content/"; the test page keys further down begin with "content/test/". No type or method here
 * reads them, so code elsewhere refers to each key through its constant name. Each one is a
 * compile-time constant, so Java copies its value into every class that uses it, and changing a
 * value means recompiling those classes too. No two constants share a value, and several names do
 * not match their value word for word.
 */
package com.ibm.ccd.content.interfaces;

public interface IContentWidgets {
  /**
   * Like every field here it is inherited by any class that implements this interface, although
   * its value does not have the "content/" form.
   */
  public final static String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
  
  /**
   * In this first group, each value is "content/" plus the constant name without CONTENT_,
   * ignoring case, so CONTENT_UOMBROWSER gives "content/UOMBrowser" and CONTENT_WORKLISTPAGER
   * gives "content/WorkListPager".
   */
  public final static String CONTENT_ACTIVELOCKSTATUSICON = "content/ActiveLockStatusIcon";
  public final static String CONTENT_ADDITIONALFRAMEWIDGET = "content/AdditionalFrameWidget";
  public final static String CONTENT_CATEGORYCOMMONATTRIBUTES = "content/CategoryCommonAttributes";
  public final static String CONTENT_CATEGORYMAPPINGSLIST = "content/CategoryMappingsList";
  public final static String CONTENT_CATEGORYMULTIEDITGRID = "content/CategoryMultiEditGrid";
  public final static String CONTENT_CATEGORYNAMEWIDGET = "content/CategoryNameWidget";
  public final static String CONTENT_CATEGORYPICKERWIDGET = "content/CategoryPickerWidget";
  public final static String CONTENT_CATEGORYRESTRICTIONSLIST = "content/CategoryRestrictionsList";
  public final static String CONTENT_REPORTSEARCHRESULTPOPUP = "content/ReportSearchResultPopup";
  public final static String CONTENT_ENTRYCOMMONATTRIBUTES = "content/EntryCommonAttributes";
  public final static String CONTENT_ENTRYDETAILSWIDGET = "content/EntryDetailsWidget";
  public final static String CONTENT_ENTRYNODEWIDGET = "content/EntryNodeWidget";
  public final static String CONTENT_LOCATIONENTRYNODEWIDGET = "content/LocationEntryNodeWidget";
  public final static String CONTENT_ENTRYSTATUSICON = "content/EntryStatusIcon";
  public final static String CONTENT_ENTRYSHOWMAPPEDNODESICON = "content/EntryShowMappedNodesIcon";
  public final static String CONTENT_GRIDCOLHEADERTOP = "content/GridColHeaderTop";
  public final static String CONTENT_GRIDCOLHEADERBOTTOM = "content/GridColHeaderBottom";
  public final static String CONTENT_GRIDROWHEADER = "content/GridRowHeader";
  public final static String CONTENT_INHERITOVERRIDEBUTTON = "content/InheritOverrideButton";
  public final static String CONTENT_INPUTPARAMSWIDGET = "content/InputParamsWidget";
  public final static String CONTENT_ITEMCATEGORYSPECSLIST = "content/ItemCategorySpecsList";
  public final static String CONTENT_ITEMMULTIEDITGRID = "content/ItemMultiEditGrid";
  public final static String CONTENT_LINKEDITEMSLIST = "content/LinkedItemsList";
  public final static String CONTENT_LOCKSTATUSICON = "content/LockStatusIcon";
  public final static String CONTENT_MACROSCRIPTRUNNER = "content/MacroScriptRunner";
  public final static String CONTENT_PREVIEWSCRIPTRUNNER = "content/PreviewScriptRunner";
  public final static String CONTENT_RELATIONSHIPWIDGET = "content/RelationshipWidget";
  public final static String CONTENT_LINKWIDGET = "content/LinkWidget";
  public final static String CONTENT_SINGLEENTRYSTATEDISPLAY = "content/SingleEntryStateDisplay";
  public final static String CONTENT_SPECPICKERWIDGET = "content/SpecPickerWidget";
  public final static String CONTENT_STANDALONESPECSLIST = "content/StandAloneSpecsList";
  public final static String CONTENT_UOMBROWSER = "content/UOMBrowser";
  public final static String CONTENT_WORKLISTPAGER = "content/WorkListPager";
  
  public final static String CONTENT_TOGGLEATTRIBUTEOPTIONSWIDGET = "content/ToggleAttributeOptionsWidget";
  /**
   * In this lookup group the names and values differ: CONTENT_LKPTABLE holds
   * "content/LookupTableWidget" and CONTENT_LKPENTRYINPUT holds
   * "content/LookupTableEntryInputWidget". When matching a key, search for the value string, not
   * the constant name.
   */
  public final static String CONTENT_LKPENTRYPICKERWIDGET = "content/LookupTableEntryPickerWidget";
  public final static String CONTENT_LKPENTRYINPUT = "content/LookupTableEntryInputWidget";
  public final static String CONTENT_LKPTABLE = "content/LookupTableWidget";

  /**
   * Two holder keys pair with test viewer keys further down: CONTENT_WORKENTRYHOLDER with
   * "content/test/WorkEntryHolderViewer" and CONTENT_WORKLISTHOLDER with
   * "content/test/WorkListHolderViewer". The workflow worklist holder has no viewer constant in
   * this interface.
   */
  public final static String CONTENT_WORKENTRYHOLDER = "content/WorkEntryHolder";
  public final static String CONTENT_WORKFLOWWORKLISTHOLDER = "content/WorkflowWorkListHolder";
  public final static String CONTENT_WORKLISTHOLDER = "content/WorkListHolder";

  /**
   * Bottom bar keys come in item and category pairs. For the workflow step bar, the category form
   * is CONTENT_CATEGORYWORKFLOWSTEPBOTTOMBAR, while the plain form carries no Item prefix.
   */
  public final static String CONTENT_CATEGORYDATAENTRYBOTTOMBAR = "content/CategoryDataEntryBottomBar";
  public final static String CONTENT_ITEMDATAENTRYBOTTOMBAR = "content/ItemDataEntryBottomBar";
  public final static String CONTENT_EDITTOPBAR = "content/EditTopBar";
  public final static String CONTENT_WORKFLOWSTEPBOTTOMBAR = "content/WorkflowStepBottomBar";
  public final static String CONTENT_CATEGORYWORKFLOWSTEPBOTTOMBAR = "content/CategoryWorkflowStepBottomBar";

  /**
   * These three names drop words that the values contain: CONTENT_TABSWIDGET holds
   * "content/EntryNodeTabsWidget", and the location and multi forms put their word before
   * EntryNode.
   */
  public final static String CONTENT_TABSWIDGET = "content/EntryNodeTabsWidget";
  public final static String CONTENT_LOCATIONTABSWIDGET = "content/LocationEntryNodeTabsWidget";
  public final static String CONTENT_MULTITABSWIDGET = "content/MultiEntryNodeTabsWidget";

  /**
   * Most values in this action group end in Widget or Button, but not all of them.
   * CONTENT_SELECTALL, CONTENT_SELECTVIEW and CONTENT_SORTBYSTATE hold bare names, so no suffix
   * can be assumed when a key is built from this list.
   */
  public final static String CONTENT_BULKADDWIDGET = "content/BulkAddWidget";
  public final static String CONTENT_CATEGORYBULKADDWIDGET = "content/CategoryBulkAddWidget";
  public final static String CONTENT_CATEGORYCLONEWIDGET = "content/CategoryCloneWidget";
  public final static String CONTENT_CATEGORYDELETEWIDGET = "content/CategoryDeleteWidget";
  public final static String CONTENT_CATEGORYPICKERBUTTON = "content/CategoryPickerButton";
  /**
   * The name has no Widget suffix, yet the value is "content/CheckoutWidget".
   */
  public final static String CONTENT_CHECKOUT = "content/CheckoutWidget";
  public final static String CONTENT_CLONEWIDGET = "content/CloneWidget";
  public final static String CONTENT_DELETEWIDGET = "content/DeleteWidget";
  public final static String CONTENT_DROPWIDGET = "content/DropWidget";
  public final static String CONTENT_EXITWIDGET = "content/ExitWidget";
  public final static String CONTENT_MACROBUTTON = "content/MacroButton";
  public final static String CONTENT_PREVIEWBUTTON = "content/PreviewButton";
  public final static String CONTENT_REFRESHWIDGET = "content/RefreshWidget";
  public final static String CONTENT_REVERTWIDGET = "content/RevertWidget";
  public final static String CONTENT_SAVEWIDGET = "content/SaveWidget";
  public final static String CONTENT_SAVENONVALIDATINGWIDGET = "content/SaveNonValidatingWidget";
  public final static String CONTENT_SELECTALL = "content/SelectAll";
  public final static String CONTENT_SELECTVIEW = "content/SelectView";
  public final static String CONTENT_SORTBYSTATE = "content/SortByState";
  public final static String CONTENT_SPECPICKERBUTTON = "content/SpecPickerButton";
  /**
   * The value carries a longer name than the constant:
   * "content/CollaborationAreaStepSelectWidget".
   */
  public final static String CONTENT_STEPSELECT = "content/CollaborationAreaStepSelectWidget";
  public final static String CONTENT_USERLOGSWIDGET = "content/UserLogsWidget";
  public final static String CONTENT_RELATIONSBUTTONWIDGET = "content/RelationsButtonWidget";
  public final static String CONTENT_REPORTSEARCHRESULTBUTTON = "content/ReportSearchResultButton";
  public final static String CONTENT_SYNCHRONIZEWIDGET = "content/SynchronizeWidget";  
  public final static String CONTENT_VERSIONSUMMARYWIDGET = "content/VersionSummaryWidget";
  public final static String CONTENT_WORKFLOWSTEPBULKADDWIDGET = "content/WorkflowStepBulkAddWidget";

  public final static String CONTENT_WORKFLOWSTEPEXITVALUE = "content/WorkflowStepExitValue";
  
  /**
   * Reserve and release have separate keys. Both differ from the reserve status key
   * CONTENT_WFLSTEPENTRYRESERVE_STATUSWIDGET, whose value is "content/WorkflowReserveStatus".
   */
  public final static String CONTENT_RESERVEWIDGET = "content/ReserveWidget";
  public final static String CONTENT_RELEASEWIDGET = "content/ReleaseWidget";
  
  /**
   * The value is "content/SpellWidget", without the Check that the name contains.
   */
  public final static String CONTENT_SPELLCHECKWIDGET = "content/SpellWidget";
  
  /**
   * The edit keys give data entry, multi edit and single edit forms for both category and item,
   * plus a stand-alone form for each and one key for relation attributes.
   */
  public final static String CONTENT_CATEGORYDATAENTRYWIDGET = "content/CategoryDataEntryWidget";
  public final static String CONTENT_CATEGORYMULTIEDIT = "content/CategoryMultiEdit";
  public final static String CONTENT_CATEGORYSINGLEEDIT = "content/CategorySingleEdit";
  public final static String CONTENT_ITEMDATAENTRYWIDGET = "content/ItemDataEntryWidget";
  public final static String CONTENT_ITEMMULTIEDIT = "content/ItemMultiEdit";
  public final static String CONTENT_ITEMSINGLEEDIT = "content/ItemSingleEdit";
  public final static String CONTENT_RELATIONATTRIBUTESEDIT = "content/RelationAttributesEdit";
  public final static String CONTENT_STANDALONECATEGORYEDIT = "content/StandAloneCategoryEdit";
  public final static String CONTENT_STANDALONEITEMEDIT = "content/StandAloneItemEdit";

  /**
   * The name leaves out Item while the value includes it. The category form,
   * CONTENT_CATEGORYWORKFLOWSTEPWIDGET, keeps the word in both name and value.
   */
  public final static String CONTENT_WORKFLOWSTEPWIDGET = "content/ItemWorkflowStepWidget";
  public final static String CONTENT_WFLSTEPENTRYRESERVE_STATUSWIDGET = "content/WorkflowReserveStatus";

  public final static String CONTENT_CATEGORYWORKFLOWSTEPWIDGET = "content/CategoryWorkflowStepWidget";
  
  public final static String CONTENT_VALIDATIONERRORWIDGET = "content/ValidationErrorWidget";
  public final static String CONTENT_HIERARCHYMAPPINGSWIDGET = "content/HierarchyMappingsWidget";
  public final static String CONTENT_VIEWSEARCHWIDGET = "content/ViewSearchWidget";
  
  // Screens in contentUI
  public final static String CONTENT_CATEGORYDATAENTRYSCREEN = "content/CategoryDataEntryScreen";
  public final static String CONTENT_ITEMDATAENTRYSCREEN = "content/ItemDataEntryScreen";
  public final static String CONTENT_RELATIONATTRIBUTESSCREEN = "content/RelationAttributesScreen";
  /**
   * This is the reverse of the step widget: the name has ITEM, but the value is
   * "content/WorkflowStepScreen".
   */
  public final static String CONTENT_ITEMWORKFLOWSTEPSCREEN = "content/WorkflowStepScreen";
  
  /**
   * This popup sits under the plain content prefix rather than the test one, like
   * CONTENT_REPORTSEARCHRESULTPOPUP above.
   */
  public final static String CONTENT_LKPTABLEPOPUP = "content/LookupTablePopup";
  
  /**
   * Holder Widget Viewer, renders both the toolbar and the 
   * currently displayed content widget
   */
  public final static String CONTENT_TEST_WORKENTRYHOLDERVIEWER = "content/test/WorkEntryHolderViewer";
  /**
   * Holder Widget Viewer, renders both the toolbar and the 
   * currently displayed content widget
   */
  public final static String CONTENT_TEST_WORKLISTHOLDERVIEWER = "content/test/WorkListHolderViewer";
  /**
   * BottomBarBreakDown, test page
   */
  public final static String CONTENT_TEST_BOTTOMBARBREAKDOWN = "content/test/BottomBarBreakDown";

  /**
   * ItemDataEntryWidget, test page
   */
  public final static String CONTENT_TEST_ITEMDATAENTRYWIDGETTEST = "content/test/ItemDataEntryWidgetTest";  
  
  /**
   * Content ItemMultiEditBreakDown, test page
   */
  public final static String CONTENT_TEST_ITEMMULTIEDITBREAKDOWN = "content/test/ItemMultiEditBreakDown";

  /**
   * Content ItemSingleEditBreakDown, test page
   */
  public final static String CONTENT_TEST_ITEMSINGLEEDITBREAKDOWN = "content/test/ItemSingleEditBreakDown";

  /**
   * Content PopupsTest, test page
   */
  public final static String CONTENT_TEST_POPUPSTEST = "content/test/PopupsTest";

  /**
   * Content SingleEntryTest, test page
   */
  public final static String CONTENT_TEST_SINGLEENTRYTEST = "content/test/SingleEntryTest";

  /**
   * StandAloneItemEditTest
   */
  public final static String CONTENT_TEST_STANDALONEITEMEDITTEST = "content/test/StandAloneItemEditTest";
  
  /**
   * Content TopBarBreakDown, test page
   */
  public final static String CONTENT_TEST_TOPBARBREAKDOWN = "content/test/TopBarBreakDown";


  
  /**
   * This value starts with the same text as the CONTENT_DATAGRID value below, so a prefix check
   * against the grid key also matches this one.
   */
  public final static String CONTENT_DATAGRIDCOLUMNHEADERS = "content/DataGridColumnHeaders";
  
  public final static String CONTENT_DATAGRID = "content/DataGrid";
}
