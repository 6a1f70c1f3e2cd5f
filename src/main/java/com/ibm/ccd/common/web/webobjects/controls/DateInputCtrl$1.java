/*
 * Declares an empty package-private class with no fields, constructors or methods.
 */
package com.ibm.ccd.common.web.webobjects.controls;

class DateInputCtrl$1 {}
