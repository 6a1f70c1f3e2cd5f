/*
 * Declares an empty package-private class with no fields, constructors or methods.
 */
package com.ibm.ccd.common.context.dummy;

class DummyDBContext$1
{
}
