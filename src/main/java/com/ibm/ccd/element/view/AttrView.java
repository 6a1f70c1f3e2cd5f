package com.ibm.ccd.element.view;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.view.HTMLWidget;
import com.ibm.ccd.common.web.webactions.gen.EditColAreaItemWA;
import com.ibm.ccd.common.web.webactions.gen.ModifyItemsInDataEntryScreenWA;
import com.ibm.ccd.common.web.webactions.gen.ViewItemWA;
import com.ibm.ccd.common.web.webobjects.controls.DateInputCtrl;
import com.ibm.ccd.content.controls.RelationshipCtrl;
import com.ibm.ccd.content.interfaces.ILookupTable;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.serialized.common.NullOverrideObject;
import com.ibm.ccd.serialized.common.SerializedTreeMissingObject;
import com.ibm.ccd.serialized.common.UnsetObject;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 *  Class AttrView is a basic rendering class that creates a string
 * representation of a single attribute in an entry.  <p>
 * 
 * Usage of this class is to create it with the desired parameters and
 * then call toString or renderType (or renderingError) to get a string
 * representation.
 * 
 */
public class AttrView
{
      public static final String copyright = "Licensed Material - Property of Example Vendor "
                                    + ", 5724-I68. Copyright Example Vendor Inc. 2000"
                                    + ", 2007 - All Rights Reserved. US Government Users Restricted Rights"
                                    + " - Use, duplication or disclosure restricted by GSA ADP Schedule "
                                    + "Contract with Example Vendor Inc.";
                                     
    /** Bitmap for no widget/formatting */
    public final static int NO_MODIFIER           = -1;

    /** Bitmap for hyperlink formatting */
    public final static int HYPERLINK_PK_EDIT    = 1; 
  
    private int         _modifier;
    private IEntry      _entry;
    private int         _attrId;
    /**
     * -3 is the default category tree id and category id for links, -1 the default collaboration
     * area and step ids.
     */
    private int         _ctrId  = -3;
    private int         _categoryId = -3;
    private Object      _val;
    private int         m_iCollabAreaId = -1;
    private int         m_iStepId = -1;

    
    private boolean isCollbarationAreaItem = false;    
    private BasicTypeEnum    _type;
        
    private static final  JoinPoint.StaticPart  ajc$tjp_0;
    private static final  JoinPoint.StaticPart  ajc$tjp_1;
    private static final  JoinPoint.StaticPart  ajc$tjp_2;
    private static final  JoinPoint.StaticPart  ajc$tjp_3;
    private static final  JoinPoint.StaticPart  ajc$tjp_4;
    private static final  JoinPoint.StaticPart  ajc$tjp_5;
    private static final  JoinPoint.StaticPart  ajc$tjp_6;
    private static final  JoinPoint.StaticPart  ajc$tjp_7;
    private static final  JoinPoint.StaticPart  ajc$tjp_8;
    private static final  JoinPoint.StaticPart  ajc$tjp_9;

    /**
     * These join-point descriptors feed the tracing aspect calls below. If the class cannot be
     * found by name, class initialization fails with ExceptionInInitializerError.
     */
    static
    {
        Factory factory;
        try
        {
            factory = new Factory("AttrView.java", Class.forName("com.ibm.ccd.element.view.AttrView"));
        }
        catch (ClassNotFoundException e)
        {
            throw new ExceptionInInitializerError(e);
        }
        ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.element.view.AttrView", "com.ibm.ccd.element.interfaces.IEntry:int:", "entry:attrId:", ""), 54);
        ajc$tjp_1 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.element.view.AttrView", "com.ibm.ccd.element.interfaces.IEntry:int:int:", "entry:attrId:modifier:", ""), 59);
        ajc$tjp_2 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.element.view.AttrView", "com.ibm.ccd.element.interfaces.IEntry:int:int:java.lang.Object:com.ibm.ccd.common.enums.gen.BasicTypeEnum:", "entry:attrId:modifier:value:type:", ""), 65);
        ajc$tjp_3 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.element.view.AttrView", "com.ibm.ccd.element.interfaces.IEntry:int:int:java.lang.Object:com.ibm.ccd.common.enums.gen.BasicTypeEnum:int:", "entry:attrId:modifier:value:type:ctrId:", ""), 70);
        ajc$tjp_4 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.element.view.AttrView", "com.ibm.ccd.element.interfaces.IEntry:int:int:java.lang.Object:com.ibm.ccd.common.enums.gen.BasicTypeEnum:int:int:", "entry:attrId:modifier:value:type:ctrId:categoryId:", ""), 80);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCategoryTreeId", "com.ibm.ccd.element.view.AttrView", "int:", "ctr_id:", "", "void"), 117);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "renderType", "com.ibm.ccd.element.view.AttrView", "", "", "", "java.lang.String"), 122);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "toString", "com.ibm.ccd.element.view.AttrView", "boolean:", "edit:", "", "java.lang.String"), 134);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "renderingError", "com.ibm.ccd.element.view.AttrView", "", "", "", "java.lang.String"), 309);
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCollabInfo", "com.ibm.ccd.element.view.AttrView", "int:int:", "a_iCollabAreaId:a_iStepId:", "", "void"), 314);
    }

    /**
     * Constructor that sets the entry and attribute id and <b>implies</b> the
     * type.
     * 
     * @param entry Entry that contains the value to reference
     * @param attrId Attribute ID of the attribute/data item in the entry
     */
    public AttrView(IEntry entry, int attrId)
    {
        // Java requires this(...) to come first, so each delegating constructor traces its own
        // arguments after the full chain has run. Trace entries therefore appear with the
        // seven-argument constructor first.
        this(entry, attrId, NO_MODIFIER);
        
        // The tracing guard is checked before each call, so no join point object is built while
        // tracing is off.
        if (WPCAllTracing.ajc$if_1()) {                                                                                                             // Do trace
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this, entry, Conversions.intObject(attrId)));       // Trace entry arguments
        }                                                                                                                                           // End trace block
    }

    /**
     * Constructor that sets the entry and attribute id and <b>implies</b> the
     * type.  The modifier allows the hyperlink generation if the attribute is
     * the primary key.
     * 
     * @param entry Entry that contains the value to reference
     * @param attrId Attribute ID of the attribute/data item in the entry
     * @param modifier Control formatting modifier
     */
    public AttrView(IEntry entry, int attrId, int modifier)
    {
        this(entry, attrId, modifier, null, null);
        
        if (WPCAllTracing.ajc$if_1()) {                                                                                                             // Do trace
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1, this, this, new Object[]{entry, Conversions.intObject(attrId), Conversions.intObject(modifier)}));       // Trace entry arguments
        }                                                                                                                                           // End trace block
    }

    /**
     * Constructor that sets the entry and attribute id as well as a value
     * "cache" object to use in the case that multiple values are to be
     * rendered.
     * 
     * @param entry Entry that contains the value to reference
     * @param attrId Attribute ID of the attribute/data item in the entry
     * @param modifier Control formatting modifier
     * @param value Value to use for the attribute, if null an unset value
     *        is used
     * @param type Basic Type Enumeration for the type of the value
     */
    public AttrView(IEntry entry, int attrId, int modifier, Object value, BasicTypeEnum type)
    {
        // -3 for ctrId and categoryId matches the field initializers. Callers that omit them get
        // the same defaults as an instance never told otherwise.
        this(entry, attrId, modifier, value, type, -3,-3);
        
        if (WPCAllTracing.ajc$if_1()) {                                                                                                             // Do trace
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_2, this, this, new Object[]{entry, Conversions.intObject(attrId), Conversions.intObject(modifier), value, type}));       // Trace entry arguments
        }                                                                                                                                           // End trace block
    }

    /**
     * Constructor that sets the entry and attribute id as well as a value
     * "cache" object to use in the case that multiple values are to be
     * rendered.
     * 
     * @param entry Entry that contains the value to reference
     * @param attrId Attribute ID of the attribute/data item in the entry
     * @param modifier Control formatting modifier
     * @param value Value to use for the attribute, if null an unset value
     *        is used
     * @param type Basic Type enumeration for the type of the value
     * @param ctrId Category tree id used in the cases of dependencies
     */
    public AttrView(IEntry entry, int attrId, int modifier, Object value, BasicTypeEnum type, int ctrId)
    {
        this(entry, attrId, modifier, value, type, ctrId, -3);
        
        if (WPCAllTracing.ajc$if_1()) {                                                                                                             // Do trace
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_3, this, this, new Object[]{entry, Conversions.intObject(attrId), Conversions.intObject(modifier), value, type, Conversions.intObject(ctrId)}));       // Trace entry arguments
        }                                                                                                                                           // End trace block
    }

    
    /**
     * Constructor that sets the entry and attribute id as well as a value
     * "cache" object to use in the case that multiple values are to be
     * rendered.
     * 
     * @param entry Entry that contains the value to reference
     * @param attrId Attribute ID of the attribute/data item in the entry
     * @param modifier Control formatting modifier
     * @param value Value to use for the attribute, if null an unset value
     *        is used
     * @param type Basic Type enumeration for the type of the value, if null
     *        the type is taken from the entry's node
     * @param ctrId Category tree id used in the cases of dependencies
     * @param categoryId Category id passed to the edit link
     */
    public AttrView(IEntry entry, int attrId, int modifier, Object value, BasicTypeEnum type, int ctrId, int categoryId)
    {
        if (WPCAllTracing.ajc$if_1()) {                                                                                                             // Do trace
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_4, this, this, new Object[]{entry, Conversions.intObject(attrId), Conversions.intObject(modifier), value, type, Conversions.intObject(ctrId), Conversions.intObject(categoryId)}));       // Trace entry arguments
        }                                                                                                                                           // End trace block
        
        this._entry = entry;
        this._attrId = attrId;
        this._type = type;
        this._ctrId = ctrId;
        this._categoryId = categoryId;

        // A null value becomes an unset object of the string basic type, whatever _type is. This
        // keeps _val non-null from here on.
        if (value == null)
        {
            this._val = UnsetObject.getUnsetObjectForBasicType(BasicTypeEnum.STRING_ENUM);
        }
        else
        {
            this._val = value;
        }
        
        // When no type is given it comes from the entry's node. Any failure, including a null
        // entry, leaves _type null, and renderType and toString then return the rendering error.
        if (_type == null)
        {
            try
            {
                _type = _entry.getNode(_attrId).getBasicType();
            }
            catch(Exception e)
            {
                _type = null;
            }
        }
        
        _modifier = modifier;
    }
    /**
     * The category tree id set here is used only in the edit link built by toString when not in a
     * collaboration area.
     */
    public void setCategoryTreeId(int ctr_id)
    {
        if (WPCAllTracing.ajc$if_1()) {                                                                                                             // Do trace
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_5, (Object) this, (Object) this, (Object) Conversions.intObject(ctr_id)));
        }
        this._ctrId = ctr_id;
        if (WPCAllTracing.ajc$if_1()) {                                                                                                             // Do trace
            // Return tracing is reached only on normal completion. An exception thrown above skips
            // it.
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_5);
        }                                                                                                                                           // End trace block
    }

    /**
     * @return String name of the BasicDataType of the attribute value
     */
    public String renderType()
    {
        if (WPCAllTracing.ajc$if_1()) {                                                                                                             // Do trace
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_6, this, this));
        }
        String a_return;
        
        if (_type != null)
        {
            a_return = _type.toString();
        }
        else
        {
            a_return = renderingError();
        }
        
        if (WPCAllTracing.ajc$if_1()) {                                                                                                             // Do trace
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(a_return, ajc$tjp_6);
        }                                                                                                                                           // End trace block
        return a_return;
    }

    /**
     * @return String representation of the data item value
     */
    public String toString(boolean edit)
    {
        if (WPCAllTracing.ajc$if_1()) {                                                                                                             // Do trace
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_7, (Object) this, (Object) this, (Object) Conversions.booleanObject(edit)));
        }
        String a_return;
        
        try
        {
            int pk = -1;
            
            // pk stays -1 unless hyperlinking was requested, and the link test below also checks
            // the modifier, so the -1 never matters on its own. This call runs before the null
            // check on _entry.
            if (_modifier == HYPERLINK_PK_EDIT)
            {
                pk = _entry.getContainer().getSpec().getPrimaryKeyNodeId();
            }

            // After the constructor _val is never null, so this branch is reached through a null
            // entry or a _type left null because node lookup failed. Either way it yields the
            // localized error text, not an exception.
            if ((_entry == null) || (_type == null) || (_val == null))
            {
                a_return = renderingError();
            }
            else
            {
                
                // relationship attribute
                if (_type.num == BasicTypeEnum.RELATIONSHIP)
                {
                    // The relationship control is keyed by the attribute id as a string and the
                    // container's version. It receives the value as a one-element array.
                    RelationshipCtrl relnCtrl = new RelationshipCtrl(_attrId + "", _entry.getContainer().getVersionId());
                    relnCtrl.init(new String[] { _val.toString() });
                    a_return = relnCtrl.getDisplayString(edit);
                }
                else
                {
                    int precision = -1;
                    // Numbers declared with total and fraction digits render with the
                    // fraction-digit count, for example 2 for a value shown as 12.50. Every other
                    // type uses the node's plain precision.
                    if (_entry.getNode(_attrId).getBasicType() == BasicTypeEnum.NUMBER_ENUM && 
                            _entry.getNode(_attrId).hasTotalDigits() && _entry.getNode(_attrId).hasFractionDigits()) 
                    {
                        precision = _entry.getNode(_attrId).getFractionDigits();
                    }
                    else
                    {
                        precision = _entry.getNode(_attrId).getPrecision();
                    }
                    
                    // lookup table attribute: show the key of the referenced row
                    if (_type.num == BasicTypeEnum.LOOKUP_TABLE)
                    {
                        // Precision is taken again from the lookup table's primary key node,
                        // because the displayed value is that key, not the attribute's own value.
                        try
                        {
                            // A lookup table id that does not parse falls back to -1, and so does
                            // a stored value that does not parse. A failure from that id lands in
                            // the catch below.
                            int lkpId = StringUtils.checkInt(_entry.getNode(_attrId).getAttributeValue(
                                BasicTypeEnum.LOOKUP_TABLE_ENUM.db), -1);
                            
                            AustinContext context = AustinContext.getCurrentContext();
                            ILookupTable lkpMgr = context.getLkpMgr().getById(lkpId);
                            // This overwrites _val and _type on the instance, so a later toString
                            // call starts from the looked-up key and its type, not the stored id.
                            // If the key lookup yields null, str_val below stays empty.
                            _val = lkpMgr.getKeyForId(StringUtils.checkInt(_val.toString(), -1));
                            _type = lkpMgr.getSpec().getPrimaryKeyNode().getBasicType();
                            
                            // numeric primary key with total and fraction digits
                            if (_type.num == BasicTypeEnum.NUMBER && 
                                    lkpMgr.getSpec().getPrimaryKeyNode().hasTotalDigits() && 
                                    lkpMgr.getSpec().getPrimaryKeyNode().hasFractionDigits())
                            {
                                precision = lkpMgr.getSpec().getPrimaryKeyNode().getFractionDigits();
                            }
                            else
                            {
                                precision = lkpMgr.getSpec().getPrimaryKeyNode().getPrecision();
                            }                           
                        }
                        catch (Exception e)
                        {
                            // Any failure in the lookup, including one after _type was replaced,
                            // leaves "N/A" as the value. _type then keeps whatever it held when
                            // the failure happened.
                            _val = "N/A";
                        }
                    }
                    
                    String str_val = "";
                    
                    // Null-override and missing-tree values render as an empty string, not through
                    // toString.
                    if (_val instanceof NullOverrideObject || _val instanceof SerializedTreeMissingObject)
                    {                        
                        //do nothing
                    }
                    else if (_val instanceof Date)
                    {
                        // The date format selector depends only on whether the node is date-only.
                        str_val = DateInputCtrl.formatDate(
                                _entry.getNode(_attrId).isDateOnly() ? 2 : 1, (Date) _val);
                        
                    }
                    else if (_val != null)
                    {
                        str_val = _val.toString();
                    }
                    
                    a_return = HTMLWidget.getViewWidget(_entry.getNode(_attrId),
                        _type, str_val, "", DirectoriesEnum.CATALOG_DIR_ENUM, precision);
                    
                }
                
                // The link is added after rendering, so its text is the finished widget output.
                // This holds for relationship and lookup values too. Only the primary key
                // attribute gets a link, and only when HYPERLINK_PK_EDIT was passed.
                if ((_modifier == HYPERLINK_PK_EDIT) && (pk == _attrId))
                {
                    if (edit)
                    {
                        // Once setCollabInfo has been called, edit links always go to the
                        // collaboration area step. Nothing resets this for the instance.
                        if(isCollbarationAreaItem){
                            a_return = (new EditColAreaItemWA(m_iCollabAreaId, m_iStepId, _entry.getId())).getSubmit(a_return);                           
                        }else{
                            // ctrId and categoryId are passed through as-is, so the -3 defaults
                            // reach this link unless the caller set them.
                            a_return = (new ModifyItemsInDataEntryScreenWA(_entry.getContainer().getId(), 
                                    "" + _entry.getId(), _entry.getVersionId(), this._ctrId, this._categoryId, "false")).getSubmit(a_return);
                        }
                    }
                    else
                    {
                        a_return = (new ViewItemWA(_entry.getContainer().getId(), _entry.getId(), 
                                _entry.getVersionId(), "true")).getSubmit(a_return);
                    }
                }
            }
        }
        catch (AustinException ae)
        {
            a_return = renderingError();
        }

        if (WPCAllTracing.ajc$if_1()) {                                                                                                             // Do trace
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(a_return, ajc$tjp_7);
        }                                                                                                                                           // End trace block
        return a_return;
    }
    
    /**
     * The message comes from the current context's locale resources with no arguments. The text is
     * the same for every failure cause.
     */
    public String renderingError()
    {
        if (WPCAllTracing.ajc$if_1()) {                                                                                                             // Do trace
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_8, this, this));
        }
        String a_return = AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_ERROR_RENDERING_VALUE, null);

        if (WPCAllTracing.ajc$if_1()) {                                                                                                             // Do trace
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(a_return, ajc$tjp_8);
        }                                                                                                                                           // End trace block
        
        return a_return;
    }
   
    /**
     * Both ids are stored and collaboration mode is switched on together. The ids are used only
     * for the primary key edit link.
     */
    public void setCollabInfo(int a_iCollabAreaId, int a_iStepId)
    {
        if (WPCAllTracing.ajc$if_1()) {                                                                                                             // Do trace
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_9, this, this, Conversions.intObject(a_iCollabAreaId), Conversions.intObject(a_iStepId)));
        }
        m_iCollabAreaId = a_iCollabAreaId;
        m_iStepId = a_iStepId;
        this.isCollbarationAreaItem = true;
        if (WPCAllTracing.ajc$if_1()) {                                                                                                             // Do trace
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_9);
        }                                                                                                                                           // End trace block
    }
    
}
