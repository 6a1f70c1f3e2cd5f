/*
 * Stand-in for the symptom catalog model of the Eclipse test and performance tools, which no
 * registry serves: makes the objects of the common package.
 */
package org.eclipse.tptp.platform.models.symptom.common;

public class CommonFactory {

    public static final CommonFactory eINSTANCE = new CommonFactory();

    public LocalizedMessage createLocalizedMessage() {
        return new LocalizedMessage();
    }
}
