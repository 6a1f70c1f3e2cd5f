/*
 * Declares an empty package-private class with no fields, methods or behavior.
 */
package com.ibm.ccd.common.migration.to52;

class EnvImportExportHelper$1 {
}
