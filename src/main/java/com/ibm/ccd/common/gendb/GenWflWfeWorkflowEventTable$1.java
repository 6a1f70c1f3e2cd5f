/*
 * Declares an empty package-private class with no fields, methods or behaviour.
 */
package com.ibm.ccd.common.gendb;

class GenWflWfeWorkflowEventTable$1 {}
