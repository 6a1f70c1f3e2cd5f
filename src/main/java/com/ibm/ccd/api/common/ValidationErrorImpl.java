/*
 * Wraps an internal element-level validation error in the public ValidationError API. Each object
 * keeps the error's public type, its message, the attribute instance it belongs to if any, and the
 * internal error itself. Objects come only from the three static instantiate factories, which
 * check their arguments and then call one of two private constructors. One constructor starts from
 * an existing internal error and translates its legacy type to the public one. The other starts
 * from a public type and message and builds the internal error by translating the type back, so
 * getLegacyErrorType and convertLegacyErrortype must stay in step. Every method also reports
 * entry, return and exceptions to AspectJ tracing aspects.
 */
package com.ibm.ccd.api.common;

import com.ibm.ccd.api.attribute.AttributeInstanceImpl;
import com.ibm.ccd.api.utils.logging.aspects.WPCAPIExceptionTracing;
import com.ibm.ccd.api.utils.logging.aspects.WPCAPINonSensitiveTracing;
import com.ibm.ccd.api.utils.logging.aspects.WPCAPITracing;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.NodeValidationErrEnum;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.pim.attribute.AttributeInstance;
import com.ibm.pim.common.ValidationError;
import com.ibm.pim.common.exceptions.PIMAuthorizationException;
import com.ibm.pim.common.exceptions.PIMInternalException;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * There is no public constructor. After construction, the only code that writes a field is the
 * lazy step in getBaseValidationError, and that step runs only while the type-and-message
 * constructor is still executing.
 */
public class ValidationErrorImpl implements ValidationError {

    /**
     * Join point static parts, one for each traced method or constructor. They are built once in
     * the static initializer and passed to the tracing aspects, so the aspects can tell which
     * signature was entered, returned from, or threw.
     */
    private static final JoinPoint.StaticPart tjpInstantiateAttrError;

    private static final JoinPoint.StaticPart tjpInstantiateError;

    private static final JoinPoint.StaticPart tjpInstantiateAttrTypeMessage;

    private static final JoinPoint.StaticPart tjpGetBaseValidationError;

    private static final JoinPoint.StaticPart tjpGetLegacyErrorType;

    private static final JoinPoint.StaticPart tjpGetAttributeInstance;

    private static final JoinPoint.StaticPart tjpGetMessage;

    private static final JoinPoint.StaticPart tjpGetType;

    private static final JoinPoint.StaticPart tjpCtorAttrError;

    private static final JoinPoint.StaticPart tjpCtorAttrTypeMessage;

    /**
     * This is the static part for convertLegacyErrortype. The initializer assigns it between the
     * factory signatures; each assignment stands alone, so their order does not matter.
     */
    private static final JoinPoint.StaticPart tjpConvertLegacyErrortype;

    static {
        // Static initializers cannot throw checked exceptions. Any failure here, including
        // Class.forName not finding this class by name, is therefore caught as a Throwable and
        // passed to rethrow.
        try {
            // The Factory is bound to this class's own Class object, and every static part below
            // is made from it.
            Factory factory = new Factory("ValidationErrorImpl.java",
                    Class.forName("com.ibm.ccd.api.common.ValidationErrorImpl"));
            // Each makeMethodSig call describes one method. The first string is its modifiers as a
            // java.lang.reflect.Modifier bit value: 9 is public plus static, 1 is public, 2 is
            // private. The strings after it are the name, the declaring type, the colon-separated
            // parameter types and names, the declared exceptions, and the return type.
            tjpInstantiateAttrError = factory.makeSJP("method-execution", factory.makeMethodSig(
                    "9", "instantiate", "com.ibm.ccd.api.common.ValidationErrorImpl",
                    "com.ibm.ccd.api.attribute.AttributeInstanceImpl:com.ibm.ccd.element.common.ValidationError:",
                    "attributeInstance:error:",
                    "com.ibm.pim.common.exceptions.PIMInternalException:",
                    "com.ibm.ccd.api.common.ValidationErrorImpl"), 76);
            tjpInstantiateError = factory.makeSJP("method-execution", factory.makeMethodSig(
                    "9", "instantiate", "com.ibm.ccd.api.common.ValidationErrorImpl",
                    "com.ibm.ccd.element.common.ValidationError:",
                    "error:",
                    "com.ibm.pim.common.exceptions.PIMInternalException:",
                    "com.ibm.ccd.api.common.ValidationErrorImpl"), 114);
            // convertLegacyErrortype is private (modifier 2), takes the legacy enum, and returns
            // the public nested Type, written ValidationError$Type in binary-name form.
            tjpConvertLegacyErrortype = factory.makeSJP("method-execution", factory.makeMethodSig(
                    "2", "convertLegacyErrortype", "com.ibm.ccd.api.common.ValidationErrorImpl",
                    "com.ibm.ccd.common.enums.gen.NodeValidationErrEnum:",
                    "errorType:",
                    "com.ibm.pim.common.exceptions.PIMInternalException:",
                    "com.ibm.pim.common.ValidationError$Type"), 307);
            tjpInstantiateAttrTypeMessage = factory.makeSJP("method-execution", factory.makeMethodSig(
                    "9", "instantiate", "com.ibm.ccd.api.common.ValidationErrorImpl",
                    "com.ibm.ccd.api.attribute.AttributeInstanceImpl:com.ibm.pim.common.ValidationError$Type:java.lang.String:",
                    "attributeInstance:type:message:",
                    "com.ibm.pim.common.exceptions.PIMInternalException:",
                    "com.ibm.ccd.api.common.ValidationErrorImpl"), 141);
            // Empty parameter and exception strings mean no parameters and no declared exceptions.
            // This matches getBaseValidationError's plain signature.
            tjpGetBaseValidationError = factory.makeSJP("method-execution", factory.makeMethodSig(
                    "1", "getBaseValidationError", "com.ibm.ccd.api.common.ValidationErrorImpl",
                    "", "",
                    "",
                    "com.ibm.ccd.element.common.ValidationError"), 168);
            tjpGetLegacyErrorType = factory.makeSJP("method-execution", factory.makeMethodSig(
                    "2", "getLegacyErrorType", "com.ibm.ccd.api.common.ValidationErrorImpl",
                    "", "",
                    "com.ibm.pim.common.exceptions.PIMInternalException:",
                    "com.ibm.ccd.common.enums.gen.NodeValidationErrEnum"), 178);
            tjpGetAttributeInstance = factory.makeSJP("method-execution", factory.makeMethodSig(
                    "1", "getAttributeInstance", "com.ibm.ccd.api.common.ValidationErrorImpl",
                    "", "",
                    "com.ibm.pim.common.exceptions.PIMInternalException:",
                    "com.ibm.pim.attribute.AttributeInstance"), 230);
            tjpGetMessage = factory.makeSJP("method-execution", factory.makeMethodSig(
                    "1", "getMessage", "com.ibm.ccd.api.common.ValidationErrorImpl",
                    "", "",
                    "com.ibm.pim.common.exceptions.PIMInternalException:com.ibm.pim.common.exceptions.PIMAuthorizationException:",
                    "java.lang.String"), 242);
            tjpGetType = factory.makeSJP("method-execution", factory.makeMethodSig(
                    "1", "getType", "com.ibm.ccd.api.common.ValidationErrorImpl",
                    "", "",
                    "",
                    "com.ibm.pim.common.ValidationError$Type"), 252);
            // Constructor signatures have no name or return type, so makeConstructorSig takes only
            // modifiers, declaring type, parameter types, parameter names and exceptions. Both
            // constructors are private, hence 2.
            tjpCtorAttrError = factory.makeSJP("constructor-execution", factory.makeConstructorSig(
                    "2", "com.ibm.ccd.api.common.ValidationErrorImpl",
                    "com.ibm.ccd.api.attribute.AttributeInstanceImpl:com.ibm.ccd.element.common.ValidationError:",
                    "attributeInstance:error:",
                    ""), 272);
            tjpCtorAttrTypeMessage = factory.makeSJP("constructor-execution", factory.makeConstructorSig(
                    "2", "com.ibm.ccd.api.common.ValidationErrorImpl",
                    "com.ibm.ccd.api.attribute.AttributeInstanceImpl:com.ibm.pim.common.ValidationError$Type:java.lang.String:",
                    "attributeInstance:type:message:",
                    ""), 293);
        }
        catch (Throwable t) {
            // rethrow lets any Throwable, checked or not, leave the initializer with its type
            // unchanged. Writing it as a throw statement tells Java's definite-assignment rules
            // that this path never completes normally, so every final static part counts as
            // assigned.
            throw rethrow(t);
        }
    }

    /**
     * Public error category. It is null only when the object was built from an internal error
     * whose legacy type was null, because the type-and-message factory rejects a null type.
     */
    private ValidationError.Type m_type;
    /**
     * The attribute this error is bound to. It is null when the caller gave none or when the
     * internal error has no entry node; getAttributeInstance then throws instead of returning it.
     */
    private AttributeInstanceImpl m_attributeInstance = null;
    /**
     * The wrapped internal error. Both constructors set it, so it is non-null once construction
     * finishes, and toString relies on that.
     */
    private com.ibm.ccd.element.common.ValidationError m_error = null;
    /**
     * Error text. It comes either from the internal error's getError() or from the caller of the
     * type-and-message factory. That factory does not check it, so it may be null.
     */
    private String m_message = null;

    /**
     * Instantiate a Validation Error for an attribute instance from a
     * validation error.
     * 
     * @param attributeInstance
     *        an AttributeInstance which points to that attribute that this
     *        validation error is associated to.
     * @param error
     *        the underlying validation error.
     * @return a validation error for the given attribute instance and error.
     * @throws PIMInternalException
     */
    public static ValidationErrorImpl instantiate(AttributeInstanceImpl attributeInstance,
            com.ibm.ccd.element.common.ValidationError error)
            throws PIMInternalException {
        // One join point is created lazily and shared by both tracing aspects. It is built at most
        // once per call, and only if at least one tracing flag is on.
        JoinPoint jp = null;
        // The four nested try blocks each hand an escaping Exception to one more handler and
        // rethrow it unchanged. A failure passes through general after-throwing advice, then API
        // after-throwing advice, then the API exception aspect, then the general exception aspect.
        // An Error is not an Exception and skips all four.
        try {
            try {
                try {
                    try {
                        // Entry advice runs only when the flag reported by ajc$if_1 is on. A
                        // static method has no this or target, so both are passed as null and only
                        // the two arguments are recorded.
                        if (WPCAllTracing.ajc$if_1() == true) {
                            if (jp == null) {
                                jp = Factory.makeJP(tjpInstantiateAttrError, null, null, attributeInstance, error);
                            }
                            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(jp);
                        }
                        // The API tracing flag is checked separately. If both flags are on, the
                        // join point built above is reused instead of built again.
                        if (WPCAPITracing.ajc$if_0() == true) {
                            if (jp == null) {
                                jp = Factory.makeJP(tjpInstantiateAttrError, null, null, attributeInstance, error);
                            }
                            WPCAPINonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(jp);
                        }
                        ValidationErrorImpl retValue = null;
                        // A missing attribute is the caller's mistake. It is reported as
                        // IllegalArgumentException with a localized message naming the parameter
                        // and the method, not as the declared PIMInternalException.
                        if (attributeInstance == null) {
                            Object[] messageArgs = { "attributeInstance", "instantiate" };
                            throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                                    ResourceList.JAVAAPI_ERROR_PARAMETER_IN_METHOD_CALL_MISSING,
                                    messageArgs));
                        }
                        // The attribute is checked first, so when both arguments are null the
                        // message names attributeInstance, not error.
                        if (error == null) {
                            Object[] messageArgs = { "error", "instantiate" };
                            throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                                    ResourceList.JAVAAPI_ERROR_PARAMETER_IN_METHOD_CALL_MISSING,
                                    messageArgs));
                        }

                        // The attribute's base entry node, which is compared with the node the
                        // internal error refers to.
                        EntryNode attrEntryNode = attributeInstance.getBaseEntryNode();

                        // The entry node that is associated to the attribute
                        // instance should match the entry node for the validation
                        // error. Otherwise, there has been an unexpected internal
                        // error.
                        if (attrEntryNode.equals(error.getEntryNode())) {
                            // Only a matching pair reaches the constructor. It takes type and
                            // message from the error and keeps the attribute because the error's
                            // entry node is present.
                            retValue = new ValidationErrorImpl(attributeInstance, error);
                        }
                        else {
                            // A mismatch means the two inputs describe different nodes. It is
                            // reported as PIMInternalException and no object is created, so the
                            // caller never receives an error bound to the wrong attribute.
                            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR));
                        }

                        // Return advice receives the finished object and the static part, but not
                        // the join point. It runs only after construction has succeeded.
                        if (WPCAllTracing.ajc$if_1() == true) {
                            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(retValue, tjpInstantiateAttrError);
                        }
                        if (WPCAPITracing.ajc$if_0() == true) {
                            WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(retValue, tjpInstantiateAttrError);
                        }
                        return retValue;
                    }
                    catch (Exception e) {
                        if (WPCAllTracing.ajc$if_1() == true) {
                            WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, tjpInstantiateAttrError);
                        }
                        // Rethrowing the caught Exception keeps its original type. Because the try
                        // body can only throw PIMInternalException or unchecked exceptions, Java's
                        // precise rethrow lets the method still declare just PIMInternalException.
                        throw e;
                    }
                }
                catch (Exception e) {
                    if (WPCAPITracing.ajc$if_0() == true) {
                        WPCAPINonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, tjpInstantiateAttrError);
                    }
                    throw e;
                }
            }
            catch (Exception e) {
                // This handler and the outermost one run whatever the tracing flags say, so
                // exceptions are logged even when method tracing is off.
                WPCAPIExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_api_utils_logging_aspects_WPCAPIExceptionTracing$1$4ea25828(e);
                throw e;
            }
        }
        catch (Exception e) {
            // The general exception aspect is the last to see the exception before it leaves the
            // factory.
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    /**
     * Instantiate a Validation Error for a validation error that is not bound
     * to an attribute instance.
     * 
     * @param error
     *        the underlying validation error
     * @return a validation error for the given error.
     * @throws PIMInternalException
     */
    public static ValidationErrorImpl instantiate(com.ibm.ccd.element.common.ValidationError error)
            throws PIMInternalException {
        // The join point here records a single argument, the error, through the one-argument
        // makeJP overload.
        JoinPoint jp = null;
        try {
            try {
                try {
                    try {
                        if (WPCAllTracing.ajc$if_1() == true) {
                            if (jp == null) {
                                jp = Factory.makeJP(tjpInstantiateError, null, null, error);
                            }
                            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(jp);
                        }
                        if (WPCAPITracing.ajc$if_0() == true) {
                            if (jp == null) {
                                jp = Factory.makeJP(tjpInstantiateError, null, null, error);
                            }
                            WPCAPINonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(jp);
                        }
                        ValidationErrorImpl retValue = null;

                        // Only the error is checked. With no attribute there is no entry node to
                        // compare against, so any non-null internal error is accepted.
                        if (error == null) {
                            Object[] messageArgs = { "error", "instantiate" };
                            throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                                    ResourceList.JAVAAPI_ERROR_PARAMETER_IN_METHOD_CALL_MISSING,
                                    messageArgs));
                        }

                        // Passing null for the attribute makes the result unbound. Its type and
                        // message still come from the error, but getAttributeInstance on it throws
                        // UnsupportedOperationException.
                        retValue = new ValidationErrorImpl(null, error);
                        if (WPCAllTracing.ajc$if_1() == true) {
                            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(retValue, tjpInstantiateError);
                        }
                        if (WPCAPITracing.ajc$if_0() == true) {
                            WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(retValue, tjpInstantiateError);
                        }
                        return retValue;
                    }
                    catch (Exception e) {
                        if (WPCAllTracing.ajc$if_1() == true) {
                            WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, tjpInstantiateError);
                        }
                        // The exception travels through the same four handlers as in the
                        // attribute-and-error factory, tagged with this factory's static part.
                        throw e;
                    }
                }
                catch (Exception e) {
                    if (WPCAPITracing.ajc$if_0() == true) {
                        WPCAPINonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, tjpInstantiateError);
                    }
                    throw e;
                }
            }
            catch (Exception e) {
                WPCAPIExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_api_utils_logging_aspects_WPCAPIExceptionTracing$1$4ea25828(e);
                throw e;
            }
        }
        catch (Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    /**
     * Builds an error for an attribute from a public type and an optional message. Unlike the
     * other two factories there is no internal error yet, so construction creates one from the
     * attribute's base entry node.
     */
    public static ValidationErrorImpl instantiate(AttributeInstanceImpl attributeInstance,
            ValidationError.Type type, String message)
            throws PIMInternalException {
        JoinPoint jp = null;
        try {
            try {
                try {
                    try {
                        if (WPCAllTracing.ajc$if_1() == true) {
                            if (jp == null) {
                                // Three arguments go beyond the fixed-arity makeJP overloads used
                                // elsewhere, so they are packed into an Object array.
                                jp = Factory.makeJP(tjpInstantiateAttrTypeMessage, null, null,
                                        new Object[] { attributeInstance, type, message });
                            }
                            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(jp);
                        }
                        if (WPCAPITracing.ajc$if_0() == true) {
                            if (jp == null) {
                                jp = Factory.makeJP(tjpInstantiateAttrTypeMessage, null, null,
                                        new Object[] { attributeInstance, type, message });
                            }
                            WPCAPINonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(jp);
                        }
                        ValidationErrorImpl retValue = null;

                        // The attribute is required because the constructor immediately reads its
                        // base entry node to build the internal error.
                        if (attributeInstance == null) {
                            Object[] messageArgs = { "attributeInstance", "instantiate" };
                            throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                                    ResourceList.JAVAAPI_ERROR_PARAMETER_IN_METHOD_CALL_MISSING,
                                    messageArgs));
                        }

                        // Checking type here stops a null from reaching getLegacyErrorType, which
                        // would map it to a null legacy type for the internal error. The message
                        // is not checked and may be null.
                        if (type == null) {
                            Object[] messageArgs = { "type", "instantiate" };
                            throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                                    ResourceList.JAVAAPI_ERROR_PARAMETER_IN_METHOD_CALL_MISSING,
                                    messageArgs));
                        }

                        // The internal error is built inside this constructor call. A type with no
                        // legacy counterpart therefore fails here with
                        // UnsupportedOperationException, which passes through the tracing handlers
                        // below.
                        retValue = new ValidationErrorImpl(attributeInstance, type, message);

                        if (WPCAllTracing.ajc$if_1() == true) {
                            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(retValue, tjpInstantiateAttrTypeMessage);
                        }
                        if (WPCAPITracing.ajc$if_0() == true) {
                            WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(retValue, tjpInstantiateAttrTypeMessage);
                        }
                        return retValue;
                    }
                    catch (Exception e) {
                        if (WPCAllTracing.ajc$if_1() == true) {
                            WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, tjpInstantiateAttrTypeMessage);
                        }
                        throw e;
                    }
                }
                catch (Exception e) {
                    if (WPCAPITracing.ajc$if_0() == true) {
                        WPCAPINonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, tjpInstantiateAttrTypeMessage);
                    }
                    throw e;
                }
            }
            catch (Exception e) {
                // As in the other factories, the two exception aspects log every escaping
                // Exception whatever the tracing flags say.
                WPCAPIExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_api_utils_logging_aspects_WPCAPIExceptionTracing$1$4ea25828(e);
                throw e;
            }
        }
        catch (Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    /**
     * Get the underlying validation error, creating it from the type, the
     * attribute instance and the message if it does not exist yet.
     */
    public com.ibm.ccd.element.common.ValidationError getBaseValidationError() {
        // An instance method passes itself as both this and target, and the before advice used
        // here takes the instance as well as the join point.
        JoinPoint jp = null;
        if (WPCAllTracing.ajc$if_1() == true) {
            if (jp == null) {
                jp = Factory.makeJP(tjpGetBaseValidationError, this, this);
            }
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, jp);
        }
        if (WPCAPITracing.ajc$if_0() == true) {
            if (jp == null) {
                jp = Factory.makeJP(tjpGetBaseValidationError, this, this);
            }
            WPCAPINonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, jp);
        }
        // The lazy branch runs only inside the type-and-message constructor, because the other
        // constructor stores the given error directly. It reads m_type, m_attributeInstance and
        // m_message, so all three must be set first. Example: type PATTERN, message "bad" and
        // attribute A give an internal error with the legacy enum looked up by value 5, A's base
        // entry node, and "bad".
        if (m_error == null) {
            NodeValidationErrEnum errorType = getLegacyErrorType();
            m_error = new com.ibm.ccd.element.common.ValidationError(errorType,
                    this.m_attributeInstance.getBaseEntryNode(), this.m_message);
        }

        // Once m_error is set, every call returns that same cached instance without rebuilding it.
        com.ibm.ccd.element.common.ValidationError retValue = m_error;
        if (WPCAllTracing.ajc$if_1() == true) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(retValue, tjpGetBaseValidationError);
        }
        if (WPCAPITracing.ajc$if_0() == true) {
            WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(retValue, tjpGetBaseValidationError);
        }
        return retValue;
    }

    /**
     * Maps the public type to the legacy enum by integer value, the reverse of
     * convertLegacyErrortype. Both list the same seventeen types in the same order, so adding a
     * public type means extending both methods.
     */
    private NodeValidationErrEnum getLegacyErrorType() throws PIMInternalException {
        JoinPoint jp = null;
        try {
            try {
                try {
                    if (WPCAllTracing.ajc$if_1() == true) {
                        if (jp == null) {
                            jp = Factory.makeJP(tjpGetLegacyErrorType, this, this);
                        }
                        WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, jp);
                    }
                    if (WPCAPITracing.ajc$if_0() == true) {
                        if (jp == null) {
                            jp = Factory.makeJP(tjpGetLegacyErrorType, this, this);
                        }
                        WPCAPINonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, jp);
                    }
                    NodeValidationErrEnum result = null;
                    // A null type maps to a null legacy type instead of failing.
                    if (m_type == null) {
                        result = null;
                    }
                    else {
                        // Each branch looks up the legacy enum with a fixed integer through
                        // getEnumFromIntValue. For example, UNIQUENESS passes 9 and
                        // MISSING_PRIMARY_KEY passes 16.
                        if (m_type == ValidationError.Type.LENGTH) {
                            result = NodeValidationErrEnum.getEnumFromIntValue(0);
                        }
                        else if (m_type == ValidationError.Type.TYPE) {
                            result = NodeValidationErrEnum.getEnumFromIntValue(1);
                        }
                        else if (m_type == ValidationError.Type.INVALID_SEQUENCE) {
                            result = NodeValidationErrEnum
                                    .getEnumFromIntValue(2);
                        }
                        else if (m_type == ValidationError.Type.MIN_OCCURRENCE) {
                            result = NodeValidationErrEnum
                                    .getEnumFromIntValue(3);
                        }
                        else if (m_type == ValidationError.Type.ATTRIBUTE_CHECKED_OUT) {
                            result = NodeValidationErrEnum
                                    .getEnumFromIntValue(4);
                        }
                        else if (m_type == ValidationError.Type.PATTERN) {
                            result = NodeValidationErrEnum.getEnumFromIntValue(5);
                        }
                        else if (m_type == ValidationError.Type.VALIDATION_RULE) {
                            result = NodeValidationErrEnum
                                    .getEnumFromIntValue(6);
                        }
                        else if (m_type == ValidationError.Type.INVALID_VALUE_FOR_TYPE) {
                            result = NodeValidationErrEnum
                                    .getEnumFromIntValue(7);
                        }
                        else if (m_type == ValidationError.Type.LOOKUP_KEY_RANGE_OVERLAP) {
                            result = NodeValidationErrEnum
                                    .getEnumFromIntValue(8);
                        }
                        else if (m_type == ValidationError.Type.UNIQUENESS) {
                            result = NodeValidationErrEnum
                                    .getEnumFromIntValue(9);
                        }
                        else if (m_type == ValidationError.Type.VALUE_RULE) {
                            result = NodeValidationErrEnum
                                    .getEnumFromIntValue(10);
                        }
                        else if (m_type == ValidationError.Type.DEFAULT_VALUE) {
                            result = NodeValidationErrEnum
                                    .getEnumFromIntValue(11);
                        }
                        else if (m_type == ValidationError.Type.DEFAULT_VALUE_RULE) {
                            result = NodeValidationErrEnum
                                    .getEnumFromIntValue(12);
                        }
                        else if (m_type == ValidationError.Type.NON_PERSISTED_ATTRIBUTE_RULE) {
                            result = NodeValidationErrEnum
                                    .getEnumFromIntValue(13);
                        }
                        else if (m_type == ValidationError.Type.RELATIONSHIP) {
                            result = NodeValidationErrEnum
                                    .getEnumFromIntValue(14);
                        }
                        else if (m_type == ValidationError.Type.INVALID_PERIOD) {
                            result = NodeValidationErrEnum
                                    .getEnumFromIntValue(15);
                        }
                        else if (m_type == ValidationError.Type.MISSING_PRIMARY_KEY) {
                            result = NodeValidationErrEnum
                                    .getEnumFromIntValue(16);
                        }
                        else {
                            // Any public type not listed above raises
                            // UnsupportedOperationException, with the type's toString placed into
                            // the localized invalid-type message.
                            Object[] messageArgs = { m_type.toString() };
                            throw new UnsupportedOperationException(AustinContext.getCurrentContext().getMessage(
                                    ResourceList.JAVAAPI_ERROR_INVALID_TYPE,
                                    messageArgs));
                        }
                    }

                    // Tracing sees the same value that is returned, including a null for a null
                    // type.
                    NodeValidationErrEnum retValue = result;
                    if (WPCAllTracing.ajc$if_1() == true) {
                        WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(retValue, tjpGetLegacyErrorType);
                    }
                    if (WPCAPITracing.ajc$if_0() == true) {
                        WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(retValue, tjpGetLegacyErrorType);
                    }
                    return retValue;
                }
                catch (Exception e) {
                    // This private helper has three nested handlers, not four, because the API
                    // exception aspect is not applied to it.
                    if (WPCAllTracing.ajc$if_1() == true) {
                        WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, tjpGetLegacyErrorType);
                    }
                    throw e;
                }
            }
            catch (Exception e) {
                if (WPCAPITracing.ajc$if_0() == true) {
                    WPCAPINonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, tjpGetLegacyErrorType);
                }
                throw e;
            }
        }
        catch (Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
	public AttributeInstance getAttributeInstance() throws PIMInternalException {
        // Implements the interface getter. The nested handlers report any failure to all four
        // tracing aspects, in the same order as the factories.
        JoinPoint jp = null;
        try {
            try {
                try {
                    try {
                        if (WPCAllTracing.ajc$if_1() == true) {
                            if (jp == null) {
                                jp = Factory.makeJP(tjpGetAttributeInstance, this, this);
                            }
                            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, jp);
                        }
                        if (WPCAPITracing.ajc$if_0() == true) {
                            if (jp == null) {
                                jp = Factory.makeJP(tjpGetAttributeInstance, this, this);
                            }
                            WPCAPINonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, jp);
                        }
                        // An unbound error has no attribute to give. It signals this with
                        // UnsupportedOperationException instead of returning null, so callers must
                        // know how the object was created or catch the exception.
                        if (m_attributeInstance == null) {
                            throw new UnsupportedOperationException(AustinContext.getCurrentContext().getMessage(
                                    ResourceList.JAVAAPI_ERROR_VALIDATION_ERROR_NOT_ASSOCIATED_WITH_ATTRIBUTEINSTANCE));
                        }
                        // The implementation field is returned as the public AttributeInstance
                        // interface type.
                        AttributeInstance retValue = m_attributeInstance;
                        if (WPCAllTracing.ajc$if_1() == true) {
                            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(retValue, tjpGetAttributeInstance);
                        }
                        if (WPCAPITracing.ajc$if_0() == true) {
                            WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(retValue, tjpGetAttributeInstance);
                        }
                        return retValue;
                    }
                    catch (Exception e) {
                        if (WPCAllTracing.ajc$if_1() == true) {
                            WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, tjpGetAttributeInstance);
                        }
                        throw e;
                    }
                }
                catch (Exception e) {
                    if (WPCAPITracing.ajc$if_0() == true) {
                        WPCAPINonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, tjpGetAttributeInstance);
                    }
                    throw e;
                }
            }
            catch (Exception e) {
                WPCAPIExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_api_utils_logging_aspects_WPCAPIExceptionTracing$1$4ea25828(e);
                throw e;
            }
        }
        catch (Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }

    }

    /**
     * Get the error message of this validation error.
     * 
     * @return the message associated to this validation error
     */
    @Override
    public String getMessage() throws PIMInternalException, PIMAuthorizationException {
        JoinPoint jp = null;
        try {
            try {
                try {
                    try {
                        if (WPCAllTracing.ajc$if_1() == true) {
                            if (jp == null) {
                                jp = Factory.makeJP(tjpGetMessage, this, this);
                            }
                            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, jp);
                        }
                        if (WPCAPITracing.ajc$if_0() == true) {
                            if (jp == null) {
                                jp = Factory.makeJP(tjpGetMessage, this, this);
                            }
                            WPCAPINonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, jp);
                        }
                        // Returns the stored text directly and never consults m_error. For errors
                        // built from an internal error, it is the getError() value read at
                        // construction time.
                        String retValue = m_message;
                        if (WPCAllTracing.ajc$if_1() == true) {
                            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(retValue, tjpGetMessage);
                        }
                        if (WPCAPITracing.ajc$if_0() == true) {
                            WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(retValue, tjpGetMessage);
                        }
                        return retValue;
                    }
                    catch (Exception e) {
                        if (WPCAllTracing.ajc$if_1() == true) {
                            WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, tjpGetMessage);
                        }
                        throw e;
                    }
                }
                catch (Exception e) {
                    if (WPCAPITracing.ajc$if_0() == true) {
                        WPCAPINonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, tjpGetMessage);
                    }
                    throw e;
                }
            }
            catch (Exception e) {
                WPCAPIExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_api_utils_logging_aspects_WPCAPIExceptionTracing$1$4ea25828(e);
                throw e;
            }
        }
        catch (Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    /**
     * Get a type for the validation error.
     * 
     * @return the type for the validation error.
     */
    public ValidationError.Type getType() {
        JoinPoint jp = null;
        if (WPCAllTracing.ajc$if_1() == true) {
            if (jp == null) {
                jp = Factory.makeJP(tjpGetType, this, this);
            }
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, jp);
        }
        if (WPCAPITracing.ajc$if_0() == true) {
            if (jp == null) {
                jp = Factory.makeJP(tjpGetType, this, this);
            }
            WPCAPINonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, jp);
        }
        // Read straight from the field with no mapping. Only getLegacyErrorType derives the legacy
        // form, and only when an internal error must be built.
        ValidationError.Type retValue = m_type;
        if (WPCAllTracing.ajc$if_1() == true) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(retValue, tjpGetType);
        }
        if (WPCAPITracing.ajc$if_0() == true) {
            WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(retValue, tjpGetType);
        }
        return retValue;

    }

    @Override
    public String toString() {
        // Delegates to the internal error, so the text matches what the internal layer prints.
        // This relies on m_error being non-null after either constructor.
        return m_error.toString();
    }

    /**
     * This represents an attribute instance error created from a validation
     * error.
     * 
     * @param attributeInstance
     *        an AttributeInstance which points to that attribute that this
     *        validation error is associated to.
     * @param error
     *        the underlying validation error
     */
    private ValidationErrorImpl(AttributeInstanceImpl attributeInstance,
            com.ibm.ccd.element.common.ValidationError error) {
        // Constructor join points include the new instance, so the before advice can see which
        // object is being built.
        JoinPoint jp = null;
        if (WPCAllTracing.ajc$if_1() == true) {
            if (jp == null) {
                jp = Factory.makeJP(tjpCtorAttrError, this, this, attributeInstance, error);
            }
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, jp);
        }
        if (WPCAPITracing.ajc$if_0() == true) {
            if (jp == null) {
                jp = Factory.makeJP(tjpCtorAttrError, this, this, attributeInstance, error);
            }
            WPCAPINonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, jp);
        }

        // The legacy type is translated first. If the legacy value is unknown, the constructor
        // throws UnsupportedOperationException and the object never reaches a caller.
        this.m_type = convertLegacyErrortype(error.getType());
        // The message is copied out of the internal error here, so getMessage never needs to read
        // m_error later.
        this.m_message = error.getError();
        this.m_error = error;

        // The attribute is kept only when the internal error refers to an entry node. A null node
        // leaves the object unbound even if an attribute was passed, and the attribute-and-error
        // factory has already checked that this node matches the attribute's.
        EntryNode eNode = error.getEntryNode();
        if (eNode != null) {
            this.m_attributeInstance = attributeInstance;
        }
        else {
            this.m_attributeInstance = null;
        }
    }

    private ValidationErrorImpl(AttributeInstanceImpl attributeInstance,
            ValidationError.Type type, String message) {
        // The three constructor arguments are recorded through the Object-array overload, as in
        // the matching factory.
        JoinPoint jp = null;
        if (WPCAllTracing.ajc$if_1() == true) {
            if (jp == null) {
                jp = Factory.makeJP(tjpCtorAttrTypeMessage, this, this,
                        new Object[] { attributeInstance, type, message });
            }
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, jp);
        }
        if (WPCAPITracing.ajc$if_0() == true) {
            if (jp == null) {
                jp = Factory.makeJP(tjpCtorAttrTypeMessage, this, this,
                        new Object[] { attributeInstance, type, message });
            }
            WPCAPINonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, jp);
        }

        // The fields are assigned before getBaseValidationError is called because that method
        // reads all three. m_error is still null from its field initializer, so the lazy branch
        // builds the internal error.
        this.m_type = type;
        this.m_message = message;
        this.m_attributeInstance = attributeInstance;
        // getBaseValidationError has already stored the new internal error in m_error, so this
        // assignment writes the same reference again.
        this.m_error = this.getBaseValidationError();
    }

    /**
     * Switches on the legacy enum's int num field, matching it against NodeValidationErrEnum's
     * constants. Two legacy constant names are spelled differently from their public counterparts:
     * MIN_OCCURENCE maps to MIN_OCCURRENCE, and ATTRIBUTE_CHECKEDOUT maps to
     * ATTRIBUTE_CHECKED_OUT.
     */
    private ValidationError.Type convertLegacyErrortype(NodeValidationErrEnum errorType) throws PIMInternalException {
        JoinPoint jp = null;
        try {
            try {
                try {
                    if (WPCAllTracing.ajc$if_1() == true) {
                        if (jp == null) {
                            jp = Factory.makeJP(tjpConvertLegacyErrortype, this, this, errorType);
                        }
                        WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, jp);
                    }
                    if (WPCAPITracing.ajc$if_0() == true) {
                        if (jp == null) {
                            jp = Factory.makeJP(tjpConvertLegacyErrortype, this, this, errorType);
                        }
                        WPCAPINonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, jp);
                    }
                    Type result = null;
                    // A null legacy type maps to a null public type, which then shows up as a null
                    // from getType.
                    if (errorType == null) {
                        result = null;
                    }
                    else {
                        // Example: an internal error whose legacy enum has the num of
                        // NodeValidationErrEnum.UNIQUENESS yields ValidationError.Type.UNIQUENESS.
                        // Each case breaks, so no mapping falls through to the next.
                        switch (errorType.num) {
                            case NodeValidationErrEnum.LENGTH:
                                result = ValidationError.Type.LENGTH;
                                break;
                            case NodeValidationErrEnum.TYPE:
                                result = ValidationError.Type.TYPE;
                                break;
                            case NodeValidationErrEnum.INVALID_SEQUENCE:
                                result = ValidationError.Type.INVALID_SEQUENCE;
                                break;
                            case NodeValidationErrEnum.MIN_OCCURENCE:
                                result = ValidationError.Type.MIN_OCCURRENCE;
                                break;
                            case NodeValidationErrEnum.ATTRIBUTE_CHECKEDOUT:
                                result = ValidationError.Type.ATTRIBUTE_CHECKED_OUT;
                                break;
                            case NodeValidationErrEnum.PATTERN:
                                result = ValidationError.Type.PATTERN;
                                break;
                            case NodeValidationErrEnum.VALIDATION_RULE:
                                result = ValidationError.Type.VALIDATION_RULE;
                                break;
                            case NodeValidationErrEnum.INVALID_VALUE_FOR_TYPE:
                                result = ValidationError.Type.INVALID_VALUE_FOR_TYPE;
                                break;
                            case NodeValidationErrEnum.LOOKUP_KEY_RANGE_OVERLAP:
                                result = ValidationError.Type.LOOKUP_KEY_RANGE_OVERLAP;
                                break;
                            case NodeValidationErrEnum.UNIQUENESS:
                                result = ValidationError.Type.UNIQUENESS;
                                break;
                            case NodeValidationErrEnum.VALUE_RULE:
                                result = ValidationError.Type.VALUE_RULE;

                                break;
                            case NodeValidationErrEnum.DEFAULT_VALUE:
                                result = ValidationError.Type.DEFAULT_VALUE;
                                break;
                            case NodeValidationErrEnum.DEFAULT_VALUE_RULE:
                                result = ValidationError.Type.DEFAULT_VALUE_RULE;
                                break;
                            case NodeValidationErrEnum.NON_PERSISTED_ATTRIBUTE_RULE:
                                result = ValidationError.Type.NON_PERSISTED_ATTRIBUTE_RULE;
                                break;
                            case NodeValidationErrEnum.RELATIONSHIP:
                                result = ValidationError.Type.RELATIONSHIP;
                                break;
                            case NodeValidationErrEnum.INVALID_PERIOD:
                                result = ValidationError.Type.INVALID_PERIOD;
                                break;
                            case NodeValidationErrEnum.MISSING_PRIMARY_KEY:
                                result = ValidationError.Type.MISSING_PRIMARY_KEY;
                                break;
                            default:
                                // Any num not listed above throws UnsupportedOperationException,
                                // with the raw number, autoboxed, as the argument of the localized
                                // invalid-type message.
                                Object[] messageArgs = { errorType.num };
                                throw new UnsupportedOperationException(AustinContext.getCurrentContext().getMessage(
                                        ResourceList.JAVAAPI_ERROR_INVALID_TYPE,
                                        messageArgs));
                        }
                    }

                    // Whatever the switch chose, including null, is passed to the return advice
                    // and returned unchanged.
                    ValidationError.Type retValue = result;
                    if (WPCAllTracing.ajc$if_1() == true) {
                        WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(retValue, tjpConvertLegacyErrortype);
                    }
                    if (WPCAPITracing.ajc$if_0() == true) {
                        WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(retValue, tjpConvertLegacyErrortype);
                    }
                    return retValue;
                }
                catch (Exception e) {
                    if (WPCAllTracing.ajc$if_1() == true) {
                        WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, tjpConvertLegacyErrortype);
                    }
                    throw e;
                }
            }
            catch (Exception e) {
                if (WPCAPITracing.ajc$if_0() == true) {
                    WPCAPINonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, tjpConvertLegacyErrortype);
                }
                throw e;
            }
        }
        catch (Exception e) {
            // A failed conversion ends the private constructor, so the exception seen here also
            // ends the instantiate call that started it, after that factory's own handlers log it
            // again.
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    // Rethrows the given throwable unchanged, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure, the cast to T is unchecked and never fails at run time, so the
        // original Throwable is thrown as is. The declared RuntimeException return value is never
        // produced.
        throw (T) thrown;
    }

}
