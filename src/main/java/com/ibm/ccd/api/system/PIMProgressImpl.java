package com.ibm.ccd.api.system;

import com.ibm.ccd.common.util.IProgress;
import com.ibm.pim.system.PIMProgress;

public class PIMProgressImpl implements PIMProgress {
  /**
  * Class copyright
  */
  public static final String copyright = "Licensed Material - "
      + "Property of IBM , "
      + "5724-I68. "
      + "Copyright IBM Corp. 2000, 2007 - All Rights Reserved. "
      + "US Government Users Restricted Rights - Use, duplication or disclosure "
      + "restricted by GSA ADP Schedule Contract with IBM Corp." ;

  private IProgress progress;

  /**
   * The delegate is stored without a check, so a null progress fails only on the first get or set
   * call.
   */
  public  PIMProgressImpl(IProgress progress) {
		super();
		this.progress = null;
		this.progress = progress;
	}

	/**
	* Retrieves the current progress of a task as a percentage (on a scale of 0 to 100%) of its expected total execution time to complete.
	*
	* @return int - Integer in the range of 0 - 100 indicating the current progress.
	*/
	public int getProgress() {
			return progress.getPercentCompleted();
	}

	/**
	* Sets the current progress of a task, in the scale of 0 to 100 percent of its expected total execution time.
	*
	* @param percent int - The percentage of the task completed.
	*/
	public void setProgress(int percent) {
			// No 0-100 range check is made here; the value goes straight to the delegate.
			progress.setPercentCompleted(percent);
	}
}
