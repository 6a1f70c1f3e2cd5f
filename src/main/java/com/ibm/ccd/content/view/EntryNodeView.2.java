package com.ibm.ccd.content.view;

import com.ibm.ccd.common.logger.Logger;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public abstract class EntryNodeView {

	protected static Logger logger;

	/**
	 * Every one of these static finals must be assigned exactly once in the static block below, on
	 * every path that completes normally. Dropping or duplicating an assignment there is a compile
	 * error. Adding a descriptor means adding both the field and its assignment.
	 */
	private static final JoinPoint.StaticPart ajc$tjp_0;
	private static final JoinPoint.StaticPart ajc$tjp_1;
	private static final JoinPoint.StaticPart ajc$tjp_2;
	private static final JoinPoint.StaticPart ajc$tjp_3;
	private static final JoinPoint.StaticPart ajc$tjp_4;
	private static final JoinPoint.StaticPart ajc$tjp_5;
	private static final JoinPoint.StaticPart ajc$tjp_6;
	private static final JoinPoint.StaticPart ajc$tjp_7;
	private static final JoinPoint.StaticPart ajc$tjp_8;
	private static final JoinPoint.StaticPart ajc$tjp_9;
	private static final JoinPoint.StaticPart ajc$tjp_10;
	private static final JoinPoint.StaticPart ajc$tjp_11;
	private static final JoinPoint.StaticPart ajc$tjp_12;
	private static final JoinPoint.StaticPart ajc$tjp_13;
	private static final JoinPoint.StaticPart ajc$tjp_14;
	private static final JoinPoint.StaticPart ajc$tjp_15;
	private static final JoinPoint.StaticPart ajc$tjp_16;
	private static final JoinPoint.StaticPart ajc$tjp_17;
	private static final JoinPoint.StaticPart ajc$tjp_18;
	private static final JoinPoint.StaticPart ajc$tjp_19;
	private static final JoinPoint.StaticPart ajc$tjp_20;
	private static final JoinPoint.StaticPart ajc$tjp_21;
	private static final JoinPoint.StaticPart ajc$tjp_22;
	private static final JoinPoint.StaticPart ajc$tjp_23;
	private static final JoinPoint.StaticPart ajc$tjp_24;
	private static final JoinPoint.StaticPart ajc$tjp_25;
	private static final JoinPoint.StaticPart ajc$tjp_26;
	private static final JoinPoint.StaticPart ajc$tjp_27;
	private static final JoinPoint.StaticPart ajc$tjp_28;
	private static final JoinPoint.StaticPart ajc$tjp_29;
	private static final JoinPoint.StaticPart ajc$tjp_30;
	private static final JoinPoint.StaticPart ajc$tjp_31;
	private static final JoinPoint.StaticPart ajc$tjp_32;
	private static final JoinPoint.StaticPart ajc$tjp_33;
	private static final JoinPoint.StaticPart ajc$tjp_34;
	private static final JoinPoint.StaticPart ajc$tjp_35;
	private static final JoinPoint.StaticPart ajc$tjp_36;
	private static final JoinPoint.StaticPart ajc$tjp_37;
	private static final JoinPoint.StaticPart ajc$tjp_38;
	private static final JoinPoint.StaticPart ajc$tjp_39;
	private static final JoinPoint.StaticPart ajc$tjp_40;
	private static final JoinPoint.StaticPart ajc$tjp_41;
	private static final JoinPoint.StaticPart ajc$tjp_42;
	private static final JoinPoint.StaticPart ajc$tjp_43;
	private static final JoinPoint.StaticPart ajc$tjp_44;
	private static final JoinPoint.StaticPart ajc$tjp_45;
	private static final JoinPoint.StaticPart ajc$tjp_46;
	private static final JoinPoint.StaticPart ajc$tjp_47;
	private static final JoinPoint.StaticPart ajc$tjp_48;
	private static final JoinPoint.StaticPart ajc$tjp_49;
	private static final JoinPoint.StaticPart ajc$tjp_50;
	private static final JoinPoint.StaticPart ajc$tjp_51;
	private static final JoinPoint.StaticPart ajc$tjp_52;
	private static final JoinPoint.StaticPart ajc$tjp_53;
	private static final JoinPoint.StaticPart ajc$tjp_54;
	private static final JoinPoint.StaticPart ajc$tjp_55;
	private static final JoinPoint.StaticPart ajc$tjp_56;
	private static final JoinPoint.StaticPart ajc$tjp_57;
	private static final JoinPoint.StaticPart ajc$tjp_58;
	private static final JoinPoint.StaticPart ajc$tjp_59;
	private static final JoinPoint.StaticPart ajc$tjp_60;
	private static final JoinPoint.StaticPart ajc$tjp_61;
	private static final JoinPoint.StaticPart ajc$tjp_62;
	private static final JoinPoint.StaticPart ajc$tjp_63;

	// join point descriptors for the woven methods and constructor, then the class logger
	static {
		try {
			// The class name passed to Class.forName must match this class exactly. If the class
			// is renamed or moved without updating it, the lookup throws ClassNotFoundException.
			// The catch below rethrows that, so class initialisation fails and the class cannot be
			// used at all.
			Factory factory = new Factory("EntryNodeView.java", Class.forName("com.ibm.ccd.content.view.EntryNodeView"));
			// Each descriptor takes a join point kind, a signature and a source line. The first
			// signature argument is the java.lang.reflect.Modifier bit set written in hex. Here
			// "1" is public, "2" private, "4" protected and "9" public static (0x1 + 0x8). Also
			// "a" is private static (0x2 + 0x8 = 10) and "c" is protected static (0x4 + 0x8 = 12).
			// A change to a method's modifiers should be reflected here.
			ajc$tjp_0 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setHasError", "com.ibm.ccd.content.view.EntryNodeView", "boolean:",
					"hasError:", "", "void"), 133);
			// Parameter types and parameter names are parallel lists, each entry ending in a
			// colon. One parameter gives "Type:" and "name:", and no parameters gives two empty
			// strings. The two lists must keep the same count and order as the method's real
			// parameters.
			ajc$tjp_1 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "checkEntryNode", "com.ibm.ccd.content.view.EntryNodeView",
					"com.ibm.ccd.serialized.common.EntryNode:", "en:", "", "boolean"), 145);
			// Assignments follow the string order of the field suffixes (0, 1, 10 to 19, 2, 20 and
			// so on), not numeric order. Order has no effect on the result, because each field is
			// set independently.
			ajc$tjp_10 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getPreviewEntryCtrl", "com.ibm.ccd.content.view.EntryNodeView",
					"com.ibm.ccd.common.util.ButtonList:", "buttonList:", "com.ibm.ccd.common.error.AustinException:",
					"void"), 349);
			ajc$tjp_11 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "displayRootEntryNode", "com.ibm.ccd.content.view.EntryNodeView",
					"com.ibm.ccd.common.jspTools.TableBean:boolean:boolean:", "table:edit:clone:",
					"com.ibm.ccd.common.error.AustinException:", "void"), 388);
			ajc$tjp_12 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "displayEntryNode", "com.ibm.ccd.content.view.EntryNodeView",
					"com.ibm.ccd.common.jspTools.TableBean:com.ibm.ccd.serialized.common.EntryNode:boolean:boolean:boolean:int:java.util.ArrayList:",
					"innertable:in:viewable:edit:bFirstLevel:currentdepth:alAccumulatedParents:",
					"com.ibm.ccd.common.error.AustinException:", "void"), 418);
			ajc$tjp_13 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "calculateNoLeafNodes", "com.ibm.ccd.content.view.EntryNodeView",
					"com.ibm.ccd.serialized.common.EntryNode:", "parent:", "", "int"), 652);
			ajc$tjp_14 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "displayItemParentNode", "com.ibm.ccd.content.view.EntryNodeView",
					"com.ibm.ccd.serialized.common.EntryNode:boolean:", "in:edit:",
					"com.ibm.ccd.common.error.AustinException:", "java.lang.String"), 659);
			ajc$tjp_15 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "displayItemParentColumn", "com.ibm.ccd.content.view.EntryNodeView",
					"com.ibm.ccd.serialized.common.EntryNode:", "in:", "", "java.lang.String"), 685);
			// getUniqueEntryNodeString is private static ("a"). The descriptor records that
			// modifier set, so making it an instance method or changing its visibility should
			// update "a" too.
			ajc$tjp_16 = factory.makeSJP("method-execution",
					factory.makeMethodSig("a", "getUniqueEntryNodeString", "com.ibm.ccd.content.view.EntryNodeView",
					"com.ibm.ccd.serialized.common.EntryNode:", "node:", "", "java.lang.String"), 700);
			ajc$tjp_17 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "getFieldName", "com.ibm.ccd.content.view.EntryNodeView",
					"com.ibm.ccd.serialized.common.EntryNode:", "node:", "", "java.lang.String"), 707);
			ajc$tjp_18 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "displayItemLeafNode", "com.ibm.ccd.content.view.EntryNodeView",
					"com.ibm.ccd.serialized.common.EntryNode:boolean:", "in:edit:",
					"com.ibm.ccd.common.error.AustinException:", "[Ljava.lang.String;"), 712);
			ajc$tjp_19 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "displayItemLeafNode", "com.ibm.ccd.content.view.EntryNodeView",
					"com.ibm.ccd.serialized.common.EntryNode:boolean:boolean:", "in:edit:displayHiddenField:",
					"com.ibm.ccd.common.error.AustinException:", "[Ljava.lang.String;"), 717);
			// The constructor uses the constructor-execution kind and makeConstructorSig. That
			// signature has no method name and no return type, only modifiers, declaring type,
			// parameters, names and exceptions.
			ajc$tjp_2 = factory.makeSJP("constructor-execution",
					factory.makeConstructorSig("4", "com.ibm.ccd.content.view.EntryNodeView",
					"javax.servlet.http.HttpServletRequest:com.ibm.ccd.element.interfaces.IEntry:java.lang.String:com.ibm.ccd.common.web.webobjects.Form:com.ibm.ccd.content.interfaces.ICtgView:",
					"request:entry:sPrefix:fm:ctgView:", "com.ibm.ccd.common.error.AustinException:"), 174);
			ajc$tjp_20 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "displayNonViewableItemLeafNode",
					"com.ibm.ccd.content.view.EntryNodeView", "com.ibm.ccd.serialized.common.EntryNode:", "in:",
					"com.ibm.ccd.common.error.AustinException:", "void"), 872);
			// isRequired and countSiblingInstances are protected static ("c" = 0x4 + 0x8). Their
			// descriptors must change with their modifiers.
			ajc$tjp_21 = factory.makeSJP("method-execution",
					factory.makeMethodSig("c", "isRequired", "com.ibm.ccd.content.view.EntryNodeView",
					"com.ibm.ccd.serialized.common.EntryNode:", "entryNode:",
					"com.ibm.ccd.common.error.AustinException:", "boolean"), 879);
			ajc$tjp_22 = factory.makeSJP("method-execution",
					factory.makeMethodSig("c", "countSiblingInstances", "com.ibm.ccd.content.view.EntryNodeView",
					"com.ibm.ccd.serialized.common.EntryNode:", "current:", "", "int"), 917);
			ajc$tjp_23 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "canOverideInherited", "com.ibm.ccd.content.view.EntryNodeView",
					"com.ibm.ccd.serialized.common.EntryNode:", "current:", "com.ibm.ccd.common.error.AustinException:",
					"boolean"), 938);
			ajc$tjp_24 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "canAddMoreValues", "com.ibm.ccd.content.view.EntryNodeView",
					"com.ibm.ccd.serialized.common.EntryNode:", "current:", "com.ibm.ccd.common.error.AustinException:",
					"boolean"), 945);
			ajc$tjp_25 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "canDelMoreValues", "com.ibm.ccd.content.view.EntryNodeView",
					"com.ibm.ccd.serialized.common.EntryNode:", "current:", "com.ibm.ccd.common.error.AustinException:",
					"boolean"), 988);
			ajc$tjp_26 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getInheritViewEntries", "com.ibm.ccd.content.view.EntryNodeView",
					"com.ibm.ccd.serialized.common.EntryNode:", "in:", "com.ibm.ccd.common.error.AustinException:",
					"java.lang.String"), 1033);
			ajc$tjp_27 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getInheritOverideButton", "com.ibm.ccd.content.view.EntryNodeView",
					"com.ibm.ccd.serialized.common.EntryNode:boolean:", "node:edit:",
					"com.ibm.ccd.common.error.AustinException:", "java.lang.String"), 1059);
			ajc$tjp_28 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getAddButton", "com.ibm.ccd.content.view.EntryNodeView",
					"com.ibm.ccd.serialized.common.EntryNode:", "node:", "com.ibm.ccd.common.error.AustinException:",
					"java.lang.String"), 1153);
			ajc$tjp_29 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getDelButton", "com.ibm.ccd.content.view.EntryNodeView",
					"com.ibm.ccd.serialized.common.EntryNode:", "node:", "com.ibm.ccd.common.error.AustinException:",
					"java.lang.String"), 1201);
			ajc$tjp_3 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setInvalidAttribs", "com.ibm.ccd.content.view.EntryNodeView",
					"com.ibm.ccd.element.common.EntryValidationErrors:", "errs:", "", "void"), 222);
			ajc$tjp_30 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getSpellCheckBtn", "com.ibm.ccd.content.view.EntryNodeView",
					"com.ibm.ccd.serialized.common.EntryNode:", "node:", "com.ibm.ccd.common.error.AustinException:",
					"java.lang.String"), 1248);
			ajc$tjp_31 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "getDisplayName", "com.ibm.ccd.content.view.EntryNodeView",
					"com.ibm.ccd.serialized.common.EntryNode:boolean:boolean:", "in:edit:bShowAddDel:",
					"com.ibm.ccd.common.error.AustinException:", "java.lang.String"), 1281);
			// The "9" descriptors (getNameOrDisplayName, getNameAndHelpLink, getHelpLink,
			// setAttributeValues, addEntryNode, delEntryNode) describe public static methods. They
			// take an INode or IEntry rather than an EntryNode.
			ajc$tjp_32 = factory.makeSJP("method-execution",
					factory.makeMethodSig("9", "getNameOrDisplayName", "com.ibm.ccd.content.view.EntryNodeView",
					"com.ibm.ccd.element.interfaces.INode:", "node:", "com.ibm.ccd.common.error.AustinException:",
					"java.lang.String"), 1366);
			ajc$tjp_33 = factory.makeSJP("method-execution",
					factory.makeMethodSig("9", "getNameAndHelpLink", "com.ibm.ccd.content.view.EntryNodeView",
					"com.ibm.ccd.element.interfaces.INode:", "node:", "com.ibm.ccd.common.error.AustinException:",
					"java.lang.String"), 1393);
			ajc$tjp_34 = factory.makeSJP("method-execution",
					factory.makeMethodSig("9", "getHelpLink", "com.ibm.ccd.content.view.EntryNodeView",
					"com.ibm.ccd.element.interfaces.INode:", "node:", "com.ibm.ccd.common.error.AustinException:",
					"java.lang.String"), 1409);
			ajc$tjp_35 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "getEditWidget", "com.ibm.ccd.content.view.EntryNodeView",
					"com.ibm.ccd.serialized.common.EntryNode:", "in:", "com.ibm.ccd.common.error.AustinException:",
					"java.lang.String"), 1428);
			ajc$tjp_36 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getHelpLink2", "com.ibm.ccd.content.view.EntryNodeView",
					"com.ibm.ccd.serialized.common.EntryNode:", "en:", "com.ibm.ccd.common.error.AustinException:",
					"java.lang.String"), 1550);
			// appendJS has no parameters and declares no exceptions, so all three list arguments
			// are empty strings.
			ajc$tjp_37 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "appendJS", "com.ibm.ccd.content.view.EntryNodeView", "", "", "", "void"),
					1572);
			ajc$tjp_38 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "orderEntryNodes", "com.ibm.ccd.content.view.EntryNodeView",
					"java.util.List:", "lEntryNodes:", "com.ibm.ccd.common.error.AustinException:", "java.util.List"),
					1798);
			ajc$tjp_39 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "isEntryNodeVisible", "com.ibm.ccd.content.view.EntryNodeView",
					"com.ibm.ccd.serialized.common.EntryNode:", "itemNode:", "", "boolean"), 1873);
			ajc$tjp_4 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "getFormHidden", "com.ibm.ccd.content.view.EntryNodeView", "", "", "",
					"java.lang.String"), 230);
			ajc$tjp_40 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "isEntryNodeEditable", "com.ibm.ccd.content.view.EntryNodeView",
					"com.ibm.ccd.serialized.common.EntryNode:", "itemNode:", "", "boolean"), 1885);
			// The setAttributeValues signature lists seven parameters, including two StringBuffers
			// (error_text, sRes). Both the type list and the name list must keep seven matching
			// entries in this order.
			ajc$tjp_41 = factory.makeSJP("method-execution",
					factory.makeMethodSig("9", "setAttributeValues", "com.ibm.ccd.content.view.EntryNodeView",
					"com.ibm.ccd.element.interfaces.IEntry:javax.servlet.http.HttpServletRequest:int:java.lang.StringBuffer:java.lang.StringBuffer:boolean:com.ibm.ccd.content.interfaces.ICtgView:",
					"item:request:iItemsCount:error_text:sRes:bulk:ctgView:",
					"com.ibm.ccd.common.error.AustinException:", "void"), 1901);
			// checkItemAttr is private static ("a") and takes the same parameters as
			// setAttributeValues, with an EntryNode inserted second. Keep both lists aligned if
			// either method's parameters change.
			ajc$tjp_42 = factory.makeSJP("method-execution",
					factory.makeMethodSig("a", "checkItemAttr", "com.ibm.ccd.content.view.EntryNodeView",
					"com.ibm.ccd.element.interfaces.IEntry:com.ibm.ccd.serialized.common.EntryNode:javax.servlet.http.HttpServletRequest:int:java.lang.StringBuffer:java.lang.StringBuffer:boolean:com.ibm.ccd.content.interfaces.ICtgView:",
					"item:itemnode:request:iItemsCount:error_text:sRes:bulk:ctgView:",
					"com.ibm.ccd.common.error.AustinException:", "void"), 1999);
			ajc$tjp_43 = factory.makeSJP("method-execution",
					factory.makeMethodSig("a", "toggleInheritOveride", "com.ibm.ccd.content.view.EntryNodeView",
					"com.ibm.ccd.serialized.common.EntryNode:java.lang.String:java.lang.String:java.lang.String:",
					"itemnode:attrId:attrOrder:attrParentOrder:", "com.ibm.ccd.common.error.AustinException:",
					"com.ibm.ccd.serialized.common.EntryNode"), 2206);
			// addEntryNode and delEntryNode return and take EntryNode values. The return type
			// string must be the fully qualified class name, not a simple name.
			ajc$tjp_44 = factory.makeSJP("method-execution",
					factory.makeMethodSig("9", "addEntryNode", "com.ibm.ccd.content.view.EntryNodeView",
					"com.ibm.ccd.serialized.common.EntryNode:com.ibm.ccd.element.interfaces.INode:int:",
					"itemnode:node:iAttrParentOrder:", "com.ibm.ccd.common.error.AustinException:",
					"com.ibm.ccd.serialized.common.EntryNode"), 2231);
			ajc$tjp_45 = factory.makeSJP("method-execution",
					factory.makeMethodSig("9", "delEntryNode", "com.ibm.ccd.content.view.EntryNodeView",
					"com.ibm.ccd.serialized.common.EntryNode:int:int:", "itemnode:attrId:attrOrder:",
					"com.ibm.ccd.common.error.AustinException:", "void"), 2270);
			ajc$tjp_46 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "displayCoreLeafEntryNode", "com.ibm.ccd.content.view.EntryNodeView",
					"com.ibm.ccd.serialized.common.EntryNode:boolean:", "en:edit:",
					"com.ibm.ccd.common.error.AustinException:", "java.lang.String"), 2317);
			ajc$tjp_47 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "displayCoreLeafEntryNode", "com.ibm.ccd.content.view.EntryNodeView",
					"com.ibm.ccd.serialized.common.EntryNode:boolean:boolean:", "en:edit:displayHiddenField:",
					"com.ibm.ccd.common.error.AustinException:", "java.lang.String"), 2323);
			// The header, footer and tab display methods take no arguments and declare no
			// exceptions here. If they later throw AustinException, their throws strings need
			// updating.
			ajc$tjp_48 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "displayEntryHeaderTabs", "com.ibm.ccd.content.view.EntryNodeView", "",
					"", "", "void"), 2361);
			ajc$tjp_49 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "displayEntryHeader", "com.ibm.ccd.content.view.EntryNodeView", "", "",
					"", "void"), 2677);
			ajc$tjp_5 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "displayViewTable", "com.ibm.ccd.content.view.EntryNodeView",
					"java.lang.String:boolean:", "sItemTableTitle:edit:", "com.ibm.ccd.common.error.AustinException:",
					"java.lang.String"), 243);
			ajc$tjp_50 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "displayEntryFooter", "com.ibm.ccd.content.view.EntryNodeView", "", "",
					"", "void"), 2716);
			ajc$tjp_51 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "displayEntryPaneHeaderTopRow", "com.ibm.ccd.content.view.EntryNodeView",
					"boolean:", "edit:", "com.ibm.ccd.common.error.AustinException:", "void"), 2759);
			ajc$tjp_52 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "displayExtraTabStuff", "com.ibm.ccd.content.view.EntryNodeView",
					"boolean:", "edit:", "com.ibm.ccd.common.error.AustinException:", "void"), 2765);
			ajc$tjp_53 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setEntryPaneFullpathInfo", "com.ibm.ccd.content.view.EntryNodeView",
					"java.lang.StringBuffer:", "sb:", "", "void"), 2771);
			ajc$tjp_54 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "getExtraDisplayButtonsTab", "com.ibm.ccd.content.view.EntryNodeView",
					"com.ibm.ccd.serialized.common.EntryNode:boolean:", "in:edit:",
					"com.ibm.ccd.common.error.AustinException:", "java.lang.String"), 2777);
			ajc$tjp_55 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "getDisplayNameTab", "com.ibm.ccd.content.view.EntryNodeView",
					"com.ibm.ccd.serialized.common.EntryNode:boolean:", "in:edit:",
					"com.ibm.ccd.common.error.AustinException:", "java.lang.String"), 2826);
			// displayNodeWithFilter has seven parameters, including an ArrayList filter and a
			// HashMap keyed by node id. The names and types here follow that order exactly.
			ajc$tjp_56 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "displayNodeWithFilter", "com.ibm.ccd.content.view.EntryNodeView",
					"com.ibm.ccd.serialized.common.EntryNode:boolean:java.util.ArrayList:int:int:java.util.HashMap:boolean:",
					"nodeToDisplay:edit:filter:startAt:depth:hmNodeIdToFlag:displayTabular:",
					"com.ibm.ccd.common.error.AustinException:", "java.lang.String"), 2871);
			ajc$tjp_57 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "isTabView", "com.ibm.ccd.content.view.EntryNodeView", "", "", "",
					"boolean"), 3128);
			ajc$tjp_58 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getView", "com.ibm.ccd.content.view.EntryNodeView", "", "", "",
					"com.ibm.ccd.content.interfaces.ICtgView"), 3133);
			ajc$tjp_59 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setEntryPaneTopExtra", "com.ibm.ccd.content.view.EntryNodeView",
					"java.lang.StringBuffer:", "sb:", "", "void"), 3138);
			// The two displayViewTable descriptors are overloads told apart by the extra boolean
			// clone parameter. They are assigned in string order of their suffixes, so ajc$tjp_6
			// comes after ajc$tjp_59.
			ajc$tjp_6 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "displayViewTable", "com.ibm.ccd.content.view.EntryNodeView",
					"java.lang.String:boolean:boolean:", "sItemTableTitle:edit:clone:",
					"com.ibm.ccd.common.error.AustinException:", "java.lang.String"), 252);
			ajc$tjp_60 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setEntryPaneViewInfoExtra", "com.ibm.ccd.content.view.EntryNodeView",
					"java.lang.StringBuffer:", "sb:", "", "void"), 3143);
			ajc$tjp_61 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setEntryPaneCtrInfoExtra", "com.ibm.ccd.content.view.EntryNodeView",
					"java.lang.StringBuffer:", "sb:", "", "void"), 3148);
			ajc$tjp_62 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setEntryPaneUOMExtra", "com.ibm.ccd.content.view.EntryNodeView",
					"java.lang.StringBuffer:", "sb:", "", "void"), 3153);
			ajc$tjp_63 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getPreviewEntryCtrl2", "com.ibm.ccd.content.view.EntryNodeView", "", "",
					"com.ibm.ccd.common.error.AustinException:", "java.lang.String"), 3161);
			ajc$tjp_7 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getDoit", "com.ibm.ccd.content.view.EntryNodeView", "", "", "",
					"java.lang.String"), 316);
			ajc$tjp_8 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setDoit", "com.ibm.ccd.content.view.EntryNodeView", "java.lang.String:",
					"doit:", "", "void"), 321);
			// The two setDoit descriptors cover a public one-argument overload and a protected
			// two-argument overload. Their modifiers and parameter lists differ.
			ajc$tjp_9 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "setDoit", "com.ibm.ccd.content.view.EntryNodeView",
					"java.lang.String:java.lang.String:", "currentTempDoit:doit:", "", "void"), 326);
			// The logger is assigned last in the block. If any descriptor above throws, class
			// initialisation fails before this runs. The logger is protected static and not final,
			// so subclasses share this one instance and can replace it.
			logger = Logger.getLogger(EntryNodeView.class.getName());
		} catch (Throwable undeclared$) {
			// Any failure while building descriptors, checked or not, is passed to rethrow$ and
			// thrown from here. A static initialiser may not complete abruptly with a checked
			// exception, so the failure surfaces when the class is first initialised.
			throw rethrow$(undeclared$);
		}
	}
}
