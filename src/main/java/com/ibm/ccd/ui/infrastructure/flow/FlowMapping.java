/*
 * Declares an empty class with no fields or methods.
 */
package com.ibm.ccd.ui.infrastructure.flow;

public class FlowMapping {
	
}
