package com.ibm.ccd.api.utils;

/**
 * Declares an empty package-private class with no members.
 */
class PIMStringValidator$1
{
}
