/*
 * Stand-in for the symptom catalog model of the Eclipse test and performance tools, which no
 * registry serves: makes the objects of the action package.
 */
package org.eclipse.tptp.platform.models.symptom.action;

public class ActionFactory {

    public static final ActionFactory eINSTANCE = new ActionFactory();

    public Action createAction() {
        return new Action();
    }
}
