package com.ibm.ccd.api.workflow;

import com.ibm.ccd.api.utils.PIMStringValidator;
import com.ibm.pim.workflow.ExitValue;
import com.ibm.pim.workflow.WorkflowStep;

/**
 * An implementation of {@link com.ibm.pim.workflow.ExitValue ExitValue}. It
 * identifies an exit value of a Workflow step by its exit value string and
 * the step it belongs to.
 *
 */
public class ExitValueImpl implements ExitValue
{
    private String                        exitValueString = null;
    private WorkflowStep                  wflStep = null;

    /**
     * Creates an instance of the <code>ExitValueImpl</code> class for the
     * specified exit value <code>String</code> of the passed {@link
     * com.ibm.pim.workflow.WorkflowStep WorkflowStep}. The exit value
     * <code>String</code> is checked as a PIM naming string.
     *
     * @param exitValue
     *
     *                  A <code>String</code> representing an exit value for a
     *                  Workflow step.
     *
     * @param workflowStep
     *
     *                  The {@link com.ibm.pim.workflow.WorkflowStep WorkflowStep}
     *                  object upon which the exit value is defined.
     *
     * @see com.ibm.ccd.api.workflow.ExitValueImpl#equals
     * @see com.ibm.ccd.api.utils.PIMStringValidator#checkNamingString
     * @see com.ibm.pim.workflow.WorkflowStep
     */
    public ExitValueImpl(String exitValue, WorkflowStep workflowStep)
        {
        super();

        // Validate exit value string
        PIMStringValidator.getInstance().checkNamingString(exitValue);

        // The step is stored without a check. Both fields must be non-null by the time equals or
        // hashCode runs, because both methods call methods on them.
        this.exitValueString = exitValue;
        this.wflStep = workflowStep;

        }

    /**
     * Returns the exit value <code>String</code> of the
     * <code>ExitValueImpl</code> object.
     *
     * @return <code>String</code>, the exit value of the
     * <code>ExitValueImpl</code> object.
     *
     * @see com.ibm.ccd.api.workflow.ExitValueImpl#equals
     */
    @Override
    public String toString()
        {
        // Only the string is returned and the step is left out, so two unequal exit values on
        // different steps print the same.
        return this.exitValueString;
        }

    /**
     * Returns the {@link com.ibm.pim.workflow.WorkflowStep WorkflowStep}
     * associated with this object.
     *
     * @return {@link com.ibm.pim.workflow.WorkflowStep WorkflowStep}, the
     * WorkflowStep associated with this object.
     *
     * @see com.ibm.pim.workflow.WorkflowStep
     */
    public WorkflowStep getWorkflowStep()
        {
        return this.wflStep;
        }

    /**
     * Determines whether two objects are the same as defined by their exit
     * value strings and their workflow steps.
     *
     * @param   obj The object to be compared with this object.
     *
     * @return <code>true</code> if and only if this object and the object
     * represented by the <code>obj</code> parameter are the same,
     * <code>false</code> otherwise.
     *
     * @see com.ibm.ccd.api.workflow.ExitValueImpl#toString
     */
    @Override
    public boolean equals(Object obj)
        {

        boolean isEqual = false;

        // Using getClass rather than instanceof means a subclass instance never equals an
        // ExitValueImpl, which keeps equals symmetric.
        if (this == obj)
            isEqual = true;
        else if ((obj == null) || (getClass() != obj.getClass()))
            isEqual = false;
        else
            //class is the same
            {
            // A match needs both the string and the step to match. The same exit string on two
            // different steps gives unequal objects.
            isEqual = (this.exitValueString.equals(
                            ((ExitValueImpl)obj).exitValueString)
                       &&
                       this.wflStep.equals(
                            ((ExitValueImpl)obj).wflStep));
            }

        return isEqual;

        }

    /**
     * The hash is built from the same two fields as equals, so equal objects always share a hash
     * code.
     */
    @Override
    public int hashCode()
        {
        // return the bitwise exclusive-or of the exit value string and wflStep
        return (exitValueString.hashCode() ^ wflStep.hashCode());
        }

}
