package com.ibm.ccd.workflow.common.steps;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.WorkflowStepExitValueEnum;
import com.ibm.ccd.common.enums.gen.WorkflowStepTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenWflStdStepDefTable;
import com.ibm.ccd.common.gendb.GenWflWfdWorkflowDef;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.workflow.interfaces.IWorkflow;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public abstract class AbstractStep implements IWorkflowStep {
	private IWorkflow m_wfl;

	private Map m_hmNextSteps;

	private int m_id;

	private String m_name;

	private String m_desc;

	private final static HashMap m_hmTypeCanHaveDeadline;

	public static Map getStepCanHaveDeadline() {
		return m_hmTypeCanHaveDeadline;
	}

	/**
	 * Looks up the flag by the step type's db code and unboxes it.
	 */
	public boolean getCanHaveDeadline() throws AustinException {
		return ((Boolean) getStepCanHaveDeadline().get(
				getStepTypeFromClass().db)).booleanValue();
	}

	/**
	 * Returns an empty string when the performers are acceptable. An AustinException is only
	 * printed, so the step then counts as valid.
	 */
	private String validatePerformers() {
		String sResult = new String();
		try {
			if (getCanHavePerformers() && getPerformers().size() <= 0) {
				sResult = "Step :[" + getName()
						+ "] must have atleast one performer.";

			}
		} catch (AustinException ae) {
			ae.printStackTrace();
		}

		return sResult;
	}

	/**
	 * Checks the exit values against the step's rules and collects every violation as its own
	 * newline-terminated line. An empty result means the set is valid. An AustinException is added
	 * to the text rather than thrown, so callers see it as a validation error.
	 */
	private String validateExitValueSet() {

		Set exitValues = getExitValues();
		String sError = "";

		try {
			// When defaults cannot be deleted, each default exit value must be present. Otherwise
			// the only requirement is that the set is not empty.
			if (getCanDeleteDefaultExitValues() == false) {
				String[] badExitValues = getDefaultExitValues();
				for (int i = 0; i < badExitValues.length; i++) {
					if (!exitValues.contains(badExitValues[i])) {
						sError = sError + "validateExitValueSet: exitValues="
								+ exitValues + " for " + "step="
								+ getName() + ", type="
								+ getStepTypeFromClass().db
								+ ", fails to contain default exit value="
								+ badExitValues[i] + "\n";
					}
				}
			} else if (1 > exitValues.size()) {
				sError = sError + "validateExitValueSet: erroneous exitValues="
						+ exitValues + " for " + "step=" + getName()
						+ ", type=" + getStepTypeFromClass().db + "\n";
			}

			if (mustHaveTimeoutExitValue())
				if (exitValues.contains(WorkflowStepExitValueEnum.TIMEOUT_ENUM.db) == false) {
					sError = sError + "validateExitValueSet: exitValues="
							+ exitValues + " for " + "step=" + getName()
							+ ", type=" + getStepTypeFromClass().db
							+ ", fails to contain exit value="
							+ WorkflowStepExitValueEnum.TIMEOUT_ENUM.db + "\n";
				}

			// For steps where a timeout is optional, the deadline decides: a set deadline requires
			// the TIMEOUT value, and no deadline forbids it.
			if (canHaveTimeoutExitValue()) {
				if (getDeadline().isSet()) {
					if (exitValues.contains(WorkflowStepExitValueEnum.TIMEOUT_ENUM.db) == false) {
						sError = sError + "validateExitValueSet: exitValues="
								+ exitValues + " for " + "step=" + getName()
								+ ", type=" + getStepTypeFromClass().db
								+ ", fails to contain "
								+ WorkflowStepExitValueEnum.TIMEOUT_ENUM.db
								+ "\n";
					}
				} else {
					if (exitValues.contains(WorkflowStepExitValueEnum.TIMEOUT_ENUM.db)) {
						sError = sError + "validateExitValueSet: exitValues="
								+ exitValues + " for " + "step=" + getName()
								+ ", type=" + getStepTypeFromClass().db
								+ ", illegally contains "
								+ WorkflowStepExitValueEnum.TIMEOUT_ENUM.db
								+ "\n";
					}
				}
			}
			if (cannotHaveTimeoutExitValue()) {
				if (exitValues.contains(WorkflowStepExitValueEnum.TIMEOUT_ENUM.db)) {
					sError = sError + "validateExitValueSet: exitValues="
							+ exitValues + " for " + "step=" + getName()
							+ ", type=" + getStepTypeFromClass().db
							+ ", illegally contains exit value="
							+ WorkflowStepExitValueEnum.TIMEOUT_ENUM.db + "\n";
				}
			}
		} catch (AustinException e) {
			sError = sError + e;
		}
		return sError;
	}

	/**
	 * Passes Checks.STEP_ID_DEFAULT_VALUE, so the four-argument overload's id rule decides whether
	 * a sequence value is drawn.
	 */
	public static IWorkflowStep createStep(WorkflowStepTypeEnum type,
			IWorkflow wfl, String name) throws AustinException {
		return createStep(type, wfl, name, Checks.STEP_ID_DEFAULT_VALUE);
	}

	/**
	 * Builds the concrete step for type.num. The cases follow the numeric codes, not source order,
	 * and any code without a case throws.
	 */
	public static IWorkflowStep createStep(WorkflowStepTypeEnum type,
			IWorkflow wfl, String name, int iStepId) throws AustinException {
		AbstractStep step = null;
		switch (type.num) {
		case 0:
			step = new InitialStep(wfl, name);
			break;
		case 3:
			step = new FixitStep(wfl, name);
			break;
		case 9:
			step = new GeneralStep(wfl, name);
			break;
		case 5:
			step = new OrApprovalStep(wfl, name);
			break;
		case 6:
			step = new ModifyStep(wfl, name);
			break;
		case 4:
			step = new AndApprovalStep(wfl, name);
			break;
		case 7:
			step = new DispatchStep(wfl, name);
			break;
		case 8:
			step = new MergeStep(wfl, name);
			break;
		case 1:
			step = new FailureStep(wfl, name);
			break;
		case 2:
			step = new SuccessStep(wfl, name);
			break;
		case 13:
			step = new InterimCheckoutStep(wfl, name);
			break;
		case 14:
			step = new InterimCheckinStep(wfl, name);
			break;
		case 10:
			step = new AutomatedStep(wfl, name);
			break;
		case 15:
			step = new CondenserStep(wfl, name);
			break;
		case 11:
			step = new WaitStep(wfl, name);
			break;
		case 12:
			step = new MakeUniqueStep(wfl, name);
			break;
		case 16:
			// The nested step starts from a new, blank workflow definition rather than one looked
			// up for it.
			step = new NestedWorkflowStep(new GenWflWfdWorkflowDef(), wfl, name);
			break;
		default:
			throw new AustinException(AustinContext.getCurrentContext()
					.getErrorMessage(
							ResourceList.WORKFLOW_ERROR_WORKFLOW_ADDSTEP_SWITCH));
		}

		// use the given id if valid, otherwise take the next sequence value
		step.setId(Checks.isStepIdValid(iStepId) ? iStepId
				: GenWflStdStepDefTable
						.getSequence(ThreadResource.getResourceForCurrentThread()
								.getDBContext()));

		return step;
	}

	public IWorkflow getWorkflow() {
		return m_wfl;
	}

	public void setWorkflow(IWorkflow wfl) {
		m_wfl = wfl;
	}

	/**
	 * Returns the map itself, so changes made by callers affect this step.
	 */
	public Map getNextSteps() {
		return m_hmNextSteps;
	}

	public int getId() {
		return m_id;
	}

	protected void setId(int id) {
		m_id = id;
	}

	/**
	 * Public entry to the protected setId, for callers outside the class hierarchy that must
	 * assign an id directly.
	 */
	public void trustedSetId(int id) {
		setId(id);
	}

	public String getName() {
		return m_name;
	}

	public void setName(String name) throws AustinException {
		m_name = name;
	}

	public String getDesc() {
		return m_desc;
	}
}
