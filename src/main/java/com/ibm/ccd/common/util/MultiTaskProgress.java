package com.ibm.ccd.common.util;

/**
 * Calculates percentage of completed tasks from a list of tasks and a
 * list of the weight of each task with respect to the total job.
 */
public class MultiTaskProgress implements IProgress {
    public static final String copyright =
    "Licensed Material - Property of Acme , 5724-I68. " +
    "Copyright Acme Corp. 2000, 2007 - All Rights Reserved. " +
    "US Government Users Restricted Rights - " +
    "Use, duplication or disclosure restricted by GSA ADP Schedule " +
    "Contract with Acme Corp.";

    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/util/MultiTaskProgress.java#1 $";
    
    private static final String cvsTagName = "$Name:  $";
    
    private IProgress[] _tasks;
    private int[] _weightOfTasks;
    
    /**
     * Constructor for MultiTaskProgress.
     * @param tasks 	An array of IProgress.
     * @param weightOfTasks An array of integer weights.  The weights must add up to 100.
     */
    public MultiTaskProgress(IProgress[] tasks, int[] weightOfTasks) {
        if(tasks == null || weightOfTasks == null) {
            throw new IllegalArgumentException(
                "Tasks or weightOfTasks is null [tasks: " + tasks + ", " +
                "weightOfTasks: " + weightOfTasks + "]");
        }
        if(tasks.length != weightOfTasks.length) {
            throw new IllegalArgumentException(
                "Arrays not of equal length [tasks: " + tasks.length + ", " +
                "weightOfTasks: " + weightOfTasks.length + "]");
        }
        
        /*
         * A series of integers has to add up to 100
         */
        int sum = 0;
        for(int i = 0; i < weightOfTasks.length; i++) {
            sum += weightOfTasks[i];
        }
        // Empty arrays sum to 0 and are rejected here. Negative weights pass as long as the total
        // is 100.
        if(sum != 100) {
            throw new IllegalArgumentException("weightOfTasks don't add up to 100");
        }
        
        // Both arrays are kept as given, not copied, so later changes by the caller show up in the
        // progress.
        _tasks = tasks;
        _weightOfTasks = weightOfTasks;
    }
    
    /**
     * Updates a specified task
     * @pre i >= 0 && i < tasks.length
     */
    public void setTask(int i, IProgress t) {
        // Null is allowed and counts as 0% until replaced. An index outside the array throws
        // ArrayIndexOutOfBoundsException.
        _tasks[i] = t;
    }
    
    /** 
     * Returns the sum of each task's percent completed scaled by its weight.
     * Null tasks are skipped.
     */
    public int getPercentCompleted() {
        // weight the percent complete of each task
        int progress = 0;
        for(int i = 0; i < _tasks.length; i++) {
            IProgress p = _tasks[i];
            if(p != null) {
                // Dividing by 100.0 keeps a partly done task from counting as zero, and each term
                // is truncated on its own. With weight 33 at 50%, 16.5 adds 16.
                progress += (int) (_weightOfTasks[i] * (p.getPercentCompleted() / 100.0d));
            }
        }
        return progress;
    }
    
    /**
     * currently not implemented.
     * @param n
     */
    public void setPercentCompleted(int n) {
        return;
    }

}
