package com.ibm.ccd.common.logger.aspects;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a class that receives no sensitive data, so its join points may be traced with their
 * arguments, as WPCAllNonSensitiveTracing does.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface WPCNonSensitive {
}
