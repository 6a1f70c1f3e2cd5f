/*
 * Narrows the inherited reflection trace with the negation of sensitiveMethods(), which matches
 * nothing by default, so every join point in the package qualifies.
 */
package com.ibm.ccd.common.reflect.impl.aspects;

import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class ReflectionNonSensitiveTracing extends ReflectionTracing {
   @Pointcut("!sensitiveMethods()")
   protected void specializedPackageTrace() {
   }
}
