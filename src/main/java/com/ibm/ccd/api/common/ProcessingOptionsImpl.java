/*
 * Turns individual processing steps on or off for a single container, holding no option state of
 * its own beyond a snapshot. The constructor binds the container and keeps the validate options it
 * holds at that moment. Most setters read the container's current options, add or remove one flag
 * constant (or ALL), and store the result back on the container. Changes therefore build up across
 * calls on the container itself, and resetProcessingOptions puts the kept snapshot back. Every
 * public method is bracketed by two independently switched tracing aspects, which share one lazily
 * built JoinPoint per call.
 */
package com.ibm.ccd.api.common;

import com.ibm.ccd.api.utils.logging.aspects.WPCAPINonSensitiveTracing;
import com.ibm.ccd.api.utils.logging.aspects.WPCAPITracing;
import com.ibm.ccd.common.enums.gen.ContainerAttributeEnum;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.pim.common.ProcessingOptions;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * ProcessingOptionsImpl.
 * 
 * This class gets and sets the processing options on the specified container.
 */
public class ProcessingOptionsImpl implements ProcessingOptions
{

    /**
     * The container.
     */
    private IContainer container = null;

    /**
     * The original set of validate options, so they can be reset.
     */
    private com.ibm.ccd.element.common.ProcessingOptions originalOptions = null;
    /**
     * Holds one static join-point descriptor per traced member. The static block below fills each
     * one once, and the methods hand them to the before and after-returning tracing calls, so no
     * call has to rebuild a signature.
     */
    private static final JoinPoint.StaticPart tjpConstructor; private static final JoinPoint.StaticPart tjpReset; private static final JoinPoint.StaticPart tjpSetAll; private static final JoinPoint.StaticPart tjpSetCategoryLocking; private static final JoinPoint.StaticPart tjpSetCollaborationAreaLocks; private static final JoinPoint.StaticPart tjpSetDefaultValueRules; private static final JoinPoint.StaticPart tjpSetDefaultValues; private static final JoinPoint.StaticPart tjpSetEntryBuildScript; private static final JoinPoint.StaticPart tjpSetLocaleRestrictions; private static final JoinPoint.StaticPart tjpSetLocking; private static final JoinPoint.StaticPart tjpSetMergeWithOldVersion; private static final JoinPoint.StaticPart tjpSetMinMaxLength; private static final JoinPoint.StaticPart tjpSetMinMaxOccurrence; private static final JoinPoint.StaticPart tjpSetPatternValidation; private static final JoinPoint.StaticPart tjpSetPossibleValue; private static final JoinPoint.StaticPart tjpSetPostSaveScript; private static final JoinPoint.StaticPart tjpSetPostScript; private static final JoinPoint.StaticPart tjpSetPreScript; private static final JoinPoint.StaticPart tjpSetSequences; private static final JoinPoint.StaticPart tjpSetTypeValidation; private static final JoinPoint.StaticPart tjpSetUniqueness; private static final JoinPoint.StaticPart tjpSetValidationRules; private static final JoinPoint.StaticPart tjpSetValueRules;

    /**
     * Runs once at class load. Every descriptor field is final, so each must be assigned exactly
     * once on the normal path. Any failure propagates out of class initialisation and leaves the
     * class unusable.
     */
    static
    {
        // Class.forName declares the checked ClassNotFoundException, and a static initializer may
        // not let that escape undeclared. The try/catch is therefore required, not optional.
        try
        {
            // The Factory is given the source file name and this class, so every signature it
            // makes below is attributed to this type.
            Factory factory = new Factory("ProcessingOptionsImpl.java", Class.forName("com.ibm.ccd.api.common.ProcessingOptionsImpl"));

            // The constructor signature names one IContainer parameter called parent, written as
            // colon-terminated strings. This matches the single argument the constructor passes to
            // makeJP.
            tjpConstructor = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.api.common.ProcessingOptionsImpl", "com.ibm.ccd.element.interfaces.IContainer:", "parent:", ""), 35);

            // resetProcessingOptions takes no parameters, so the parameter-type and parameter-name
            // strings are empty. Its join points are built with no argument value.
            tjpReset = factory.makeSJP("method-execution", factory.makeMethodSig("1", "resetProcessingOptions", "com.ibm.ccd.api.common.ProcessingOptionsImpl", "", "", "", "void"), 46);

            // Each setter signature declares one boolean named setEnabled. That is why the
            // matching makeJP calls box the flag with Conversions.booleanObject as their only
            // argument.
            tjpSetMergeWithOldVersion = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setMergeWithOldVersionProcessing", "com.ibm.ccd.api.common.ProcessingOptionsImpl", "boolean:", "setEnabled:", "", "void"), 154);

            tjpSetMinMaxLength = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setMinMaxLengthProcessing", "com.ibm.ccd.api.common.ProcessingOptionsImpl", "boolean:", "setEnabled:", "", "void"), 166);

            tjpSetMinMaxOccurrence = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setMinMaxOccurrenceValidationProcessing", "com.ibm.ccd.api.common.ProcessingOptionsImpl", "boolean:", "setEnabled:", "", "void"), 178);

            tjpSetPatternValidation = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPatternValidationProcessing", "com.ibm.ccd.api.common.ProcessingOptionsImpl", "boolean:", "setEnabled:", "", "void"), 190);

            tjpSetPossibleValue = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPossibleValueProcessing", "com.ibm.ccd.api.common.ProcessingOptionsImpl", "boolean:", "setEnabled:", "", "void"), 202);

            tjpSetPostSaveScript = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPostSaveScriptProcessing", "com.ibm.ccd.api.common.ProcessingOptionsImpl", "boolean:", "setEnabled:", "", "void"), 212);

            tjpSetPostScript = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPostScriptProcessing", "com.ibm.ccd.api.common.ProcessingOptionsImpl", "boolean:", "setEnabled:", "", "void"), 225);

            tjpSetPreScript = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPreScriptProcessing", "com.ibm.ccd.api.common.ProcessingOptionsImpl", "boolean:", "setEnabled:", "", "void"), 237);

            tjpSetSequences = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSequencesProcessing", "com.ibm.ccd.api.common.ProcessingOptionsImpl", "boolean:", "setEnabled:", "", "void"), 250);

            tjpSetTypeValidation = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setTypeValidationProcessing", "com.ibm.ccd.api.common.ProcessingOptionsImpl", "boolean:", "setEnabled:", "", "void"), 263);

            // The descriptor for setAllProcessingOptions has the same shape as the single-flag
            // setters, even though that method also triggers recalculation on the container.
            tjpSetAll = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setAllProcessingOptions", "com.ibm.ccd.api.common.ProcessingOptionsImpl", "boolean:", "setEnabled:", "", "void"), 55);

            tjpSetUniqueness = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setUniquenessValidationProcessing", "com.ibm.ccd.api.common.ProcessingOptionsImpl", "boolean:", "setEnabled:", "", "void"), 275);

            tjpSetValidationRules = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setValidationRulesProcessing", "com.ibm.ccd.api.common.ProcessingOptionsImpl", "boolean:", "setEnabled:", "", "void"), 287);

            tjpSetValueRules = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setValueRulesProcessing", "com.ibm.ccd.api.common.ProcessingOptionsImpl", "boolean:", "setEnabled:", "", "void"), 300);

            tjpSetCategoryLocking = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCategoryLockingForItemSaveProcessing", "com.ibm.ccd.api.common.ProcessingOptionsImpl", "boolean:", "setEnabled:", "", "void"), 72);

            tjpSetCollaborationAreaLocks = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCollaborationAreaLocksValidationProcessing", "com.ibm.ccd.api.common.ProcessingOptionsImpl", "boolean:", "setEnabled:", "", "void"), 84);

            tjpSetDefaultValueRules = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDefaultValueRulesProcessing", "com.ibm.ccd.api.common.ProcessingOptionsImpl", "boolean:", "setEnabled:", "", "void"), 96);

            tjpSetDefaultValues = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDefaultValuesProcessing", "com.ibm.ccd.api.common.ProcessingOptionsImpl", "boolean:", "setEnabled:", "", "void"), 108);

            tjpSetEntryBuildScript = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setEntryBuildScriptProcessing", "com.ibm.ccd.api.common.ProcessingOptionsImpl", "boolean:", "setEnabled:", "", "void"), 120);

            // setLocaleRestrictionsForScripts gets a descriptor like the others, although its body
            // writes a container attribute rather than a validate-options flag.
            tjpSetLocaleRestrictions = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setLocaleRestrictionsForScripts", "com.ibm.ccd.api.common.ProcessingOptionsImpl", "boolean:", "setEnabled:", "", "void"), 132);

            tjpSetLocking = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setLockingProcessing", "com.ibm.ccd.api.common.ProcessingOptionsImpl", "boolean:", "setEnabled:", "", "void"), 142);
        }
        catch (Throwable thrown)
        {
            // rethrow's RuntimeException return type lets this be a throw statement, so the catch
            // block visibly ends abruptly and the final fields are not left possibly unassigned.
            // Its type parameter is inferred as unchecked here, so the static block compiles even
            // though the Throwable may be checked.
            throw rethrow(thrown);
        }
    }

    /**
     * Construct a ProcessingOptionsImpl.
     * 
     * @param parent
     *            The container.
     */
    public ProcessingOptionsImpl(IContainer parent)
    {
        // point stays null unless some tracing switch is on. With both switches off, a call costs
        // two boolean checks and no allocation.
        JoinPoint point = null;
        // When WPCAllTracing.ajc$if_1() is true, that aspect receives a join point carrying this
        // object as both this and target, plus the parent argument.
        if (WPCAllTracing.ajc$if_1())
        {
            point = Factory.makeJP(tjpConstructor, this, this, parent);
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point);
        }
        // This switch is tested independently of the first, so either aspect, both or neither may
        // run for a given call.
        if (WPCAPITracing.ajc$if_0())
        {
            // Reuses the join point if the first aspect already built one, so both aspects see the
            // same object for one construction.
            if (point == null)
                point = Factory.makeJP(tjpConstructor, this, this, parent);
            WPCAPINonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point);
        }
        // The container must be assigned before the snapshot. A null parent makes the next line
        // throw NullPointerException, so no instance is ever left without a container.
        container = parent;
        // The setters only ever replace what the container holds and never reassign this field.
        // Resetting therefore always hands this same reference back to the container.
        originalOptions = container.getValidateOptions();
    }

    /**
     * Reset the processing options back to those the container had when this object was created.
     */
    public void resetProcessingOptions()
    {
        // Uses the same two-switch tracing pattern as the constructor, but the join point carries
        // no argument values.
        JoinPoint point = null;
        if (WPCAllTracing.ajc$if_1())
        {
            point = Factory.makeJP(tjpReset, this, this);
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point);
        }
        if (WPCAPITracing.ajc$if_0())
        {
            if (point == null)
                point = Factory.makeJP(tjpReset, this, this);
            WPCAPINonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point);
        }
        // Replaces the container's options with the construction-time reference in one step,
        // however many setters ran since. No recalculation call follows. The attribute written by
        // setLocaleRestrictionsForScripts is not touched.
        container.setValidateOptions(originalOptions);
        // After-returning advice gets only the static descriptor, not the join point. It is
        // reached only if the body returned normally, so a throwing setValidateOptions skips both
        // exit traces.
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(tjpReset);
        // The switch is read again at exit rather than reused from the entry test, so it reflects
        // its state when the method returns.
        if (WPCAPITracing.ajc$if_0())
            WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(tjpReset);
    }

    /**
     * @see com.ibm.pim.common.ProcessingOptions#setAllProcessingOptions(boolean)
     */
    public void setAllProcessingOptions(boolean setEnabled)
    {
        // Uses the standard entry tracing. The boxed setEnabled value is the join point's only
        // argument, so traces show which direction was requested.
        JoinPoint point = null;
        if (WPCAllTracing.ajc$if_1())
        {
            // Conversions.booleanObject boxes the primitive because makeJP takes Object arguments.
            point = Factory.makeJP(tjpSetAll, this, this, Conversions.booleanObject(setEnabled));
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point);
        }
        if (WPCAPITracing.ajc$if_0())
        {
            if (point == null)
                point = Factory.makeJP(tjpSetAll, this, this, Conversions.booleanObject(setEnabled));
            WPCAPINonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point);
        }
        // true adds the combined ALL constant and false removes it, in a single read-modify-write
        // rather than one call per flag.
        if (setEnabled)
        {
            // For example, setAllProcessingOptions(true) reads the current options, adds ALL, and
            // whatever add returns becomes the container's options.
            container.setValidateOptions(container.getValidateOptions().add(com.ibm.ccd.element.common.ProcessingOptions.ALL));
        }
        else
        {
            // For example, setAllProcessingOptions(false) removes ALL from the current options. A
            // later single-flag setter then starts from that result.
            container.setValidateOptions(container.getValidateOptions().remove(com.ibm.ccd.element.common.ProcessingOptions.ALL));
        }
        // After the options change, the entry populator and then the entry validator are told to
        // recalculate from the container. This order depends on setValidateOptions having run
        // first, since both read the container. No other setter in this class makes these calls.
        container.getEntryPopulator().recalculateValidateOptions(container);
        container.getEntryValidator().recalculateValidateOptions(container);
        // Exit tracing runs only after both recalculations return, so a failing recalculation
        // leaves no return trace.
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(tjpSetAll);
        if (WPCAPITracing.ajc$if_0())
            WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(tjpSetAll);
    }

    /**
     * @see com.ibm.pim.common.ProcessingOptions#
     *      setCategoryLockingForItemSaveProcessing(boolean)
     */
    public void setCategoryLockingForItemSaveProcessing(boolean setEnabled)
    {
        // Entry tracing follows the same lazily shared join-point pattern, with setEnabled boxed
        // as the argument.
        JoinPoint point = null;
        if (WPCAllTracing.ajc$if_1())
        {
            point = Factory.makeJP(tjpSetCategoryLocking, this, this, Conversions.booleanObject(setEnabled));
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point);
        }
        if (WPCAPITracing.ajc$if_0())
        {
            if (point == null)
                point = Factory.makeJP(tjpSetCategoryLocking, this, this, Conversions.booleanObject(setEnabled));
            WPCAPINonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point);
        }
        // Reads the options fresh from the container each time. A change here stacks on whatever
        // earlier setters, or other code, left there.
        if (setEnabled)
        {
            // Adds LOCK_CATEGORIES_FOR_ITEM_SAVE. Calling with true twice repeats the add, and the
            // result then depends on how the options type treats a flag already present.
            container.setValidateOptions(container.getValidateOptions().add(com.ibm.ccd.element.common.ProcessingOptions.LOCK_CATEGORIES_FOR_ITEM_SAVE));
        }
        else
        {
            // Removes the flag whether or not it was set. The options object returned by remove is
            // stored back on the container.
            container.setValidateOptions(container.getValidateOptions().remove(com.ibm.ccd.element.common.ProcessingOptions.LOCK_CATEGORIES_FOR_ITEM_SAVE));
        }
        // Exit tracing after the new options are stored. Each switch is checked again on its own.
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(tjpSetCategoryLocking);
        if (WPCAPITracing.ajc$if_0())
            WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(tjpSetCategoryLocking);
    }

    /**
     * @see com.ibm.pim.common.ProcessingOptions#
     *      setCollaborationAreaLocksValidationProcessing(boolean)
     */
    public void setCollaborationAreaLocksValidationProcessing(boolean setEnabled)
    {
        // Uses the standard entry tracing for this setter.
        JoinPoint point = null;
        if (WPCAllTracing.ajc$if_1())
        {
            point = Factory.makeJP(tjpSetCollaborationAreaLocks, this, this, Conversions.booleanObject(setEnabled));
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point);
        }
        if (WPCAPITracing.ajc$if_0())
        {
            if (point == null)
                point = Factory.makeJP(tjpSetCollaborationAreaLocks, this, this, Conversions.booleanObject(setEnabled));
            WPCAPINonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point);
        }
        // Uses the same read, change one flag, write back shape as the other single-flag setters,
        // here for COL_AREA_LOCKS_VALIDATION.
        if (setEnabled)
        {
            // Enabling adds the flag to the options currently on the container, not to the
            // snapshot taken at construction.
            container.setValidateOptions(container.getValidateOptions().add(com.ibm.ccd.element.common.ProcessingOptions.COL_AREA_LOCKS_VALIDATION));
        }
        else
        {
            // Disabling removes only this flag and leaves every other flag as it was.
            container.setValidateOptions(container.getValidateOptions().remove(com.ibm.ccd.element.common.ProcessingOptions.COL_AREA_LOCKS_VALIDATION));
        }
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(tjpSetCollaborationAreaLocks);
        if (WPCAPITracing.ajc$if_0())
            WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(tjpSetCollaborationAreaLocks);
    }

    /**
     * @see com.ibm.pim.common.ProcessingOptions#setDefaultValueRulesProcessing(boolean)
     */
    public void setDefaultValueRulesProcessing(boolean setEnabled)
    {
        // Uses the standard entry tracing for this setter.
        JoinPoint point = null;
        if (WPCAllTracing.ajc$if_1())
        {
            point = Factory.makeJP(tjpSetDefaultValueRules, this, this, Conversions.booleanObject(setEnabled));
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point);
        }
        if (WPCAPITracing.ajc$if_0())
        {
            if (point == null)
                point = Factory.makeJP(tjpSetDefaultValueRules, this, this, Conversions.booleanObject(setEnabled));
            WPCAPINonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point);
        }
        // Toggles DEFAULT_VALUE_RULES. This is a different constant from DEFAULT_VALUES, which
        // setDefaultValuesProcessing handles, so each must be set separately.
        if (setEnabled)
        {
            // Example: if setAllProcessingOptions(false) ran first, this call with true adds back
            // DEFAULT_VALUE_RULES on top of the options that call left.
            container.setValidateOptions(container.getValidateOptions().add(com.ibm.ccd.element.common.ProcessingOptions.DEFAULT_VALUE_RULES));
        }
        else
        {
            // Removes the flag, and no recalculation follows here.
            container.setValidateOptions(container.getValidateOptions().remove(com.ibm.ccd.element.common.ProcessingOptions.DEFAULT_VALUE_RULES));
        }
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(tjpSetDefaultValueRules);
        if (WPCAPITracing.ajc$if_0())
            WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(tjpSetDefaultValueRules);
    }

    /**
     * @see com.ibm.pim.common.ProcessingOptions#setDefaultValuesProcessing(boolean)
     */
    public void setDefaultValuesProcessing(boolean setEnabled)
    {
        // Uses the standard entry tracing for this setter.
        JoinPoint point = null;
        if (WPCAllTracing.ajc$if_1())
        {
            point = Factory.makeJP(tjpSetDefaultValues, this, this, Conversions.booleanObject(setEnabled));
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point);
        }
        if (WPCAPITracing.ajc$if_0())
        {
            if (point == null)
                point = Factory.makeJP(tjpSetDefaultValues, this, this, Conversions.booleanObject(setEnabled));
            WPCAPINonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point);
        }
        // Toggles DEFAULT_VALUES, separate from the DEFAULT_VALUE_RULES flag.
        if (setEnabled)
        {
            // Adds to the options currently held by the container and stores the returned result.
            container.setValidateOptions(container.getValidateOptions().add(com.ibm.ccd.element.common.ProcessingOptions.DEFAULT_VALUES));
        }
        else
        {
            // Removes the flag from the current options, whether or not it was present.
            container.setValidateOptions(container.getValidateOptions().remove(com.ibm.ccd.element.common.ProcessingOptions.DEFAULT_VALUES));
        }
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(tjpSetDefaultValues);
        if (WPCAPITracing.ajc$if_0())
            WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(tjpSetDefaultValues);
    }

    /**
     * @see com.ibm.pim.common.ProcessingOptions#setEntryBuildScriptProcessing(boolean)
     */
    public void setEntryBuildScriptProcessing(boolean setEnabled)
    {
        // Uses the standard entry tracing for this setter.
        JoinPoint point = null;
        if (WPCAllTracing.ajc$if_1())
        {
            point = Factory.makeJP(tjpSetEntryBuildScript, this, this, Conversions.booleanObject(setEnabled));
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point);
        }
        if (WPCAPITracing.ajc$if_0())
        {
            if (point == null)
                point = Factory.makeJP(tjpSetEntryBuildScript, this, this, Conversions.booleanObject(setEnabled));
            WPCAPINonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point);
        }
        // Toggles ENTRY_BUILD_SCRIPT using the same read-modify-write on the container.
        if (setEnabled)
        {
            // The change is made on the container itself, so any other holder of that container
            // sees it.
            container.setValidateOptions(container.getValidateOptions().add(com.ibm.ccd.element.common.ProcessingOptions.ENTRY_BUILD_SCRIPT));
        }
        else
        {
            // Disabling removes only ENTRY_BUILD_SCRIPT. resetProcessingOptions puts back the
            // construction-time options reference.
            container.setValidateOptions(container.getValidateOptions().remove(com.ibm.ccd.element.common.ProcessingOptions.ENTRY_BUILD_SCRIPT));
        }
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(tjpSetEntryBuildScript);
        if (WPCAPITracing.ajc$if_0())
            WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(tjpSetEntryBuildScript);
    }

    /**
     * @see com.ibm.pim.common.ProcessingOptions#setLocaleRestrictionsForScripts(boolean)
     */
    public void setLocaleRestrictionsForScripts(boolean setEnabled)
    {
        // Uses the standard entry tracing for this setter.
        JoinPoint point = null;
        if (WPCAllTracing.ajc$if_1())
        {
            point = Factory.makeJP(tjpSetLocaleRestrictions, this, this, Conversions.booleanObject(setEnabled));
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point);
        }
        if (WPCAPITracing.ajc$if_0())
        {
            if (point == null)
                point = Factory.makeJP(tjpSetLocaleRestrictions, this, this, Conversions.booleanObject(setEnabled));
            WPCAPINonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point);
        }
        // Unlike the other setters, this writes a container attribute rather than a
        // validate-options flag. The key is the db field of the enum entry found by that integer,
        // and the value is the text true or false from Boolean.toString. resetProcessingOptions
        // does not restore it.
        container.setAttributeValue(ContainerAttributeEnum.getEnumFromIntValue(11).db, Boolean.toString(setEnabled));
        // Exit tracing runs only if setAttributeValue returned normally.
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(tjpSetLocaleRestrictions);
        if (WPCAPITracing.ajc$if_0())
            WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(tjpSetLocaleRestrictions);
    }

    /**
     * @see com.ibm.pim.common.ProcessingOptions#setLockingProcessing(boolean)
     */
    public void setLockingProcessing(boolean setEnabled)
    {
        // Uses the standard entry tracing for this setter.
        JoinPoint point = null;
        if (WPCAllTracing.ajc$if_1())
        {
            point = Factory.makeJP(tjpSetLocking, this, this, Conversions.booleanObject(setEnabled));
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point);
        }
        if (WPCAPITracing.ajc$if_0())
        {
            if (point == null)
                point = Factory.makeJP(tjpSetLocking, this, this, Conversions.booleanObject(setEnabled));
            WPCAPINonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point);
        }
        // Toggles LOCKING. It is separate from LOCK_CATEGORIES_FOR_ITEM_SAVE and
        // COL_AREA_LOCKS_VALIDATION, which have their own setters.
        if (setEnabled)
        {
            // Adds LOCKING to the container's current options.
            container.setValidateOptions(container.getValidateOptions().add(com.ibm.ccd.element.common.ProcessingOptions.LOCKING));
        }
        else
        {
            // Removes LOCKING while the other flags stay as they were.
            container.setValidateOptions(container.getValidateOptions().remove(com.ibm.ccd.element.common.ProcessingOptions.LOCKING));
        }
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(tjpSetLocking);
        if (WPCAPITracing.ajc$if_0())
            WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(tjpSetLocking);
    }

    /**
     * @see com.ibm.pim.common.ProcessingOptions#
     *      setMergeWithOldVersionProcessing(boolean)
     */
    public void setMergeWithOldVersionProcessing(boolean setEnabled)
    {
        // Uses the standard entry tracing for this setter.
        JoinPoint point = null;
        if (WPCAllTracing.ajc$if_1())
        {
            point = Factory.makeJP(tjpSetMergeWithOldVersion, this, this, Conversions.booleanObject(setEnabled));
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point);
        }
        if (WPCAPITracing.ajc$if_0())
        {
            if (point == null)
                point = Factory.makeJP(tjpSetMergeWithOldVersion, this, this, Conversions.booleanObject(setEnabled));
            WPCAPINonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point);
        }
        // Toggles MERGE_WITH_OLD_VERSION on the container's current options.
        if (setEnabled)
        {
            // Enabling stores the result of add back on the container. No recalculation follows in
            // this class.
            container.setValidateOptions(container.getValidateOptions().add(com.ibm.ccd.element.common.ProcessingOptions.MERGE_WITH_OLD_VERSION));
        }
        else
        {
            // Disabling stores the result of remove. A later reset reinstates the
            // construction-time reference.
            container.setValidateOptions(container.getValidateOptions().remove(com.ibm.ccd.element.common.ProcessingOptions.MERGE_WITH_OLD_VERSION));
        }
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(tjpSetMergeWithOldVersion);
        if (WPCAPITracing.ajc$if_0())
            WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(tjpSetMergeWithOldVersion);
    }

    /**
     * @see com.ibm.pim.common.ProcessingOptions#setMinMaxLengthProcessing(boolean)
     */
    public void setMinMaxLengthProcessing(boolean setEnabled)
    {
        // Uses the standard entry tracing for this setter.
        JoinPoint point = null;
        if (WPCAllTracing.ajc$if_1())
        {
            point = Factory.makeJP(tjpSetMinMaxLength, this, this, Conversions.booleanObject(setEnabled));
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point);
        }
        if (WPCAPITracing.ajc$if_0())
        {
            if (point == null)
                point = Factory.makeJP(tjpSetMinMaxLength, this, this, Conversions.booleanObject(setEnabled));
            WPCAPINonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point);
        }
        // Toggles MIN_MAX_LENGTH, independent of the MIN_MAX_OCCURANCE flag handled by the
        // occurrence setter.
        if (setEnabled)
        {
            // Adds the flag to whatever options the container currently holds.
            container.setValidateOptions(container.getValidateOptions().add(com.ibm.ccd.element.common.ProcessingOptions.MIN_MAX_LENGTH));
        }
        else
        {
            // Removes the flag, even if it was never added.
            container.setValidateOptions(container.getValidateOptions().remove(com.ibm.ccd.element.common.ProcessingOptions.MIN_MAX_LENGTH));
        }
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(tjpSetMinMaxLength);
        if (WPCAPITracing.ajc$if_0())
            WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(tjpSetMinMaxLength);
    }

    /**
     * @see com.ibm.pim.common.ProcessingOptions#
     *      setMinMaxOccurrenceValidationProcessing(boolean)
     */
    public void setMinMaxOccurrenceValidationProcessing(boolean setEnabled)
    {
        // Uses the standard entry tracing for this setter.
        JoinPoint point = null;
        if (WPCAllTracing.ajc$if_1())
        {
            point = Factory.makeJP(tjpSetMinMaxOccurrence, this, this, Conversions.booleanObject(setEnabled));
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point);
        }
        if (WPCAPITracing.ajc$if_0())
        {
            if (point == null)
                point = Factory.makeJP(tjpSetMinMaxOccurrence, this, this, Conversions.booleanObject(setEnabled));
            WPCAPINonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point);
        }
        // The method name says Occurrence, but the constant it changes is MIN_MAX_OCCURANCE.
        // Search for that spelling when tracing where the flag is read.
        if (setEnabled)
        {
            // Adds MIN_MAX_OCCURANCE to the current options and stores the result.
            container.setValidateOptions(container.getValidateOptions().add(com.ibm.ccd.element.common.ProcessingOptions.MIN_MAX_OCCURANCE));
        }
        else
        {
            // Removes MIN_MAX_OCCURANCE from the current options and stores the result.
            container.setValidateOptions(container.getValidateOptions().remove(com.ibm.ccd.element.common.ProcessingOptions.MIN_MAX_OCCURANCE));
        }
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(tjpSetMinMaxOccurrence);
        if (WPCAPITracing.ajc$if_0())
            WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(tjpSetMinMaxOccurrence);
    }

    /**
     * @see com.ibm.pim.common.ProcessingOptions#setPatternValidationProcessing(boolean)
     */
    public void setPatternValidationProcessing(boolean setEnabled)
    {
        // Uses the standard entry tracing for this setter.
        JoinPoint point = null;
        if (WPCAllTracing.ajc$if_1())
        {
            point = Factory.makeJP(tjpSetPatternValidation, this, this, Conversions.booleanObject(setEnabled));
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point);
        }
        if (WPCAPITracing.ajc$if_0())
        {
            if (point == null)
                point = Factory.makeJP(tjpSetPatternValidation, this, this, Conversions.booleanObject(setEnabled));
            WPCAPINonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point);
        }
        // Toggles PATTERN_VALIDATION by read-modify-write on the container.
        if (setEnabled)
        {
            // Adds the flag. Other flags, including any changed by earlier calls, are carried over
            // from the current options.
            container.setValidateOptions(container.getValidateOptions().add(com.ibm.ccd.element.common.ProcessingOptions.PATTERN_VALIDATION));
        }
        else
        {
            // Removes only PATTERN_VALIDATION.
            container.setValidateOptions(container.getValidateOptions().remove(com.ibm.ccd.element.common.ProcessingOptions.PATTERN_VALIDATION));
        }
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(tjpSetPatternValidation);
        if (WPCAPITracing.ajc$if_0())
            WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(tjpSetPatternValidation);
    }

    /**
     * @see com.ibm.pim.common.ProcessingOptions#setPossibleValueProcessing(boolean)
     */
    public void setPossibleValueProcessing(boolean setEnabled)
    {
        // Uses the standard entry tracing for this setter.
        JoinPoint point = null;
        if (WPCAllTracing.ajc$if_1())
        {
            point = Factory.makeJP(tjpSetPossibleValue, this, this, Conversions.booleanObject(setEnabled));
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point);
        }
        if (WPCAPITracing.ajc$if_0())
        {
            if (point == null)
                point = Factory.makeJP(tjpSetPossibleValue, this, this, Conversions.booleanObject(setEnabled));
            WPCAPINonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point);
        }
        // The method name says PossibleValue, but the constant it changes is POSSIBLE_VALUES.
        if (setEnabled)
        {
            // Adds POSSIBLE_VALUES to the current options.
            container.setValidateOptions(container.getValidateOptions().add(com.ibm.ccd.element.common.ProcessingOptions.POSSIBLE_VALUES));
        }
        else
        {
            // Removes POSSIBLE_VALUES from the current options.
            container.setValidateOptions(container.getValidateOptions().remove(com.ibm.ccd.element.common.ProcessingOptions.POSSIBLE_VALUES));
        }
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(tjpSetPossibleValue);
        if (WPCAPITracing.ajc$if_0())
            WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(tjpSetPossibleValue);
    }

    /**
     * @see com.ibm.pim.common.ProcessingOptions#setPostSaveScriptProcessing(boolean)
     */
    public void setPostSaveScriptProcessing(boolean setEnabled)
    {
        // Uses the standard entry tracing for this setter.
        JoinPoint point = null;
        if (WPCAllTracing.ajc$if_1())
        {
            point = Factory.makeJP(tjpSetPostSaveScript, this, this, Conversions.booleanObject(setEnabled));
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point);
        }
        if (WPCAPITracing.ajc$if_0())
        {
            if (point == null)
                point = Factory.makeJP(tjpSetPostSaveScript, this, this, Conversions.booleanObject(setEnabled));
            WPCAPINonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point);
        }
        // Toggles POST_SAVE_SCRIPT, a separate constant from POST_SCRIPT, so each needs its own
        // call.
        if (setEnabled)
        {
            // Adds POST_SAVE_SCRIPT and stores the returned options on the container.
            container.setValidateOptions(container.getValidateOptions().add(com.ibm.ccd.element.common.ProcessingOptions.POST_SAVE_SCRIPT));
        }
        else
        {
            // Removes POST_SAVE_SCRIPT, leaving POST_SCRIPT as it was.
            container.setValidateOptions(container.getValidateOptions().remove(com.ibm.ccd.element.common.ProcessingOptions.POST_SAVE_SCRIPT));
        }
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(tjpSetPostSaveScript);
        if (WPCAPITracing.ajc$if_0())
            WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(tjpSetPostSaveScript);
    }

    /**
     * @see com.ibm.pim.common.ProcessingOptions#setPostScriptProcessing(boolean)
     */
    public void setPostScriptProcessing(boolean setEnabled)
    {
        // Uses the standard entry tracing for this setter.
        JoinPoint point = null;
        if (WPCAllTracing.ajc$if_1())
        {
            point = Factory.makeJP(tjpSetPostScript, this, this, Conversions.booleanObject(setEnabled));
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point);
        }
        if (WPCAPITracing.ajc$if_0())
        {
            if (point == null)
                point = Factory.makeJP(tjpSetPostScript, this, this, Conversions.booleanObject(setEnabled));
            WPCAPINonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point);
        }
        // Toggles POST_SCRIPT on the container's current options.
        if (setEnabled)
        {
            // Adds POST_SCRIPT and leaves POST_SAVE_SCRIPT and PRE_SCRIPT unchanged.
            container.setValidateOptions(container.getValidateOptions().add(com.ibm.ccd.element.common.ProcessingOptions.POST_SCRIPT));
        }
        else
        {
            // Removes POST_SCRIPT only.
            container.setValidateOptions(container.getValidateOptions().remove(com.ibm.ccd.element.common.ProcessingOptions.POST_SCRIPT));
        }
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(tjpSetPostScript);
        if (WPCAPITracing.ajc$if_0())
            WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(tjpSetPostScript);
    }

    /**
     * @see com.ibm.pim.common.ProcessingOptions#setPreScriptProcessing(boolean)
     */
    public void setPreScriptProcessing(boolean setEnabled)
    {
        // Uses the standard entry tracing for this setter.
        JoinPoint point = null;
        if (WPCAllTracing.ajc$if_1())
        {
            point = Factory.makeJP(tjpSetPreScript, this, this, Conversions.booleanObject(setEnabled));
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point);
        }
        if (WPCAPITracing.ajc$if_0())
        {
            if (point == null)
                point = Factory.makeJP(tjpSetPreScript, this, this, Conversions.booleanObject(setEnabled));
            WPCAPINonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point);
        }
        // Toggles PRE_SCRIPT. For example, after setAllProcessingOptions(false), calling this with
        // true adds back just PRE_SCRIPT.
        if (setEnabled)
        {
            // Adds PRE_SCRIPT to the current options.
            container.setValidateOptions(container.getValidateOptions().add(com.ibm.ccd.element.common.ProcessingOptions.PRE_SCRIPT));
        }
        else
        {
            // Removes PRE_SCRIPT from the current options.
            container.setValidateOptions(container.getValidateOptions().remove(com.ibm.ccd.element.common.ProcessingOptions.PRE_SCRIPT));
        }
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(tjpSetPreScript);
        if (WPCAPITracing.ajc$if_0())
            WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(tjpSetPreScript);
    }

    /**
     * @see com.ibm.pim.common.ProcessingOptions#setSequencesProcessing(boolean)
     */
    public void setSequencesProcessing(boolean setEnabled)
    {
        // Uses the standard entry tracing for this setter.
        JoinPoint point = null;
        if (WPCAllTracing.ajc$if_1())
        {
            point = Factory.makeJP(tjpSetSequences, this, this, Conversions.booleanObject(setEnabled));
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point);
        }
        if (WPCAPITracing.ajc$if_0())
        {
            if (point == null)
                point = Factory.makeJP(tjpSetSequences, this, this, Conversions.booleanObject(setEnabled));
            WPCAPINonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point);
        }
        // Toggles SEQUENCES by reading, changing and writing back the container's options.
        if (setEnabled)
        {
            // Adds SEQUENCES and stores the result.
            container.setValidateOptions(container.getValidateOptions().add(com.ibm.ccd.element.common.ProcessingOptions.SEQUENCES));
        }
        else
        {
            // Removes SEQUENCES and stores the result.
            container.setValidateOptions(container.getValidateOptions().remove(com.ibm.ccd.element.common.ProcessingOptions.SEQUENCES));
        }
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(tjpSetSequences);
        if (WPCAPITracing.ajc$if_0())
            WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(tjpSetSequences);
    }

    /**
     * @see com.ibm.pim.common.ProcessingOptions#setTypeValidationProcessing(boolean)
     */
    public void setTypeValidationProcessing(boolean setEnabled)
    {
        // Uses the standard entry tracing for this setter.
        JoinPoint point = null;
        if (WPCAllTracing.ajc$if_1())
        {
            point = Factory.makeJP(tjpSetTypeValidation, this, this, Conversions.booleanObject(setEnabled));
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point);
        }
        if (WPCAPITracing.ajc$if_0())
        {
            if (point == null)
                point = Factory.makeJP(tjpSetTypeValidation, this, this, Conversions.booleanObject(setEnabled));
            WPCAPINonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point);
        }
        // Toggles TYPE_VALIDATION on the container's current options.
        if (setEnabled)
        {
            // Adds TYPE_VALIDATION. Flags set by earlier calls are kept.
            container.setValidateOptions(container.getValidateOptions().add(com.ibm.ccd.element.common.ProcessingOptions.TYPE_VALIDATION));
        }
        else
        {
            // Removes TYPE_VALIDATION only.
            container.setValidateOptions(container.getValidateOptions().remove(com.ibm.ccd.element.common.ProcessingOptions.TYPE_VALIDATION));
        }
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(tjpSetTypeValidation);
        if (WPCAPITracing.ajc$if_0())
            WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(tjpSetTypeValidation);
    }

    /**
     * @see com.ibm.pim.common.ProcessingOptions#
     *      setUniquenessValidationProcessing(boolean)
     */
    public void setUniquenessValidationProcessing(boolean setEnabled)
    {
        // Uses the standard entry tracing for this setter.
        JoinPoint point = null;
        if (WPCAllTracing.ajc$if_1())
        {
            point = Factory.makeJP(tjpSetUniqueness, this, this, Conversions.booleanObject(setEnabled));
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point);
        }
        if (WPCAPITracing.ajc$if_0())
        {
            if (point == null)
                point = Factory.makeJP(tjpSetUniqueness, this, this, Conversions.booleanObject(setEnabled));
            WPCAPINonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point);
        }
        // The method name says Uniqueness, but the constant it changes is UNIQUE_VALIDATION.
        if (setEnabled)
        {
            // Adds UNIQUE_VALIDATION to the current options.
            container.setValidateOptions(container.getValidateOptions().add(com.ibm.ccd.element.common.ProcessingOptions.UNIQUE_VALIDATION));
        }
        else
        {
            // Removes UNIQUE_VALIDATION from the current options.
            container.setValidateOptions(container.getValidateOptions().remove(com.ibm.ccd.element.common.ProcessingOptions.UNIQUE_VALIDATION));
        }
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(tjpSetUniqueness);
        if (WPCAPITracing.ajc$if_0())
            WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(tjpSetUniqueness);
    }

    /**
     * @see com.ibm.pim.common.ProcessingOptions#setValidationRulesProcessing(boolean)
     */
    public void setValidationRulesProcessing(boolean setEnabled)
    {
        // Uses the standard entry tracing for this setter.
        JoinPoint point = null;
        if (WPCAllTracing.ajc$if_1())
        {
            point = Factory.makeJP(tjpSetValidationRules, this, this, Conversions.booleanObject(setEnabled));
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point);
        }
        if (WPCAPITracing.ajc$if_0())
        {
            if (point == null)
                point = Factory.makeJP(tjpSetValidationRules, this, this, Conversions.booleanObject(setEnabled));
            WPCAPINonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point);
        }
        // Toggles VALIDATION_RULES, separate from VALUE_RULES and DEFAULT_VALUE_RULES.
        if (setEnabled)
        {
            // Adds VALIDATION_RULES and stores the returned options.
            container.setValidateOptions(container.getValidateOptions().add(com.ibm.ccd.element.common.ProcessingOptions.VALIDATION_RULES));
        }
        else
        {
            // Removes VALIDATION_RULES and stores the returned options.
            container.setValidateOptions(container.getValidateOptions().remove(com.ibm.ccd.element.common.ProcessingOptions.VALIDATION_RULES));
        }
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(tjpSetValidationRules);
        if (WPCAPITracing.ajc$if_0())
            WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(tjpSetValidationRules);
    }

    /**
     * @see com.ibm.pim.common.ProcessingOptions#setValueRulesProcessing(boolean)
     */
    public void setValueRulesProcessing(boolean setEnabled)
    {
        // Uses the standard entry tracing for this setter.
        JoinPoint point = null;
        if (WPCAllTracing.ajc$if_1())
        {
            point = Factory.makeJP(tjpSetValueRules, this, this, Conversions.booleanObject(setEnabled));
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point);
        }
        if (WPCAPITracing.ajc$if_0())
        {
            if (point == null)
                point = Factory.makeJP(tjpSetValueRules, this, this, Conversions.booleanObject(setEnabled));
            WPCAPINonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point);
        }
        // Toggles VALUE_RULES using the same read-modify-write as the other flag setters.
        if (setEnabled)
        {
            // Adds VALUE_RULES to the container's current options.
            container.setValidateOptions(container.getValidateOptions().add(com.ibm.ccd.element.common.ProcessingOptions.VALUE_RULES));
        }
        else
        {
            // Removes VALUE_RULES from the container's current options.
            container.setValidateOptions(container.getValidateOptions().remove(com.ibm.ccd.element.common.ProcessingOptions.VALUE_RULES));
        }
        // Exit tracing with the static descriptor only. It is reached only when the options were
        // stored without an exception.
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(tjpSetValueRules);
        if (WPCAPITracing.ajc$if_0())
            WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(tjpSetValueRules);
    }

    /**
     * Lets a Throwable of any type leave a method that declares no checked exception. At the call
     * site, T is inferred as an unchecked type, so callers need no throws clause. The
     * RuntimeException return type is never actually produced.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
        throws T
    {
        // The cast to T is unchecked and erased, so nothing is checked at run time and the
        // original Throwable is thrown unchanged.
        throw (T) thrown;
    }
}
