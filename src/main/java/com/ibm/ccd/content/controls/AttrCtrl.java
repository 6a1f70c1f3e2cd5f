/*
 * Wraps a schema attribute node in one form input control, picking the concrete control from the
 * node's basic type and facets. Each constructor passes down to the widest one, which stores its
 * arguments and calls buildInputCtrl. That method creates the inner control, registers it with the
 * form and attaches required, type and pattern validators. bind must run afterwards with an entry
 * node: it fills option lists for enumeration and lookup-table selects and pushes the entry's last
 * attempted value into the control, formatted for the user's locale. The other InputCtrl methods
 * delegate to the inner control and fall back to null, false, an empty array or an error string
 * when none was built.
 */
package com.ibm.ccd.content.controls;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.globalization.NumberGlobalizationHelper;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.view.HTMLWidget;
import com.ibm.ccd.common.web.webobjects.Form;
import com.ibm.ccd.common.web.webobjects.controls.DateInputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.InputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.TextInputCtrl;
import com.ibm.ccd.common.web.webobjects.validators.IInputValidator;
import com.ibm.ccd.common.web.webobjects.validators.PatternValidator;
import com.ibm.ccd.common.web.webobjects.validators.RequiredValidator;
import com.ibm.ccd.common.web.webobjects.validators.TypeValidator;
import com.ibm.ccd.content.common.Catalog;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ILookupTable;
import com.ibm.ccd.element.common.DBTypeUtility;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.validators.PossibleValueValidator;
import com.ibm.ccd.serialized.common.EntryNode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class AttrCtrl extends InputCtrl 
{
	public static final String copyright = "Licensed Material - Property of Northwind Labs " +
		", 5724-I68. Copyright Northwind Labs 2000, 2007 - All Rights Reserved. US Government " +
		"Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP " +
		"Schedule Contract with Northwind Labs";

	/**
	 * Used only for the debug message when buildInputCtrl gets a null type, form or field name.
	 */
	private static Logger logger = Logger.getLogger(AttrCtrl.class.getName());
	
	private String _fieldName;
	/**
	 * Concrete control chosen by buildInputCtrl; it stays null if building was skipped or an
	 * AustinException was caught, which is why every delegating method checks it.
	 */
	private InputCtrl _inputCtrl;
	/**
	 * Passed through to HTMLWidget.getInputWidget for types that have no dedicated control here.
	 */
	private int _viewType;
	private INode _node;		
	private boolean _required;
	private Form _form;
	private BasicTypeEnum _type;
	/**
	 * Set only by bind, so it is still null while buildInputCtrl computes lookup-table possible
	 * values.
	 */
	private EntryNode _entryNode = null;
	/**
	 * Text that toString shows in place of the control when the lookup table cannot be loaded.
	 */
	private String _error = null;
	/**
	 * Set only by the nine-argument constructor; when null, link nodes fall through to the generic
	 * widget.
	 */
	private Catalog _catalog = null;
	
	/**
	 * Lookup table resolved during building; bind reuses it to map possible-value ids to keys.
	 */
	private ILookupTable _lkp;
	private IContainer _container;
	/**
	 * In search mode, enumerations that carry an enumeration rule get a free-text box instead of a
	 * select, and generic text boxes are explicitly enabled.
	 */
	private boolean _search = false;
	
	
	/**
	 * Constructor
	 * 
	 * Builds right type of InputCtrl based on INode type.
	 * 
	 * @param form
	 * @param fieldName
	 * @param inode
	 * @param required
	 * @param viewType
	 * @param container
	 */
	public AttrCtrl(Form form, String fieldName, INode inode, boolean required, int viewType, IContainer container)
	throws AustinException
	{
		// Takes the control type from the node itself, so inode must not be null here; the other
		// constructors let the caller supply the type.
		this(form, fieldName, inode, required, viewType, inode.getBasicType(), container);
		
	}
	
	public AttrCtrl(Form form, String fieldName, INode inode, boolean required, int viewType, BasicTypeEnum type, IContainer container)
	{
		// Defaults to non-search mode.
		this(form, fieldName, inode, required, viewType, type, container, false);
	}
	
	public AttrCtrl(Form form, String fieldName, INode inode, boolean required, int viewType, BasicTypeEnum type, IContainer container, boolean search)
	{
		// No catalog is given, so link attributes are rendered by the generic widget.
		this(form, fieldName, inode, required, viewType, type, container, null, search);
	}
	
	public AttrCtrl(Form form, String fieldName, INode inode, boolean required, int viewType, BasicTypeEnum type, IContainer container, Catalog catalog, boolean search)
	{
		super(fieldName);
		_form = form;
		_fieldName = fieldName;
		_node = inode;		
		_required = required;
		_viewType = viewType;
		_type = type;
		_container = container;
		_catalog = catalog;
		_search = search;
		
		// Runs last so that every field the builder reads is already assigned.
		buildInputCtrl();
	}
	
	private void buildInputCtrl()
	{
		
		// Leaves _inputCtrl null, so the wrapper renders as an empty string and ignores values and
		// validators.
		if (_type == null || _form == null || _fieldName == null) {
			logger.debug("ERROR: Something passed to buildInputCtrl was null");
			return;
		}
		
		try {
			String fieldValue = "";
			int length = _node.getLength();
			// A length of -1 means the node declares none; 20 is then used as the text size and
			// maximum length.
			if (length == -1) {length = 20;}
			AustinContext context = AustinContext.getCurrentContext();
			
			if (_type.num == BasicTypeEnum.STRING_ENUMERATION || _type.num == BasicTypeEnum.NUMBER_ENUMERATION) {
				// A select is built unless this is a search with an enumeration rule; its options
				// are filled later by bind, which tests the same condition before casting.
				if (!_search || _node.getAttributeValue(SchemaFacetEnum.STRING_ENUMERATION_RULE_ENUM.db) == null) {
					_inputCtrl = new SelectInputCtrl(_fieldName, Const.JAVA_LANG_STRING_EMPTY_ARRAY);
					if (_type.num == BasicTypeEnum.NUMBER_ENUMERATION) {
						fieldValue = "";
						}
					if (_type.num == BasicTypeEnum.STRING_ENUMERATION) {
						String restriction = _node.getAttributeValue(SchemaFacetEnum.STRING_ENUMERATION_RULE_ENUM.db);
						// Options produced by an enumeration rule keep their given order instead
						// of being sorted.
						if (restriction != null) {
							((SelectInputCtrl)_inputCtrl).setSorted(false);
						}
					}
					// Required nodes get no empty option, so the user has to pick a value.
					if (_node.isRequired()) {
						((SelectInputCtrl)_inputCtrl).setNoneOptionIncluded(false);
					} else {
						((SelectInputCtrl)_inputCtrl).setNoneOptionIncluded(true);
					}
				} else {
					_inputCtrl = new TextInputCtrl(_fieldName, ""); 
				}				
				_form.addCtrl(_inputCtrl);
				_inputCtrl.setValue(fieldValue);
				
			} else if (_type.num == BasicTypeEnum.DATE) {
				DateInputCtrl dateCtrl = new DateInputCtrl(_fieldName, null);
				_form.addCtrl(dateCtrl);
				if (_node.isDateOnly()) {
					dateCtrl.setMode(DateInputCtrl.DATE_ONLY);
				}
				_inputCtrl = dateCtrl;
				// Starts the date control with the empty string, so it shows no date.
				_inputCtrl.init(new String[] {fieldValue});
				
			} else if (_type.num == BasicTypeEnum.LOOKUP_TABLE) {
				String lkp_table_name = _node.getAttributeValue(BasicTypeEnum.LOOKUP_TABLE_ENUM.db);
				// A table attribute that is not an integer yields id -1.
				int lkpId = StringUtils.checkInt(lkp_table_name, -1);
				int size = 0;
				_lkp = null;
				try {
					_lkp = context.getLkpMgr().getById(lkpId);
				} catch (AustinException e) {
					_error = new StringBuilder("Invalid lookup table: ").append(lkp_table_name).toString();
					throw e;
				}
				
				if(_lkp != null && _lkp.getKeys() != null){
					size = _lkp.getKeys().length; 
				}
				// Built before the dropdown-or-text decision below; the later branch casts this
				// same object to SelectInputCtrl for small lists.
				_inputCtrl = LookupTableEntryInputCtrl.newCtrl(lkp_table_name,  _form.getName(), 
							              				 _fieldName, size , true);
				
				_form.addCtrl(_inputCtrl);
				_inputCtrl.setValue(fieldValue);
				
				/*
				 * call possible values validator to get list of possible values
				 */
				Collection possibleValues = PossibleValueValidator.getPossibleValuesAsString(_node, _entryNode);
				String[] possibleKeyValues = new String[possibleValues.size()];
				
				// if size of list is not larger than maxSelectSize then show dropdown
				// otherwise show edit box
				int maxSelectSize = Integer.parseInt(StringUtils.checkString(Configuration.getValue("max_lookup_dropdown"),"50"));
				if (possibleKeyValues.length <= maxSelectSize) {
				    
					SelectInputCtrl selectCtrl = (SelectInputCtrl)_inputCtrl;
    			    

				    try {

				    	
				    	String[] possibleValuesString = new String[possibleValues.size()];
						// Option values come from the localized key set and labels from the
						// possible values; both are copied by position in their collections'
						// iteration order into arrays sized from the possible values.
						Set possibleKeyValuesSet = PossibleValueValidator.getLookupKeyG11NValues(_node);
		    			Object[] possibleKeysObject   = possibleKeyValuesSet.toArray();
				    	for (int i= 0; i< possibleKeyValuesSet.size();i++){
							
							possibleKeyValues[i]=  String.valueOf(possibleKeysObject[i]);
						}
		    			
		    			Object[] possibleValuesObject = possibleValues.toArray();
		    			for (int i=0; i< possibleValues.size();i++){
		    				possibleValuesString[i] = String.valueOf(possibleValuesObject[i]);
		    				
		    			}
		    			
		    			selectCtrl.setOptions(possibleKeyValues, possibleValuesString);
					
		    			/*
		    			 * if the primary key of the lookup table is a number type
		    			 * the select list is treated as a numeric list
		    			 */
					if (_lkp.getSpec().getPrimaryKeyNode().getBasicType().num == BasicTypeEnum.NUMBER_ENUMERATION ||
					            _lkp.getSpec().getPrimaryKeyNode().getBasicType().num == BasicTypeEnum.INTEGER ||
					            _lkp.getSpec().getPrimaryKeyNode().getBasicType().num == BasicTypeEnum.CURRENCY ||
					            _lkp.getSpec().getPrimaryKeyNode().getBasicType().num == BasicTypeEnum.NUMBER
					    )
				    	{
				    	    		selectCtrl.setNumberList(true);
				    	}
				    
				    }catch (Exception e) {
					// A failure while filling options is printed and swallowed, leaving the lookup
					// control registered with whatever options it already had.
					e.printStackTrace();
				    }
				} else {
					TextInputCtrl textInputCtrl = (TextInputCtrl) _inputCtrl;
					// do nothing, already set as "LookupTableEntryInputCtrl"
				}
				
			} else if (_type.num == BasicTypeEnum.RELATIONSHIP && _container != null){	// relationship handling
					
				// Taken only when a container was given; the control is tied to that container's
				// version id.
				RelationshipCtrl relnCtrl = new RelationshipCtrl(_fieldName, _container.getVersionId());
				String location = "";
				relnCtrl.init(new String[] {fieldValue},_container, location);
				_inputCtrl = relnCtrl;
				_form.addCtrl(_inputCtrl);
				
			} else if (_node.isLink() && _catalog != null) {	// link handling
				// find linked catalog
				ICatalog ctgLinked = _catalog.getLinkedCatalogForNode(_node.getId());
				// A missing linked catalog gives an empty catalog name rather than an error.
				String linkedCatalogName = ctgLinked != null ? ctgLinked.getName() : "";
				
				_inputCtrl = LinkEntryInputCtrl.newCtrl("" + linkedCatalogName, _form.getName(), _fieldName);
				_form.addCtrl(_inputCtrl);
				
			} else {
				// Every remaining type comes from the shared widget factory, using the view type
				// and the catalog directory.
				_inputCtrl = HTMLWidget.getInputWidget(_type, _form.getName(), _fieldName, 
						fieldValue, length, null, _viewType, DirectoriesEnum.CATALOG_DIR_ENUM);
				_form.addCtrl(_inputCtrl);
				if (_inputCtrl instanceof TextInputCtrl) {
					
					if(_type.num == BasicTypeEnum.NUMBER){ //Decimal
						// For a decimal with both digit facets, 7 total digits allow 9 characters,
						// enough for -12345.67.
						if(_node.hasTotalDigits() && _node.hasFractionDigits()){
							((TextInputCtrl)_inputCtrl).setMaxLength(_node.getTotalDigits()+2); //+2 for decimal point and neg sign
						}else{
							((TextInputCtrl)_inputCtrl).setMaxLength(length);
						}
					}else if(_type.num == BasicTypeEnum.INTEGER){
						// For an integer, 5 total digits allow 6 characters, enough for -12345.
						if(_node.hasTotalDigits()){
							((TextInputCtrl)_inputCtrl).setMaxLength(_node.getTotalDigits()+1); // +1 for neg sign
						}else{
							((TextInputCtrl)_inputCtrl).setMaxLength(length);
						}
					}else{
						((TextInputCtrl)_inputCtrl).setMaxLength(length);
					}
					
				}
				// Search forms must accept typing even where the widget factory would have
				// disabled the box.
				if (_search && _inputCtrl instanceof TextInputCtrl) {
					((TextInputCtrl)_inputCtrl).setDisabled(false);
				}
			}
			
			
			// add validators
			
			// store path for error messages
			String path = _node.getPath();
			
			// Calculated nodes skip the required check even when required was asked for; each
			// message names the node path.
			if (_required && !_node.isCalculated()) {	
				_inputCtrl.addValidator(new RequiredValidator(_inputCtrl, context.getMessage(ResourceList.CONTENT_ERROR_FIELD_REQUIRED, new Object[] {path})));
			}
			if (_inputCtrl != null) {
				// Every built control is checked against the attribute's basic type.
				_inputCtrl.addValidator(new TypeValidator(_inputCtrl, _type,
							context.getMessage(ResourceList.CONTENT_ERROR_INVALID_FIELD_DATA, new Object[] {path})));
			}
			
			
			String sPattern = _node.getAttributeValue(SchemaFacetEnum.PATTERN_ENUM.db);
			// A pattern facet adds a match check with its own message.
			if (sPattern != null) {

				_inputCtrl.addValidator(new PatternValidator(_inputCtrl, sPattern,
							context.getMessage(ResourceList.CONTENT_ERROR_PATTERN_MATCH_FAILURE, new Object[] {path})));
			}
			
		} catch (AustinException e) {
			e.printStackTrace();
			// Any AustinException, including the rethrown lookup failure, leaves the wrapper with
			// no control, discarding validators added so far.
			_inputCtrl = null;
		}
		
		
	}
	
	/**
	 * Bind an entrynode to input control.
	 * 
	 * @param entryNode
	 */
	public void bind(EntryNode entryNode) throws AustinException
	{
		// Must be called after construction; the entry is kept so possible-value rules evaluated
		// here can depend on it.
		_entryNode = entryNode;
		AustinContext context = AustinContext.getCurrentContext();
		
		// Compares enum instances, where buildInputCtrl compares numeric codes.
		if ((_type == BasicTypeEnum.STRING_ENUMERATION_ENUM) ||
			(_type == BasicTypeEnum.NUMBER_ENUMERATION_ENUM)) {
			
			if (!_search || _node.getAttributeValue(SchemaFacetEnum.STRING_ENUMERATION_RULE_ENUM.db) == null) {
				
				Collection possibleValues = null;
				try {
					
				// Number enumerations use the three-argument variant with true; string
				// enumerations use the two-argument one.
				if (_type == BasicTypeEnum.NUMBER_ENUMERATION_ENUM)
					possibleValues = PossibleValueValidator.getPossibleValuesAsString(_node, _entryNode, true);
				else
					possibleValues = PossibleValueValidator.getPossibleValuesAsString(_node, _entryNode);
				
				} catch (Throwable t) {
					new AustinException("getPossibleValuesAsString failed", t);
					
					// On failure the select shows a single option holding the localized
					// enumeration-rule error message.
					possibleValues = new HashSet();
					possibleValues.add(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_ENUMERATION_RULE_ERROR));
				}

				((SelectInputCtrl)_inputCtrl).setOptions(
						(String[])possibleValues.toArray(Const.JAVA_LANG_STRING_EMPTY_ARRAY));
				// Marks number-enumeration options as numeric.
				if (_type == BasicTypeEnum.NUMBER_ENUMERATION_ENUM) {
					((SelectInputCtrl)_inputCtrl).setNumberList(true);
				}			
			}
			
		} else if (_type == BasicTypeEnum.LOOKUP_TABLE_ENUM) {
			
			// Only the dropdown form is refilled; larger tables keep their text entry.
			if (_inputCtrl instanceof SelectInputCtrl) {

				Set poss_keys = PossibleValueValidator.getPossibleValuesAsString(_node, _entryNode);
				List keyNames = new ArrayList();
				Iterator it_keys = poss_keys.iterator();
				while(it_keys.hasNext()){
					Object id = it_keys.next();
					// Each possible value is parsed as an integer id and mapped to its key through
					// the table loaded during building; the key serves as both option value and
					// label. A value that is not an integer throws NumberFormatException out of
					// bind.
					keyNames.add("" + _lkp.getKeyForId(Integer.parseInt(id.toString())));
				}
				((SelectInputCtrl)_inputCtrl).setOptions((String[])keyNames.toArray(new String[] {}), (String[]) keyNames.toArray(new String[] {}));
				
			}
		}
		
		
		
		// make value always show
		Object val = entryNode.getLastSetAttemptValue();		
		// Nothing is shown when no value was attempted or no control was built.
		if (val != null && _inputCtrl != null) {	// value already attempted to set		
			if (val instanceof Number) {
					
				// handle simple types
				if (_type.num == BasicTypeEnum.NUMBER){
					// decimal type
					if(_node.hasTotalDigits() && _node.hasFractionDigits()){
					// Decimals with both digit facets use the fraction digit count, e.g. 3.5 with
					// 2 fraction digits shows as 3.50 in an English locale; others use the node
					// precision.
					_inputCtrl.setProperty("value", NumberGlobalizationHelper.formatNumberToLocalizedString((Number)val, _node.getFractionDigits(), context.getLocaleContext().getLocale()));
					}else{
						_inputCtrl.setProperty("value", NumberGlobalizationHelper.formatNumberToLocalizedString((Number)val, _node.getPrecision(), context.getLocaleContext().getLocale()));
					}
				}
				// Currency and number enumerations are formatted with the node precision.
				if (_type.num == BasicTypeEnum.CURRENCY || _type.num == BasicTypeEnum.NUMBER_ENUMERATION) {
					_inputCtrl.setProperty("value", NumberGlobalizationHelper.formatNumberToLocalizedString((Number)val, _node.getPrecision(), context.getLocaleContext().getLocale()));
					}
				else if (_type.num == BasicTypeEnum.INTEGER || _type.num == BasicTypeEnum.SEQUENCE) 
				{
					// Integers and sequences are formatted as whole numbers in the user's locale.
					_inputCtrl.setProperty("value", NumberGlobalizationHelper.formatIntegerToLocalizedString((Number)val, context.getLocaleContext().getLocale()));
				}
				
			} else {	
				

				// handle strings, timezones, all others
			   if( _type.num == BasicTypeEnum.TIMEZONE ) { // timezone: fall back to the node default, then the user setting
			       // Timezone values are expected as strings here; if every fallback is empty the
			       // field shows an empty string.
			       String dateStr = (String) val;
				   if(StringUtils.checkString(dateStr, null) == null){
				       dateStr = _node.getAttributeValue(SchemaFacetEnum.TIMEZONE_DEFAULT_ENUM.db);
				   }
				   if(StringUtils.checkString( dateStr, null) == null){
				       dateStr = StringUtils.checkString(AustinContext.getCurrentContext().getSecurityContext().getUserSettingValue(UserSettingEnum.TIMEZONE_ENUM.db,"DEFAULT_INSTANCE"),"");
				   }
				   val = dateStr; 
				}
			   
				// Strings and other non-numeric values go into the control unchanged; a Number for
				// a type not matched above sets no value.
				_inputCtrl.setProperty("value", val);
			}
		}
		
		
		
		
	}

	
	
	/**
	 * Null when building failed or was skipped.
	 */
	public InputCtrl getInputCtrl()
	{
		return _inputCtrl;
	}
	
	public INode getNode()
	{
		return _node;
	}
	
	public IContainer getContainer()
	{
		return _container;
	}
	
	/**
	 * Ignored when no inner control exists.
	 */
	@Override
	public void init(String[] values)
	{
		if (_inputCtrl != null) {
			_inputCtrl.init(values);
		}
	}
		
	@Override
	public String getValue()
	{
		// Returns null when no inner control exists.
		if (_inputCtrl != null) {
				return _inputCtrl.getValue();
			
		}	
		
		return null;
	}
	
	@Override
	public String getJSName()
	{
		// Fixed name, the same for every attribute control.
		return "attr_input_ctrl";
	}
	
	
	
	@Override
	public IInputValidator clearValidator()
	{
		// Returns null when there is no inner control to clear.
		if (_inputCtrl != null) {
			return _inputCtrl.clearValidator();
		}
		return null;
	}
	@Override
	public void addValidator(IInputValidator inputValidator)
	{	
		// Validators are dropped silently when no inner control exists.
		if (_inputCtrl != null) {	
			_inputCtrl.addValidator(inputValidator);
		}				
	}
	
	@Override
	public String toString()
	{
		// Renders the inner control, else the lookup error in bold red, else nothing.
		if (_inputCtrl != null) {
			return _inputCtrl.toString();
		} else if (_error != null) {
			return new StringBuilder("<b><font color=red>").append(_error).append("</font></b>").toString();
		}
		
		return "";
	}

	@Override
	public String[] getPostBackProps() 
	{
		if (_inputCtrl != null) {
			return _inputCtrl.getPostBackProps();
		}
		// An empty array means nothing is posted back.
		return Const.JAVA_LANG_STRING_EMPTY_ARRAY;
	}

	@Override
	public boolean hasProperty(String prop)
	{
		// False for a null property name or a missing control.
		if (prop != null && _inputCtrl != null) {
			return _inputCtrl.hasProperty(prop);
		}
		
		return false;
	}
	
	@Override
	public void setProperty(String prop, Object value)
	{
		// Ignored when no inner control exists.
		if (_inputCtrl != null) {
			_inputCtrl.setProperty(prop, value);
		}
	}
	
	@Override
	public Object getProperty(String prop)
	{
		if (prop != null) {
			if (_inputCtrl != null) {
				Object val = _inputCtrl.getProperty(prop);
				
				// Only the value property is converted: for types stored as database numbers, a
				// non-empty value becomes a Double and an empty or null one becomes null, so
				// "12.5" becomes 12.5. Flag values are upper-cased, so "true" becomes "TRUE".
				if ("value".equals(prop)) {
					// special handling to return Double instead of String
	
					try {
						DBTypeUtility.getDbTypeForBasicType(_type);
						switch (DBTypeUtility.getDbTypeForBasicType(_type).num) {
							case DbTypeEnum.NUMBER:	// number
								if (val != null && !val.toString().equals("")) {
									if (!(val instanceof Double)) {
										// Parsed with Double's own syntax, not with the user's
										// locale.
										val = new Double(""+val);
									}
								} else {
									val = null;
								}
								break;
							default:
								// leave as-is
						}
						
						if (_type == BasicTypeEnum.FLAG_ENUM && val != null) {
							val = val.toString().toUpperCase();
						}
						
					} catch (Exception e) {
						// fall back to the value as far as it was converted
					}
					
				}
				
				// Other properties are returned as the inner control reports them.
				return val;
			}
		}
		
		return null;
	}
}
