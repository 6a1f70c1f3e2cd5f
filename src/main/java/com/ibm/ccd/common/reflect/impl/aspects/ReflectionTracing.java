/*
 * Aspects that trace constructor and method executions under reflect.impl, but only while the
 * reflection logger has debug enabled. Each instance sets the inherited package logger to the
 * reflection logger, and concrete subclasses must define specializedPackageTrace to filter the
 * traced join points.
 */
package com.ibm.ccd.common.reflect.impl.aspects;

import com.ibm.ccd.common.logger.aspects.WPCTracing;
import com.ibm.ccd.common.reflect.logging.ReflectionLogger;

import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public abstract class ReflectionTracing extends WPCTracing {
   public ReflectionTracing() {
      this.m_packageLogger = ReflectionLogger.getLogger();
   }

   @Pointcut("")
   protected abstract void specializedPackageTrace();

   /**
    * This matches no join point, so a subclass that negates it admits everything unless this is
    * overridden.
    */
   @Pointcut("!within(*)")
   protected void sensitiveMethods() {
   }

   @Pointcut("execution(com.ibm.ccd.common.reflect.impl..*.new(..)) || execution(* com.ibm.ccd.common.reflect.impl..*.*(..))")
   private void reflectPackage() {
   }

   /**
    * All three must hold, so nothing is traced outside reflect.impl or while debug is off.
    */
   @Pointcut("debugEnabledCondition() && reflectPackage() && specializedPackageTrace()")
   protected void packageTrace() {
   }

   // Tracing only applies while the reflection logger has debug enabled.
   @Pointcut("if()")
   public static final boolean debugEnabledCondition() {
      return ReflectionLogger.isDebugEnabled();
   }
}
