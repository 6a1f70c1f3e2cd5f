/*
 * Holds the string constants naming each rendering widget type as a slash-separated path.
 * Production widgets sit under "rendering/" and test widgets under "rendering/test/". Because
 * these are interface fields, each one is implicitly public, static and final, so code can read
 * them without any instance.
 */
package com.ibm.ccd.rendering.interfaces;

/**
 * The interface declares only constants and no methods. A class that implements it can use every
 * name below without qualifying it.
 */
public interface IRenderingWidgets
{
	public String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor." ;

	/**
	 * Each value is "rendering/" followed by the widget's name. For example,
	 * RENDERING_ABSTRACTWIDGET resolves to "rendering/AbstractWidget". Adding a widget type means
	 * adding one more constant in the same form.
	 */
	public String RENDERING_ABSTRACTWIDGET = "rendering/AbstractWidget" ;
	public String RENDERING_SCRIPTEDWIDGET = "rendering/ScriptedWidget" ;
	public String RENDERING_ABSTRACTBUTTONWIDGET = "rendering/AbstractButtonWidget" ;
	public String RENDERING_BACKBUTTONWIDGET = "rendering/BackButtonWidget" ;
	public String RENDERING_CHECKBOXWIDGET = "rendering/CheckBoxWidget" ;
	public String RENDERING_RADIOBUTTONWIDGET = "rendering/RadioButtonWidget" ;
	public String RENDERING_RADIOBUTTONGROUPWIDGET = "rendering/RadioButtonGroupWidget" ;
	public String RENDERING_CHECKBOXFORMULTIEDITWIDGET = "rendering/CheckBoxForMultiEditWidget" ;
	public String RENDERING_CLICKABLEIMAGEWIDGET = "rendering/ClickableImageWidget" ;
	public String RENDERING_DETACHABLEWIDGET = "rendering/DetachableWidget" ;
	public String RENDERING_DROPDOWNWIDGET = "rendering/DropDownWidget" ;
	/**
	 * The constant name and its value both end in "Button" rather than "Widget", unlike most
	 * neighbours. Code matching on a "Widget" suffix would miss this one.
	 */
	public String RENDERING_EXPANDCOLLAPSEBUTTON = "rendering/ExpandCollapseButton" ;
	public String RENDERING_BUTTONWIDGET = "rendering/ButtonWidget" ;
	public String RENDERING_IMAGEBUTTONWIDGET = "rendering/ImageButtonWidget" ;
	public String RENDERING_BUTTONWITHPOPUPWIDGET = "rendering/ButtonWithPopupWidget" ;
	public String RENDERING_LABELWIDGET = "rendering/LabelWidget" ;
	public String RENDERING_BOXEDLABELWIDGET = "rendering/BoxedLabelWidget" ;
	public String RENDERING_MULTIPAGERWIDGET = "rendering/MultiPagerWidget" ;
	public String RENDERING_POPUPCONTENTWIDGET = "rendering/PopupContentWidget" ;
	public String RENDERING_POPUPSCRIPTEVALUATORWIDGET = "rendering/PopupScriptEvaluatorWidget" ;
	public String RENDERING_POPUPWIDGET = "rendering/PopupWidget" ;
	public String RENDERING_POSTBACKWIDGET = "rendering/PostbackWidget" ;
	public String RENDERING_APPLYDOWNWIDGET = "rendering/ApplyDownWidget" ;
	public String RENDERING_PUREIMAGEWIDGET = "rendering/PureImageWidget" ;
	public String RENDERING_SCRIPTEVALUATORWIDGET = "rendering/ScriptEvaluatorWidget" ;
	public String RENDERING_TABBEDPANEWIDGET = "rendering/TabbedPaneWidget" ;
	public String RENDERING_TABSWIDGET = "rendering/TabsWidget" ;
	public String RENDERING_TEXTBOXWIDGET = "rendering/TextBoxWidget" ;
	public String RENDERING_TEXTBOXESCAPINGQUOTESWIDGET = "rendering/TextBoxEscapingQuotesWidget" ;
	public String RENDERING_TEXTBUTTONWIDGET = "rendering/TextButtonWidget" ;
	public String RENDERING_POPUPWIDGETINTROSPECTOR = "rendering/PopupWidgetIntrospector" ;
	public String RENDERING_WIDGETINTROSPECTOR = "rendering/WidgetIntrospector" ;
	/**
	 * The constant name omits "Widget", but its value still ends in "JavaEvaluatorWidget". Search
	 * by value, not by constant name, when tracing uses.
	 */
	public String RENDERING_JAVAEVALUATOR = "rendering/JavaEvaluatorWidget" ;
	
	// Testing Widgets
	public String RENDERING_TEST_BASICTEST = "rendering/test/BasicTest" ;
	/**
	 * The test entries add a "test/" segment to the path. That keeps them apart from the
	 * production types above.
	 */
	public String RENDERING_TEST_DETACHABLEBASICTEST = "rendering/test/DetachableBasicTest" ;
	public String RENDERING_TEST_TABBEDPANETEST = "rendering/test/TabbedPaneTest" ;
}
